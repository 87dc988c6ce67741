/*
 * Runnable that dismisses the dialog held by its TaskDialog, skipping when none was created and
 * ignoring exceptions from dismiss.
 */
package app.dialog;

import android.app.AlertDialog;

public final class DismissDialogTask implements Runnable {
    public final TaskDialog owner;
    @Override
    public final void run() {
        AlertDialog dialog = owner.dialog;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception unused) {
            }
        }
    }

    public DismissDialogTask(TaskDialog owner) {
        this.owner = owner;
    }
}
