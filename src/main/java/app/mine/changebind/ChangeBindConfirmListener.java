/*
 * Confirm handler that dismisses the dialog and then finishes the change-bind screen.
 */
package app.mine.changebind;

import app.dialog.Dialog2;

import app.ui.dialogs.ConfirmListener;

import com.torletia.student.ui.feature.mine.changebind.ChangeBindActivity;

public final class ChangeBindConfirmListener implements ConfirmListener {

    /**
     * This is the screen closed on confirm, held for as long as the dialog keeps this listener.
     */
    public final ChangeBindActivity activity;

    public ChangeBindConfirmListener(ChangeBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Dialog2 dialog) {
        dialog.dismiss();
        activity.finish();
    }
}
