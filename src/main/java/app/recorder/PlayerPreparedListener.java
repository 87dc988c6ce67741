/*
 * Starts the prepared MediaPlayer only when the shared focus helper grants audio focus; the
 * AudioPlayer argument is ignored.
 */
package app.recorder;

import android.media.MediaPlayer;

public class PlayerPreparedListener
    implements MediaPlayer.OnPreparedListener {

  public PlayerPreparedListener(AudioPlayer player) {}

  @Override public void onPrepared(MediaPlayer mp) {
    if (AudioPlayer.focusHandler.requestFocus()) {
      mp.start();
    }
  }
}
