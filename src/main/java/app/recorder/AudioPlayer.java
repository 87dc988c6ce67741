/*
 * Wraps one MediaPlayer and one AudioFocusHelper held in static fields, so every AudioPlayer,
 * including the lazily created singleton, drives the same player. init must run first, because it
 * creates the focus helper that stop and PlayerPreparedListener use. play, stop, isPlaying and
 * setOnCompletionListener then act on that shared player.
 */
package app.recorder;

import android.content.Context;
import android.media.MediaPlayer;

import app.player.AudioFocusHelper;

@SuppressWarnings("deprecation")
public class AudioPlayer {

  public static AudioPlayer instance                    = null;
  public static AudioFocusHelper focusHandler           = null;
  public static MediaPlayer player                      = null;

  public static void init(Context context){
    player = new MediaPlayer();
    focusHandler = new AudioFocusHelper(context);
  }

  public void play(String path){
    if(player == null){
      player = new MediaPlayer();
    }
    try{
      if (player.isPlaying()) {
        player.stop();
      }
      // reset returns the player to its idle state, where setDataSource is allowed again even
      // after a previous file was loaded.
      player.reset();
      player.setDataSource(path);
      player.prepare();
      player.setOnPreparedListener(new PlayerPreparedListener(this));
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  public boolean isPlaying() {
    if(player != null){
      return player.isPlaying();
    }
    return false;
  }

  public void stop(){
    if (player != null && player.isPlaying()) {
      player.stop();
      focusHandler.mAudioManager.abandonAudioFocus(focusHandler);
    }
  }

  public void setOnCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
    if(player != null){
      player.setOnCompletionListener(completionListener);
    }
  }

  public static AudioPlayer getInstance() {
    if (instance == null) {
      instance = new AudioPlayer();
    }
    return instance;
  }
}
