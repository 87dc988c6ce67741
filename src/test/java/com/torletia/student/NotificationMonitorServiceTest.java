/*
 * Builds NotificationMonitorService under Robolectric, hands it posted notifications directly and
 * checks the toast each one raises: a prefix, then the title and the text joined by a comma.
 */
package com.torletia.student;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.content.Context;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationMonitorServiceTest {

    /**
     * Wraps a built notification in a StatusBarNotification for the current user, with a fixed
     * package, id and post time, in the form the listener callback takes.
     */
    private static StatusBarNotification posted(Notification.Builder builder) {
        Notification n = builder.setSmallIcon(android.R.drawable.ic_dialog_info).build();
        return new StatusBarNotification("pkg", "pkg", 1, null, 0, 0, 0, n, Process.myUserHandle(), 0L);
    }

    @Test
    public void eachPostedNotificationIsToastedWithItsTitleAndText() {
        Context context = ApplicationProvider.getApplicationContext();
        NotificationMonitorService service = Robolectric.buildService(NotificationMonitorService.class).create().get();

        service.onNotificationPosted(posted(new Notification.Builder(context, "c")
                .setContentTitle("作业").setContentText("今天读20分钟")));
        assertEquals("收到通知：作业，今天读20分钟", ShadowToast.getTextOfLatestToast());

        // A notification with no content text is toasted with the literal word null in place of
        // the text.
        service.onNotificationPosted(posted(new Notification.Builder(context, "c").setContentTitle("打卡")));
        assertEquals("收到通知：打卡，null", ShadowToast.getTextOfLatestToast());
    }
}
