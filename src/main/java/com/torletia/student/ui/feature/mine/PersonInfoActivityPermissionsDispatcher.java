package com.torletia.student.ui.feature.mine;

import c.h.f.a_2;

import m.a.b_2;

/**
 * Runs the camera action once CAMERA and WRITE_EXTERNAL_STORAGE pass the check, or asks for them
 * under request code 9.
 */
public final class PersonInfoActivityPermissionsDispatcher {
    private static final int REQUEST_SELECTPICFROMCAMERA = 9;

    private static final String[] PERMISSION_SELECTPICFROMCAMERA =
            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private PersonInfoActivityPermissionsDispatcher() {
    }

    /**
     * Opens the camera at once if both permissions pass the check. Otherwise it sends a request,
     * and the answer arrives in onRequestPermissionsResult under the same code.
     */
    public static void selectPicFromCameraWithCheck(PersonInfoActivity target) {
        if (b_2.b(target, PERMISSION_SELECTPICFROMCAMERA)) {
            target.selectPicFromCamera();
        } else {
            a_2.e(target, PERMISSION_SELECTPICFROMCAMERA, REQUEST_SELECTPICFROMCAMERA);
        }

    }

    public static void onRequestPermissionsResult(PersonInfoActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SELECTPICFROMCAMERA:
                // When this condition holds and the recheck still fails, the method returns here
                // and ignores grantResults.
                if (b_2.a(target) < 23 && !b_2.b(target, PERMISSION_SELECTPICFROMCAMERA)) {
                    return;
                }
                if (b_2.d(grantResults)) {
                    target.selectPicFromCamera();
                }
                break;
            default:
                break;
        }
    }
}
