/*
 * Listens for status-bar notifications. Each time one is posted, it reads the title and text
 * extras and shows them in a toast through a format string resource. Removal does nothing beyond
 * the base class.
 */
package com.torletia.student;

import app.widget.toast.ToastUtil;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public final class NotificationMonitorService extends NotificationListenerService {
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        Bundle extras = sbn.getNotification().extras;
        // Returns quietly when a notification has no extras. The title or text can still be
        // missing, and then they are passed to the format as null.
        if (extras == null) return;
        CharSequence notificationTitle = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence notificationText = extras.getCharSequence(Notification.EXTRA_TEXT);

        ToastUtil.showToast(String.format(getString(R.string.demo_notification_listener_toast), notificationTitle, notificationText));
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }
}
