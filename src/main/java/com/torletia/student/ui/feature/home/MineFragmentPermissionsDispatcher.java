/*
 * Guards MineFragment.selectPicFromCamera behind the storage-write and camera permissions. The
 * request uses the fragment's own requestPermissions with code 5, so the result comes back to the
 * fragment. onRequestPermissionsResult runs the action only when that code returns with all
 * permissions granted, and a refusal ends with no callback.
 */
package com.torletia.student.ui.feature.home;

import permissions.dispatcher.PermissionUtils;

public final class MineFragmentPermissionsDispatcher {
    private static final int REQUEST_SELECTPICFROMCAMERA = 5;

    private static final String[] PERMISSION_SELECTPICFROMCAMERA = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private MineFragmentPermissionsDispatcher() {
    }

    public static void onRequestPermissionsResult(MineFragment target, int requestCode, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_SELECTPICFROMCAMERA:
                // For apps targeting below API 23, a direct re-check replaces reliance on
                // grantResults; missing permissions end handling silently.
                if ((target.getActivity().getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTPICFROMCAMERA))) {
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

    public static void selectPicFromCameraWithCheck(MineFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTPICFROMCAMERA)) {
            target.selectPicFromCamera();
        } else {
            target.requestPermissions(PERMISSION_SELECTPICFROMCAMERA, REQUEST_SELECTPICFROMCAMERA);
        }
    }

}
