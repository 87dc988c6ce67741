package app.player;

/**
 * Call back player status function
 */
public interface PlaybackListener {

    //Called when a new track is loaded
    void onChange(String newTrackUrl);

    //Called when playback starts
    void onPlayerStart();
    //Called when playback pauses
    void onPlayerPause();
    //Called when update progress
    void onPublish(int progress);
    //Called when playback completes
    void completePlay();
    //Called when buffering progress changes
    void onBufferingUpdate(int percent);
}
