// Stand-in for StarrySky's MusicManager (not the real library): plays a list of SongInfo urls one after another with a MediaPlayer and tells the registered listeners what happens.
package com.lzx.starrysky.manager;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.lzx.starrysky.model.SongInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MusicManager {

    private static MusicManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnPlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<SongInfo> playList = new ArrayList<>();
    private int index;
    private MediaPlayer player;
    private boolean prepared;
    private int bufferedPercent;

    public static synchronized MusicManager getInstance() {
        if (instance == null) {
            instance = new MusicManager();
        }
        return instance;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    /** Replaces the play list and plays the song at index. */
    public void playMusic(List<SongInfo> songInfos, int index) {
        playList.clear();
        if (songInfos != null) {
            playList.addAll(songInfos);
        }
        if (index >= 0 && index < playList.size()) {
            play(index);
        }
    }

    /** True while nothing is loaded (before the first song and after a stop or an error). */
    public boolean isIdea() {
        return player == null;
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void pauseMusic() {
        if (isPlaying()) {
            player.pause();
            for (OnPlayerEventListener l : listeners) {
                l.onPlayerPause();
            }
        }
    }

    public void seekTo(long position) {
        if (player != null && prepared) {
            player.seekTo((int) position);
        }
    }

    public long getPlayingPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0L;
    }

    public long getBufferedPosition() {
        return getDuration() * bufferedPercent / 100;
    }

    public long getDuration() {
        return player != null && prepared ? player.getDuration() : 0L;
    }

    public boolean isSkipToPreviousEnabled() {
        return index > 0 && !playList.isEmpty();
    }

    public boolean isSkipToNextEnabled() {
        return index < playList.size() - 1;
    }

    public void skipToPrevious() {
        if (isSkipToPreviousEnabled()) {
            play(index - 1);
        }
    }

    public void skipToNext() {
        if (isSkipToNextEnabled()) {
            play(index + 1);
        }
    }

    /**
     * Each song gets a new MediaPlayer made in the app's own process, whereas StarrySky plays
     * through its own media service.
     */
    private void play(int newIndex) {
        release();
        index = newIndex;
        SongInfo song = playList.get(index);
        main.post(() -> {
            for (OnPlayerEventListener l : listeners) {
                l.onMusicSwitch(song);
            }
        });
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        prepared = false;
        bufferedPercent = 0;
        mp.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        mp.setOnPreparedListener(p -> {
            prepared = true;
            p.start();
            for (OnPlayerEventListener l : listeners) {
                l.onPlayerStart();
            }
        });
        mp.setOnBufferingUpdateListener((p, percent) -> bufferedPercent = percent);
        mp.setOnCompletionListener(p -> {
            for (OnPlayerEventListener l : listeners) {
                l.onPlayCompletion(song);
            }
            if (isSkipToNextEnabled()) {
                play(index + 1);
            } else {
                release();
                for (OnPlayerEventListener l : listeners) {
                    l.onPlayerStop();
                }
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            release();
            for (OnPlayerEventListener l : listeners) {
                l.onError(what, "播放失败");
            }
            return true;
        });
        try {
            mp.setDataSource(song.songUrl);
            mp.prepareAsync();
            main.post(() -> {
                for (OnPlayerEventListener l : listeners) {
                    l.onBuffering();
                }
            });
        } catch (Exception e) {
            release();
            main.post(() -> {
                for (OnPlayerEventListener l : listeners) {
                    l.onError(-1, String.valueOf(e.getMessage()));
                }
            });
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }
}
