/*
 * Binds each student's recitation submission to a list row and drives two kinds of audio from it.
 * The student's own recording plays through the shared MusicPlayer, and the teacher's spoken
 * comment plays through AudioPlayer. Tapping a row's play icon goes through playRecord, which
 * either pauses the current row or loads the new one, shows a short loading dialog and refreshes
 * the list. On that refresh every row redraws its icon from playPosition, isPlay and isStop.
 * Tapping the comment area opens one of three dialogs, chosen by which teacher comment fields are
 * filled, and starting the teacher's voice first stops the student recording.
 */
package com.torletia.student.ui.feature.chinesehomework.adapter;

import app.net.RxBus;
import app.common.DateUtils;
import app.recorder.AudioPlayer;
import app.ui.recorder.CenterDialog;
import app.ui.recorder.CenterItemDialog;
import app.util2.AppUtils;
import app.player.MusicPlayer;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;

import com.bumptech.glide.Glide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torletia.student.R;
import com.torletia.student.bean.ReciteTaskDetail;
import com.torletia.student.ui.feature.chinesehomework.fragment.ReciteHomeworkFragment;

import java.util.List;

public class ReciteReadHomeworkAdapter extends MultiItemRecycleViewAdapter<ReciteTaskDetail.StudentList> {

    private static final String TAG = "ReciteReadHomeworkAdapter";
    public String date;
    public String content;
    public String completeCount;
    public String taskVoiceUrl;
    /**
     * Layout position of the row whose play icon was last tapped; it stays -1 until the first tap.
     */
    private int selection = -1;
    /**
     * Row whose recording was last loaded by play; -1 matches no row, so before any playback every
     * row shows the play icon.
     */
    public int playPosition = -1;
    /**
     * Static, so every instance of this adapter shares one flag: play sets it true, while stop and
     * starting the teacher's voice set it false.
     */
    public static boolean isPlay = false;//指定列表position播放还是暂停的状态
    /**
     * Reset to true on each play-icon tap and otherwise changed only through setStop; together
     * with isPlay it decides whether the playing row shows the stop icon.
     */
    public boolean isStop = true;//整个栏目的播放状态
    /**
     * Holds only the animation most recently started by startAnim, so stopAnim always stops that
     * one, whichever dialog it belongs to.
     */
    public AnimationDrawable animationDrawableDialog;
    /**
     * Replaced on each showDialog call; the handler dismisses whatever this field holds when its
     * delayed message arrives.
     */
    private Dialog playLoadingDialog;


    @Override
    public void convert(final ViewHolderHelper helper, final ReciteTaskDetail.StudentList data) {
        // Runs on every rebind, including those after notifyDataSetChanged, so each row's icon is
        // recomputed from the shared play state.
        int position = getPosition(helper);
        setItemValues(helper, data, position);
    }

