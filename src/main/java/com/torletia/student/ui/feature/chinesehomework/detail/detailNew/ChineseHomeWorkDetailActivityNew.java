/*
 * Shows the details of one Chinese homework task: its date, content, completion count and type
 * label, a paged list of students who finished it, the teacher's comment and a play button for the
 * task's voice recording. initView registers with the shared MusicPlayer singleton, reads taskId
 * and taskType from the intent and asks the presenter for page 1. The presenter answers through
 * returnReciteTaskDetail, which fills the header and passes the student list to setData.
 * Pull-to-refresh and load-more change currentPage and the adapter's page refresh flag, then send
 * the same request again. Play state is kept in the static isPlaying flag and in
 * AloudHomeworkAdapter.isPlay, and onPause, onDestroy, bus events and completePlay reset both
 * along with the button icon.
 */
package com.torletia.student.ui.feature.chinesehomework.detail.detailNew;

import app.base2.BaseActivity;
import app.recorder.AudioPlayer;
import app.player.MusicPlayer;
import app.player.PlaybackListener;
import app.pref.util.SpUtils;
import app.ui.recorder.CenterDialog;
import app.ui.recorder.CenterItemDialog;
import app.net.RxBus;
import app.common.DateUtils;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import app.util.StringUtils;
import app.util2.AppUtils;
import android.text.TextUtils;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.student.R;
import com.torletia.student.bean.GetReciteTaskDetailBean;
import com.torletia.student.bean.ReciteTaskDetail;
import com.torletia.student.ui.feature.chinesehomework.adapter.AloudHomeworkAdapter;
import com.torletia.student.ui.feature.chinesehomework.detail.ReciteTaskDetailContract;
import com.torletia.student.ui.feature.chinesehomework.detail.ReciteTaskDetailModel;
import com.torletia.student.ui.feature.chinesehomework.detail.ReciteTaskDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract View the presenter calls back, as the IRecyclerView's refresh and
 * load-more listener, and as a PlaybackListener held in MusicPlayer's listener list. The
 * playback-progress and loading callbacks it must implement are left empty.
 */
