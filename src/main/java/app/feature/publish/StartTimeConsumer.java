/*
 * Takes a picked start time, stores it on PublishBookActivity and checks it against today's date.
 * Depending on that check it shows a toast or sets the start label.
 */
package app.feature.publish;

import com.blankj.utilcode.util.ToastUtils;
import app.common.DateUtils;

import com.torletia.student.ui.feature.hotpush.publishbook.PublishBookActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class StartTimeConsumer implements Consumer {
    public final PublishBookActivity activity;

    public StartTimeConsumer(PublishBookActivity publishBookActivity) {
        this.activity = publishBookActivity;
    }

    @Override
    public final void accept(Object obj) {
        PublishBookActivity activity = this.activity;
        String selected = (String) obj;
        // This is stored before the check, so a rejected pick still becomes the startTime that
        // EndTimeConsumer later reads.
        activity.startTime = selected;
        // A day before today is rejected.
        if (PublishBookActivity.getCompareDateNum(DateUtils.formatTime("yyyy-MM-dd", System.currentTimeMillis()), selected) < 0L) {
            ToastUtils.showShort("\u9009\u62e9\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
        } else {
            // Unlike the end-time label, the picked text is shown as given, without reformatting.
            activity.tvStarttime.setText("\u5f00\u59cb\u65f6\u95f4: " + selected);
        }
    }
}
