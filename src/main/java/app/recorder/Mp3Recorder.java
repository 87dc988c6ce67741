/*
 * Records microphone audio in mono at 44100 Hz and streams it to an MP3 encoding thread that
 * writes outputFile. start2 sizes the buffer, creates the AudioRecord and starts the encoder
 * thread. A reader thread then loops while the volatile recording flag is true, passing each read
 * to the encoder and posting an RMS volume level on RxBus under "volume". Clearing recording from
 * another thread ends the loop. The reader then stops and releases the recorder and sends the
 * encoder its stop message.
 */
package app.recorder;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.czt.mp3recorder.PCMFormat;
import com.czt.mp3recorder.DataEncodeThread;
import app.net.RxBus;

import com.czt.mp3recorder.util.LameUtil;

import java.io.File;
import java.io.IOException;

public class Mp3Recorder {

  // =======================AudioRecord Default Settings=======================
  private static final int DEFAULT_SAMPLING_RATE            = 44100;
  private static final int FRAME_COUNT                      = 160;
  public static final PCMFormat FORMAT                      = PCMFormat.PCM_16BIT;
  public AudioRecord recorder                               = null;
  public int bufferSize;
  public short[] buffer;
  public volatile boolean recording                         = false;
  public DataEncodeThread encoder;
  public File outputFile;
  public int volume;

  public Mp3Recorder(File outputFile) {
    this.outputFile = outputFile;
  }

  /**

   * Start recording. Creates an encoding thread and reads audio on a
   * separate thread.
   *
   * @throws IOException if recording cannot be set up
   */
  public void start2() throws IOException {
    // The flag is set before setup, so a repeated call returns here instead of opening a second
    // recorder.
    if (recording)
      return;

    recording = true;
    AudioRecord created = null;
    DataEncodeThread started = null;
    try {

    bufferSize = AudioRecord.getMinBufferSize(DEFAULT_SAMPLING_RATE,
        android.media.AudioFormat.CHANNEL_IN_MONO, FORMAT.getAudioFormat());
    int bytesPerFrame = FORMAT.getBytesPerFrame();
    int frameSize = bufferSize / bytesPerFrame;
    // The buffer is rounded up to whole blocks of FRAME_COUNT frames, the same count used as the
    // notification period. For example, with 2 bytes per frame a 3584-byte minimum gives 1792
    // frames, which rounds up to 1920, so bufferSize becomes 3840.
    if (frameSize % FRAME_COUNT != 0) {
      frameSize += (FRAME_COUNT - frameSize % FRAME_COUNT);
      bufferSize = frameSize * bytesPerFrame;
    }

    recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
        DEFAULT_SAMPLING_RATE, android.media.AudioFormat.CHANNEL_IN_MONO,
        FORMAT.getAudioFormat(),
        bufferSize);
    created = recorder;
    buffer = new short[bufferSize];

    LameUtil.init(DEFAULT_SAMPLING_RATE, 1, DEFAULT_SAMPLING_RATE, 32, 7);

    encoder = new DataEncodeThread(this.outputFile, bufferSize);
    encoder.start();
    started = encoder;
    recorder.setRecordPositionUpdateListener(encoder, encoder.getHandler());
    recorder.setPositionNotificationPeriod(FRAME_COUNT);

    // Start Recording
    recorder.startRecording();
    } catch (IOException | RuntimeException e) {
      // On a failed setup, any started encoder thread is sent its stop message and the recorder is
      // released so the microphone is not held, then the exception is rethrown.
      recording = false;
      if (started != null && started.getHandler() != null) {
        started.getHandler().sendEmptyMessage(1);
      }
      if (created != null) {
        created.release();
        recorder = null;
      }
      throw e;
    }
    new Thread() {
      @Override
      public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        while (recording) {
          final int readSize = recorder.read(buffer, 0, bufferSize);
          if (readSize > 0) {
            encoder.addTask(buffer, readSize);
            double sumVolume = 0.0;
            short val = 0;
            // val * val is computed in int, whose range holds the square of any short.
            for(int i=0; i < readSize; i++){
              val = buffer[i];
              sumVolume += val * val;
            }
            if(readSize > 0){
              // This is the root mean square of the samples, capped at 2000: samples 3 and 4 give
              // 25 / 2 = 12.5, whose root of about 3.5 truncates to 3.
              double amplitude = sumVolume / readSize;
              volume = (int)Math.sqrt(amplitude);
              if(volume >= 2000) {
                volume = 2000;
              }
              RxBus.getDefault().post("volume", volume);
            }
          }
        }
        // Tell the utility thread to stop.
        recorder.stop();
        recorder.release();
        recorder = null;

        if (encoder.getHandler() == null) {
          throw new IllegalStateException();
        }

        // 1 is the encoder's stop message
        encoder.getHandler().sendEmptyMessage(1);
      };
    }.start();
  }
}
