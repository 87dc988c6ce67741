package app.player.sound;

import app.common.AppLogger;
import app.player.AudioFocusHelper;
import app.pref.util.SpUtils;
import app.util2.AppUtils;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.torletia.student.bean.EagleDetail;
import com.torletia.student.ui.fragment.EagleSoundListFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;

/**
 * Same state machine as MusicPlayer. The playlist is EagleSoundListFragment.bookVideos, and the
 * current index is kept in default shared preferences under "play_position", so it survives
 * restarts.
 */
public class EaglePlayer {

    public MediaPlayer mediaPlayer;
    public AudioFocusHelper audioFocus;

    public final List<EaglePlaybackListener> listeners = new ArrayList<>();

    public Handler handler;

    public int state = EaglePlayerState.IDLE;

    private EaglePlayer() {}

    //The singleton holder holds the single instance of the player.
    private static class InstanceHolder {
        private static EaglePlayer instance = new EaglePlayer();
    }

    public static EaglePlayer getInstance(){
        return InstanceHolder.instance;
    }

    // The name the episode list and the play screen use; App sets the player up at start.
    public static final EaglePlayer instance = getInstance();


    public boolean isPlaying(){
        return state == EaglePlayerState.STARTED;
    }

    public boolean isPaused(){
        return state == EaglePlayerState.PAUSED;
    }

    public boolean isPreparing(){
        return state == EaglePlayerState.PREPARING;
    }

