// Stand-in for XXPermissions (com.hjq.permissions), not served by any registry here: only the members this app calls.
package com.hjq.permissions;

import java.util.List;

/**
 * Result of a request. onGranted gets the granted permissions and whether all asked ones were
 * granted; onDenied gets the refused ones and whether the system will no longer ask.
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
