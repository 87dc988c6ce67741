/*
 * Shows one recitation task's detail: its date, content and number of students who finished, a
 * paged list of student entries, a play button for the task's audio, and a button that opens the
 * teacher's comment in a dialog. getReciteTaskDetail asks the presenter for the current page, and
 * returnReciteTaskDetail fills the header, enables or disables both buttons and hands the student
 * list to setData. Task audio plays on the shared MusicPlayer singleton after a 1.5-second delay
 * through mHandler, while comment audio uses AudioPlayer. The static isPlaying flag and the
 * adapter's static isPlay flag carry playback state, and the bus events "refresh_stop1" and
 * "completePlay1" reset the list and button.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import app.util.StringUtils;
import app.net.RxBus;
import app.common.DateUtils;
import app.recorder.AudioPlayer;
import app.base2.BaseMvpFragment;
import app.player.MusicPlayer;
import app.player.PlaybackListener;
import app.pref.util.SpUtils;
import app.ui.recorder.CenterItemDialog;
import app.ui.recorder.CenterDialog;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import app.util2.AppUtils;

import android.annotation.SuppressLint;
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
import com.torletia.student.app.App;
import com.torletia.student.bean.GetReciteTaskDetailBean;
import com.torletia.student.bean.ReciteTaskDetail;
import com.torletia.student.ui.feature.chinesehomework.adapter.ReciteHomeworkAdapter;
import com.torletia.student.ui.feature.chinesehomework.detail.ReciteTaskDetailContract;
import com.torletia.student.ui.feature.chinesehomework.detail.ReciteTaskDetailModel;
import com.torletia.student.ui.feature.chinesehomework.detail.ReciteTaskDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as a MusicPlayer listener in initView and unregisters in onDestroy, so
 * completePlay reaches it only while it exists.
 */
