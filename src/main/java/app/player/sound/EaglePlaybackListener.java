package app.player.sound;

import com.torletia.student.bean.EagleDetail;

/**
 * Call back player status function
 */
public interface EaglePlaybackListener {

    //Called when a new item is loaded
    void onChange(EagleDetail.Data.BookVideosBean video);

    //Called when playback starts
    void onPlayerStart();
    //Called when playback pauses
    void onPlayerPause();
    //Called when update progress
    void onPublish(int progress);
    //Called when buffering progress changes
    void onBufferingUpdate(int percent);
    //Called when change status
    void onChangeStatus(int position);
}
