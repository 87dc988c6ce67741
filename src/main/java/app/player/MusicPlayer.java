package app.player;

import app.common.AppLogger;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Singleton player whose state moves from IDLE to PREPARING to STARTED and PAUSED, and back to
 * IDLE through stop. Call init before anything else, because mediaPlayer, handler and audioFocus
 * stay null until then.
 */
public class MusicPlayer {

    public Context appContext;
    public MediaPlayer mediaPlayer;
    public AudioFocusHelper audioFocus;

    public final List<PlaybackListener> listeners = new ArrayList<>();

    public Handler handler;

    /**
     * Every transition method checks this value before touching MediaPlayer, so a call made in the
     * wrong state does nothing.
     */
    public int state = State.IDLE;

    private MusicPlayer() {}

    //The singleton holder holds the single instance of the player.
    public static class InstanceHolder {
        public static MusicPlayer instance = MusicPlayer.INSTANCE;
        public static final MusicPlayer INSTANCE = MusicPlayer.INSTANCE;
    }

    // Other names under which callers reach the same single instance.
    public static class Holder {
        public static final MusicPlayer INSTANCE = MusicPlayer.INSTANCE;
    }

    public static class SingletonHolder {
        public static final MusicPlayer INSTANCE = MusicPlayer.INSTANCE;
    }

    public static class PlayerHolder {
        public static final MusicPlayer INSTANCE = MusicPlayer.INSTANCE;
    }

    // The one instance lives here, so every holder sees it whichever class is initialised first.
    public static final MusicPlayer INSTANCE = new MusicPlayer();

    public static MusicPlayer getInstance(){
        return InstanceHolder.instance;
    }


    public boolean isPlaying(){
        return state == State.STARTED;
    }

    public boolean isPaused(){
        return state == State.PAUSED;
    }

    public boolean isPreparing(){
        return state == State.PREPARING;
    }

    public void init(Context context){
        appContext = context.getApplicationContext();
        audioFocus = new AudioFocusHelper(context);
        audioFocus.onLoss = this::stop;

        mediaPlayer = new MediaPlayer();


        //Init a handler on the main looper
        handler = new Handler(Looper.getMainLooper());

        //Tell listeners playback completed
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // A finished track is marked PAUSED rather than IDLE, so togglePlayPause can
                // resume it. Listeners get completePlay instead of onPlayerPause.
                if(isPlaying()){
                    //Pause player
                    mediaPlayer.pause();
                    state = State.PAUSED;
                    //Cancel progress update
                    handler.removeCallbacks(progressRunnable);
                    //Release focus
                    audioFocus.mAudioManager.abandonAudioFocus(audioFocus);
                    //Tell listeners playback completed
                    for (PlaybackListener listener : listeners){
                        listener.completePlay();
                    }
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
                for (PlaybackListener listener : listeners) {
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
            state = State.PAUSED;
            //Cancel progress update
            handler.removeCallbacks(progressRunnable);
            //Release focus
            audioFocus.mAudioManager.abandonAudioFocus(audioFocus);
            //Tell player activity is paused
            for (PlaybackListener listener : listeners){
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
                state = State.STARTED;
                //Start call progress back frequently
                handler.removeCallbacks(progressRunnable);
                handler.post(progressRunnable);
                //Tell client playerStart
                for (PlaybackListener listener : listeners) {
                    listener.onPlayerStart();
                }
            }
        }
    }

    public void stop(){
        if (state == State.IDLE) {
            return;
        }
        // pause runs first so that focus is released, progress is cancelled and listeners are told
        // before the reset. While preparing, pause does nothing.
        pause();
        mediaPlayer.reset();
        state = State.IDLE;
    }

    //Load a music resource and prepare it asynchronously
    public void load(String trackUrl) {
        try {
            // reset returns the player to Idle, the only state in which setDataSource is accepted.
            // Listeners hear onChange only when the source is accepted.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(trackUrl);
            mediaPlayer.prepareAsync();
            //Only prepare data source
            state = State.PREPARING;

            for (PlaybackListener listener : listeners) {
                listener.onChange(trackUrl);
            }

        } catch (IOException e) {
            AppLogger.error(e.getMessage());
            // This uses appContext, so init must have run.
            Toast.makeText(appContext, "当前歌曲无法播放", Toast.LENGTH_SHORT).show();
        } catch (Exception e){
            AppLogger.error(e.getMessage());
            // The player was reset above, so it is idle now.
            state = State.IDLE;
        }
    }

    //Publishes the playback position every 300 ms while playing

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself every 300 ms even when not playing, and it stops only
            // when pause removes it.
            if (MusicPlayer.this.isPlaying()) {
                //Traverse broadcast u update the state
                for (PlaybackListener listener : listeners) {
                    listener.onPublish(mediaPlayer.getCurrentPosition());
                }
            }
            //Request resend
            handler.postDelayed(this, 300);
        }
    };

    public void togglePlayPause(){
        //If state is preparing, stop player
        if (isPreparing()) {
            // Stopping while preparing cancels the load. An IDLE player ignores the toggle.
            stop();
        } else if (isPlaying()) {
            pause();
        } else if (isPaused()) {
            resume();
        }
    }

    /**
     * This prepares synchronously and blocks the calling thread until the source is ready. It
     * measures on a player of its own, so playback and the state field are untouched, and
     * returns the duration in milliseconds, or 0 when the source can't be read.
     */
    public static int prepareSource(String tractUrl){
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(tractUrl);
            player.prepare();
            return player.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } finally {
            player.release();
        }
    }

    /**
     * Kinds of playing status
     */
    private class State {
        static final int IDLE = 0;     //Idle
        static final int PREPARING = 1;//Preparing the data source
        static final int STARTED = 2; //Play
        static final int PAUSED = 3;  //Pause
    }

}
