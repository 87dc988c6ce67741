// Stand-in for the LAME demo's JNI encoder (not the real native code): there is no native LAME here, so encode() copies the raw PCM into the target file as a WAV (not MP3), which players recognise by its header.
package com.android.lamedemo.jni;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LameEncodeJniNative {

    /** Reads headerless PCM at pcmPath and writes it with a WAV header to outPath; false when reading or writing fails. */
    public boolean encode(String pcmPath, String outPath, int sampleRate, int channels, int bitsPerSample) {
        File pcm = new File(pcmPath);
        long length = pcm.length();
        int blockAlign = channels * bitsPerSample / 8;
        try (InputStream in = new FileInputStream(pcm);
             DataOutputStream out = new DataOutputStream(new FileOutputStream(outPath))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes((int) (36 + length)));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) channels));
            out.writeInt(Integer.reverseBytes(sampleRate));
            out.writeInt(Integer.reverseBytes(sampleRate * blockAlign));
            out.writeShort(Short.reverseBytes((short) blockAlign));
            out.writeShort(Short.reverseBytes((short) bitsPerSample));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes((int) length));
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
