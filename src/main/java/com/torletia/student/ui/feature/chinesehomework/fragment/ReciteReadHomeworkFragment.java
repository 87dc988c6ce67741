/*
 * Shows one recitation or reading homework task: its date, text, completion count, a
 * teacher-comment button, a play button for the task audio, and a paged, pull-to-refresh list of
 * student entries. initView reads the task id and type from the arguments and registers the
 * fragment with the shared MusicPlayer. It then asks the presenter for page 1;
 * returnReciteTaskDetail fills the header and hands the rows to setData, which replaces or appends
 * them depending on the flag set by onRefresh or onLoadMore. The play button goes through mHandler
 * with a 1.5 second delay to load or pause the task audio. The comment dialog plays the teacher's
 * voice through AudioPlayer after stopping MusicPlayer.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import app.base2.BaseMvpFragment;
import app.net.RxBus;
import app.player.MusicPlayer;
import app.player.PlaybackListener;
import app.pref.util.SpUtils;
import app.recorder.AudioPlayer;
import app.ui.recite.fragment.ReciteReadPlayUpdater;
import app.ui.recite.fragment.ReciteReadVoiceUpdater;
import app.ui.recorder.CenterDialog;
import app.ui.recorder.CenterItemDialog;
import app.common.DateUtils;
import app.util.StringUtils;
import app.util2.AppUtils;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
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
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.GetReciteTaskDetailBean;
import com.torletia.student.bean.ReciteTaskDetail;
import com.torletia.student.ui.feature.chinesehomework.adapter.ReciteReadHomeworkAdapter;
import com.torletia.student.ui.feature.chinesehomework.detail.ReciteTaskDetailContract;
import com.torletia.student.ui.feature.chinesehomework.detail.ReciteTaskDetailModel;
import com.torletia.student.ui.feature.chinesehomework.detail.ReciteTaskDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The contract View receives presenter results, the refresh and load-more callbacks come from
 * irecyclerView, and PlaybackListener comes from MusicPlayer, where only completePlay does any
 * work.
 */
public class ReciteReadHomeworkFragment extends BaseMvpFragment<ReciteTaskDetailPresenter, ReciteTaskDetailModel> implements ReciteTaskDetailContract.View, OnRefreshListener, OnLoadMoreListener, PlaybackListener {
    private static final String TAG = "ReciteHomeworkFragment";


    /**
     * Static, so every instance of this fragment shares it. The delayed handler messages, the
     * comment dialog, onPause, new task data and completePlay change it.
     */
    public static boolean isPlaying = false;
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

    /**
     * Read from the "READ_TYPE" argument and sent unchanged with every detail request; stays 0
     * when there are no arguments.
     */
    public int type;
    /**
     * Page number sent with each request: initView and onRefresh set it to 1, and onLoadMore adds
     * one before requesting.
     */
    public int currentPage = 1;
    public int taskId;
    public String mToken;
    public ReciteReadHomeworkAdapter reciteReadHomeworkAdapter;
    public String commentTitle;
    public String teacherComment;
    public String teacherVoiceUrl; //老师评论的音频地址
    public String taskVoiceUrl; //作业的音频地址
    /**
     * Kept as a string and only formatted by DateUtils.formatDuration when a comment dialog shows
     * it.
     */
    public String teacherVoiceLength;
    /**
     * Starts as the empty list the adapter is built with; returnReciteTaskDetail later points it
     * at the latest page. Reassigning the field does not by itself change the adapter, and setData
     * pushes the rows.
     */
    public List<ReciteTaskDetail.StudentList> datas = new ArrayList<>();
    /**
     * Only the first response may switch to the empty-state view, so an empty later page cannot
     * hide a list that already has rows.
     */
    public boolean isFirstLoad = true;
    private Dialog playLoadingDialog;
    public boolean isFirstInto = true;
    /**
     * Holds the animation last started by startAnim, so stopAnim can stop it from a completion
     * callback or a later click in the same dialog.
     */
    public AnimationDrawable animationDrawableDialog;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_aloudhomework;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        MusicPlayer musicPlayer = MusicPlayer.SingletonHolder.INSTANCE;
        // The contains check keeps a recreated view from adding this fragment to the shared
        // listener list twice; onDestroy removes it.
        if (!musicPlayer.listeners.contains(this)) {
            musicPlayer.listeners.add(this);
        }
        Log.e(TAG, "initView");
        // Without arguments, taskId and type keep their previous values, which are 0 on a fresh
        // instance.
        if (getArguments() != null) {
            taskId = getArguments().getInt("taskId");
            type = getArguments().getInt("READ_TYPE");
        }
        mToken = SpUtils.getToken();

        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        reciteReadHomeworkAdapter = new ReciteReadHomeworkAdapter(requireActivity(), datas);
        irecyclerView.setAdapter(reciteReadHomeworkAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);

