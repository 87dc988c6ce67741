/*
 * Dialog button handler that cancels and clears the shared permission dialog if one is set, then
 * reports the refusal through the dialog's callback.
 */
package app.common;

import android.content.DialogInterface;

public class ForbidClickListener implements DialogInterface.OnClickListener {

    public final PermissionDialog permissionDialog;

    public ForbidClickListener(PermissionDialog dialog) {
        this.permissionDialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (permissionDialog.dialog != null) {
            permissionDialog.dialog.cancel();
            permissionDialog.dialog = null;
        }
        permissionDialog.listener.forbidPermission();
    }
}