public class ChineseHomeWorkDetailActivityNew extends BaseActivity<ReciteTaskDetailPresenter, ReciteTaskDetailModel> implements ReciteTaskDetailContract.View, OnRefreshListener, OnLoadMoreListener, PlaybackListener {

    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.tv_completeCount)
    public TextView tvCompleteCount;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_taskType)
    public TextView tvTaskType;
    @BindView(R.id.tv_teacherComment)
    public TextView tvTeacherComment;
    @BindView(R.id.irecyclerView)
    public IRecyclerView irecyclerView;
    @BindView(R.id.ll_date)
    public LinearLayout llDate;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_noStudent)
    public TextView tvNoStudent;
    @BindView(R.id.voice_layout)
    public LinearLayout rlVoice;
    @BindView(R.id.rl_comment_layout)
    public RelativeLayout rlCommentLayout;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_layout)
    public LinearLayout llLayout;

    //老师的评语
    public String teacherComment;
    //老师语音评语的时长
    public String teacherVoiceLength;
    /**
     * onRefresh resets this to 1 and onLoadMore increments it before the request, so each request
     * asks for page currentPage at 10 rows per page.
     */
    public int currentPage = 1;//当前页码
    /**
     * Sent unchanged in every request; nothing in this class assigns it after the initial value.
     */
    public int type = 1;
    private AloudHomeworkAdapter aloudHomeworkAdapter;
    /**
     * Replaced by each response; when null or empty, the play button is disabled and
     * onCompletePlay and onPause take their disabled-icon branch.
     */
    public String taskVoiceUrl;//获取老师布置的语文作业内容的录音文件地址
    private Dialog playLoadingDialog;
    public int taskType;//作业类型
    /**
     * The adapter is built on this list, but returnReciteTaskDetail reassigns the field to each
     * response's list, which setData then replaces into or appends to the adapter.
     */
    private List<ReciteTaskDetail.StudentList> datas = new ArrayList<>();
    /**
     * Runs the delayed messages posted by the play button: what 1 starts the task voice after the
     * loading dialog, and what 2 pauses it. isPlaying only changes when a message runs, 1500 ms
     * after the tap.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //播放语音
                    CenterDialog.dismissSafely(playLoadingDialog);
                    // Set before loading so the next tap on iv_play takes the pause branch.
                    isPlaying = true;
                    // The message runs after a delay, so ivPlay is checked for null before its
                    // icon changes.
                    if (ivPlay != null) {
                        ivPlay.setImageResource(R.drawable.icon_voice_play);
                    }
                    // The response holds a relative path, so the fixed media host prefix is added
                    // in front of it before loading.
                    MusicPlayer.Holder.INSTANCE.load("https://media.example/" + taskVoiceUrl);
                    // Clears the adapter's stop flag and redraws every row so the list reflects
                    // that the task voice is playing.
                    aloudHomeworkAdapter.setStop(false);
                    aloudHomeworkAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    //停止、关闭语音
                    isPlaying = false;
                    if (ivPlay != null) {
                        ivPlay.setImageResource(R.drawable.icon_voice_stop);
                    }

                    // This only pauses, which is why onPause, onDestroy and the comment dialogs
                    // check isPaused as well as isPlaying before calling stop.
                    MusicPlayer.Holder.INSTANCE.pause();
                    break;
            }
        }
    };
    public int taskId;
    //朗读页面的token
    public String mToken;
    //老师评语的标题
    public String commentTitle;
    //老师语音评语的地址
    public String teacherVoiceUrl;
    /**
     * Static, so the value is shared by every instance of this activity and survives until one of
     * the reset paths clears it.
     */
    public static boolean isPlaying;
    /**
     * Only the first response can switch to the no-student text; every later response, including
     * an empty one, goes through setData.
     */
    public boolean isFirstLoad = true;
    public AnimationDrawable animationDrawableDialog;

    /**
     * The adapter's page refresh flag chooses between replace and append. On refresh, the spinner
     * stops and the rows are replaced. On load-more, a non-empty page is appended with the footer
     * hidden, and an empty page shows the THE_END footer. For example, after onLoadMore sets
     * refresh to false and currentPage to 2, a page with 0 students leaves the list unchanged and
     * marks the end.
     */
    private void setData(List<ReciteTaskDetail.StudentList> datas) {
        if (aloudHomeworkAdapter.getPageBean().refresh) {
            irecyclerView.setRefreshing(false);
            aloudHomeworkAdapter.replaceAll(datas);
        } else {
            if (datas.size() > 0) {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                aloudHomeworkAdapter.addAll(datas);
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }


    /**
     * Handler for the "completePlay" bus event; the event argument is ignored. With no task voice,
     * play() shows the play icon but keeps the button disabled. Otherwise the stop icon returns,
     * the button is enabled and MusicPlayer is stopped.
     */
    public void onCompletePlay(Object object) {
        if (taskVoiceUrl == null || taskVoiceUrl.equals("")) {
            play();
        } else {
            ivPlay.setImageResource(R.drawable.icon_voice_stop);
            ivPlay.setEnabled(true);
            MusicPlayer.Holder.INSTANCE.stop();
        }
    }

    @Override
    public void initView() {
        tvTitle.setText("语文作业详情");
        // The contains check keeps a repeated initView from adding this listener twice. onDestroy
        // removes it again.
        MusicPlayer player = MusicPlayer.Holder.INSTANCE;
        if (!player.listeners.contains(this)) {
            player.listeners.add(this);
        }
        // Both default to -1 when the extra is missing; a taskType of -1 matches none of the
        // labels in returnReciteTaskDetail, so tvTaskType keeps its layout visibility.
        taskId = getIntent().getIntExtra("taskId", -1);
        taskType = getIntent().getIntExtra("taskType", -1);
        // The stored token is sent with every detail request.
        mToken = SpUtils.getString(mContext, "TOKEN");
        irecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        aloudHomeworkAdapter = new AloudHomeworkAdapter(mContext, datas);
        irecyclerView.setAdapter(aloudHomeworkAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);

        currentPage = 1;
        getReciteTaskDetail();
        // On "refresh_stop", onStop runs first. Then, only if the task voice is marked playing,
        // the button, the adapter stop flag and isPlaying are all reset together.
        mRxManager.on("refresh_stop", object -> {
            onStop();
            if (isPlaying) {
                stop();
                aloudHomeworkAdapter.setStop(true);
                aloudHomeworkAdapter.notifyDataSetChanged();
                isPlaying = false;
            }
        });
        mRxManager.on("completePlay", this::onCompletePlay);
        // Re-requests currentPage as it stands without touching the refresh flag, so setData
        // replaces or appends according to the last refresh or load-more action.
        mRxManager.on("refresh_homework", object -> getReciteTaskDetail());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and wires the @OnClick handler from the window's
        // decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playing or paused audio is stopped, because message 2 only pauses.
        if (MusicPlayer.Holder.INSTANCE.isPlaying() || MusicPlayer.Holder.INSTANCE.isPaused()) {
            MusicPlayer.Holder.INSTANCE.stop();
        }
        MusicPlayer.Holder.INSTANCE.listeners.remove(this);
        // Drops any pending delayed play or pause message so it cannot run after the activity is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        // The loading dialog can still be showing if message 1 never ran, so it is dismissed here.
        CenterDialog.dismissSafely(playLoadingDialog);
    }


    @Override
    public void onLoadMore(View loadMoreView) {
        if (irecyclerView != null) {
            // Setting refresh to false makes setData append this page rather than replace the
            // list.
            aloudHomeworkAdapter.getPageBean().refresh = false;
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            currentPage++;
            getReciteTaskDetail();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shared player on leaving the screen, then restores the button to the enabled
        // stop icon or to the disabled icon according to whether a task voice exists, and clears
        // both play flags.
        if (MusicPlayer.Holder.INSTANCE.isPlaying() || MusicPlayer.Holder.INSTANCE.isPaused()) {
            MusicPlayer.Holder.INSTANCE.stop();
        }
        if (taskVoiceUrl!=null&&!taskVoiceUrl.equals("")){
            stop();
        }else {
            stop_unable();
        }
        AloudHomeworkAdapter.isPlay = false;
        aloudHomeworkAdapter.notifyDataSetChanged();
        isPlaying = false;

    }

    @Override
    public void onRefresh() {
        if (irecyclerView != null) {
            // Setting refresh to true and the page back to 1 makes setData replace the whole list
            // with the first page.
            aloudHomeworkAdapter.getPageBean().refresh = true;
            irecyclerView.setRefreshing(true);
            currentPage = 1;
            getReciteTaskDetail();
        }


    }


    @OnClick({R.id.ll_back, R.id.iv_play, R.id.rl_comment_layout})
    public void onViewClicked(View view) {
        // Taps that isRepeatClick reports as repeats are ignored.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.rl_comment_layout:
                // Three dialog layouts: dialog_comment when there is both text and voice,
                // dialog_comment2 when there is no text, and dialog_comment1 when there is text
                // but no voice. The comment button is clickable only when commentStatus was 1,
                // which is also the only case that sets these fields.
                if (!TextUtils.isEmpty(teacherComment) && !TextUtils.isEmpty(teacherVoiceUrl)) {
                    final CenterItemDialog centerDialog = new CenterItemDialog(mContext, R.layout.dialog_comment, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    centerDialog.show();
                    //标题初始化
                    TextView tvTitle = centerDialog.findViewById(R.id.dialog_commentTitle);
                    tvTitle.setText(commentTitle);
                    //老师的评语初始化
                    EditText etContent = centerDialog.findViewById(R.id.et_read);
                    // Four leading spaces indent the first line of the comment text.
                    etContent.setText("    " + teacherComment);
                    //老师语音评语的时长初始化
                    TextView tvTeacherVoice = centerDialog.findViewById(R.id.voice_length);
                    tvTeacherVoice.setText(DateUtils.formatDuration(teacherVoiceLength));
                    final ImageView iv_animDialog = centerDialog.findViewById(R.id.iv_anim);
                    //语音点击事件
                    centerDialog.listener = new CenterItemDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick(final CenterItemDialog dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_cancel:
                                    centerDialog.dismiss();
                                    // Closing the dialog also stops the teacher's voice if it is
                                    // still playing.
                                    if (AudioPlayer.getInstance().isPlaying()) {
                                        AudioPlayer.getInstance().stop();
                                    }
                                    break;
                                case R.id.voice_layout:
                                    /****老师语音评语+学生语音老师语音播放处理****/
                                    //先检测有作业语音是否在播放，若播放先停掉作业语音
                                    if (MusicPlayer.Holder.INSTANCE.isPlaying() || MusicPlayer.Holder.INSTANCE.isPaused()) {
                                        MusicPlayer.Holder.INSTANCE.stop();
                                        isPlaying = false;
                                        ivPlay.setImageResource(R.drawable.icon_voice_stop);
                                    }
                                    // A tap toggles playback: while AudioPlayer plays, it stops
                                    // and the animation freezes. Otherwise the animation starts,
                                    // the voice plays, and the completion listener stops the
                                    // animation at the end.
                                    if (AudioPlayer.getInstance().isPlaying()) {
                                        AudioPlayer.getInstance().stop();
                                        stopAnim(iv_animDialog);
                                    } else {
                                        startAnim(iv_animDialog);
                                        AudioPlayer.getInstance().play("https://media.example/" + teacherVoiceUrl);
                                        AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                stopAnim(iv_animDialog);
                                            }
                                        });
                                    }
                                    break;
                                default:
                                    break;
                            }

                        }
                    };
                } else if (TextUtils.isEmpty(teacherComment)) {
                    // Voice-only dialog: same play and stop handling as above, but with no comment
                    // text to show.
                    final CenterItemDialog listenDialog = new CenterItemDialog(mContext, R.layout.dialog_comment2, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    listenDialog.show();
                    TextView tvTitle = listenDialog.findViewById(R.id.dialog_commentTitle);
                    tvTitle.setText(commentTitle);
                    TextView tvVoiceLength = listenDialog.findViewById(R.id.voice_length);
                    tvVoiceLength.setText(DateUtils.formatDuration(teacherVoiceLength));
                    final ImageView iv_animDialog = listenDialog.findViewById(R.id.iv_anim);
                    listenDialog.listener = new CenterItemDialog.OnCenterItemClickListener() {

                        @Override
                        public void OnCenterItemClick(final CenterItemDialog dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_cancel:
                                    listenDialog.dismiss();
                                    if (AudioPlayer.getInstance().isPlaying()) {
                                        AudioPlayer.getInstance().stop();
                                    }
                                    break;
                                case R.id.voice_layout:
                                    /****老师语音评语+学生语音老师语音播放处理****/
                                    //先检测有作业语音是否在播放，若播放先停掉作业语音
                                    if (MusicPlayer.Holder.INSTANCE.isPlaying() || MusicPlayer.Holder.INSTANCE.isPaused()) {
                                        MusicPlayer.Holder.INSTANCE.stop();
                                        isPlaying = false;
                                        ivPlay.setImageResource(R.drawable.icon_voice_stop);
                                    }
                                    if (AudioPlayer.getInstance().isPlaying()) {
                                        AudioPlayer.getInstance().stop();
                                        stopAnim(iv_animDialog);
                                    } else {
                                        startAnim(iv_animDialog);
                                        AudioPlayer.getInstance().play("https://media.example/" + teacherVoiceUrl);
                                        AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                stopAnim(iv_animDialog);
                                            }
                                        });
                                    }
                                    break;
                                default:
                                    break;
                            }

                        }
                    };

                } else {
                    //评语有内容
                    final CenterItemDialog listenDialog = new CenterItemDialog(mContext, R.layout.dialog_comment1, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    listenDialog.show();
                    TextView tvTitle = listenDialog.findViewById(R.id.dialog_commentTitle);
                    tvTitle.setText(commentTitle);
                    listenDialog.listener = new CenterItemDialog.OnCenterItemClickListener() {

                        @Override
                        public void OnCenterItemClick(CenterItemDialog d, View button) {
                            switch (button.getId()) {
                                case R.id.dialog_cancel:
                                    listenDialog.dismiss();
                                    break;
                                default:
                                    break;
                            }

                        }
                    };

                    EditText etContent = listenDialog.findViewById(R.id.et_read);
                    etContent.setText("    " + teacherComment);

                    // A tap on the comment text hides the keyboard, since the text is shown in an
                    // EditText.
                    etContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.hideKeyboard(v);
                        }
                    });

                }
                break;
            case R.id.iv_play:
                // A tap never plays or pauses at once; it posts message 2 or message 1, which act
                // 1500 ms later.
                if (isPlaying) {
                    //停止、关闭语音
                    mHandler.sendEmptyMessageDelayed(2, 1500);
                } else {
                    //播放语音
                    playLoadingDialog = new CenterDialog(mContext, R.layout.dialog_play_loading);
                    playLoadingDialog.show();
                    mHandler.sendEmptyMessageDelayed(1, 1500);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void returnReciteTaskDetail(ReciteTaskDetail bean) {
        // Logs the whole response under the tag "test".
        Log.e("test", "朗读作业-reciteTaskDetail = " + bean);
        tvDate.setText(bean.data.taskInfo.taskCreateTime + " " + bean.data.taskInfo.week);
        tvContent.setText(bean.data.taskInfo.taskContent);
        tvCompleteCount.setText(bean.data.studentCount + " 人完成");
        taskVoiceUrl = bean.data.taskVoiceUrl;
        // The label comes from the taskType intent extra, not from the response; values 1 to 4
        // each show a fixed label.
        if (taskType == 1) {
            tvTaskType.setVisibility(View.VISIBLE);
            tvTaskType.setText("朗读作业");
        } else if (taskType == 2) {
            tvTaskType.setVisibility(View.VISIBLE);
            tvTaskType.setText("背诵作业");
        } else if (taskType == 3) {
            tvTaskType.setVisibility(View.VISIBLE);
            tvTaskType.setText("吟诵作业");
        } else if (taskType == 4) {
            tvTaskType.setVisibility(View.VISIBLE);
            tvTaskType.setText("书写作业");
        }
        // When commentStatus is 1, the comment button is enabled and the comment fields are
        // copied. Otherwise the button is greyed out and not clickable, and the fields keep any
        // earlier values.
        if (bean.data.commentStatus == 1) {
            rlCommentLayout.setBackgroundResource(R.drawable.shape_orange_solid);
            rlCommentLayout.setClickable(true);
            commentTitle = bean.data.commentTitle;
            teacherComment = bean.data.teacherComment;
            teacherVoiceUrl = bean.data.teacherVoiceUrl;
            teacherVoiceLength = bean.data.teacherVoiceLength;
        } else {
            rlCommentLayout.setBackgroundResource(R.drawable.shape_orange_solid_unable);
            rlCommentLayout.setClickable(false);
        }
        if (taskVoiceUrl == null || taskVoiceUrl.equals("")) {
            ivPlay.setImageResource(R.drawable.icon_voice_stop_unable);
            ivPlay.setEnabled(false);
        } else {
            ivPlay.setImageResource(R.drawable.icon_voice_stop);
            ivPlay.setEnabled(true);
            // A new response that has a task voice stops any current MusicPlayer playback so the
            // button, the adapter and isPlaying all read as stopped.
            if (MusicPlayer.Holder.INSTANCE.isPlaying() || MusicPlayer.Holder.INSTANCE.isPaused()) {
                MusicPlayer.Holder.INSTANCE.stop();
                AloudHomeworkAdapter.isPlay = false;
                aloudHomeworkAdapter.notifyDataSetChanged();
                isPlaying = false;
            }
        }
        datas = bean.data.studentList;
        if (isFirstLoad) {
            isFirstLoad = false;
            // On the first response only, an empty student list shows tvNoStudent, hides the list
            // and returns before setData.
            if (datas.size() == 0) {
                tvNoStudent.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
                return;
            }
        }
        setData(datas);
    }

    private void getReciteTaskDetail() {
        // Builds the request from the token, the current page, a page size of "10", type and
        // taskId.
        mPresenter.reciteTaskDetailRequest(new GetReciteTaskDetailBean(mToken, currentPage, "10", type, taskId));
    }

    /**
     * Shows the play icon with the button disabled.
     */
    private void play() {

        ivPlay.setImageResource(R.drawable.icon_voice_play);
        ivPlay.setEnabled(false);
    }

    /**
     * Only the most recently started animation is stored in this field, and stopAnim relies on it.
     */
    private void startAnim(ImageView iv) {
        iv.setImageResource(R.drawable.voice_frame_anim);
        animationDrawableDialog = (AnimationDrawable) iv.getDrawable();
        animationDrawableDialog.start();
    }

    private void stop() {
        ivPlay.setImageResource(R.drawable.icon_voice_stop);
        ivPlay.setEnabled(true);
    }

    private void stopAnim(ImageView iv) {
        // Does nothing until an animation has been started; otherwise it stops it and shows the
        // still voice_three image on the given view.
        if (animationDrawableDialog != null) {
            animationDrawableDialog.stop();
            iv.setImageResource(R.drawable.voice_three);
        }
    }

    /**
     * Greyed-out, disabled state used when the task has no voice.
     */
    private void stop_unable() {
        ivPlay.setImageResource(R.drawable.icon_voice_stop_unable);
        ivPlay.setEnabled(false);
    }

    /**
     * The PlaybackListener progress callbacks are not used here.
     */
    @Override
    public void onChange(String filePath) {
    }

    @Override
    public void onPublish(int progress) {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chinesehomeworkdetail_new;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model before initView sends the first request.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void completePlay() {
        // Posts "completePlay" on RxBus; the subscription made in initView sends it to
        // onCompletePlay, which resets the play button.
        RxBus.getInstance().post("completePlay", Boolean.TRUE);
        // Clears both play flags and redraws the list once playback has finished.
        AloudHomeworkAdapter.isPlay = false;
        aloudHomeworkAdapter.notifyDataSetChanged();
        isPlaying = false;
    }

    @Override
    public void onPlayerStart() {

    }

    @Override
    public void onPlayerPause() {

    }
}
