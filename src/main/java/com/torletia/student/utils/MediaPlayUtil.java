package com.torletia.student.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import app.common.AppLogger;

/**
 * One shared player for the voice recordings in the lists: a new recording replaces the one that
 * is playing, and the completion listener set last hears when a recording ends.
 */
public class MediaPlayUtil {

    private static MediaPlayUtil instance;

    private MediaPlayer mediaPlayer;
    private MediaPlayer.OnCompletionListener onCompleteListener;

    public static synchronized MediaPlayUtil getInstance() {
        if (instance == null) {
            instance = new MediaPlayUtil();
        }
        return instance;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void setPlayOnCompleteListener(MediaPlayer.OnCompletionListener listener) {
        onCompleteListener = listener;
    }

    /**
     * Streams the recording at url; playback starts as soon as it is prepared.
     */
    public void playFromNet(Context context, String url) {
        stop();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(mp -> {
            if (onCompleteListener != null) {
                onCompleteListener.onCompletion(mp);
            }
        });
        try {
            mediaPlayer.setDataSource(context, Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
            stop();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
