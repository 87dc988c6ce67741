/*
 * Shows one recite task's detail: date, content, completion count, a paged list of students and
 * the teacher's comment. It also plays the task's audio through the shared MusicPlayer and the
 * teacher's voice comment through AudioPlayer. initView reads the arguments, registers with
 * MusicPlayer, sets up the list and requests page 1. The presenter answers in
 * returnReciteTaskDetail, which fills the header, stores the audio and comment fields, sets the
 * play icon and passes the students to setData. Taps on the play icon reach mHandler after a 1.5 s
 * delay. The static isPlaying flag, AloudHomeworkAdapter.isPlay and RxBus events keep the icon and
 * the list in step with the player.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import app.ui.recorder.CenterDialog;
import app.ui.recorder.CenterItemDialog;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;

import app.base2.BaseMvpFragment;
import app.common.DateUtils;
import app.net.RxBus;
import app.player.MusicPlayer;
import app.player.PlaybackListener;
import app.pref.util.SpUtils;
import app.recorder.AudioPlayer;
import app.util.StringUtils;
import app.util2.AppUtils;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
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

public class AloudHomeworkFragment extends BaseMvpFragment<ReciteTaskDetailPresenter, ReciteTaskDetailModel> implements ReciteTaskDetailContract.View, OnLoadMoreListener, OnRefreshListener, PlaybackListener {
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_completeCount)
    public TextView tvCompleteCount;
    @BindView(R.id.irecyclerView)
    public IRecyclerView irecyclerView;
    @BindView(R.id.tv_noStudent)
    public TextView tvNoStudent;
    @BindView(R.id.ll_layout)
    public LinearLayout llLayout;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.tv_teacher_comment)
    public TextView tvTeacherComment;
    @BindView(R.id.rl_comment_layout)
    public RelativeLayout rlCommentLayout;
    /**
     * Read from the arguments in initView and sent with every page request; both stay 0 when there
     * are no arguments.
     */
    public int type, taskId;
    public String mToken;

    /**
     * One-based page index: onRefresh resets it to 1 and onLoadMore adds 1 before each request.
     */
    public int currentPage = 1;
    public AloudHomeworkAdapter aloudHomeworkAdapter;
    private static final String TAG = "AloudHomeworkFragment";
    /**
     * Replaced by each response's student list; the adapter keeps the list it was built with and
     * receives new rows through setData.
     */
    public List<ReciteTaskDetail.StudentList> datas = new ArrayList<>();
    /**
     * Only the first response may switch to the empty-student view.
     */
    public boolean isFirstLoad = true;
    public boolean isFirstInto = true;
    /**
     * A null or empty taskVoiceUrl leaves the play icon disabled through stop_unable.
     */
    public String taskVoiceUrl, teacherVoiceLength;
    public String teacherComment;
    public String commentTitle;
    public String teacherVoiceUrl;
    private Dialog playLoadingDialog;
    /**
     * Static, so every instance of this fragment shares it; it decides whether a play tap
     * schedules playback or a pause.
     */
    public static boolean isPlaying = false;
    /**
     * Holds the frame animation of the most recently opened comment dialog, so stopAnim can halt
     * it from the completion callback.
     */
    public AnimationDrawable animationDrawableDialog;

    @Override
    public void initView() {
        // The contains check stops this fragment from being registered twice if initView runs
        // again; onDestroy removes it.
        MusicPlayer musicPlayer = MusicPlayer.InstanceHolder.instance;
        if (!musicPlayer.listeners.contains(this)) {
            musicPlayer.listeners.add(this);
        }
        Log.e(TAG, "initView");
        if (getArguments() != null) {
            taskId = getArguments().getInt("taskId");
            type = getArguments().getInt("READ_TYPE");
        }
        mToken = SpUtils.getToken();
        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        aloudHomeworkAdapter = new AloudHomeworkAdapter(requireActivity(), datas);
        irecyclerView.setAdapter(aloudHomeworkAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        currentPage = 1;
        getReciteTaskDetail();


        // On either event the icon goes back to the stopped state, enabled only when the task has
        // audio.
        mRxManager.on("refresh_stop", o -> {
            if (taskVoiceUrl != null && !taskVoiceUrl.equals("")) {
                stop();
            } else {
                stop_unable();
            }
        });
        //监听测评播放完毕
        mRxManager.on("completePlay", (aBoolean -> {
            if (taskVoiceUrl != null && !taskVoiceUrl.equals("")) {
                stop();
                // Also stops the shared player, so a completion event from elsewhere halts the
                // task audio here too.
                MusicPlayer.InstanceHolder.instance.stop();
            } else {
                stop_unable();
            }

        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the long-lived player would keep calling completePlay on a destroyed
        // fragment.
        MusicPlayer.InstanceHolder.instance.listeners.remove(this);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Clearing refresh makes setData append the next page. For example, after page 1 this
        // requests page 2.
        aloudHomeworkAdapter.getPageBean().refresh = false;
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage++;
        getReciteTaskDetail();

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
        // togglePlayPause is called only while playing, so it always pauses here.
        if (MusicPlayer.InstanceHolder.instance.isPlaying()) {
            MusicPlayer.InstanceHolder.instance.togglePlayPause();
        }
        if (taskVoiceUrl != null && !taskVoiceUrl.equals("")) {
            stop();
        } else {
            stop_unable();
        }
        // Both playing flags are reset and the list is redrawn so no row keeps showing a playing
        // state after the pause.
        AloudHomeworkAdapter.isPlay = false;
        isPlaying = false;
        aloudHomeworkAdapter.notifyDataSetChanged();

    }

    @Override
    public void onRefresh() {
        // Setting refresh makes setData replace the list, not append, once page 1 arrives.
        aloudHomeworkAdapter.getPageBean().refresh = true;
        irecyclerView.setRefreshing(true);
        currentPage = 1;
        getReciteTaskDetail();

    }

    @OnClick({R.id.iv_play, R.id.rl_comment_layout})
    public void onViewClicked(View view) {
        // A repeated tap on the same view is ignored.
        if (StringUtils.isRepeatClick(view)) return;
        CenterItemDialog dialog;
        switch (view.getId()) {
            case R.id.iv_play:
                //播放录音
                if (isPlaying) {
                    mHandler.sendEmptyMessageDelayed(2, 1500);
                } else {
                    playLoadingDialog = new CenterDialog(requireActivity(), R.layout.dialog_play_loading);
                    playLoadingDialog.show();
                    mHandler.sendEmptyMessageDelayed(1, 1500);
                }
                break;
            case R.id.rl_comment_layout:
                //评论
                if (!AppUtils.isEmptyString(teacherComment) && !AppUtils.isEmptyString(teacherVoiceUrl)) {
                    dialog = new CenterItemDialog(requireActivity(), R.layout.dialog_comment, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    dialog.show();
                    TextView title = dialog.findViewById(R.id.dialog_commentTitle);
                    title.setText(commentTitle);
                    ((EditText) dialog.findViewById(R.id.et_read)).setText(StringUtils.newBuilder("    ").append(teacherComment).toString());
                    ((TextView) dialog.findViewById(R.id.voice_length)).setText(DateUtils.formatDuration(teacherVoiceLength));
                    ImageView animImageView = dialog.findViewById(R.id.iv_anim);
                    CenterItemDialog finalDialog = dialog;
                    dialog.listener = new CenterItemDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View button) {
                            switch (button.getId()) {
                                case R.id.dialog_cancel:
                                    finalDialog.dismiss();
                                    if (AudioPlayer.getInstance().isPlaying()) {
                                        AudioPlayer.getInstance().stop();
                                    }
                                    break;
                                case R.id.voice_layout:
                                    // Any task audio still playing or preparing is stopped and its
                                    // icon reset first, so the two players never sound at once.
                                    if (MusicPlayer.InstanceHolder.instance.isPlaying() || MusicPlayer.InstanceHolder.instance.isPreparing()) {
                                        MusicPlayer.InstanceHolder.instance.stop();
                                        isPlaying = false;
                                        stop();
                                    }
                                    // The same button toggles the teacher's voice: it stops it if
                                    // it is playing, otherwise it starts it along with the
                                    // animation.
                                    if (AudioPlayer.getInstance().isPlaying()) {
                                        AudioPlayer.getInstance().stop();
                                        stopAnim(animImageView);
                                    } else {
                                        startAnim(animImageView);
                                        AudioPlayer audioPlayer = AudioPlayer.getInstance();
                                        // fails when the fragment is no longer attached
                                        requireActivity();
                                        // The stored value is a relative path, appended to the
                                        // fixed media host.
                                        audioPlayer.play("https://media-files.example/" + teacherVoiceUrl);
                                        // The animation is returned to its still frame when the
                                        // clip ends.
                                        AudioPlayer.getInstance().setOnCompletionListener(mp -> stopAnim(animImageView));
                                    }
                                    break;
                            }
                        }
                    };
                } else if (!AppUtils.isEmptyString(teacherComment)) {
                    // This layout handles only cancel; a tap on voice_layout falls through the
                    // switch and does nothing.
                    CenterItemDialog finalDialog1 = new CenterItemDialog(requireActivity(), R.layout.dialog_comment1, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    finalDialog1.show();
                    TextView title = finalDialog1.findViewById(R.id.dialog_commentTitle);
                    title.setText(commentTitle);
                    finalDialog1.listener = new CenterItemDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View button) {
                            switch (button.getId()) {
                                case R.id.dialog_cancel:
                                    finalDialog1.dismiss();
                                    break;
                            }
                        }
                    };
                    EditText commentText = (EditText) finalDialog1.findViewById(R.id.et_read);
                    commentText.setText(StringUtils.newBuilder("    ").append(teacherComment).toString());
                    // The field is an EditText used for display; tapping it hides the soft
                    // keyboard.
                    commentText.setOnClickListener(v -> AppUtils.hideKeyboard(v));
                } else {
                    // Reached when teacherComment is empty, so only the voice length and playback
                    // are offered.
                    dialog = new CenterItemDialog(requireActivity(), R.layout.dialog_comment2, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    dialog.show();
                    TextView title = dialog.findViewById(R.id.dialog_commentTitle);
                    title.setText(commentTitle);
                    ((TextView) dialog.findViewById(R.id.voice_length)).setText(DateUtils.formatDuration(teacherVoiceLength));
                    ImageView animImageView = dialog.findViewById(R.id.iv_anim);
                    CenterItemDialog finalDialog = dialog;
                    dialog.listener = new CenterItemDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View button) {
                            switch (button.getId()) {
                                case R.id.dialog_cancel:
                                    finalDialog.dismiss();
                                    if (AudioPlayer.getInstance().isPlaying()) {
                                        AudioPlayer.getInstance().stop();
                                    }
                                    break;
                                case R.id.voice_layout:
                                    if (MusicPlayer.InstanceHolder.instance.isPlaying() || MusicPlayer.InstanceHolder.instance.isPreparing()) {
                                        MusicPlayer.InstanceHolder.instance.stop();
                                        isPlaying = false;
                                        stop();
                                    }
                                    if (AudioPlayer.getInstance().isPlaying()) {
                                        AudioPlayer.getInstance().stop();
                                        stopAnim(animImageView);
                                    } else {
                                        startAnim(animImageView);
                                        AudioPlayer audioPlayer = AudioPlayer.getInstance();
                                        // fails when the fragment is no longer attached
                                        requireActivity();
                                        audioPlayer.play("https://media-files.example/" + teacherVoiceUrl);
                                        AudioPlayer.getInstance().setOnCompletionListener(mp -> stopAnim(animImageView));
                                    }
                                    break;
                            }
                        }
                    };
                }
                break;
        }
    }

    /**
     * Created with no looper argument, so messages run on the thread that built the fragment;
     * delayed messages are removed in onDestroyView.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The loading dialog is closed before playback starts, and setStop(false) plus
                    // the redraw let the list show its playing state.
                    CenterDialog.dismissSafely(playLoadingDialog);
                    isPlaying = true;
                    play();
                    // load is given the full URL, built the same way as for the teacher's voice.
                    MusicPlayer.InstanceHolder.instance.load("https://media-files.example/" + taskVoiceUrl);
                    aloudHomeworkAdapter.setStop(false);
                    aloudHomeworkAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Pauses rather than stops, so the player keeps its loaded task audio.
                    isPlaying = false;
                    stop();
                    MusicPlayer.InstanceHolder.instance.pause();
                    break;
            }

        }
    };

    @Override
    public void completePlay() {
        // The posted event reaches the completePlay subscription in initView, which resets the
        // icon and stops the player.
        RxBus.getDefault().post("completePlay", true);
        AloudHomeworkAdapter.isPlay = false;
        aloudHomeworkAdapter.notifyDataSetChanged();
        isPlaying = false;
    }

    @Override
    public void returnReciteTaskDetail(ReciteTaskDetail reciteTaskDetail) {
        Log.e("AloudHomeworkFragment", "朗读作业-reciteTaskDetail = " + reciteTaskDetail);

        // The date text is the creation time, a space, then the weekday.
        StringUtils.appendToText(new StringBuilder().append(reciteTaskDetail.data.taskInfo.taskCreateTime).append(" "), reciteTaskDetail.data.taskInfo.week, tvDate);
        tvContent.setText(reciteTaskDetail.data.taskInfo.taskContent);
        tvCompleteCount.setText(reciteTaskDetail.data.studentCount + " 人完成");

        taskVoiceUrl = reciteTaskDetail.data.taskVoiceUrl;

        // Only status 1 makes the comment layout tappable and stores the comment fields; other
        // values leave any earlier values in place.
        if (reciteTaskDetail.data.commentStatus == 1) {  //评论完成
            rlCommentLayout.setBackgroundResource(R.drawable.shape_orange_solid);
            rlCommentLayout.setClickable(true);
            commentTitle = reciteTaskDetail.data.commentTitle;
            teacherComment = reciteTaskDetail.data.teacherComment;
            teacherVoiceUrl = reciteTaskDetail.data.teacherVoiceUrl;
            teacherVoiceLength = reciteTaskDetail.data.teacherVoiceLength;
        } else {  //评论未完成
            rlCommentLayout.setBackgroundResource(R.drawable.shape_orange_solid_unable);
            rlCommentLayout.setClickable(false);
        }
        // Every response, including a refresh or a later page, resets the play icon and stops task
        // audio that is playing.
        if (taskVoiceUrl != null && !taskVoiceUrl.equals("")) {
            stop();
            if (MusicPlayer.InstanceHolder.instance.isPlaying()) {
                MusicPlayer.InstanceHolder.instance.stop();
                isPlaying = false;
            }
        } else {
            stop_unable();
        }
        datas = reciteTaskDetail.data.studentList;
        // Only the first response can show the empty view; an empty later page goes to setData,
        // which marks the end of the list.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (datas.size() == 0) {
                tvNoStudent.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
                return;
            }
        }
        setData(datas);
    }

    private void getReciteTaskDetail() {
        // Page size is fixed at 10 and passed as a string.
        GetReciteTaskDetailBean reciteTaskDetailBean = new GetReciteTaskDetailBean(mToken, currentPage, "10", type, taskId);
        mPresenter.reciteTaskDetailRequest(reciteTaskDetailBean);
    }

    private void play() {
        ivPlay.setImageResource(R.drawable.icon_voice_play);
    }

    private void startAnim(ImageView animImageView) {
        animImageView.setImageResource(R.drawable.voice_frame_anim);
        // The drawable is kept so stopAnim can stop this same animation.
        animationDrawableDialog = (AnimationDrawable) animImageView.getDrawable();
        animationDrawableDialog.start();
    }

    private void stop() {
        ivPlay.setImageResource(R.drawable.icon_voice_stop);
        ivPlay.setEnabled(true);
    }

    private void stopAnim(ImageView animImageView) {
        // Does nothing if no animation has been started, so the image is not reset early.
        if (animationDrawableDialog != null) {
            animationDrawableDialog.stop();
            animImageView.setImageResource(R.drawable.voice_three);
        }
    }

    private void stop_unable() {
        ivPlay.setImageResource(R.drawable.icon_voice_stop_unable);
        ivPlay.setEnabled(false);
    }

    //设置请求的数据
    private void setData(List<ReciteTaskDetail.StudentList> list) {
        // The refresh flag set by onRefresh or onLoadMore picks the branch: replace the rows, or
        // append them, with an empty append marking the end.
        if (aloudHomeworkAdapter.getPageBean().refresh) {
            irecyclerView.setRefreshing(false);
            aloudHomeworkAdapter.replaceAll(list);
        } else {
            if (list.size() > 0) {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                aloudHomeworkAdapter.addAll(list);
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
    }

    @Override
    public void onDestroyView() {
        // Pending play or pause messages are dropped so they cannot touch views after they are
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        CenterDialog.dismissSafely(playLoadingDialog);
        super.onDestroyView();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_aloudhomework;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model before any request is sent.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onPublish(int progress) {

    }

    @Override
    public void onChange(String path) {

    }

    @Override
    public void onPlayerStart() {

    }

    @Override
    public void onPlayerPause() {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    /**
     * Visibility changes are only logged, and the first visible call clears isFirstInto.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.e(TAG, "Fragment_界面可见");
            if (isFirstInto) {
                isFirstInto = false;
            }
        } else {
            Log.e(TAG, "Fragment_界面不可见");
        }
    }
}
