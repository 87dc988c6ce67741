/*
 * Routes two guarded actions of BookCheckFragment, voice recording and taking a camera picture,
 * through Android runtime permission checks. Each *WithCheck method runs its action at once when
 * every permission in its set is held. Otherwise it asks the fragment to request them under that
 * action's request code. The result must then be passed to onRequestPermissionsResult, which
 * matches the code and either runs the action or reports denial or never-ask. Only the voice path
 * has an argument, its View, so only it parks a request in the static PENDING_VOICERECORD between
 * request and result.
 */
package com.torletia.student.ui.feature.bookdetail.fragment;

import android.view.View;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class BookCheckFragmentPermissionsDispatcher {
    /**
     * Request codes tie each result back to its action; the switch below ignores any other code.
     */
    private static final int REQUEST_VOICERECORD = 0;
    private static final String[] PERMISSION_VOICERECORD = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    /**
     * Single slot holding the deferred voice request and its View from voiceRecordWithCheck until
     * the matching result; a second request made before the result replaces the first.
     */
    private static GrantableRequest PENDING_VOICERECORD;
    private static final int REQUEST_SELECTPICFROMCAMERA = 1;
    private static final String[] PERMISSION_SELECTPICFROMCAMERA = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private BookCheckFragmentPermissionsDispatcher() {
    }

    /**
     * Example: for code 0 with grantResults {GRANTED, DENIED}, verifyPermissions fails. If the
     * system would no longer show a rationale, the fragment is told never-ask; otherwise it is
     * told denied.
     */
    public static void onRequestPermissionsResult(BookCheckFragment target, int requestCode, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_VOICERECORD:
                // Apps targeting below API 23 get a direct re-check of the held permissions first;
                // when they are missing, denial is reported and grantResults is never read.
                if ((target.getActivity().getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_VOICERECORD))) {
                    target.multiRecordAudioDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_VOICERECORD != null) {
                        PENDING_VOICERECORD.grant();
                    }
                } else {
                    // After a refusal, having no rationale to show means the user chose not to be
                    // asked again, so the never-ask callback is used instead of the plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_VOICERECORD)) {
                        target.multiRecordAudioNeverAsk();
                    } else {
                        target.multiRecordAudioDenied();
                    }
                }
                // Cleared once the result is handled, so the View and the fragment reference are
                // not kept for a later result.
                PENDING_VOICERECORD = null;
                break;
            case REQUEST_SELECTPICFROMCAMERA:
                if ((target.getActivity().getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTPICFROMCAMERA))) {
                    target.multiCameraDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.selectPicFromCamera();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SELECTPICFROMCAMERA)) {
                        target.multiCameraNeverAsk();
                    } else {
                        target.multiCameraDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs selectPicFromCamera straight away when storage write and camera are both held.
     * Otherwise it uses the fragment's own requestPermissions, so the result comes back to the
     * fragment with code 1.
     */
    public static void selectPicFromCameraWithCheck(BookCheckFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTPICFROMCAMERA)) {
            target.selectPicFromCamera();
        } else {
            target.requestPermissions(PERMISSION_SELECTPICFROMCAMERA, REQUEST_SELECTPICFROMCAMERA);
        }
    }

    public static void voiceRecordWithCheck(BookCheckFragment target, View v) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_VOICERECORD)) {
            target.voiceRecord(v);
        } else {
            // Stored before the request goes out because the result arrives later and must still
            // know which View to record for.
            PENDING_VOICERECORD = new VoiceRecordPermissionRequest(target, v);
            target.requestPermissions(PERMISSION_VOICERECORD, REQUEST_VOICERECORD);
        }
    }

    /**
     * Deferred voice action handed over as a GrantableRequest. It holds the fragment only weakly
     * so the static slot does not keep it alive, and each callback does nothing once the fragment
     * has been collected.
     */
    public static final class VoiceRecordPermissionRequest implements GrantableRequest {
        private final WeakReference<BookCheckFragment> weakTarget;
        private final View v;

        private VoiceRecordPermissionRequest(BookCheckFragment target, View v) {
            this.weakTarget = new WeakReference<>(target);
            this.v = v;
        }

        /**
         * Re-issues the same request under code 0, so its outcome again passes through
         * onRequestPermissionsResult.
         */
        public void proceed() {
            BookCheckFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_VOICERECORD, REQUEST_VOICERECORD);
        }

        /**
         * Reports refusal through the same denied callback that a rejected grant uses.
         */
        public void cancel() {
            BookCheckFragment target = weakTarget.get();
            if (target == null) return;
            target.multiRecordAudioDenied();
        }

        @Override
        public void grant() {
            BookCheckFragment target = weakTarget.get();
            if (target == null) return;
            target.voiceRecord(v);
        }
    }
}
