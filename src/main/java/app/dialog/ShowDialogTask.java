/*
 * Runnable that creates the owner TaskDialog's DialogImpl on first run and applies its cancelable
 * flag only then. It then shows the dialog unless it is already showing.
 */
package app.dialog;

public final class ShowDialogTask implements Runnable {
    public final TaskDialog owner;

    @Override
    public final void run() {
        if (owner.dialog == null) {
            TaskDialog taskDialog = owner;
            // DialogImpl is an inner class of TaskDialog, so it is instantiated through the owner
            // instance.
            taskDialog.dialog = taskDialog.new DialogImpl(owner.context);
            owner.dialog.setCancelable(owner.cancelable);
        }
        try {
            if (!owner.dialog.isShowing()) {
                owner.dialog.show();
            }
        } catch (Exception unused) {
        }
    }

    public ShowDialogTask(TaskDialog owner) {
        this.owner = owner;
    }
}
