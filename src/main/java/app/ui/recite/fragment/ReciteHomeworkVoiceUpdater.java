/*
 * Consumer that ignores its value and refreshes ReciteHomeworkFragment's ivPlay from taskVoiceUrl.
 * A null or empty URL disables the button and shows the unable icon. Otherwise the button is
 * enabled with the stop icon, and the shared MusicPlayer is paused if it is playing.
 */
package app.ui.recite.fragment;

import app.player.MusicPlayer;

import com.torletia.student.R;
import com.torletia.student.ui.feature.chinesehomework.fragment.ReciteHomeworkFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReciteHomeworkVoiceUpdater implements Consumer {

    public final ReciteHomeworkFragment reciteHomeworkFragment;

    @Override
    public final void accept(Object obj) {
        if (reciteHomeworkFragment.taskVoiceUrl == null || reciteHomeworkFragment.taskVoiceUrl.equals("")) {
            reciteHomeworkFragment.ivPlay.setImageResource(R.drawable.icon_voice_stop_unable);
            reciteHomeworkFragment.ivPlay.setEnabled(false);
            return;
        }
        reciteHomeworkFragment.ivPlay.setImageResource(R.drawable.icon_voice_stop);
        reciteHomeworkFragment.ivPlay.setEnabled(true);
        // Pausing happens only on the enabled path, so with no URL any playback keeps running.
        if (MusicPlayer.InstanceHolder.instance.isPlaying()) {
            MusicPlayer.InstanceHolder.instance.pause();
        }
    }

    public ReciteHomeworkVoiceUpdater(ReciteHomeworkFragment reciteHomeworkFragment) {
        this.reciteHomeworkFragment = reciteHomeworkFragment;
    }
}
