/*
 * Holds a static instance, its alert dialog and the callback that the dialog's button listeners
 * report to.
 */
package app.common;

import android.app.AlertDialog;

public class PermissionDialog {

    public static PermissionDialog instance;
    public AlertDialog dialog;
    public PermissionCallback listener;

    public interface PermissionCallback {

        void passPermission();

        void forbidPermission();
    }

}
