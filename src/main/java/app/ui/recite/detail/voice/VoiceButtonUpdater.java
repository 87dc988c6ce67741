/*
 * Consumer that ignores its value and sets ChineseHomeWorkDetailActivityNew's play button from
 * taskVoiceUrl. A null or empty URL shows the disabled icon and disables ivPlay. Any other URL
 * shows the normal stop icon and enables it.
 */
package app.ui.recite.detail.voice;

import com.torletia.student.R;
import com.torletia.student.ui.feature.chinesehomework.detail.detailNew.ChineseHomeWorkDetailActivityNew;

import io.reactivex.rxjava3.functions.Consumer;

public final class VoiceButtonUpdater implements Consumer {

    public final ChineseHomeWorkDetailActivityNew chineseHomeWorkDetailActivityNew;

    @Override
    public final void accept(Object obj) {
        // The null test must come first, since calling equals on a null URL would throw.
        if (chineseHomeWorkDetailActivityNew.taskVoiceUrl == null || chineseHomeWorkDetailActivityNew.taskVoiceUrl.equals("")) {
            chineseHomeWorkDetailActivityNew.ivPlay.setImageResource(R.drawable.icon_voice_stop_unable);
            chineseHomeWorkDetailActivityNew.ivPlay.setEnabled(false);
            return;
        }
        chineseHomeWorkDetailActivityNew.ivPlay.setImageResource(R.drawable.icon_voice_stop);
        chineseHomeWorkDetailActivityNew.ivPlay.setEnabled(true);
    }

    public VoiceButtonUpdater(ChineseHomeWorkDetailActivityNew chineseHomeWorkDetailActivityNew) {
        this.chineseHomeWorkDetailActivityNew = chineseHomeWorkDetailActivityNew;
    }
}
