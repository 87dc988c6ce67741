/*
 * Consumer that ignores its value, pauses the shared MusicPlayer if it is playing, and then sets
 * ReciteReadHomeworkFragment's ivPlay from taskVoiceUrl. A null or empty URL disables the button
 * and shows the unable icon; any other URL enables it with the stop icon.
 */
package app.ui.recite.fragment;

import app.player.MusicPlayer;

import com.torletia.student.R;
import com.torletia.student.ui.feature.chinesehomework.fragment.ReciteReadHomeworkFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class ReciteReadVoiceUpdater implements Consumer {

    public final ReciteReadHomeworkFragment reciteReadHomeworkFragment;

    @Override
    public final void accept(Object obj) {
        // Throws NullPointerException before the player is touched if the consumer was built with
        // a null fragment.
        Objects.requireNonNull(reciteReadHomeworkFragment);
        // The pause comes before the URL check, so playback pauses even when the button ends up
        // disabled.
        if (MusicPlayer.InstanceHolder.instance.isPlaying()) {
            MusicPlayer.InstanceHolder.instance.pause();
        }
        if (reciteReadHomeworkFragment.taskVoiceUrl == null || reciteReadHomeworkFragment.taskVoiceUrl.equals("")) {
            reciteReadHomeworkFragment.ivPlay.setImageResource(R.drawable.icon_voice_stop_unable);
            reciteReadHomeworkFragment.ivPlay.setEnabled(false);
            return;
        }
        reciteReadHomeworkFragment.ivPlay.setImageResource(R.drawable.icon_voice_stop);
        reciteReadHomeworkFragment.ivPlay.setEnabled(true);
    }

    public ReciteReadVoiceUpdater(ReciteReadHomeworkFragment reciteReadHomeworkFragment) {
        this.reciteReadHomeworkFragment = reciteReadHomeworkFragment;
    }
}
