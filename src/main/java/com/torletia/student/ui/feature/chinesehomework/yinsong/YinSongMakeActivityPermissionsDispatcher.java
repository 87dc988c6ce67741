/*
 * Guards YinSongMakeActivity.voiceRecord behind the storage-write and audio-record permissions.
 * When both are already held, voiceRecordWithCheck records at once. Otherwise it saves a deferred
 * request holding the View and asks for the permissions with code 4. The activity has to hand its
 * result to onRequestPermissionsResult, which runs the saved recording only when every permission
 * came back granted and then empties the slot. A refusal triggers nothing.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import android.view.View;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class YinSongMakeActivityPermissionsDispatcher {
    private static final int REQUEST_VOICERECORD = 4;

    private static final String[] PERMISSION_VOICERECORD = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    /**
     * Carries the pending recording and its View across the asynchronous permission dialog; only
     * one can wait at a time.
     */
    private static GrantableRequest PENDING_VOICERECORD;

    private YinSongMakeActivityPermissionsDispatcher() {
    }

    public static void onRequestPermissionsResult(YinSongMakeActivity target, int requestCode, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_VOICERECORD:
                // Targets below API 23 are checked against the permissions actually held; if they
                // are absent, handling stops without reading grantResults.
                if ((target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_VOICERECORD))) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_VOICERECORD != null)
                        PENDING_VOICERECORD.grant();
                }
                // Emptied after every result that got past the API check, granted or not, so the
                // View is not retained.
                PENDING_VOICERECORD = null;
                break;
            default:
                break;
        }
    }

    public static void voiceRecordWithCheck(YinSongMakeActivity target, View v) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_VOICERECORD)) {
            target.voiceRecord(v);
        } else {
            // Must be set before requesting, because the result handler reads it to know which
            // View to record for.
            PENDING_VOICERECORD = new VoiceRecordPermissionRequest(target, v);
            ActivityCompat.requestPermissions(target, PERMISSION_VOICERECORD, REQUEST_VOICERECORD);
        }
    }

    /**
     * Deferred recording for code 4, keeping only a weak hold on the activity because the static
     * slot can outlive it.
     */
    public static final class VoiceRecordPermissionRequest implements GrantableRequest {
        private final WeakReference<YinSongMakeActivity> weakTarget;

        private final View v;

        private VoiceRecordPermissionRequest(YinSongMakeActivity target, View v) {
            this.weakTarget = new WeakReference<>(target);
            this.v = v;
        }

        /**
         * Sends the request again with code 4, so its result takes the same path.
         */
        public void proceed() {
            YinSongMakeActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_VOICERECORD, REQUEST_VOICERECORD);
        }

        public void cancel() {
        }

        @Override
        public void grant() {
            // Returns quietly when the activity has been collected; otherwise records on the View
            // saved at request time.
            YinSongMakeActivity target = weakTarget.get();
            if (target == null) return;
            target.voiceRecord(v);
        }
    }
}
