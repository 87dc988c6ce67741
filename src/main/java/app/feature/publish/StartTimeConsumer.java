package app.feature.publish;

import app.util2.AppUtils;

import com.torletia.student.ui.feature.hotpush.publishbook.PublishBookActivity;

import f.a.a.e.g_2;

public final class StartTimeConsumer implements g_2 {
    public final PublishBookActivity activity;

    public StartTimeConsumer(PublishBookActivity publishBookActivity) {
        this.activity = publishBookActivity;
    }

    @Override
    public final void accept(Object obj) {
        PublishBookActivity activity = this.activity;
        String selected = (String) obj;
        // startTime is stored before the check, so a rejected pick still stays on the activity.
        activity.startTime = selected;
        if (PublishBookActivity.getCompareDateNum(selected.split(" ")[0], selected) < 0L) {
            AppUtils.showToast(activity.mContext, "\u9009\u62e9\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
        } else {
            // The label shows the selected string exactly as given, without reformatting.
            activity.tvStarttime.setText("\u5f00\u59cb\u65f6\u95f4: " + selected);
        }
    }
}
