// Stand-in for AndroidMP3Recorder's DataEncodeThread (not the real library): there is no native LAME here, so the recorded blocks are written, as they come, as 16-bit PCM WAV (not MP3) into the output file, which every player recognises by its header.
package com.czt.mp3recorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.czt.mp3recorder.util.LameUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DataEncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {

    /** The message that writes what is left and closes the file. */
    private static final int MSG_STOP = 1;
    private static final int HEADER_SIZE = 44;

    private final RandomAccessFile out;
    private final ConcurrentLinkedQueue<short[]> tasks = new ConcurrentLinkedQueue<>();
    private final int sampleRate;
    private final int channels;
    private long dataSize;
    private Handler handler;

    /** bufferSize is the recorder's buffer size; blocks of any length are accepted. */
    public DataEncodeThread(File file, int bufferSize) throws FileNotFoundException {
        super("DataEncodeThread");
        this.out = new RandomAccessFile(file, "rw");
        this.sampleRate = LameUtil.getInSampleRate();
        this.channels = LameUtil.getOutChannel();
        try {
            out.setLength(0);
            writeHeader();
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    /** A handler on this thread; message 1 ends the encoding. */
    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == MSG_STOP) {
                        writeAll();
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                        quitSafely();
                    }
                }
            };
        }
        return handler;
    }

    /**
     * Takes a copy of the first readSize samples and writes what is queued at once, so the file holds
     * every block read so far (the position notifications that also write need a recorder that sends them).
     */
    public void addTask(short[] rawData, int readSize) {
        tasks.add(Arrays.copyOf(rawData, readSize));
        writeAll();
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        writeAll();
    }

    private synchronized void writeAll() {
        short[] block;
        try {
            while ((block = tasks.poll()) != null) {
                byte[] bytes = new byte[block.length * 2];
                for (int i = 0; i < block.length; i++) {
                    bytes[2 * i] = (byte) block[i];
                    bytes[2 * i + 1] = (byte) (block[i] >> 8);
                }
                out.seek(HEADER_SIZE + dataSize);
                out.write(bytes);
                dataSize += bytes.length;
            }
            // the sizes are kept right after every write, so the file is complete at any moment
            writeHeader();
        } catch (IOException ignored) {
            // a closed file takes no more audio
        }
    }

    private void writeHeader() throws IOException {
        int byteRate = sampleRate * channels * 2;
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes((int) (36 + dataSize)));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) channels));
        out.writeInt(Integer.reverseBytes(sampleRate));
        out.writeInt(Integer.reverseBytes(byteRate));
        out.writeShort(Short.reverseBytes((short) (channels * 2)));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes((int) dataSize));
    }
}
