package app.common;

import android.content.DialogInterface;

/**
 * Refusal button: cancels and clears the shared dialog, then reports the refusal.
 */
public class ForbidClickListener implements DialogInterface.OnClickListener {

    public final PermissionDialog dialog;

    public ForbidClickListener(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionDialog permissionDialog = this.dialog;
        if (permissionDialog.dialog != null) {
            permissionDialog.dialog.cancel();
            // Clearing the field marks that no dialog is showing any more.
            permissionDialog.dialog = null;
        }
        // Runs even when the dialog was already null; a null listener throws here.
        permissionDialog.listener.forbidPermission();
    }
}
