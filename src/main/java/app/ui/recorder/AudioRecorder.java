/*
 * Records microphone audio as 16-bit PCM at 44100 Hz and hands each read buffer to a
 * `DataEncodeThread`, which writes MP3 through `LameUtil` into the given file. The `File`
 * constructor runs `initRecorder`, which sets status to `STATUS_READY` only when setup succeeds.
 * `startRecord` then starts the `AudioRecord`, a one-second `RecordTimerTask` that advances
 * seconds, minutes and hours, and a reader thread. The reader thread loops while status is
 * `STATUS_START`, feeding the encoder and posting a root-mean-square volume on `RxBus` under
 * "volume". `pauseRecord` and `release` end that loop by changing status.
 */
package app.ui.recorder;

import android.annotation.SuppressLint;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import com.czt.mp3recorder.util.LameUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Timer;
import java.util.TimerTask;

import com.czt.mp3recorder.DataEncodeThread;
import com.czt.mp3recorder.PCMFormat;
import app.net.RxBus;

public class AudioRecorder {

    public static final PCMFormat defaultFormat = PCMFormat.PCM_16BIT;
    public static AudioRecorder instance;
    public File file;
    public Timer timer;
    public DataEncodeThread encoder;
    public AudioRecord audioRecord = null;
    public int bufferSize;
    public short[] buffer;
    public int volume;
    /**
     * Volatile because the reader thread in startRecord polls it while other threads change it; it
     * stays STATUS_NO_READY until initRecorder completes.
     */
    public volatile RecordStatus status = RecordStatus.STATUS_NO_READY;

    /**
     * These counters are advanced only by RecordTimerTask, one second per tick.
     */
    public int seconds = 0;// 秒
    public int minutes = 0;// 分
    public int hours = 0;// 小时

    public AudioRecorder() {

    }

    /**
     * Failures in initRecorder are logged and swallowed, leaving status at STATUS_NO_READY, so a
     * later startRecord throws IllegalStateException.
     */
    public AudioRecorder(File file) {
        this.file = file;
        try {
            initRecorder();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("\u521d\u59cb\u5316AudioRecorder = ", e.toString() + "");
        }
    }

    /**
     * Lazily creates the shared instance with the no-argument constructor, which does not call
     * initRecorder, so that instance starts in STATUS_NO_READY.
     */
    public static AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    /**
     * 释放AudioRecord对象,清除内存
     */
    public void release() {
        Log.e("AudioRecorder", "===release===");
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        // Setting STATUS_NO_READY also ends the reader loop in startRecord, which runs only while
        // status is STATUS_START.
        status = RecordStatus.STATUS_NO_READY;
    }

    /**
     * 关闭计时器
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void initRecorder() {
        // Minimum buffer size in bytes that the platform reports for this sample rate, channel
        // setting and format.
        bufferSize = AudioRecord.getMinBufferSize(44100, 16, defaultFormat.getAudioFormat());
        // 缓冲区帧数对齐到160的整数倍
        int frameCount = bufferSize / defaultFormat.getBytesPerFrame();
        // Rounds the frame count up to a multiple of 160 to match the notification period set
        // below; e.g. 1792 frames leaves 1792 % 160 = 32, so 128 is added for 1920 frames, and
        // bufferSize becomes 1920 times the bytes per frame.
        if (frameCount % 160 != 0) {
            frameCount += (160 - (frameCount % 160));
            bufferSize = frameCount * defaultFormat.getBytesPerFrame();
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, 16, defaultFormat.getAudioFormat(), bufferSize);
        buffer = new short[bufferSize];
        LameUtil.init(44100, 1, 44100, 32, 7);
        try {
            // If the output file cannot be opened, the recorder is released and status stays
            // STATUS_NO_READY, so startRecord will throw.
            encoder = new DataEncodeThread(file, bufferSize);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            release();
            return;
        }
        encoder.start();
        // The encoder gets position callbacks on its own handler every 160 frames, the same unit
        // the buffer was aligned to.
        audioRecord.setRecordPositionUpdateListener(encoder, encoder.getHandler());
        audioRecord.setPositionNotificationPeriod(160);
        status = RecordStatus.STATUS_READY;
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * 开始录音
     */
    public void startRecord() {
        if (status == RecordStatus.STATUS_NO_READY) {
            throw new IllegalStateException("\u5f55\u97f3\u5c1a\u672a\u521d\u59cb\u5316,\u8bf7\u68c0\u67e5\u662f\u5426\u7981\u6b62\u4e86\u5f55\u97f3\u6743\u9650~");
        }
        Log.e("AudioRecorder", "mAudioRecord = " + audioRecord);

        audioRecord.startRecording();
        status = RecordStatus.STATUS_START;

        TimerTask timerTask = new RecordTimerTask(this);
        timer = new Timer();
        // The first tick comes after one second and then every second, so the counters count whole
        // seconds of recording.
        timer.schedule(timerTask, 1000, 1000);


        new Thread() {
            @Override
            public void run() {
                // Urgent-audio priority helps the read loop keep up with the microphone.
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                while (status == RecordStatus.STATUS_START) {
                    // A local copy means a concurrent release() that nulls audioRecord cannot
                    // cause a null dereference between the check and the read.
                    AudioRecord record = audioRecord;
                    if (record != null) {
                        int bufferReadResult = record.read(buffer, 0, bufferSize);
                        if (bufferReadResult > 0) {
                            encoder.addTask(buffer, bufferReadResult);
                            // 计算音量(均方根振幅)
                            double sum = 0;
                            for (int i = 0; i < bufferReadResult; i++) {
                                sum += buffer[i] * buffer[i];
                            }
                            if (bufferReadResult > 0) {
                                // Mean of squares, then square root, capped at 2000; e.g. samples
                                // 300 and -400 give (90000 + 160000) / 2 = 125000, whose root is
                                // about 353.
                                double amplitude = sum / bufferReadResult;
                                volume = (int) Math.sqrt(amplitude);
                                if (volume >= 2000) volume = 2000;
                                RxBus.getDefault().post("volume", volume);
                            }
                        }
                    }
                }
            }
        }.start();

        Log.e("AudioRecorder", "===startRecord===" + audioRecord.getState());
    }


    /**
     * 暂停录音
     */
    public void pauseRecord() {
        // Acts only while recording. The timer is cancelled here, so a later startRecord creates a
        // new Timer and the counters continue from their current values.
        if (status == RecordStatus.STATUS_START) {
            audioRecord.stop();
            status = RecordStatus.STATUS_PAUSE;
            timer.cancel();
        }
        Log.e("AudioRecorder", "===pauseRecord===");
    }

    public enum RecordStatus {
        STATUS_NO_READY, STATUS_READY, STATUS_START, STATUS_PAUSE, STATUS_STOP
    }

}
