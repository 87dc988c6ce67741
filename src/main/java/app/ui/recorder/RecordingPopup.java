/*
 * Popup for recording a voice clip that dims the host activity while it is open. The start and
 * stop buttons get listeners built around this popup. RecordTimerTask2 posts a tick through
 * handler that updates elapsedSeconds and the time shown in waveView, and it calls finishRecording
 * once 600 seconds pass. The public fields are the state these parts share. finishRecording stops
 * the timer and recorder, encodes the recorded file as Base64 and, on success, posts it with its
 * duration on RxBus under record_succeed.
 */
package app.ui.recorder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torletia.student.R;
import com.torletia.student.bean.VoiceData;
import com.torletia.student.widget.LineWaveVoiceView;

import java.io.File;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.common.AppLogger;
import app.net.RxBus;
import app.recorder.AudioPlayer;
import app.recorder.Mp3Recorder;
import app.util2.AppUtils;

public class RecordingPopup extends PopupWindow {

    public Context context;
    public View contentView;

    public LineWaveVoiceView waveView;
    public TextView tipText;
    public ImageButton startButton;
    public ImageButton stopButton;

    //是否录音失败，失败取消录音
    public boolean hasError = false;
    public Mp3Recorder recorder;
    public Timer timer;
    public TimerTask timerTask;
    public View recordingLayout;

    public boolean stopped = false;

    public String cacheDir;

    // 录音的路径
    public String filePath = "";
    public String voicePath;  // 录音转换成的base64
    public Handler handler;
    public int elapsedSeconds;
    public long startTime;

    /**
     * The context must be an Activity: it is cast here to dim the window and again in dismiss.
     * Creating the popup also requires getExternalCacheDir to return a directory; null makes this
     * constructor throw.
     */
    public RecordingPopup(Context context) {
        super(context);
        this.context = context;
        // The handler is bound to the Looper of the thread that builds the popup, so ticks posted
        // by the timer task run on that thread.
        this.handler = new Handler();
        RxBus.getDefault();
        new HashMap<>();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.window_recording, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0x80000000));

        // 录音存储目录
        cacheDir = context.getExternalCacheDir().getAbsolutePath() + "/Sounds/";
        File rootDir = new File(cacheDir);
        if (!rootDir.exists()) {
            // The mkdirs call creates any missing parent folders too; its result is only logged
            // and does not stop construction.
            boolean flag = rootDir.mkdirs();
            AppLogger.info("创建目录："+flag);
        }

        AudioPlayer audioPlayer = AudioPlayer.getInstance();

        waveView = (LineWaveVoiceView) contentView.findViewById(R.id.horvoiceview);
        tipText = (TextView) contentView.findViewById(R.id.tv_tip);
        startButton = (ImageButton) contentView.findViewById(R.id.img_start);
        stopButton = (ImageButton) contentView.findViewById(R.id.img_stop);
        recordingLayout = contentView.findViewById(R.id.layout_recording);

        startButton.setOnClickListener(new StartRecordListener(this));
        stopButton.setOnClickListener(new StopRecordListener(this));

        //设置Activity背景色半透明化
        Activity activity = (Activity) context;
        if (null != activity && !activity.isFinishing()) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // A value of -1 is MATCH_PARENT. Alpha 0.7 makes the whole activity window partly
            // transparent while the popup is open, and dismiss sets it back to 1.0.
            lp.width = -1;
            lp.height = -1;
            lp.alpha = 0.7f;
            window.setAttributes(lp);
        }
    }

    /**
     * 完成录音
     */
    public final void finishRecording() {
        tipText.setText("点击开始");
        stopped = false;
        // Requires recording to have started: timer and timerTask are used without null checks.
        // Cancelling them first stops further ticks from updating the time or calling this method
        // again.
        timer.cancel();
        timerTask.cancel();
        try {
            // If recorder is null, the NullPointerException is caught below and treated like any
            // other recording error.
            recorder.recording = false;
            waveView.stopRecord2();
        } catch (Exception e) {
            hasError = true;
            AppUtils.showConfirmDialog(context,"录音发生错误,请重新录音");
            AppLogger.error("录音发生错误");
        }

        // Drops the recorder reference so the next recording starts with a new one.
        if (recorder != null) {
            recorder = null;
            System.gc();
        }

        try {
            // On failure hasError is set, so the previous voicePath is not posted.
            voicePath = AppUtils.fileToBase64(filePath);
        } catch (Exception e) {
            hasError = true;
            e.printStackTrace();
        }

        // On error the clip is discarded: the duration is reset and the file deleted, and filePath
        // is cleared so a later call does not try to delete it again.
        if (hasError) {
            elapsedSeconds = 0;
            if (!"".equals(filePath)) {
                try {
                    new File(filePath).delete();
                    filePath = "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            VoiceData voice = new VoiceData();
            // Durations over 600 s show a dialog and post nothing. RecordTimerTask2 clamps its
            // stop to exactly 600, which passes this check: a tick that computes 601 s stores 600,
            // and 600 is posted.
            if (elapsedSeconds > 10 * 60) {
                AppUtils.showConfirmDialog(context, "录音时间不能超过10分钟哦!");
            } else {
                voice.setVoice(voicePath);
                voice.setTime(elapsedSeconds);
                // Subscribers receive a VoiceData holding the Base64 text and the length in whole
                // seconds.
                RxBus.getDefault().post("record_succeed", voice);
                this.dismiss();
            }
        }
    }


    @Override
    public void dismiss() {
        // While stopped is true, dismiss does nothing, so neither the popup nor the dimming goes
        // away. finishRecording clears stopped before it calls dismiss.
        if (!stopped) {
            Activity activity = (Activity) context;
            if (null != activity && !activity.isFinishing()) {
                Window window = activity.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = -1;
                lp.height = -1;
                lp.alpha = 1.0f;
                window.setAttributes(lp);
            }
            // The window alpha is restored before the popup closes, and only while the activity is
            // not finishing.
            super.dismiss();
        }
    }

}
