/*
 * Guards three ReadShareActivity actions, picking a local picture, taking a camera picture and
 * recording voice, each behind its own pair of permissions and request code (6, 7 and 8). Each
 * *WithCheck method runs its action at once when all its permissions are held, or else requests
 * them through ActivityCompat. The activity's result must reach onRequestPermissionsResult, which
 * switches on the code and runs the matching action only on a full grant. Only the voice path
 * carries an argument, so only it parks a deferred request in PENDING_VOICERECORD. Refusals give
 * no callback.
 */
package com.torletia.student.ui.feature.loveread.activity.readshare;

import android.view.View;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class ReadShareActivityPermissionsDispatcher {
    private static final int REQUEST_SELECTPICFROMLOCAL = 6;

    /**
     * Local picture selection needs both storage write and storage read.
     */
    private static final String[] PERMISSION_SELECTPICFROMLOCAL = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private static final int REQUEST_SELECTPICFROMCAMERA = 7;

    private static final String[] PERMISSION_SELECTPICFROMCAMERA = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private static final int REQUEST_VOICERECORD = 8;

    private static final String[] PERMISSION_VOICERECORD = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    /**
     * Deferred voice recording with its View, set by voiceRecordWithCheck and cleared by the code
     * 8 case; the picture paths never use it.
     */
    private static GrantableRequest PENDING_VOICERECORD;

    private ReadShareActivityPermissionsDispatcher() {
    }

    /**
     * Example: code 7 with grantResults {GRANTED, GRANTED} passes verifyPermissions and calls
     * selectPicFromCamera; with one DENIED entry, nothing is called.
     */
    public static void onRequestPermissionsResult(ReadShareActivity target, int requestCode, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_SELECTPICFROMLOCAL:
                // Each case first re-checks directly when the app targets below API 23, returning
                // without action if the permissions are absent.
                if ((target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTPICFROMLOCAL))) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.selectPicFromLocal();
                }
                break;
            case REQUEST_SELECTPICFROMCAMERA:
                if ((target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTPICFROMCAMERA))) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.selectPicFromCamera();
                }
                break;
            case REQUEST_VOICERECORD:
                if ((target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_VOICERECORD))) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_VOICERECORD != null)
                        PENDING_VOICERECORD.grant();
                }
                // Cleared after any voice result that got past the API check, so the View is not
                // kept for a later result.
                PENDING_VOICERECORD = null;
                break;
            default:
                break;
        }
    }

    public static void selectPicFromCameraWithCheck(ReadShareActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTPICFROMCAMERA)) {
            target.selectPicFromCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SELECTPICFROMCAMERA, REQUEST_SELECTPICFROMCAMERA);
        }
    }

    public static void selectPicFromLocalWithCheck(ReadShareActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTPICFROMLOCAL)) {
            target.selectPicFromLocal();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SELECTPICFROMLOCAL, REQUEST_SELECTPICFROMLOCAL);
        }
    }

    /**
     * Parks the View before requesting so the asynchronous result can still run voiceRecord on it.
     */
    public static void voiceRecordWithCheck(ReadShareActivity target, View v) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_VOICERECORD)) {
            target.voiceRecord(v);
        } else {
            PENDING_VOICERECORD = new VoiceRecordPermissionRequest(target, v);
            ActivityCompat.requestPermissions(target, PERMISSION_VOICERECORD, REQUEST_VOICERECORD);
        }
    }

    /**
     * Wrapper handed over as a GrantableRequest; only a weak reference to the activity is kept
     * because the static slot may outlive it.
     */
    public static final class VoiceRecordPermissionRequest implements GrantableRequest {
        private final WeakReference<ReadShareActivity> weakTarget;

        private final View v;

        private VoiceRecordPermissionRequest(ReadShareActivity target, View v) {
            this.weakTarget = new WeakReference<>(target);
            this.v = v;
        }

        /**
         * Re-issues the voice request with code 8, feeding the same result path.
         */
        public void proceed() {
            ReadShareActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_VOICERECORD, REQUEST_VOICERECORD);
        }

        public void cancel() {
        }

        @Override
        public void grant() {
            // Does nothing once the activity is gone; otherwise runs voiceRecord with the View
            // saved at request time.
            ReadShareActivity target = weakTarget.get();
            if (target == null) return;
            target.voiceRecord(v);
        }
    }
}
