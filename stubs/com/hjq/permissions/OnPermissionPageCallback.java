// Stand-in for XXPermissions (com.hjq.permissions), not served by any registry here: only the members this app calls.
package com.hjq.permissions;

/**
 * Result of a visit to the system settings page: onGranted when every permission is granted on
 * return, onDenied otherwise.
 */
public interface OnPermissionPageCallback {

    void onGranted();

    default void onDenied() {
    }
}