    public void init(Context context){
        context.getApplicationContext();
        audioFocus = new AudioFocusHelper(context);
        audioFocus.onLoss = this::stop;

        mediaPlayer = new MediaPlayer();


        //Init a handler on the main looper
        handler = new Handler(Looper.getMainLooper());

        //Play the next item when playback completes
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // Advances to the next item. playIndex wraps past the end, so the list loops: with
                // 5 items, finishing index 4 asks for 5 and plays 0.
                if (!EagleSoundListFragment.bookVideos.isEmpty()) {
                    playIndex(getSavedPosition() + 1);
                }
            }
        });

        //Start player when it is prepared.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // A prepare that completes after the state has left PREPARING does not start
                // playback.
                if(isPreparing()){
                    resume();
                }
            }
        });

        //Tell client onBufferingUpdate
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                for (EaglePlaybackListener listener : listeners) {
                    listener.onBufferingUpdate(percent);
                }
            }
        });
    }


    //Pause current play
    public void pause() {
        //If player is playing, pause play and release resource
        if (isPlaying()) {
            //Pause player
            mediaPlayer.pause();
            state = EaglePlayerState.PAUSED;
            //Cancel progress update
            handler.removeCallbacks(progressRunnable);
            //Release focus
            audioFocus.mAudioManager.abandonAudioFocus(audioFocus);
            //Tell player activity is paused
            for (EaglePlaybackListener listener : listeners){
                listener.onPlayerPause();
            }
        }
    }

    //Resume play
    public void resume() {
        //If player is preparing or paused, start player
        if (isPreparing() || isPaused()) {
            //Check out the audio focus
            boolean flassFea = audioFocus.requestFocus();
            //If player gets focus, start playing and publishing progress.
            if(flassFea){
                mediaPlayer.start();
                state = EaglePlayerState.STARTED;
                //Start call progress back frequently
                handler.removeCallbacks(progressRunnable);
                handler.post(progressRunnable);
                //Tell client playerStart
                for (EaglePlaybackListener listener : listeners) {
                    listener.onPlayerStart();
                }
            }
        }
    }

    /**
     * Stopping from IDLE does nothing. Otherwise pause releases focus and progress updates before
     * the reset.
     */
    public void stop(){
        if (state == EaglePlayerState.IDLE) {
            return;
        }
        pause();
        mediaPlayer.reset();
        state = EaglePlayerState.IDLE;
    }



    /**
     * An index inside the list plays that item. A negative index or one past the end plays item 0.
     * Listeners get onChange and then onChangeStatus with the index actually played. An empty list
     * does nothing.
     */
    public void playIndex(int index) {
        if (EagleSoundListFragment.bookVideos.isEmpty()) return;
        if (index >= 0 && index < EagleSoundListFragment.bookVideos.size()) {
            // The position is saved before loading, so the stored index changes even if
            // setDataSource throws.
            savePosition(index);
            // This reads back the index just saved, so it cannot be null here because the list is
            // non-empty.
            EagleDetail.Data.BookVideosBean video = getCurrentVideo();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(video.getVoiceUrl());
                mediaPlayer.prepareAsync();
                //Only prepare data source
                state = EaglePlayerState.PREPARING;
                for (EaglePlaybackListener listener : listeners) {
                    listener.onChange(video);
                    listener.onChangeStatus(index);
                }

            } catch (IOException e) {
                // Only IOException is handled here. The player has been reset, so the state is IDLE.
                state = EaglePlayerState.IDLE;
                e.printStackTrace();
                AppUtils.showShortToast("当前歌曲无法播放");
            }
        } else if (index < 0) {
            savePosition(0);
            EagleDetail.Data.BookVideosBean video = getCurrentVideo();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(video.getVoiceUrl());
                mediaPlayer.prepareAsync();
                //Only prepare data source
                state = EaglePlayerState.PREPARING;

                for (EaglePlaybackListener listener : listeners) {
                    listener.onChange(video);
                    listener.onChangeStatus(0);
                }
            } catch (IOException e) {
                state = EaglePlayerState.IDLE;
                e.printStackTrace();
                AppUtils.showShortToast("当前歌曲无法播放");
            }
        } else if (index >= EagleSoundListFragment.bookVideos.size()) {
            savePosition(0);
            EagleDetail.Data.BookVideosBean video = getCurrentVideo();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(video.getVoiceUrl());
                mediaPlayer.prepareAsync();
                //Only prepare data source
                state = EaglePlayerState.PREPARING;

                for (EaglePlaybackListener listener : listeners) {
                    listener.onChange(video);
                    listener.onChangeStatus(0);
                }
            } catch (IOException e) {
                state = EaglePlayerState.IDLE;
                e.printStackTrace();
                AppUtils.showShortToast("当前歌曲无法播放");
            }
        }
    }

    /**
     * 保存index
     *
     */
    private void savePosition(int index) {
        // apply writes to disk later but updates the in-memory value at once, so getSavedPosition
        // right after sees the new index. SpUtils.appContext must already be set.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SpUtils.appContext);
        preferences.edit().putInt("play_position", index).apply();
    }

    /**
     * 获取已点评位置
     */
    public int getSavedPosition() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SpUtils.appContext);
        int position = preferences.getInt("play_position", 0);
        AppLogger.error("Preferences-已点评位置1 = " + position);
        if (position >= 0 && position < EagleSoundListFragment.bookVideos.size()) {
            return position;
        } else {
            PreferenceManager.getDefaultSharedPreferences(SpUtils.appContext).edit().putInt("play_position", 0).apply();
            return 0;
        }
    }

    public EagleDetail.Data.BookVideosBean getCurrentVideo() {
        // Returns null for an empty list, since get would otherwise throw.
        if (EagleSoundListFragment.bookVideos.isEmpty()) {
            return null;
        }
        return EagleSoundListFragment.bookVideos.get(getSavedPosition());
    }


    //Publishes the playback position every 300 ms while playing

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself every 300 ms even when not playing, and it stops only
            // when pause removes it.
            if (EaglePlayer.this.isPlaying()) {
                //Traverse broadcast u update the state
                for (EaglePlaybackListener listener : listeners) {
                    listener.onPublish(mediaPlayer.getCurrentPosition());
                }
            }
            //Request resend
            handler.postDelayed(this, 300);
        }
    };

}
