/*
 * Gates the camera photo-picking action on PersonInfoActivity behind WRITE_EXTERNAL_STORAGE and
 * CAMERA. selectPicFromCameraWithCheck runs selectPicFromCamera at once when both are held and
 * otherwise asks the system for them. The activity must forward its permission result to
 * onRequestPermissionsResult, which runs the action only if every permission was granted.
 */
package com.torletia.student.ui.feature.mine;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

public final class PersonInfoActivityPermissionsDispatcher {
    private static final int REQUEST_SELECTPICFROMCAMERA = 9;

    private static final String[] PERMISSION_SELECTPICFROMCAMERA =
            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private PersonInfoActivityPermissionsDispatcher() {
    }

    public static void selectPicFromCameraWithCheck(PersonInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTPICFROMCAMERA)) {
            target.selectPicFromCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SELECTPICFROMCAMERA, REQUEST_SELECTPICFROMCAMERA);
        }

    }

    public static void onRequestPermissionsResult(PersonInfoActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SELECTPICFROMCAMERA:
                // For apps targeting below API 23, the held permissions are checked again first,
                // and the method returns without acting if either one is missing.
                if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTPICFROMCAMERA)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.selectPicFromCamera();
                }
                break;
            default:
                break;
        }
    }
}
