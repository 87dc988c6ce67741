/*
 * Drives the EaglePlayer singleton over three fake episodes and records, in heard, the order in
 * which it reports episode changes, index changes, starts and pauses.
 */
package app.player.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torletia.student.bean.EagleDetail.Data.BookVideosBean;
import com.torletia.student.ui.fragment.EagleSoundListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The Eagle episode player (App.onCreate sets it up) on Robolectric's MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
public class EaglePlayerTest {

    final EaglePlayer player = EaglePlayer.getInstance();
    final List<String> heard = new ArrayList<>();

    @Before
    public void episodes() {
        // The player is shared by every test, so each one begins by stopping it and replacing its
        // episode list and listeners.
        player.stop();
        EagleSoundListFragment.bookVideos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            BookVideosBean v = new BookVideosBean();
            v.title = "e" + i;
            v.voiceUrl = "https://media.example/" + i + ".mp3";
            // Robolectric's MediaPlayer only prepares sources it was told about; each address is
            // given a 60000 ms length.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(v.voiceUrl), new ShadowMediaPlayer.MediaInfo(60000, 0));
            EagleSoundListFragment.bookVideos.add(v);
        }
        player.listeners.clear();
        player.listeners.add(new EaglePlaybackListener() {
            @Override public void onChange(BookVideosBean v) { heard.add(v.title); }
            @Override public void onChangeStatus(int i) { heard.add("#" + i); }
            @Override public void onPlayerStart() { heard.add("start"); }
            @Override public void onPlayerPause() { heard.add("pause"); }
            @Override public void onPublish(int p) { }
            @Override public void onBufferingUpdate(int p) { }
        });
    }

    @Test
    public void outsideIndexPlaysFirstEpisode() {
        // Index 1 is played directly; 3 is past the last of the three episodes and -1 is below
        // zero, and both are expected to play episode 0.
        player.playIndex(1);
        assertTrue(player.isPreparing());
        assertEquals(1, player.getSavedPosition());
        player.playIndex(3);
        player.playIndex(-1);
        assertEquals(List.of("e1", "#1", "e0", "#0", "e0", "#0"), heard);
        assertSame(EagleSoundListFragment.bookVideos.get(0), player.getCurrentVideo());
    }

    @Test
    public void preparedEpisodeStartsPausesAndMovesOn() {
        player.pause();
        assertEquals(EaglePlayerState.IDLE, player.state);
        player.playIndex(2);
        // Running the main looper lets the shadow's asynchronous prepare finish, after which the
        // episode starts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        player.pause();
        assertTrue(player.isPaused());
        player.resume();
        // Finishing episode 2, the last, moves on to episode 0, so the saved position is 0 and a
        // new prepare is underway.
        shadowOf(player.mediaPlayer).invokeCompletionListener();
        assertEquals(0, player.getSavedPosition());
        assertTrue(player.isPreparing());
        player.stop();
        assertEquals(EaglePlayerState.IDLE, player.state);
        // Resume reports start again; stop adds no event.
        assertEquals(List.of("e2", "#2", "start", "pause", "start", "e0", "#0"), heard);
    }
}
