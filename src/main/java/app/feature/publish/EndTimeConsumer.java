/*
 * Takes a picked end time, stores it on PublishBookActivity and checks it against the stored start
 * time. Depending on that check it shows a toast or the reformatted date label.
 */
package app.feature.publish;

import com.blankj.utilcode.util.ToastUtils;
import app.common.DateUtils;

import com.torletia.student.ui.feature.hotpush.publishbook.PublishBookActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class EndTimeConsumer implements Consumer {
    public final PublishBookActivity activity;

    public EndTimeConsumer(PublishBookActivity publishBookActivity) {
        this.activity = publishBookActivity;
    }

    @Override
    public final void accept(Object obj) {
        PublishBookActivity activity = this.activity;
        // The value is stored before the check, so endTime keeps the picked value even when it is
        // rejected.
        String selected = activity.endTime = (String) obj;
        // Only the text before the first space of startTime is compared, so StartTimeConsumer must
        // have set startTime before this runs.
        if (PublishBookActivity.getCompareDateNum(activity.startTime.split(" ")[0], selected) < 0L) {
            ToastUtils.showShort("\u9009\u62e9\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
        } else {
            String endTime = activity.endTime;
            // The label always shows the end time reformatted to the "yyyy-MM-dd" pattern.
            String formatted = DateUtils.reformatDate(endTime, "yyyy-MM-dd");
            activity.tvEndtime.setText("\u7ed3\u675f\u65f6\u95f4: " + formatted);
        }
    }
}
