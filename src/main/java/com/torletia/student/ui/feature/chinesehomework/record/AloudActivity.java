/*
 * Records a spoken homework answer as an MP3, plays it back with a seek bar, and uploads it. Taps
 * on the record button move the shared AudioRecorder from not ready to recording to paused and
 * back to recording. Each pause encodes the file as base64 into mVoiceData, and that value unlocks
 * playback and submission. Submitting checks the length through MusicPlayer, then starts an OSS
 * upload through handler2 after a delay. An upload code of 200 sends the remote object path to the
 * presenter, whose answer reaches returnVoiceUpload. The activity registers on the shared
 * MusicPlayer and on App.themeConfig, and removes itself from both in onDestroy.
 */
package com.torletia.student.ui.feature.chinesehomework.record;

import app.net.RxBus;
import app.net.model.BaseResponse;
import app.common.AppLogger;
import app.common.DateUtils;
import app.permission.PermissionInterceptor;
import app.base2.BaseActivity;
import app.player.MusicPlayer;
import app.player.PlaybackListener;
import app.pref.util.SpUtils;
import app.recorder.ElapsedTimer;
import app.feature.aloud.dialog.AloudExitListener;
import app.ui.recorder.AudioRecorder;
import app.ui.recorder.CenterItemDialog;
import app.ui.recorder.OssUploader;
import app.util2.AppUtils;
import app.util.StringUtils;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.UploadVoice1;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;

