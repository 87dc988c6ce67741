/*
 * Guards AloudActivity.voiceRecord behind the storage-write and audio-record permissions.
 * voiceRecordWithCheck records immediately when both are held. Otherwise it parks the View in
 * PENDING_VOICERECORD and requests the permissions with code 3 through ActivityCompat. The
 * activity's result must be passed to onRequestPermissionsResult, which replays the parked request
 * only on a full grant and then clears it. A refusal produces no callback here.
 */
package com.torletia.student.ui.feature.chinesehomework.record;

import android.view.View;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class AloudActivityPermissionsDispatcher {
    private static final int REQUEST_VOICERECORD = 3;

    private static final String[] PERMISSION_VOICERECORD = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    /**
     * One slot for the deferred recording and its View between request and result; a new request
     * before the result overwrites it.
     */
    private static GrantableRequest PENDING_VOICERECORD;

    private AloudActivityPermissionsDispatcher() {
    }

    public static void onRequestPermissionsResult(AloudActivity target, int requestCode, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_VOICERECORD:
                // For apps targeting below API 23, a direct re-check decides; missing permissions
                // end handling here, before grantResults or the pending slot is touched.
                if ((target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_VOICERECORD))) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_VOICERECORD != null)
                        PENDING_VOICERECORD.grant();
                }
                // Cleared whether or not recording was granted, so a refused request cannot be
                // replayed by a later result.
                PENDING_VOICERECORD = null;
                break;
            default:
                break;
        }
    }

    public static void voiceRecordWithCheck(AloudActivity target, View v) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_VOICERECORD)) {
            target.voiceRecord(v);
        } else {
            PENDING_VOICERECORD = new VoiceRecordPermissionRequest(target, v);
            ActivityCompat.requestPermissions(target, PERMISSION_VOICERECORD, REQUEST_VOICERECORD);
        }
    }

    /**
     * Holding the activity only weakly lets it be collected while the static slot still holds this
     * object; grant then does nothing.
     */
    public static final class VoiceRecordPermissionRequest implements GrantableRequest {
        private final WeakReference<AloudActivity> weakTarget;

        private final View v;

        private VoiceRecordPermissionRequest(AloudActivity target, View v) {
            this.weakTarget = new WeakReference<>(target);
            this.v = v;
        }

        /**
         * Repeats the request with code 3 so the outcome returns through
         * onRequestPermissionsResult.
         */
        public void proceed() {
            AloudActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_VOICERECORD, REQUEST_VOICERECORD);
        }

        public void cancel() {
        }

        @Override
        public void grant() {
            AloudActivity target = weakTarget.get();
            if (target == null) return;
            target.voiceRecord(v);
        }
    }
}