        // Set back to 1 because the fragment instance, and so a larger page number, can outlive a
        // destroyed view.
        currentPage = 1;
        getReciteTaskDetail();
        // Both event bus subscriptions are handled by updater objects that receive this fragment.
        // completePlay itself posts "completePlay2".
        mRxManager.on("refresh_stop2", new ReciteReadVoiceUpdater(this));
        mRxManager.on("completePlay2", new ReciteReadPlayUpdater(this));
    }

    @Override
    public void onDestroyView() {
        // Drops any pending delayed message 1 or 2, so the handler does not touch views or the
        // player after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
        CenterDialog.dismissSafely(playLoadingDialog);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MusicPlayer.SingletonHolder.INSTANCE.listeners.remove(this);
    }

    /**
     * The adapter's page bean tells a refresh from a load-more. A refresh replaces every row. A
     * load-more appends the rows, or, when the page is empty (for example page 3 returns 0 rows),
     * shows the end footer instead.
     */
    private void setData(List<ReciteTaskDetail.StudentList> data) {
        if (reciteReadHomeworkAdapter.getPageBean().refresh) {
            irecyclerView.setRefreshing(false);
            reciteReadHomeworkAdapter.replaceAll(data);
        } else {
            if (data.size() > 0) {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                //向mlist添加更多数据
                reciteReadHomeworkAdapter.addAll(data);
            } else {
                //已经没有更多数据了
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The flag is set before the request because setData reads it only when the response
        // arrives.
        reciteReadHomeworkAdapter.getPageBean().refresh = false;
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage++;
        getReciteTaskDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
        // togglePlayPause is called only while playing, so here it pauses the task audio. The
        // button icon is then reset according to whether the task has audio at all.
        if (MusicPlayer.SingletonHolder.INSTANCE.isPlaying()) {
            MusicPlayer.SingletonHolder.INSTANCE.togglePlayPause();
        }
        isPlaying = false;
        if (taskVoiceUrl == null || taskVoiceUrl.equals("")) {
            ivPlay.setImageResource(R.drawable.icon_voice_stop_unable);
            ivPlay.setEnabled(false);
        } else {
            ivPlay.setImageResource(R.drawable.icon_voice_stop);
            ivPlay.setEnabled(true);
        }
        // Clears the adapter's static play flag and redraws, so no row still shows as playing
        // after the pause.
        ReciteReadHomeworkAdapter.isPlay = false;
        reciteReadHomeworkAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Marks the coming response as a refresh so setData replaces the list rather than
        // appending.
        reciteReadHomeworkAdapter.getPageBean().refresh = true;
        irecyclerView.setRefreshing(true);
        currentPage = 1;
        getReciteTaskDetail();
    }

    @OnClick({R.id.rl_comment_layout, R.id.iv_play})
    public void onViewClicked(View view) {
        // A click that StringUtils.isRepeatClick flags as repeated is ignored.
        if (!StringUtils.isRepeatClick(view)) {
            switch (view.getId()) {
                case R.id.rl_comment_layout:
                    CenterItemDialog centerDialog;
                    // Chooses the dialog layout by what the comment holds: text and voice use
                    // dialog_comment; text only uses dialog_comment1; anything else, including
                    // voice only, uses dialog_comment2.
                    if (!AppUtils.isEmptyString(teacherComment) && !AppUtils.isEmptyString(teacherVoiceUrl)) {
                        centerDialog = new CenterItemDialog(requireActivity(), R.layout.dialog_comment, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                        centerDialog.show();
                        TextView dialog_commentTitle = centerDialog.findViewById(R.id.dialog_commentTitle);
                        EditText et_read = centerDialog.findViewById(R.id.et_read);
                        TextView voice_length = centerDialog.findViewById(R.id.voice_length);
                        final ImageView iv_animDialog = centerDialog.findViewById(R.id.iv_anim);
                        dialog_commentTitle.setText(commentTitle);
                        et_read.setText(StringUtils.newBuilder("    ").append(teacherComment).toString());
                        voice_length.setText(DateUtils.formatDuration(teacherVoiceLength));
                        centerDialog.listener = new CenterItemDialog.OnCenterItemClickListener() {
                            @Override
                            public void OnCenterItemClick(CenterItemDialog dialog, View v) {
                                switch (v.getId()) {
                                    case R.id.dialog_cancel:
                                        centerDialog.dismiss();
                                        // Closing the dialog also stops the teacher voice if it is
                                        // still playing.
                                        if (AudioPlayer.getInstance().isPlaying()) {
                                            AudioPlayer.getInstance().stop();
                                        }
                                        break;
                                    case R.id.voice_layout:
                                        // Task audio that is playing or still preparing is
                                        // stopped, and the play button reset, before the teacher
                                        // voice starts.
                                        if (MusicPlayer.SingletonHolder.INSTANCE.isPlaying() || MusicPlayer.SingletonHolder.INSTANCE.isPreparing()) {
                                            MusicPlayer.SingletonHolder.INSTANCE.stop();
                                            isPlaying = false;
                                            ivPlay.setImageResource(R.drawable.icon_voice_stop);
                                        }
                                        // The voice area toggles: a second tap while the voice
                                        // plays stops it and its animation.
                                        if (AudioPlayer.getInstance().isPlaying()) {
                                            AudioPlayer.getInstance().stop();
                                            stopAnim(iv_animDialog);
                                        } else {
                                            startAnim(iv_animDialog);
                                            AudioPlayer audioPlayer = AudioPlayer.getInstance();
                                            // fails fast when the fragment is no longer attached
                                            requireActivity();
                                            // The stored voice path is relative and is appended to
                                            // App.QINIU_BASE_URL to form the full address.
                                            audioPlayer.play(App.QINIU_BASE_URL + teacherVoiceUrl);
                                            // The completion listener is set after play is called,
                                            // and when playback ends it puts the static icon back.
                                            AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    stopAnim(iv_animDialog);
                                                }
                                            });
                                        }
                                        break;
                                }
                            }
                        };
                    } else if (!AppUtils.isEmptyString(teacherComment)) {
                        centerDialog = new CenterItemDialog(requireActivity(), R.layout.dialog_comment1, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                        centerDialog.show();
                        TextView dialog_commentTitle = centerDialog.findViewById(R.id.dialog_commentTitle);
                        EditText et_read = centerDialog.findViewById(R.id.et_read);
                        dialog_commentTitle.setText(commentTitle);
                        centerDialog.listener = new CenterItemDialog.OnCenterItemClickListener() {
                            @Override
                            public void OnCenterItemClick(CenterItemDialog dialog, View v) {
                                switch (v.getId()) {
                                    case R.id.dialog_cancel:
                                        centerDialog.dismiss();
                                        break;
                                }
                            }
                        };

                        et_read.setText(StringUtils.newBuilder("    ").append(teacherComment).toString());
                        // Tapping the read-only comment text hides the soft keyboard.
                        et_read.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppUtils.hideKeyboard(v);
                            }
                        });
                    } else {
                        centerDialog = new CenterItemDialog(requireActivity(), R.layout.dialog_comment2, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                        centerDialog.show();
                        TextView dialog_commentTitle = centerDialog.findViewById(R.id.dialog_commentTitle);
                        TextView voice_length = centerDialog.findViewById(R.id.voice_length);
                        final ImageView iv_animDialog = centerDialog.findViewById(R.id.iv_anim);
                        dialog_commentTitle.setText(commentTitle);
                        voice_length.setText(DateUtils.formatDuration(teacherVoiceLength));
                        centerDialog.listener = new CenterItemDialog.OnCenterItemClickListener() {
                            @Override
                            public void OnCenterItemClick(CenterItemDialog dialog, View v) {
                                switch (v.getId()) {
                                    case R.id.dialog_cancel:
                                        centerDialog.dismiss();
                                        if (AudioPlayer.getInstance().isPlaying()) {
                                            AudioPlayer.getInstance().stop();
                                        }
                                        break;
                                    case R.id.voice_layout:
                                        if (MusicPlayer.SingletonHolder.INSTANCE.isPlaying() || MusicPlayer.SingletonHolder.INSTANCE.isPreparing()) {
                                            MusicPlayer.SingletonHolder.INSTANCE.stop();
                                            isPlaying = false;
                                            ivPlay.setImageResource(R.drawable.icon_voice_stop);
                                        }
                                        if (AudioPlayer.getInstance().isPlaying()) {
                                            AudioPlayer.getInstance().stop();
                                            stopAnim(iv_animDialog);
                                        } else {
                                            startAnim(iv_animDialog);
                                            AudioPlayer audioPlayer = AudioPlayer.getInstance();
                                            // fails fast when the fragment is no longer attached
                                            requireActivity();
                                            audioPlayer.play(App.QINIU_BASE_URL + teacherVoiceUrl);
                                            AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    stopAnim(iv_animDialog);
                                                }
                                            });
                                        }
                                        break;
                                }
                            }
                        };
                    }

                    break;
                case R.id.iv_play:
                    // Both directions go through mHandler after 1500 ms: message 2 pauses, and
                    // message 1 starts playback once the loading dialog has been shown.
                    if (isPlaying) {
                        mHandler.sendEmptyMessageDelayed(2, 1500);
                    } else {
                        playLoadingDialog = new CenterDialog(requireActivity(), R.layout.dialog_play_loading);
                        playLoadingDialog.show();
                        mHandler.sendEmptyMessageDelayed(1, 1500);
                    }
                    break;
            }
        }


    }

    /**
     * Message 1 closes the loading dialog and loads the task audio; message 2 pauses it. Both
     * update the static isPlaying flag and the button icon.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    CenterDialog.dismissSafely(playLoadingDialog);
                    isPlaying = true;
                    ivPlay.setImageResource(R.drawable.icon_voice_play);
                    // Loads the task audio from App.QINIU_BASE_URL plus the relative path taken
                    // from the last response.
                    MusicPlayer.SingletonHolder.INSTANCE.load(App.QINIU_BASE_URL + taskVoiceUrl);
                    reciteReadHomeworkAdapter.setStop(false);
                    reciteReadHomeworkAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    isPlaying = false;
                    ivPlay.setImageResource(R.drawable.icon_voice_stop);
                    MusicPlayer.SingletonHolder.INSTANCE.pause();
                    break;
            }
        }
    };

    @Override
    public void returnReciteTaskDetail(ReciteTaskDetail reciteTaskDetail) {
        Log.e(TAG, "吟诵作业-reciteTaskDetail = " + reciteTaskDetail);
        StringUtils.appendToText(new StringBuilder().append(reciteTaskDetail.data.taskInfo.taskCreateTime).append(" "),
                reciteTaskDetail.data.taskInfo.week, tvDate);
        tvContent.setText(reciteTaskDetail.data.taskInfo.taskContent);
        tvCompleteCount.setText(reciteTaskDetail.data.studentCount + " 人完成");
//       任务语音
        taskVoiceUrl = reciteTaskDetail.data.taskVoiceUrl;
        if (reciteTaskDetail.data.commentStatus == 1) {
//            老师有评论
            rlCommentLayout.setBackgroundResource(R.drawable.shape_orange_solid);
            rlCommentLayout.setClickable(true);
            commentTitle = reciteTaskDetail.data.commentTitle;
            teacherComment = reciteTaskDetail.data.teacherComment;
            teacherVoiceUrl = reciteTaskDetail.data.teacherVoiceUrl;  //老师评论的音频地址
            teacherVoiceLength = reciteTaskDetail.data.teacherVoiceLength;
        } else {
            rlCommentLayout.setBackgroundResource(R.drawable.shape_orange_solid_unable);
            rlCommentLayout.setClickable(false);
        }
//        作业语音
        if (taskVoiceUrl == null || taskVoiceUrl.equals("")) {
            ivPlay.setImageResource(R.drawable.icon_voice_stop_unable);
            ivPlay.setEnabled(false);
        } else {
            ivPlay.setImageResource(R.drawable.icon_voice_stop);
            ivPlay.setEnabled(true);
            // When a new response arrives while the shared player is playing, playback stops and
            // the flag is cleared.
            if (MusicPlayer.SingletonHolder.INSTANCE.isPlaying()) {
                MusicPlayer.SingletonHolder.INSTANCE.stop();
                isPlaying = false;
            }
        }

        datas = reciteTaskDetail.data.studentList;
        List<ReciteTaskDetail.StudentList> list = datas;
        // Example: a first response with 0 students shows tvNoStudent, hides the list and returns
        // before setData. A later empty page goes to setData instead, which shows the end footer.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (datas.size() == 0) {
                tvNoStudent.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
                return;
            }
        }
        setData(list);
    }


    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void showLoading(String msg) {
    }

    private void getReciteTaskDetail() {
        // Requests a fixed page size of "10" for the current page, task id and type, using the
        // token read in initView.
        mPresenter.reciteTaskDetailRequest(new GetReciteTaskDetailBean(mToken, currentPage, "10", type, taskId));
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
    public void onPublish(int progress) {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void completePlay() {
        // Posts "completePlay2", which this fragment also subscribes to through
        // ReciteReadPlayUpdater, then clears the adapter's and this fragment's play flags.
        RxBus.getDefault().post("completePlay2", true);
        ReciteReadHomeworkAdapter.isPlay = false;
        reciteReadHomeworkAdapter.notifyDataSetChanged();
        isPlaying = false;
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.e(TAG, "Fragment_界面可见");
            if (isFirstInto) {
                isFirstInto = false;
            }
        } else
            Log.e(TAG, "Fragment_界面不可见");
    }

    /**
     * The cast needs voice_frame_anim to inflate to an AnimationDrawable; a different drawable
     * type would throw here.
     */
    private void startAnim(ImageView iv_anim) {
        iv_anim.setImageResource(R.drawable.voice_frame_anim);
        animationDrawableDialog = (AnimationDrawable) iv_anim.getDrawable();
        animationDrawableDialog.start();
    }

    /**
     * Does nothing if no animation has ever started; otherwise it stops the last animation and
     * shows the still voice_three image.
     */
    private void stopAnim(ImageView iv_anim) {
        if (animationDrawableDialog != null) {
            animationDrawableDialog.stop();
            iv_anim.setImageResource(R.drawable.voice_three);
        }
    }

}
