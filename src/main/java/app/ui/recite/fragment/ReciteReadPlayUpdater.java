/*
 * Consumer that ignores its value and refreshes ReciteReadHomeworkFragment's ivPlay from
 * taskVoiceUrl. A null or empty URL disables the button and shows the unable icon. Otherwise it
 * enables the button with the stop icon and stops the shared MusicPlayer.
 */
package app.ui.recite.fragment;

import app.player.MusicPlayer;

import com.torletia.student.R;
import com.torletia.student.ui.feature.chinesehomework.fragment.ReciteReadHomeworkFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReciteReadPlayUpdater implements Consumer {

    public final ReciteReadHomeworkFragment reciteReadHomeworkFragment;

    @Override
    public final void accept(Object obj) {
        if (reciteReadHomeworkFragment.taskVoiceUrl == null || reciteReadHomeworkFragment.taskVoiceUrl.equals("")) {
            reciteReadHomeworkFragment.ivPlay.setImageResource(R.drawable.icon_voice_stop_unable);
            reciteReadHomeworkFragment.ivPlay.setEnabled(false);
            return;
        }
        reciteReadHomeworkFragment.ivPlay.setImageResource(R.drawable.icon_voice_stop);
        reciteReadHomeworkFragment.ivPlay.setEnabled(true);
        // Stop is called without checking isPlaying, but only on the path where a URL exists.
        MusicPlayer.InstanceHolder.instance.stop();
    }

    public ReciteReadPlayUpdater(ReciteReadHomeworkFragment reciteReadHomeworkFragment) {
        this.reciteReadHomeworkFragment = reciteReadHomeworkFragment;
    }
}