public class AloudActivity
    extends BaseActivity<RecordPresenter, RecordModel>
    implements RecordContract.View, CenterItemDialog.OnCenterItemClickListener, PlaybackListener,
    OssUploader.UploadCallback, OssUploader.ProgressListener {
    private static final String TAG = "AloudActivity";

    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.ll_massage)
    public LinearLayoutCompat ll_massage;
    @BindView(R.id.rl_layout)
    public RelativeLayout rlLayout;
    @BindView(R.id.seekBar)
    public SeekBar sbProgress;
    @BindView(R.id.ll_hide_layout)
    public LinearLayout llHideLayout;
    @BindView(R.id.ll_time)
    public LinearLayoutCompat ll_time;
    @BindView(R.id.rl_time)
    public RelativeLayout rlTime;
    @BindView(R.id.iv_view)
    public View ivView;
    /**
     * Pulse pair for the record icon: the end listener of each one starts the other, so they
     * alternate until the fields are nulled on pause.
     */
    private ScaleAnimation mScaleLittleAnimation, mScaleBigAnimation;
    /**
     * Absolute path of the current MP3 file, set by createFile; the recorder, playback and
     * deleteFile all use it.
     */
    private String mSoundData = null;
    private AudioRecorder mMP3RecorderUtil;
    /**
     * Directory for recordings under the public Downloads folder, set in initView.
     */
    private String path = "";
    /**
     * Playback length in milliseconds returned by prepareSource; it is the seek bar maximum, and
     * totalTime / 1000 is sent as seconds when the upload is registered.
     */
    public int totalTime;//总时间
    public int totalProgress;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_total_time)
    public TextView tvTotalTime;
    @BindView(R.id.rl_try_read)
    public RelativeLayout rlTryRead;
    @BindView(R.id.rl_upload)
    public RelativeLayout rlUpload;
    @BindView(R.id.iv_record)
    public ImageView ivRecord;
    @BindView(R.id.tv_record)
    public TextView tvRecord;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_upload_submit)
    public RelativeLayout llUploadSubmit;
    @BindView(R.id.rl_reRead)
    public RelativeLayout rlReRead;
    @BindView(R.id.ll_record)
    public RelativeLayout llRecord;
    @BindView(R.id.ll_try_read)
    public RelativeLayout llTryRead;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    public int taskType;//1 朗读作业，2 背诵作业，3 吟诵作业
    public int taskId;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    public String mToken;
    public boolean isStart = true;
    private boolean isPause = false;
    private boolean isPausePlay = false;
    public ElapsedTimer timeutils;
    private Timer timer;
    private int mTime;

    private ArrayList<String> mList = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();

    private int second = 0;
    private int minute = 0;
    private int hour = 0;
    /**
     * Sent as the type field of UploadVoice1; no shown code changes it from 1.
     */
    public int type = 1;
    @BindView(R.id.tv_taskType)
    public TextView tvTaskType;//1 朗读作业，2 背诵作业，3 吟诵作业
    public int CurrentProgress;
    public String mSoundPath;//录音保存后的本地文件路径
    /**
     * Stays null until the first pause, so try-read and submit do nothing useful before then.
     */
    private String mVoiceData;//录制的base64数据
    public int currentPosition;
    /**
     * Same object as App.themeConfig, the application-wide uploader, whose callbacks point at
     * whichever activity last ran initView.
     */
    public OssUploader ossManagerUtils;//OSS上传
    private AloudActivity mTarget;
    public CenterItemDialog centerDialog;
    public boolean isCancelUpload = false;
    public int progress1;
    // 1：取消上传任务，2：开始上传录音
    @SuppressLint("HandlerLeak")
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the looper of the thread that built the activity. Message 2 is posted by
            // upload() with a 1000 ms delay and starts the OSS upload under the key built by
            // getVoiceFolderName; the result comes back through onSuccess or onFailure.
            switch (msg.what) {
                case 1:
                    ossManagerUtils.uploadTask.cancel();
                    break;
                case 2:
                    ossManagerUtils.upload(getVoiceFolderName(mSoundPath), mSoundPath);
                    break;
            }
        }
    };

    /**
     * Handles the re-record confirmation dialog. Cancel only closes it. Confirm puts the buttons
     * back in their first state, deletes the file (which also releases the recorder and closes the
     * dialog), stops any live recording, detaches from the player and resets the timer label.
     */
    @Override
    public void OnCenterItemClick(CenterItemDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                centerDialog.dismiss();
                break;
            case R.id.dialog_sure:
                llTryRead.setVisibility(View.GONE);
                llUploadSubmit.setVisibility(View.GONE);
                rlReRead.setVisibility(View.GONE);//重新录制按钮
                ivRecord.setImageResource(R.drawable.icon_voice_start);
                tvRecord.setText("点击后开始读");
                deleteFile();
                if (AudioRecorder.getInstance().timer != null) {
                    mMP3RecorderUtil.cancelTimer();
                }
                if (mMP3RecorderUtil.status == AudioRecorder.RecordStatus.STATUS_START) {
                    mMP3RecorderUtil.pauseRecord();
                    mMP3RecorderUtil.release();
                }
                MusicPlayer.Holder.INSTANCE.listeners.remove(this);
                if (MusicPlayer.Holder.INSTANCE.isPlaying()) MusicPlayer.Holder.INSTANCE.pause();
                mTvTime.setText("00:00");
                timeutils.stop();
                break;
        }
    }

    /**
     * Leaves playback view and returns to recording view. togglePlayPause is called only while
     * playing, so it pauses. It runs on the hide tap and when playback comes within one second of
     * the end.
     */
    private void hideSeekBar() {
        if (MusicPlayer.Holder.INSTANCE.isPlaying()) {
            MusicPlayer.Holder.INSTANCE.togglePlayPause();
        }
        sbProgress.setProgress(0);
        tvStartTime.setText("00:00");
        rlLayout.setVisibility(View.VISIBLE);
        rlTryRead.setVisibility(View.GONE);
        rlReRead.setVisibility(View.VISIBLE);
        ivView.setVisibility(View.VISIBLE);
        ll_massage.setVisibility(View.VISIBLE);
        ll_time.setVisibility(View.VISIBLE);
    }

    /**
     * prepareSource gives the duration in milliseconds, which sizes the seek bar and the total
     * label before the file is handed to the player with load.
     */
    private void playRecord() {
        totalTime = MusicPlayer.Holder.INSTANCE.prepareSource(mSoundData);
        ivView.setVisibility(View.GONE);
        rlLayout.setVisibility(View.GONE);
        rlTryRead.setVisibility(View.VISIBLE);
        rlReRead.setVisibility(View.GONE);//重新录制按钮
        ll_massage.setVisibility(View.GONE);
        ll_time.setVisibility(View.GONE);
        sbProgress.setMax(totalTime);//设置进度条的最大值
        tvTotalTime.setText(formatTime(totalTime));
        MusicPlayer.Holder.INSTANCE.load(mSoundData);
    }

    /**
     * Throttles the start-time label so it changes only when progress has moved at least 1000 ms
     * from the last shown value.
     */
    private int mLastProgress; //上次刷新显示时的进度
    /**
     * True while the user holds the seek bar, so onPublish does not pull the thumb away from the
     * finger.
     */
    private boolean isDraggingProgress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_aloud;
    }

    @Override
    public void initView() {
        MusicPlayer player = MusicPlayer.Holder.INSTANCE;
        // The listener list belongs to the singleton player and outlives this activity, so the
        // check keeps a second initView from adding a duplicate entry.
        if (!player.listeners.contains(this)) {
            player.listeners.add(this);
        }
        // Takes over the shared uploader's progress and result callbacks; onDestroy clears them
        // only if they still point here.
        ossManagerUtils = App.themeConfig;
        App.themeConfig.progressListener = this;
        App.themeConfig.resultCallback = this;
        mTarget = this;
        timeutils = new ElapsedTimer(mTvTime);
        mMP3RecorderUtil = AudioRecorder.getInstance();
        path = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Sounds/");
        mToken = SpUtils.getString(this, "TOKEN");
        // A missing taskId defaults to 0; a missing taskType gives -1, no branch matches, and the
        // label keeps its layout state.
        taskId = getIntent().getIntExtra("taskId", 0);
        String date = getIntent().getStringExtra("date");//日期
        String week = getIntent().getStringExtra("week");

        tvDate.setText(date + " " + week);
        String content = getIntent().getStringExtra("content");//作业内容
        tvContent.setText(content);
        taskType = getIntent().getIntExtra("taskType", -1);//1 朗读作业，2 背诵作业，3 吟诵作业
        if (taskType == 1) {
            tvTaskType.setVisibility(View.VISIBLE);
            tvTaskType.setText("朗读作业");
        } else if (taskType == 2) {
            tvTaskType.setVisibility(View.VISIBLE);
            tvTaskType.setText("背诵作业");
        } else if (taskType == 3) {
            tvTaskType.setVisibility(View.VISIBLE);
            tvTaskType.setText("吟诵作业");
        }
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar == sbProgress) {
                    // Example: moving from 0 to 999 ms changes nothing; at 1000 the label reads
                    // 00:01 and mLastProgress becomes 1000. Because abs is used, a backward jump
                    // of 1000 ms or more also refreshes the label.
                    if (Math.abs(progress - mLastProgress) >= 1000) {
                        tvStartTime.setText(formatTime(progress));
                        mLastProgress = progress;
                        Log.e(TAG, "当前进度 " + progress);
                        Log.e(TAG, "最大时长" + totalTime);
                        // End check, only reached when the label refreshes. With totalTime 15000,
                        // progress 14000 leaves 1000 ms, so the view switches back to recording.
                        if (totalTime - progress <= 1000) { //播放完毕
                            hideSeekBar();
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e(TAG, StringUtils.newBuilder("onStartTrackingTouch ").append(seekBar.getProgress()).toString());
                if (seekBar == sbProgress) {
                    isDraggingProgress = true;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e(TAG, StringUtils.newBuilder("onStopTrackingTouch ").append(seekBar.getProgress()).toString());
                if (seekBar == sbProgress) {
                    isDraggingProgress = false;
                    // Seeking is applied only while the player is playing or paused; otherwise the
                    // thumb snaps back to 0. After seekTo, every player listener, this one
                    // included, gets onPublish so all bars move at once.
                    if (MusicPlayer.Holder.INSTANCE.isPlaying()
                        || MusicPlayer.Holder.INSTANCE.isPaused()) {
                        int progress = seekBar.getProgress();
                        MusicPlayer player = MusicPlayer.Holder.INSTANCE;
                        if (player.isPlaying()
                            || player.isPaused()) {
                            player.mediaPlayer.seekTo(progress);
                            for (PlaybackListener listener : player.listeners) {
                                listener.onPublish(progress);
                            }
                        }
                    } else {
                        seekBar.setProgress(0);
                    }
                }
            }
        });

    }

    /**
     * Repeats the back-key teardown, then drops a pending upload start and releases the shared
     * uploader callbacks. The identity checks leave alone callbacks that another activity has
     * since set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AudioRecorder.getInstance().timer != null) {
            mMP3RecorderUtil.cancelTimer();
        }
        if (mMP3RecorderUtil.status == AudioRecorder.RecordStatus.STATUS_START) {
            mMP3RecorderUtil.pauseRecord();
            mMP3RecorderUtil.release();
        }
        MusicPlayer.Holder.INSTANCE.listeners.remove(this);
        if (MusicPlayer.Holder.INSTANCE.isPlaying()) MusicPlayer.Holder.INSTANCE.pause();
        timeutils.stop();
        // Also drops a pending upload start and detaches from the shared uploader.
        handler2.removeMessages(2);
        if (App.themeConfig.progressListener == this) {
            App.themeConfig.progressListener = null;
        }
        if (App.themeConfig.resultCallback == this) {
            App.themeConfig.resultCallback = null;
        }
    }

    /**
     * On back, stops the recorder timer, any live recording and playback before default handling;
     * other keys go straight to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AudioRecorder.getInstance().timer != null) {
                mMP3RecorderUtil.cancelTimer();
            }
            if (mMP3RecorderUtil.status == AudioRecorder.RecordStatus.STATUS_START) {
                mMP3RecorderUtil.pauseRecord();
                mMP3RecorderUtil.release();
            }
            MusicPlayer.Holder.INSTANCE.listeners.remove(this);
            if (MusicPlayer.Holder.INSTANCE.isPlaying()) MusicPlayer.Holder.INSTANCE.pause();
            timeutils.stop();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @OnClick({
        R.id.ll_back,
        R.id.ll_hide_layout,
        R.id.ll_record,
        R.id.ll_try_read,
        R.id.ll_upload_submit,
        R.id.rl_reRead
    })
    public void onViewClicked(View view) {
        // Repeated fast taps on the same view are ignored before any case runs.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_hide_layout:
                hideSeekBar();
                break;
            case R.id.ll_record:
                // Asks for microphone permission first; recording starts only when every requested
                // permission is granted, otherwise the callback returns without action.
                XXPermissions
                    .with(this)
                    .permission("android.permission.RECORD_AUDIO")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                return;
                            }
                            voiceRecord(view);
                        }
                    });
                break;
            case R.id.ll_try_read:
                // mVoiceData is filled at the first pause, so tapping try-read while still
                // recording or before any recording shows the hint dialog.
                if (mVoiceData != null) {
                    showSeekBar();
                } else {
                    AppUtils.showConfirmDialog(mContext, "需要录制一段声音才能播放哦");
                }

                break;
            case R.id.ll_upload_submit:
                if (mVoiceData != null) {
                    // Writes the base64 data back to a file; that path is the upload source, and
                    // prepareSource on it gives the length.
                    mSoundPath = AppUtils.saveBase64Sound(mVoiceData);
                    totalTime = MusicPlayer.Holder.INSTANCE.prepareSource(
                        AppUtils.saveBase64Sound(mVoiceData));
                    // Limits in milliseconds: 10000 or less is rejected as too short (exactly 10 s
                    // fails), 10001 to 600000 uploads, and above 600000 is rejected as longer than
                    // ten minutes.
                    if (totalTime <= 10 * 1000) {
                        AppUtils.showConfirmDialog(mContext, "录音时间长度不得低于10秒钟！");
                    } else if (totalTime <= 10 * 60 * 1000) {
                        upload();
                    } else {
                        AppUtils.showConfirmDialog(mContext, "语文作业：最大支持10分钟时长！");
                    }
                }
                break;
            case R.id.rl_reRead:
                // A new dialog is built on each tap; its button clicks come back through
                // OnCenterItemClick.
                centerDialog = new CenterItemDialog(this, R.layout.dialog_record, new int[]{
                    R.id.dialog_cancel,
                    R.id.dialog_sure
                });
                centerDialog.listener = this;
                centerDialog.show();
                break;
        }
    }


    /**
     * Needs mSoundData and centerDialog to be set; it is reached only from the dialog confirm,
     * after a recording file has been created.
     */
    private void deleteFile() {
        File file = new File(mSoundData);
        if (file.exists()) {
            file.delete();
        }
        Log.e(TAG, "删除录音文件 = " + mSoundData);
        mMP3RecorderUtil.release();
        centerDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (MusicPlayer.Holder.INSTANCE.isPlaying()) MusicPlayer.Holder.INSTANCE.pause();
    }

    /**
     * Each animation lasts 700 ms and scales between 1.0 and 1.3 around the view centre; new
     * instances are made on each start or resume because pausing nulls the fields.
     */
    public void initScaleAnim() {
        mScaleBigAnimation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleBigAnimation.setDuration(700);
        mScaleLittleAnimation = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleLittleAnimation.setDuration(700);
    }

    /**
     * Moves the recorder through its states on each tap. Not ready: make a new file, replace the
     * recorder field with a new instance, start it and start a fresh timer. Recording: pause,
     * snapshot the file as base64, and show try-read, submit and re-record. Paused: resume and
     * hide those buttons. Any other status returns with no change. Only the not-ready and paused
     * branches reach the final startAnimation.
     */
    public void voiceRecord(View view) {
        if (mMP3RecorderUtil.status == AudioRecorder.RecordStatus.STATUS_NO_READY) {
            createFile();
            mMP3RecorderUtil = new AudioRecorder(new File(mSoundData));
            mMP3RecorderUtil.startRecord();
            ivRecord.setImageResource(R.drawable.icon_voice_recording);
            tvRecord.setText("点击后暂停");
            timeutils = new ElapsedTimer(mTvTime);
            timeutils.start();
            initScaleAnim();
            mScaleBigAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (mScaleLittleAnimation != null) {
                        ivRecord.startAnimation(mScaleLittleAnimation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mScaleLittleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (mScaleBigAnimation != null) {
                        ivRecord.startAnimation(mScaleBigAnimation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else if (mMP3RecorderUtil.status == AudioRecorder.RecordStatus.STATUS_START) {
            mMP3RecorderUtil.pauseRecord();
            try {
                // Encodes the whole file at each pause. If encoding throws, mVoiceData keeps its
                // earlier value, which is null on the first pause.
                mVoiceData = AppUtils.fileToBase64(mSoundData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ivRecord.setImageResource(R.drawable.icon_voice_start);
            tvRecord.setText("继续读");
            llTryRead.setVisibility(View.VISIBLE);
            llUploadSubmit.setVisibility(View.VISIBLE);
            rlReRead.setVisibility(View.VISIBLE);//重新录制按钮
            // The flag is flipped, not set, so it stays correct only while pauses and resumes
            // strictly alternate, as the branches above enforce.
            timeutils.paused = !timeutils.paused;
            if (mScaleBigAnimation != null) {
                mScaleBigAnimation.cancel();
            }
            if (mScaleLittleAnimation != null) {
                mScaleLittleAnimation.cancel();
            }
            // The end listeners check these fields for null, so clearing them keeps the
            // alternating chain from restarting.
            mScaleBigAnimation = null;
            mScaleLittleAnimation = null;
            ivRecord.clearAnimation();
            return;
        } else if (mMP3RecorderUtil.status == AudioRecorder.RecordStatus.STATUS_PAUSE) {
            mMP3RecorderUtil.startRecord();
            ivRecord.setImageResource(R.drawable.icon_voice_recording);
            tvRecord.setText("点击后暂停");
            llTryRead.setVisibility(View.GONE);
            llUploadSubmit.setVisibility(View.GONE);
            rlReRead.setVisibility(View.GONE);//重新录制按钮
            timeutils.paused = !timeutils.paused;
            initScaleAnim();
            mScaleBigAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (mScaleLittleAnimation != null) {
                        ivRecord.startAnimation(mScaleLittleAnimation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mScaleLittleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (mScaleBigAnimation != null) {
                        ivRecord.startAnimation(mScaleBigAnimation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            return;
        }
        ivRecord.startAnimation(mScaleBigAnimation);
    }

    /**
     * Creates the directory if needed, then picks a new file name; each fresh recording gets a new
     * file, not an overwrite of the last one.
     */
    private void createFile() {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        mSoundData = path + "/" + getRandomFileName() + ".mp3";
        Log.e(TAG, StringUtils.newBuilder("创建录音文件 = ").append(mSoundData).toString());
    }

    private String getTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日HH：mm：ss");
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }

    /**
     * A yyyyMMddHHmmss stamp followed by a random 0–999 without zero padding, so the name is 15 to
     * 17 characters; a draw of 7 adds just "7".
     */
    public String getRandomFileName() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        return StringUtils.newBuilder(simpleDateFormat.format(date))
                          .append(new Random().nextInt(1000))
                          .toString();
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


    //播放
    private void showSeekBar() {
        playRecord();
    }

    /**
     * 毫秒转化为 mm:ss
     */
    private String formatTime(long ms) {
        return formatTime("mm:ss", ms);
    }

    /**
     * Integer division drops parts of a second, and minutes do not wrap at 60. Example: 125000 ms
     * gives m=2, s=5, so "02:05"; 3600000 ms gives "60:00".
     */
    public static String formatTime(String pattern, long ms) {
        int m = (int) (ms / 60000L);
        int s = (int) ((ms / 1000L) % 60);
        String mm = String.format(Locale.getDefault(), "%02d", m);
        String ss = String.format(Locale.getDefault(), "%02d", s);
        return pattern.replace("mm", mm).replace("ss", ss);
    }

    @Override
    public void onChange(String localPath) {

    }

    @Override
    public void onPlayerStart() {
    }

    @Override
    public void onPlayerPause() {
    }

    /**
     * Progress pushed by the player is ignored while the user drags.
     */
    @Override
    public void onPublish(int progress) {
        if (!isDraggingProgress) {
            sbProgress.setProgress(progress);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // Multiplying before dividing keeps precision: with a max of 20000 and 50 percent
        // buffered, this gives 20000 * 50 / 100 = 10000.
        sbProgress.setSecondaryProgress(sbProgress.getMax() * percent / 100);
    }

    @Override
    public void completePlay() {
    }



    @Override
    public void initPresenter() {
        // Connects presenter, view and model; the presenter's upload request result comes back
        // through returnVoiceUpload.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void returnVoiceUpload(BaseResponse response) {
        // Only an rspCode of "200" counts as success. Success posts a refresh_homework event on
        // RxBus and shows the server message with AloudExitListener; any other code only shows the
        // message.
        AppLogger.error(StringUtils.appendResponse(response, StringUtils.newBuilder("语音上传结果")));
        rlUpload.setVisibility(View.GONE);
        if (response.rspCode.equals("200")) {
            RxBus.getDefault().post("refresh_homework", Boolean.TRUE);
            AppUtils.showConfirmDialogWithListener(
                mContext,
                response.rspMsg,
                new AloudExitListener(this)
            );
        } else {
            AppUtils.showConfirmDialog(mContext, response.rspMsg);
        }
    }

    private void upload() {
        // Shows the upload overlay and hides re-record, then posts message 2 one second later;
        // onDestroy removes the message if the activity is destroyed first.
        isCancelUpload = false;
        rlUpload.setVisibility(View.VISIBLE);
        rlReRead.setVisibility(View.GONE);//重新录制按钮
        handler2.sendEmptyMessageDelayed(2, 1000);
    }


    //返回上传进度
    @Override
    public void onProgressCallback(double progress) {
    }

    //上传成功与否的回调
    @Override
    public void onSuccess(int code) {
        Log.e(TAG, "onSuccess 上传结果msg = " + code);
        // The uploader may call back off the main thread, so UI changes run through runOnUiThread.
        // Only code 200 registers the upload with the server; the length is sent in whole seconds,
        // so 15800 ms becomes 15.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTvTime.setText("00:00");
                timeutils.stop();
                if (code == 200) {
                    mPresenter.uploadVoiceRequest(
                        new UploadVoice1(mToken, type, getVoiceFolderName(mSoundPath), taskId,
                            totalTime / 1000)
                    );
                }
            }
        });
    }

    @Override
    public void onFailure(final String msg) {
        Log.e(TAG, "onFailure 上传结果msg = " + msg);
        // Resets the timer label, shows the failure text and hides the upload overlay, so the user
        // can submit again.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTvTime.setText("00:00");
                timeutils.stop();
                Toast.makeText(mTarget, msg, Toast.LENGTH_SHORT).show();
                rlUpload.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the OSS object key as aloud/, then the stored MD5 preference, then 2002, then the
     * current year/month, then the file name. Null or empty input is returned unchanged.
     */
    public String getVoiceFolderName(String localPath) {
        if (!AppUtils.isEmptyString(localPath)) {
            localPath = "aloud/" + SpUtils.getString(this, "MD5") + "/" + 2002 + "/" +
                DateUtils.formatTime("yyyy/MM", System.currentTimeMillis()) + "/" +
                proceedUrl(localPath);
        }
        return localPath;
    }

    public String proceedUrl(String path) {
        // Returns the text after the last slash, or the whole string if there is none; split drops
        // trailing empty parts, so "a/b/" gives "b".
        String[] split = path.split("\\/");
        return split[split.length - 1];
    }
}