    public ReciteReadHomeworkAdapter(Context context, List<ReciteTaskDetail.StudentList> datas) {
        // A single view type (0) means every row is inflated from item_homeworkdetail.
        super(context, datas, new MultiItemTypeSupport<ReciteTaskDetail.StudentList>() {

            @Override
            public int getItemViewType(int position, ReciteTaskDetail.StudentList studentList) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_homeworkdetail;
            }
        });
    }

    private void setItemValues(final ViewHolderHelper helper, final ReciteTaskDetail.StudentList data, int i) {

        //姓名
        helper.setText(R.id.tv_name, data.studentName);

        helper.setText(R.id.tv_date, data.createDate);
        //头像
        ImageView view = helper.getView(R.id.iv_cover);
        // The stored avatar is a relative path appended to a fixed media prefix before Glide loads
        // it.
        Glide.with(mContext)
                .load("https://media-storage.example/" + data.avatar)
                .into(view);

        // The fragment's isPlaying wins and forces the play icon. Otherwise, only the row at
        // playPosition with isPlay true can differ: with isStop true it shows icon_voice_stop, and
        // with isStop false it shows icon_voice_play. Example: isPlaying false, isPlay true, i ==
        // playPosition == 2, isStop true gives row 2 the stop icon and every other row the play
        // icon.
        int res = ReciteHomeworkFragment.isPlaying ? R.drawable.icon_voice_play : isPlay ? i == playPosition ? isStop ? R.drawable.icon_voice_stop : R.drawable.icon_voice_play : R.drawable.icon_voice_play : R.drawable.icon_voice_play;

        helper.setImageResource(R.id.iv_play, res);
        // The listener is set again on every bind so it captures this row's voiceUrl rather than
        // that of a recycled row.
        helper.setOnClickListener(R.id.iv_play, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playRecord(helper, data.voiceUrl);
            }
        });

        //点评情况
        final int percentage = data.commentStatus;
        // Only commentStatus 1 enables the comment area; any other value greys it out and disables
        // it.
        if (1 == percentage) {
            helper.setBackgroundRes(R.id.rl_comment_layout, R.drawable.shape_orange_solid);
            helper.setEnabled(R.id.rl_comment_layout, true);
        } else {
            helper.setBackgroundRes(R.id.rl_comment_layout, R.drawable.shape_orange_solid_unable);
            helper.setEnabled(R.id.rl_comment_layout, false);
        }
        helper.setOnClickListener(R.id.rl_comment_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog layout is chosen by content: text plus voice uses dialog_comment,
                // text alone uses dialog_comment1, and empty text uses dialog_comment2.
                if (!AppUtils.isEmptyString(data.teacherComment) && !AppUtils.isEmptyString(data.teacherVoiceUrl)) {
                    final CenterItemDialog centerDialog = new CenterItemDialog(mContext, R.layout.dialog_comment, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    centerDialog.show();

                    TextView tv_title = centerDialog.findViewById(R.id.dialog_commentTitle);
                    tv_title.setText(data.commentTitle);

                    EditText tv_content = centerDialog.findViewById(R.id.et_read);
                    // Four leading spaces indent the first line of the comment text.
                    tv_content.setText("    " + data.teacherComment);

                    TextView tv_anim = centerDialog.findViewById(R.id.voice_length);
                    tv_anim.setText(DateUtils.formatDuration(data.teacherVoiceLength));

                    final ImageView iv_animDialog = centerDialog.findViewById(R.id.iv_anim);


                    centerDialog.listener = new CenterItemDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dlg, View v) {
                            switch (v.getId()) {
                                case R.id.voice_layout:
                                    // The student recording is stopped first and the list is
                                    // refreshed, so its row icon falls back to play before the
                                    // teacher's voice starts.
                                    if (MusicPlayer.Holder.INSTANCE.isPlaying() || MusicPlayer.Holder.INSTANCE.isPreparing()) {
                                        MusicPlayer.Holder.INSTANCE.stop();
                                        isPlay = false;
                                        notifyDataSetChanged();
                                    }
                                    // The same voice item toggles playback: a tap while playing
                                    // stops it and resets the animation, and a tap otherwise
                                    // starts both.
                                    if (AudioPlayer.getInstance().isPlaying()) {
                                        AudioPlayer.getInstance().stop();
                                        stopAnim(iv_animDialog);
                                    } else {
                                        startAnim(iv_animDialog);
                                        AudioPlayer.getInstance().play("https://media-storage.example/" + data.teacherVoiceUrl);
                                        // When the teacher's voice ends on its own, the animation
                                        // returns to the static frame.
                                        AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                stopAnim(iv_animDialog);
                                            }
                                        });

                                    }
                                    break;
                                case R.id.dialog_cancel:
                                    centerDialog.dismiss();
                                    // Closing the dialog also stops the teacher's voice, so it
                                    // does not keep playing with no dialog shown.
                                    if (AudioPlayer.getInstance().isPlaying()) {
                                        AudioPlayer.getInstance().stop();

                                    }
                                    break;
                            }
                        }


                    };
                } else if (!AppUtils.isEmptyString(data.teacherComment)) {
                    // The text-only dialog handles just the cancel item; a tap on voice_layout
                    // falls through the switch and does nothing.
                    final CenterItemDialog centerDialog = new CenterItemDialog(mContext, R.layout.dialog_comment1, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    centerDialog.show();

                    TextView tv_title = centerDialog.findViewById(R.id.dialog_commentTitle);
                    tv_title.setText(data.commentTitle);

                    centerDialog.listener = new CenterItemDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dlg, View v) {
                            switch (v.getId()) {
                                case R.id.dialog_cancel:
                                    centerDialog.dismiss();
                                    break;
                            }
                        }
                    };

                    EditText tv_content = centerDialog.findViewById(R.id.et_read);
                    tv_content.setText("    " + data.teacherComment);

                    // Tapping the comment text hides the soft keyboard.
                    tv_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.hideKeyboard(v);
                        }
                    });

                } else {//无文字

                    // Reached whenever teacherComment is empty, whether or not a teacher voice URL
                    // is present.
                    final CenterItemDialog centerDialog = new CenterItemDialog(mContext, R.layout.dialog_comment2, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    centerDialog.show();

                    TextView tv_title = centerDialog.findViewById(R.id.dialog_commentTitle);
                    tv_title.setText(data.commentTitle);

                    TextView tv_anim = centerDialog.findViewById(R.id.voice_length);
                    tv_anim.setText(DateUtils.formatDuration(data.teacherVoiceLength));

                    final ImageView iv_animDialog = centerDialog.findViewById(R.id.iv_anim);


                    centerDialog.listener = new CenterItemDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dlg, View v) {
                            switch (v.getId()) {
                                case R.id.voice_layout:
                                    if (MusicPlayer.Holder.INSTANCE.isPlaying() || MusicPlayer.Holder.INSTANCE.isPreparing()) {
                                        MusicPlayer.Holder.INSTANCE.stop();
                                        isPlay = false;
                                        notifyDataSetChanged();
                                    }
                                    if (AudioPlayer.getInstance().isPlaying()) {
                                        AudioPlayer.getInstance().stop();
                                        stopAnim(iv_animDialog);
                                    } else {
                                        startAnim(iv_animDialog);
                                        AudioPlayer.getInstance().play("https://media-storage.example/" + data.teacherVoiceUrl);
                                        AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                stopAnim(iv_animDialog);
                                            }
                                        });

                                    }
                                    break;
                                case R.id.dialog_cancel:
                                    centerDialog.dismiss();
                                    if (AudioPlayer.getInstance().isPlaying()) {
                                        AudioPlayer.getInstance().stop();

                                    }
                                    break;
                            }
                        }


                    };
                }
            }
        });

    }

    /**
     * 播放录音文件
     */
    private void playRecord(ViewHolderHelper helper, String voiceUrl) {
        // Clearing the fragment's isPlaying and posting the refresh_stop2 event comes before the
        // toggle, so the next redraw uses this adapter's own state.
        ReciteHomeworkFragment.isPlaying = false;
        isStop = true;
        RxBus.getDefault().post("refresh_stop2", true);
        selection = helper.getLayoutPosition();
        // Tapping the row that is already playing pauses it; tapping any other row, or the same
        // row while nothing plays, stops the teacher's voice and loads this row's recording.
        if (MusicPlayer.Holder.INSTANCE.isPlaying() && playPosition == selection) {
            stop(helper, voiceUrl);
        } else {
            AudioPlayer.getInstance().stop();
            play(helper, voiceUrl);
        }
    }

    /**
     * 停止语音播放
     */
    private void stop(ViewHolderHelper helper, String voiceUrl) {
        MusicPlayer.Holder.INSTANCE.pause();
        helper.setImageResource(R.id.iv_play, R.drawable.icon_voice_stop);
        isPlay = false;
        // With isPlay false, every row's icon resolves to icon_voice_play on the rebind that
        // follows.
        notifyDataSetChanged();
    }

    /**
     * 语音播放
     */
    private void play(ViewHolderHelper helper, String voiceUrl) {
        showDialog();
        // playPosition is set before notifyDataSetChanged so the rebind can match this row.
        playPosition = helper.getLayoutPosition();
        MusicPlayer.Holder.INSTANCE.load("https://media-storage.example/" + voiceUrl);
        helper.setImageResource(R.id.iv_play, R.drawable.icon_voice_play);
        isPlay = true;
        notifyDataSetChanged();
    }

    public void setData(ReciteTaskDetail.Data body) {
        // The date string is the task's creation time and its weekday joined by one space.
        this.date = body.taskInfo.taskCreateTime + " " + body.taskInfo.week;
        this.content = body.taskInfo.taskContent;
        this.completeCount = body.studentCount;
        this.taskVoiceUrl = body.taskVoiceUrl;
    }

    public void setStop(boolean b) {
        isStop = b;
    }

    /**
     * Message 1 dismisses the loading dialog; this Handler uses the Looper of the thread that
     * creates the adapter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    CenterDialog.dismissSafely(playLoadingDialog);
                    break;
            }

        }
    };


    private void showDialog() {
        playLoadingDialog = new CenterDialog(mContext, R.layout.dialog_play_loading);
        playLoadingDialog.show();
        // The loading dialog closes 1500 ms after it is shown, however long the recording takes to
        // load.
        mHandler.sendEmptyMessageDelayed(1, 1500);


    }


    private void startAnim(ImageView ivAnim) {
        ivAnim.setImageResource(R.drawable.voice_frame_anim);
        // The cast needs voice_frame_anim to be an animation-list drawable; any other drawable
        // type throws ClassCastException.
        animationDrawableDialog = (AnimationDrawable) ivAnim.getDrawable();
        animationDrawableDialog.start();
    }

    private void stopAnim(ImageView ivAnim) {
        // Does nothing until some animation has been started; afterwards it stops that animation
        // and shows the static voice_three image.
        if (animationDrawableDialog != null) {
            animationDrawableDialog.stop();
            ivAnim.setImageResource(R.drawable.voice_three);
        }
    }

}
