/*
 * Binds each student's submission row for a recite task. A row shows the name, the date, a
 * Glide-loaded avatar, a play toggle for the recording and a comment button that opens the
 * teacher's feedback dialog. Student recordings go through the MusicPlayer singleton and teacher
 * voice comments through the AudioPlayer singleton, and starting either one stops the other. The
 * row icons come from playPosition, the static isPlay flag, isStop and
 * ReciteHomeworkFragment.isPlaying. Every change calls notifyDataSetChanged, so convert rebinds
 * every row against that state. setData stores the task header values and setStop lets other code
 * reset the icons.
 */
package com.torletia.student.ui.feature.chinesehomework.adapter;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import app.net.RxBus;
import app.common.DateUtils;
import app.ui.recorder.CenterDialog;
import app.ui.recorder.CenterItemDialog;
import app.player.MusicPlayer;
import app.recorder.AudioPlayer;
import com.bumptech.glide.Glide;
import app.util2.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torletia.student.R;
import com.torletia.student.bean.ReciteTaskDetail;
import com.torletia.student.ui.feature.chinesehomework.fragment.ReciteHomeworkFragment;

import java.util.List;

public class ReciteHomeworkAdapter extends MultiItemRecycleViewAdapter<ReciteTaskDetail.StudentList> {

    private static final String TAG = "HomeworkDetailAdapter";

