/*
 * Plays the audio items of an album, one at a time, from the static list
 * `EagleSoundListFragment.bookVideos`, through a single shared `MediaPlayer`. A small state
 * machine controls what each call may do. `play` moves it to preparing, the prepared callback
 * starts playback, and pause or stop move it on from there. The index of the current item is kept
 * through `Preferences`, not in a field. Completion of an item calls `next`, so playback runs on
 * through the list. Registered listeners get track changes, start and pause events, buffering
 * percent, and progress posted every `TIME_UPDATE` milliseconds on the main thread. `init` must
 * run once before any other method, because the player, handler and focus helper stay null until
 * then.
 */
package com.torletia.student.music.eagle;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torletia.student.bean.EagleDetail;
import app.player.AudioFocusHelper;
import app.player.MusicPlayer;
import com.torletia.student.music.preference.Preferences;
import com.torletia.student.ui.fragment.EagleSoundListFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 播放器核心 专辑中的音频文件
 */
public class EagleAudioPlayer {
    /**
     * Interval in milliseconds between progress reports from `mPublishRunnable`.
     */
    private static final long TIME_UPDATE = 300L;

    /**
     * `play` sets PREPARING, `startPlayer` sets PLAYING, `pausePlayer` sets PAUSE, and
     * `stopPlayer` or a failed `play` sets IDLE; the public getters and commands check these
     * values before they touch the player.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    /**
     * Listeners are called in the order they were added; `addOnPlayEventListener` rejects one that
     * is already present.
     */
    private final List<OnPlayerEventListenerUtil> listeners = new ArrayList<>();

    private Context context;
    private MediaPlayer mediaPlayer;
    private AudioFocusHelper audioFocusManager;

    /**
     * Bound to the main looper, so the progress runnable always runs on the UI thread.
     */
    private Handler handler;

    private int state = STATE_IDLE;

    private EagleAudioPlayer() {
    }

    /**
     * The holder class is only initialized on the first `get()`, and JVM class initialization
     * creates the single instance exactly once.
     */
    private static class SingletonHolder {
        private static EagleAudioPlayer instance = new EagleAudioPlayer();
    }

