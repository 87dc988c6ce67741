package app.player;

import app.recorder.AudioPlayer;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    public AudioManager mAudioManager;
    // What a permanent loss stops: the recorder's player, unless the player that holds this helper
    // sets its own stop here.
    public Runnable onLoss = () -> AudioPlayer.getInstance().stop();
    public AudioFocusHelper(Context ctx) {
        mAudioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
    }

    //Focus request
    public boolean requestFocus() {
        // Any result other than granted counts as refusal, and callers then do not start playback.
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED ==
                mAudioManager.requestAudioFocus(this,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
    }

    // The names EagleAudioPlayer calls.
    public boolean requestAudioFocus() {
        return requestFocus();
    }

    public void abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only a permanent loss stops playback. Transient loss and ducking leave it running.
        if(focusChange==AudioManager.AUDIOFOCUS_LOSS){
            //Stop playback when focus is lost
            onLoss.run();
        }
    }
}
