package app.player.sound;

/**
 * States of EaglePlayer: IDLE, then PREPARING while the source loads, STARTED while playing and
 * PAUSED; stop brings it back to IDLE. The same values as MusicPlayer's states.
 */
public class EaglePlayerState {
    public static final int IDLE = 0;       //Idle
    public static final int PREPARING = 1;  //Preparing the data source
    public static final int STARTED = 2;    //Play
    public static final int PAUSED = 3;     //Pause
}