    public static EagleAudioPlayer get() {
        return SingletonHolder.instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        audioFocusManager = new AudioFocusHelper(context);
        // Losing audio focus does a full stop, which resets the player and returns the state to
        // IDLE.
        audioFocusManager.onLoss = this::stopPlayer;
        mediaPlayer = new MediaPlayer();
        handler = new Handler(Looper.getMainLooper());

        // At the end of an item the next one plays; after the last item, `play` wraps the index
        // back to 0.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                next();
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only if the state is still PREPARING, so a prepare that finishes
                // after the state has changed does not start audio.
                if (isPreparing()) {
                    startPlayer();
                }
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                for (OnPlayerEventListenerUtil listener : listeners) {
                    listener.onBufferingUpdate(percent);
                }
            }
        });
    }

    /**
     * Duplicates are detected with `equals` through `List.contains`.
     */
    public void addOnPlayEventListener(OnPlayerEventListenerUtil listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListenerUtil listener) {
        listeners.remove(listener);
    }

    /**
     * 播放音频列表里的某一首音频
     */
    public void play(int position) {
        //列表为空时不播放
        if (EagleSoundListFragment.bookVideos.isEmpty()) {
            return;
        }
        // With 5 items: position 2 plays item 2, -1 plays item 0, and 5 also plays item 0.
        if (position >= 0 && position < EagleSoundListFragment.bookVideos.size()) {
            setPlayPosition(position);
        } else if (position < 0) {
            //位置小于0时从第一首开始
            setPlayPosition(0);
            // The local index is reset too, so `onChangeStatus` reports the index that actually
            // plays.
            position = 0;
        } else if (position >= EagleSoundListFragment.bookVideos.size()) {
            //处理当前待播放的音频数量数组length跟上次点击的音频位置大于等于数组的长度，表示当前待播放的列表最后一首已播放完，要从新的列表第一首开始
            setPlayPosition(0);
            position = 0;
        }

        // The item is read back through `getPlayPosition()`, not taken from the local position.
        EagleDetail.Data.BookVideosBean conema = getPlayMusic();
        try {
            // `setDataSource` requires the player's idle state, so any earlier clip is reset
            // first.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(conema.getVoiceUrl());
            // The call returns at once; playback begins later in the prepared callback.
            mediaPlayer.prepareAsync();
            state = STATE_PREPARING;
            for (OnPlayerEventListenerUtil listener : listeners) {
                listener.onChange(conema);
                listener.onChangeStatus(position);
            }
        } catch (IOException e) {
            e.printStackTrace();
            state = STATE_IDLE;
            ToastUtils.showShort("当前歌曲无法播放");
        }
    }

    private void setPlayPosition(int position) {
        Preferences.savePlayPosition(position);
    }

    /**
     * 当前播放的音频
     */
    public EagleDetail.Data.BookVideosBean getPlayMusic() {
        // Returns null when the list is empty.
        if (EagleSoundListFragment.bookVideos.isEmpty()) return null;
        return  EagleSoundListFragment.bookVideos.get(getPlayPosition());
    }

    /**
     * 播放的是列表的第几个
     */
    public int getPlayPosition() {
        // An out-of-range value is stored back as 0 and 0 is returned; for example, a stored 7
        // with 5 items gives 0.
        int position =  Preferences.getPlayPosition1();
        LogUtils.e("Preferences-已点评位置1 = " + position);
        if (position<0 || position >= EagleSoundListFragment.bookVideos.size()){
            Preferences.savePlayPosition1(0);
            return 0;
        }
        return position;
    }

    public void prev() {
        if (EagleSoundListFragment.bookVideos.isEmpty()) {
            return;
        }
        // At index 0 this asks for -1, which `play` turns into item 0, so the first item restarts.
        int position = getPlayPosition() - 1;
        play(position);
    }

    public void next() {
        if (EagleSoundListFragment.bookVideos.isEmpty()) {
            return;
        }
        // At the last index of 5 items this asks for 5, which `play` wraps to item 0.
        int position = getPlayPosition() + 1;
        play(position);
    }

    /**
     * Preparing is cancelled, playing pauses and paused resumes; in IDLE nothing happens.
     */
    public void playPause() {
        if (isPreparing()) {
            stopPlayer();
        } else if (isPlaying()) {
            pausePlayer();
        } else if (isPausing()) {
            startPlayer();
        }
    }

    public void startPlayer() {
        // Runs only from PREPARING or PAUSE.
        if (!isPreparing() && !isPausing()) {
            return;
        }
        // If focus is refused, the state stays as it was and nothing plays.
        if (audioFocusManager.requestAudioFocus()) {
            mediaPlayer.start();
            state = STATE_PLAYING;
            // Starts the progress loop that `pausePlayer` cancels.
            handler.post(mPublishRunnable);
            for (OnPlayerEventListenerUtil listener : listeners) {
                listener.onPlayerStart();
            }
        }
    }

    public void pausePlayer() {
        pausePlayer(true);
    }

    /**
     * Passing false pauses but keeps audio focus.
     */
    public void pausePlayer(boolean abandonFocus) {
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        state = STATE_PAUSE;
        // Ends the progress loop so no positions are published while paused.
        handler.removeCallbacks(mPublishRunnable);
        if (abandonFocus) {
            audioFocusManager.abandonAudioFocus();
        }
        for (OnPlayerEventListenerUtil listener : listeners) {
            listener.onPlayerPause();
        }
    }

    /**
     * `pausePlayer` acts only when playing, and `reset` also drops any pending prepare.
     */
    public void stopPlayer() {
        if (isIdle()) {
            return;
        }
        pausePlayer();
        mediaPlayer.reset();
        state = STATE_IDLE;
    }

    public void seekTo(int msec) {
        // `onPublish` gets the target at once, so listeners need not wait for the next progress
        // tick.
        if (!isPlaying() && !isPausing()) {
            return;
        }
        mediaPlayer.seekTo(msec);
        for (OnPlayerEventListenerUtil listener : listeners) {
            listener.onPublish(msec);
        }
    }

    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    public long getDuration() {
        // Returns 0 in IDLE and PREPARING, when no length is known yet.
        if (!isPlaying() && !isPausing()) {
            return 0;
        }
        return mediaPlayer.getDuration();
    }

    /**
     * 获取播放资源的时长
     */
    public int getTime(String url) {
        // The prepare is synchronous and blocks the calling thread. It uses a separate player
        // instance from playback.
        return MusicPlayer.prepareSource(url);
    }

    public long getAudioPosition() {
        if (!isPlaying() && !isPausing()) {
            return 0;
        }
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * Calls made directly on the returned player do not update `state` or notify listeners.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }


    /**
     * Reports the position while playing and always posts itself again; only `removeCallbacks` in
     * `pausePlayer` ends the loop.
     */
    private Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                for (OnPlayerEventListenerUtil listener : listeners) {
                    listener.onPublish(mediaPlayer.getCurrentPosition());
                }
            }
            handler.postDelayed(this, TIME_UPDATE);
        }
    };
}