public class ReciteHomeworkFragment extends BaseMvpFragment<ReciteTaskDetailPresenter, ReciteTaskDetailModel> implements ReciteTaskDetailContract.View, OnRefreshListener, OnLoadMoreListener, PlaybackListener {
    private static final String TAG = "ReciteHomeworkFragment";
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
    @BindView(R.id.rl_comment_layout)
    public RelativeLayout rlCommentLayout;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    public String mToken;
    public int taskId;
    public int type;
    /**
     * One-based page number, reset to 1 by initView and onRefresh and incremented by onLoadMore
     * before each request.
     */
    public int currentPage = 1;
    public ReciteHomeworkAdapter reciteHomeworkAdapter;
    /**
     * Starts as the list given to the adapter, but returnReciteTaskDetail reassigns it to each
     * response's student list before calling setData.
     */
    public List<ReciteTaskDetail.StudentList> datas = new ArrayList<>();
    /**
     * The four comment fields change only when a response has commentStatus 1, so otherwise they
     * keep earlier values, or null before any such response.
     */
    public String taskVoiceUrl, commentTitle, teacherComment, teacherVoiceUrl, teacherVoiceLength;
    /**
     * isFirstLoad limits the empty-list screen to the first response; isFirstInto is only cleared
     * in setUserVisibleHint.
     */
    public boolean isFirstLoad = true, isFirstInto = true;
    /**
     * Static, so it is shared by every instance; it becomes true only when message 1 runs, not
     * when the button is tapped.
     */
    public static boolean isPlaying = false;
    /**
     * Holds the animation last started by startAnim, so stopAnim stops that one whatever ImageView
     * it is given.
     */
    public AnimationDrawable animationDrawableDialog;
    private Dialog playLoadingDialog;
    @SuppressLint("HandlerLeak")//统一延时的Handler
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    CenterDialog.dismissSafely(playLoadingDialog);
                    isPlaying = true;
                    ivPlay.setImageResource(R.drawable.icon_voice_play);
                    String baseUrl = App.ossBaseUrl;
                    // The full address is the fixed prefix plus taskVoiceUrl; setStop(false) then
                    // lets the list rows redraw in their playing state.
                    MusicPlayer.InstanceHolder.INSTANCE.load("https://oss-media.example/" + taskVoiceUrl);
                    reciteHomeworkAdapter.setStop(false);
                    reciteHomeworkAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    isPlaying = false;
                    ivPlay.setImageResource(R.drawable.icon_voice_stop);
                    // Only pauses, while stopPlay and returnReciteTaskDetail call stop.
                    MusicPlayer.InstanceHolder.INSTANCE.pause();
                    break;
            }
        }
    };

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_aloudhomework;
    }

    @Override
    public void initPresenter() {
        // Must run before getReciteTaskDetail, which sends its request through mPresenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        MusicPlayer musicPlayer = MusicPlayer.InstanceHolder.INSTANCE;
        // The check keeps the same fragment from being added twice if initView runs again.
        if (!musicPlayer.listeners.contains(this)) {
            musicPlayer.listeners.add(this);
        }
        Log.e(TAG, "initView");
        // Without arguments taskId and type stay 0 and are still sent in the request.
        if (getArguments() != null) {
            taskId = getArguments().getInt("taskId");
            type = getArguments().getInt("READ_TYPE");
        }
        mToken = SpUtils.getToken();
        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        reciteHomeworkAdapter = new ReciteHomeworkAdapter(requireActivity(), datas);
        irecyclerView.setAdapter(reciteHomeworkAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        currentPage = 1;
        getReciteTaskDetail();
        // Both handlers update the adapter; "completePlay1" is also posted by completePlay here,
        // which routes it to onCompletePlay.
        mRxManager.on("refresh_stop1", message -> {
            reciteHomeworkAdapter.setStop(true);
            reciteHomeworkAdapter.notifyDataSetChanged();
        });
        mRxManager.on("completePlay1", this::onCompletePlay);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment so the singleton stops calling back into it.
        MusicPlayer.InstanceHolder.INSTANCE.listeners.remove(this);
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

    /**
     * 设置数据/刷新/加载功能
     */
    private void setData(List<ReciteTaskDetail.StudentList> datas) {
        // The adapter's refresh flag picks the mode: true replaces the list and ends the spinner;
        // false appends, and an empty page shows the end footer, e.g. page 3 returning 0 entries
        // gives THE_END.
        if (reciteHomeworkAdapter.getPageBean().refresh) {
            irecyclerView.setRefreshing(false);
            reciteHomeworkAdapter.replaceAll(datas);
        } else {
            if (datas.size() > 0) {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                reciteHomeworkAdapter.addAll(datas);
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Clears the flag first so setData appends this page instead of replacing the list.
        reciteHomeworkAdapter.getPageBean().refresh = false;
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage++;
        getReciteTaskDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
        // Pauses only a playing player, then resets the button and the adapter's static flag so
        // rows stop showing playback.
        if (MusicPlayer.InstanceHolder.INSTANCE.isPlaying()) {
            MusicPlayer.InstanceHolder.INSTANCE.togglePlayPause();
        }
        isPlaying = false;
        setState();
        ReciteHomeworkAdapter.isPlay = false;
        reciteHomeworkAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Sets the replace mode and goes back to page 1.
        reciteHomeworkAdapter.getPageBean().refresh = true;
        irecyclerView.setRefreshing(true);
        currentPage = 1;
        getReciteTaskDetail();
    }

    @OnClick({R.id.rl_comment_layout, R.id.iv_play})
    public void onViewClicked(View view) {
        // Drops a click that follows too quickly on an earlier one.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_play) {
            // Tapping toggles: when playing, a pause is queued; otherwise a loading dialog shows
            // for the 1.5 s until message 1 dismisses it and loads.
            if (isPlaying) {
                mHandler.sendEmptyMessageDelayed(2, 1500);
            } else {
                playLoadingDialog = new CenterDialog(requireActivity(), R.layout.dialog_play_loading);
                playLoadingDialog.show();
                mHandler.sendEmptyMessageDelayed(1, 1500);
            }
        } else if (id == R.id.rl_comment_layout) {
            // Picks one of three layouts: text with voice, text only, or voice only when the
            // comment text is empty.
            if (!AppUtils.isEmptyString(teacherComment)) {
                if (!AppUtils.isEmptyString(teacherVoiceUrl)) {
                    CenterItemDialog dialog = new CenterItemDialog(requireActivity(), R.layout.dialog_comment, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    dialog.show();
                    TextView tvTitle = dialog.findViewById(R.id.dialog_commentTitle);
                    tvTitle.setText(commentTitle);
                    EditText edit = dialog.findViewById(R.id.et_read);
                    // Four spaces are put in front of the text as an indent.
                    edit.setText(StringUtils.newBuilder("    ").append(teacherComment).toString());
                    //音频时长
                    ((TextView) dialog.findViewById(R.id.voice_length)).setText(DateUtils.formatDuration(teacherVoiceLength));
                    ImageView iv_animDialog = dialog.findViewById(R.id.iv_anim);
                    // Cancel closes the dialog and stops comment audio; the voice area first stops
                    // the task audio, then stops or starts comment audio with its animation.
                    dialog.listener = (dialog1, view1) -> {
                        switch (view1.getId()) {
                            case R.id.dialog_cancel:
                                dialog.dismiss();
                                if (AudioPlayer.getInstance().isPlaying()) {
                                    AudioPlayer.getInstance().stop();
                                }
                                break;
                            case R.id.voice_layout:
                                //停止主播放器
                                stopPlay();
                                if (AudioPlayer.getInstance().isPlaying()) {
                                    AudioPlayer.getInstance().stop();
                                    stopAnim(iv_animDialog);
                                } else {
                                    startAnim(iv_animDialog);
                                    requireActivity();
                                    String baseUrl = App.ossBaseUrl;
                                    AudioPlayer.getInstance().play("https://oss-media.example/" + teacherVoiceUrl);
                                    // When the comment audio ends, the animation returns to its
                                    // still image.
                                    AudioPlayer.getInstance().setOnCompletionListener(mp -> stopAnim(iv_animDialog));
                                }
                                break;
                        }
                    };
                } else {
                    //有文字，无语音
                    CenterItemDialog dialog = new CenterItemDialog(requireActivity(), R.layout.dialog_comment1, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    dialog.show();
                    TextView tvTitle = dialog.findViewById(R.id.dialog_commentTitle);
                    tvTitle.setText(commentTitle);
                    dialog.listener = (dialog1, view1) -> {
                        if (view1.getId() == R.id.dialog_cancel) {
                            dialog.dismiss();
                        }
                    };
                    EditText edit = dialog.findViewById(R.id.et_read);
                    edit.setText(StringUtils.newBuilder("    ").append(teacherComment).toString());
                    // Tapping the read-only text hides the keyboard.
                    edit.setOnClickListener(v -> AppUtils.hideKeyboard(v));
                }
            } else {
                //无文字
                CenterItemDialog dialog = new CenterItemDialog(requireActivity(), R.layout.dialog_comment2, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                dialog.show();
                ((TextView) dialog.findViewById(R.id.dialog_commentTitle)).setText(commentTitle);
                ((TextView) dialog.findViewById(R.id.voice_length)).setText(DateUtils.formatDuration(teacherVoiceLength));
                ImageView iv_animDialog = dialog.findViewById(R.id.iv_anim);
                dialog.listener = (dialog1, view1) -> {
                    switch (view1.getId()) {
                        case R.id.dialog_cancel:
                            dialog.dismiss();
                            if (AudioPlayer.getInstance().isPlaying()) {
                                AudioPlayer.getInstance().stop();
                            }
                            break;
                        case R.id.voice_layout:
                            stopPlay();
                            if (AudioPlayer.getInstance().isPlaying()) {
                                AudioPlayer.getInstance().stop();
                                stopAnim(iv_animDialog);
                            } else {
                                startAnim(iv_animDialog);
                                requireActivity();
                                String baseUrl = App.ossBaseUrl;
                                AudioPlayer.getInstance().play("https://oss-media.example/" + teacherVoiceUrl);
                                AudioPlayer.getInstance().setOnCompletionListener(mp -> stopAnim(iv_animDialog));
                            }
                            break;
                    }
                };
            }
        }
    }

    /**
     * Stops the task player while it plays or is still preparing, and shows the stopped icon.
     */
    private void stopPlay() {
        if (MusicPlayer.InstanceHolder.INSTANCE.isPlaying() || MusicPlayer.InstanceHolder.INSTANCE.isPreparing()) {
            MusicPlayer.InstanceHolder.INSTANCE.stop();
            isPlaying = false;
            ivPlay.setImageResource(R.drawable.icon_voice_stop);
        }
    }

    private void getReciteTaskDetail() {
        // Requests ten entries per page, with the page size sent as a string.
        GetReciteTaskDetailBean bean = new GetReciteTaskDetailBean(mToken, currentPage, "10", type, taskId);
        mPresenter.reciteTaskDetailRequest(bean);
    }

    @Override
    public void returnReciteTaskDetail(ReciteTaskDetail reciteTaskDetail) {
        Log.e(TAG, "背诵作业-reciteTaskDetail = " + reciteTaskDetail);
        // The date line is the creation time, a space, then the week text.
        StringUtils.appendToText(new StringBuilder().append(reciteTaskDetail.data.taskInfo.taskCreateTime).append(" "), reciteTaskDetail.data.taskInfo.week, tvDate);
        tvContent.setText(reciteTaskDetail.data.taskInfo.taskContent);
        tvCompleteCount.setText(reciteTaskDetail.data.studentCount + " 人完成");
        taskVoiceUrl = reciteTaskDetail.data.taskVoiceUrl;
        // A status of 1 makes the comment button orange and clickable and stores the comment
        // fields; any other value disables it.
        if (reciteTaskDetail.data.commentStatus == 1) {
            rlCommentLayout.setBackgroundResource(R.drawable.shape_orange_solid);
            rlCommentLayout.setClickable(true);
            commentTitle = reciteTaskDetail.data.commentTitle;
            teacherComment = reciteTaskDetail.data.teacherComment;
            teacherVoiceUrl = reciteTaskDetail.data.teacherVoiceUrl;
            teacherVoiceLength = reciteTaskDetail.data.teacherVoiceLength;
        } else {
            rlCommentLayout.setBackgroundResource(R.drawable.shape_orange_solid_unable);
            rlCommentLayout.setClickable(false);
        }

        // A null or empty task address disables play; otherwise play is enabled and any task audio
        // from before is stopped.
        if (taskVoiceUrl == null || taskVoiceUrl.equals("")) {
            ivPlay.setImageResource(R.drawable.icon_voice_stop_unable);
            ivPlay.setEnabled(false);
        } else {
            ivPlay.setImageResource(R.drawable.icon_voice_stop);
            ivPlay.setEnabled(true);
            if (MusicPlayer.InstanceHolder.INSTANCE.isPlaying()) {
                MusicPlayer.InstanceHolder.INSTANCE.stop();
                isPlaying = false;
            }
        }
        // The empty screen appears only on the first response; a later empty page goes to setData
        // and shows the end footer or clears the list.
        datas = reciteTaskDetail.data.studentList;
        if (isFirstLoad) {
            isFirstLoad = false;
            if (datas.size() == 0) {
                //适配暂无数据
                tvNoStudent.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
                return;
            }
        }
        setData(datas);
    }

    /**
     * Sets the play button as returnReciteTaskDetail does, but without stopping the player.
     */
    private void setState() {
        if (taskVoiceUrl == null || taskVoiceUrl.equals("")) {
            ivPlay.setImageResource(R.drawable.icon_voice_stop_unable);
            ivPlay.setEnabled(false);
        } else {
            ivPlay.setImageResource(R.drawable.icon_voice_stop);
            ivPlay.setEnabled(true);
        }
    }

    /**
     * Sets the frame animation on the view and keeps it in animationDrawableDialog for stopAnim.
     */
    private void startAnim(ImageView iv_anim) {
        iv_anim.setImageResource(R.drawable.voice_frame_anim);
        animationDrawableDialog = (AnimationDrawable) iv_anim.getDrawable();
        animationDrawableDialog.start();
    }

    private void stopAnim(ImageView iv_anim) {
        // Does nothing until startAnim has run once.
        if (animationDrawableDialog != null) {
            animationDrawableDialog.stop();
            iv_anim.setImageResource(R.drawable.voice_three);
        }
    }

    @Override
    public void completePlay() {
        RxBus.getDefault().post("completePlay1", true);
        ReciteHomeworkAdapter.isPlay = false;
        reciteHomeworkAdapter.notifyDataSetChanged();
        isPlaying = false;
    }

    @Override
    public void onDestroyView() {
        // Pending messages are removed first so neither handler case touches views after they are
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        CenterDialog.dismissSafely(playLoadingDialog);
        super.onDestroyView();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only logs, and clears isFirstInto the first time the fragment becomes visible.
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

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
    }

    /**
     * Stops the player if it is still playing and resets the play button from taskVoiceUrl.
     */
    public void onCompletePlay(Object b) {
        if (MusicPlayer.InstanceHolder.INSTANCE.isPlaying()) {
            MusicPlayer.InstanceHolder.INSTANCE.stop();
        }
        setState();
    }

    /**
     * This and the other listener callbacks below are empty; only completePlay reacts to the
     * player.
     */
    @Override
    public void onPublish(int progress) {

    }

    @Override
    public void onChange(String url) {

    }

    @Override
    public void onBufferingUpdate(int percentage) {

    }

    @Override
    public void onPlayerStart() {

    }

    @Override
    public void onPlayerPause() {

    }
}
