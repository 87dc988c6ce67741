/*
 * Guards CameraActivity.initCamera behind the storage-write and camera permissions.
 * initCameraWithCheck runs it at once when both are held or requests them with code 2.
 * onRequestPermissionsResult runs it only when that code comes back with every permission granted.
 */
package com.torletia.student.ui.feature.camera;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final public class CameraActivityPermissionsDispatcher {
    private static final int REQUEST_INITCAMERA = 2;

    private static final String[] PERMISSION_INITCAMERA = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private CameraActivityPermissionsDispatcher() {
    }

    public static void initCameraWithCheck(CameraActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITCAMERA)) {
            target.initCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_INITCAMERA, REQUEST_INITCAMERA);
        }
    }

    public static void onRequestPermissionsResult(CameraActivity target, int requestCode, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_INITCAMERA:
                // Apps targeting below API 23 are re-checked directly; if the permissions are
                // still missing, the result is dropped without any callback.
                if ((target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_INITCAMERA))) {
                    return;
                }
                // A refusal reaches break with no callback, so the camera is simply not started.
                if (PermissionUtils.verifyPermissions(grantResults))
                    target.initCamera();
                break;
            default:
                break;
        }
    }
}