    public String date;
    public  String content;
    public  String completeCount;
    /**
     * Row last tapped. playRecord compares it with playPosition to choose between pause and a new
     * playback.
     */
    private int selection = -1;
    /**
     * Layout position of the row last loaded into MusicPlayer. It starts at -1, so no row matches
     * before the first play.
     */
    public int playPosition = -1;
    /**
     * Static, so every instance of this adapter shares it. play() sets it, and a pause or the
     * start of a teacher voice comment clears it.
     */
    public static boolean isPlay;
    private Dialog playLoadingDialog;
    public String taskVoiceUrl;
    /**
     * The animation most recently started by startAnim. Only this one can be stopped through
     * stopAnim.
     */
    public AnimationDrawable animationDrawableDialog;
    /**
     * When false, every row shows the idle play icon on its next bind.
     */
    public boolean isStop = true;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // message 1 is sent delayed by showDialog() to close the loading dialog
            if (msg.what == 1) {
                CenterDialog.dismissSafely(playLoadingDialog);
            }
        }
    };

    /**
     * Shows the timed loading dialog, records this row as playPosition and loads its recording,
     * whose path is appended to a fixed media host prefix.
     */
    private void play(ViewHolderHelper helper, String studentList) {
        showDialog();
        playPosition = helper.getLayoutPosition();
        MusicPlayer.Holder.INSTANCE.load("https://media.example/"+studentList);
        helper.setImageResource(R.id.iv_play, R.drawable.icon_voice_play);
        isPlay = true;
        // Refreshes the whole list so the row that played before switches back to its idle icon.
        notifyDataSetChanged();
    }

    /**
     * Handles a tap on a row's play icon. It clears the fragment flag and the stop override and
     * posts the "refresh_stop1" bus event before toggling playback.
     */
    private void playRecord(ViewHolderHelper helper, String voiceUrl) {
        ReciteHomeworkFragment.isPlaying = false;
        isStop = true;
        RxBus.getDefault().post("refresh_stop1", true);
        selection = helper.getLayoutPosition();
        // Example: if row 4 is playing and row 4 is tapped, it pauses. A tap on row 1 instead
        // stops AudioPlayer and loads row 1, so playPosition becomes 1.
        if (MusicPlayer.Holder.INSTANCE.isPlaying() && playPosition == selection) {
            stop(helper, voiceUrl);
        } else {
            AudioPlayer.getInstance().stop();
            play(helper, voiceUrl);
        }

    }

    /**
     * Pauses and does not stop, so the track stays loaded in MusicPlayer.
     */
    private void stop(ViewHolderHelper helper, String voiceUrl) {
        MusicPlayer.Holder.INSTANCE.pause();
        helper.setImageResource(R.id.iv_play, R.drawable.icon_voice_stop);
        isPlay = false;
        notifyDataSetChanged();

    }

    /**
     * Every item uses view type 0 and the item_homeworkdetail layout.
     */
    public ReciteHomeworkAdapter(Context context, List<ReciteTaskDetail.StudentList> data) {
        super(context, data, new MultiItemTypeSupport<ReciteTaskDetail.StudentList>() {
            @Override
            public int getItemViewType(int i, ReciteTaskDetail.StudentList sectionsBean) {
                return 0;
            }

            @Override
            public int getLayoutId(int i) {
                return R.layout.item_homeworkdetail;
            }
        });
    }

    /**
     * Runs on every bind. It fills the row and replaces its click listeners with ones that capture
     * this helper and item.
     */
    private void setItemValues(ViewHolderHelper helper, ReciteTaskDetail.StudentList items, int pos) {
        helper.setText(R.id.tv_name, items.studentName);
        helper.setText(R.id.tv_date, items.createDate);
        Glide.with(mContext).load("https://media.example/"+items.avatar).into((ImageView) helper.getView(R.id.iv_cover));

        // This adapter uses the reverse of the icon pair. The stop icon appears only on
        // playPosition, while isPlay and isStop are true and the fragment flag is false. Every
        // other row shows icon_voice_play.
        if (ReciteHomeworkFragment.isPlaying || !isPlay || playPosition != pos || isStop==false) {
            helper.setImageResource(R.id.iv_play, R.drawable.icon_voice_play);
        } else {
            helper.setImageResource(R.id.iv_play, R.drawable.icon_voice_stop);
        }
        helper.setOnClickListener(R.id.iv_play, v -> playRecord(helper, items.voiceUrl));

        // A commentStatus of 1 gives the enabled orange button. Any other value gives the disabled
        // background and state.
        if (items.commentStatus == 1) {
            helper.setBackgroundRes(R.id.rl_comment_layout, R.drawable.shape_orange_solid);
            helper.setEnabled(R.id.rl_comment_layout, true);
        } else {
            helper.setBackgroundRes(R.id.rl_comment_layout, R.drawable.shape_orange_solid_unable);
            helper.setEnabled(R.id.rl_comment_layout, false);
        }

        helper.setOnClickListener(R.id.rl_comment_layout,v -> {
            // The dialog depends on the feedback present. Text plus voice gives dialog_comment,
            // text alone gives dialog_comment1, and empty text gives dialog_comment2 whatever the
            // voice URL holds.
            if (!AppUtils.isEmptyString(items.teacherComment)&&!AppUtils.isEmptyString(items.teacherVoiceUrl)) {
                CenterItemDialog centerDialog = new CenterItemDialog(mContext, R.layout.dialog_comment, new int[]{R.id.dialog_cancel,R.id.voice_layout});
                centerDialog.show();
                TextView dialog_commentTitle = (TextView) centerDialog.findViewById(R.id.dialog_commentTitle);
                dialog_commentTitle.setText(items.commentTitle);
                EditText et_read = (EditText) centerDialog.findViewById(R.id.et_read);
                et_read.setText("    " + items.teacherComment);
                TextView voice_length = (TextView) centerDialog.findViewById(R.id.voice_length);
                voice_length.setText(DateUtils.formatDuration(items.teacherVoiceLength));
                ImageView iv_animDialog = (ImageView) centerDialog.findViewById(R.id.iv_anim);
                centerDialog.listener = (dialog, view) -> {
                    switch (view.getId()){
                        case R.id.dialog_cancel:
                            centerDialog.dismiss();
                            if (AudioPlayer.getInstance().isPlaying()){
                                AudioPlayer.getInstance().stop();
                            }

                            break;
                        case R.id.voice_layout:
                            // The student recording is stopped, including while it is still
                            // preparing, and isPlay is cleared before the teacher voice starts.
                            // The list then rebinds with idle icons.
                            if (MusicPlayer.Holder.INSTANCE.isPlaying()||MusicPlayer.Holder.INSTANCE.isPreparing()){
                                MusicPlayer.Holder.INSTANCE.stop();
                                isPlay = false;
                                notifyDataSetChanged();
                            }
                            // Acts as a toggle. If the teacher voice is already playing, this tap
                            // stops it and resets the animation.
                            if (AudioPlayer.getInstance().isPlaying()){
                                AudioPlayer.getInstance().stop();
                                stopAnim(iv_animDialog);
                            }else {
                                startAnim(iv_animDialog);

                                AudioPlayer.getInstance().play("https://media.example/" + items.teacherVoiceUrl);
                                // When playback completes, the animation returns to its static
                                // frame.
                                AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        stopAnim(iv_animDialog);
                                    }
                                });
                            }
                            break;
                    }
                };
            }else {
                if (!AppUtils.isEmptyString(items.teacherComment)){
                    CenterItemDialog centerDialog = new CenterItemDialog(mContext, R.layout.dialog_comment1, new int[]{R.id.dialog_cancel,R.id.voice_layout});
                    centerDialog.show();
                    TextView dialog_commentTitle = (TextView) centerDialog.findViewById(R.id.dialog_commentTitle);
                    dialog_commentTitle.setText(items.commentTitle);
                    centerDialog.listener=(dialog,view) -> {
                        switch (view.getId()){
                            case R.id.dialog_cancel:
                                centerDialog.dismiss();
                                break;
                        }
                    };
                    EditText et_read = (EditText) centerDialog.findViewById(R.id.et_read);
                    et_read.setText("    " + items.teacherComment);
                    // The comment text is only for reading, so a tap on it hides the keyboard.
                    et_read.setOnClickListener(v3 -> AppUtils.hideKeyboard(v3));
                }else {
                    CenterItemDialog centerDialog = new CenterItemDialog(mContext, R.layout.dialog_comment2, new int[]{R.id.dialog_cancel,R.id.voice_layout});
                    centerDialog.show();
                    TextView dialog_commentTitle = (TextView) centerDialog.findViewById(R.id.dialog_commentTitle);
                    dialog_commentTitle.setText(items.commentTitle);
                    TextView voice_length = (TextView) centerDialog.findViewById(R.id.voice_length);
                    voice_length.setText(DateUtils.formatDuration(items.teacherVoiceLength));
                    ImageView iv_animDialog = (ImageView) centerDialog.findViewById(R.id.iv_anim);
                    centerDialog.listener =(dialog,view) -> {
                        switch (view.getId()){
                            case R.id.dialog_cancel:
                                centerDialog.dismiss();
                                if (AudioPlayer.getInstance().isPlaying()){
                                    AudioPlayer.getInstance().stop();
                                }
                                break;
                            case R.id.voice_layout:
                                if (MusicPlayer.Holder.INSTANCE.isPlaying()||MusicPlayer.Holder.INSTANCE.isPreparing()){
                                    MusicPlayer.Holder.INSTANCE.stop();
                                    isPlay = false;
                                    notifyDataSetChanged();
                                }
                                if (AudioPlayer.getInstance().isPlaying()){
                                    AudioPlayer.getInstance().stop();
                                    stopAnim(iv_animDialog);
                                }else {
                                    startAnim(iv_animDialog);

                                    AudioPlayer.getInstance().play("https://media.example/" + items.teacherVoiceUrl);
                                    AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mediaPlayer) {
                                            stopAnim(iv_animDialog);
                                        }
                                    });
                                }
                                break;
                        }
                    };

                }
            }
        });

    }

    /**
     * 显示播放加载框
     */
    private void showDialog() {
        playLoadingDialog = new CenterDialog(mContext, R.layout.dialog_play_loading);
        playLoadingDialog.show();
        // Message 1 arrives after 1500 ms, and mHandler then dismisses the loading dialog,
        // whatever the load state is.
        mHandler.sendEmptyMessageDelayed(1, 1500);
    }

    private void startAnim(ImageView imageview){
        imageview.setImageResource(R.drawable.voice_frame_anim);
        // voice_frame_anim must be an animation-list, otherwise this cast throws
        // ClassCastException.
        animationDrawableDialog = (AnimationDrawable) imageview.getDrawable();
        animationDrawableDialog.start();
    }

    /**
     * Does nothing until an animation has been started. It then stops that animation and shows the
     * voice_three frame.
     */
    private void stopAnim(ImageView imageview){
        if (animationDrawableDialog!=null){
            animationDrawableDialog.stop();
            imageview.setImageResource(R.drawable.voice_three);
        }
    }

    @Override
    public void convert(ViewHolderHelper helper, ReciteTaskDetail.StudentList item) {
        // The position from getPosition is the value matched against playPosition when the icon is
        // chosen.
        setItemValues(helper, item, getPosition(helper));
    }

    public void setData(ReciteTaskDetail.Data data) {
        // Joins the creation time and the weekday with a single space. For example, "A" and "B"
        // give "A B". The stored fields are public for other code.
        date = data.taskInfo.taskCreateTime+" "+data.taskInfo.week;
        content = data.taskInfo.taskContent;
        completeCount = data.studentCount;
        taskVoiceUrl = data.taskVoiceUrl;
    }

    /**
     * Passing false makes every row show the idle play icon at its next bind. Any tap on a play
     * icon sets it back to true.
     */
    public void setStop(boolean stop) {
        isStop = stop;
    }
}
