/*
 * Confirm handler that dismisses the dialog and then finishes the choose-books activity it was
 * given at construction.
 */
package app.calvano.choose;

import app.dialog.Dialog2;

import app.ui.dialogs.ConfirmListener;

import com.torletia.student.ui.feature.calvano.choose.ChooseBooksActivity;

import java.util.Objects;

public final class ChooseBooksConfirmListener implements ConfirmListener {

    public final ChooseBooksActivity activity;

    @Override
    public final void onConfirm(Dialog2 dialog) {
        // A null activity throws NullPointerException here, before the dialog is dismissed.
        Objects.requireNonNull(activity);
        dialog.dismiss();
        activity.finish();
    }

    public ChooseBooksConfirmListener(ChooseBooksActivity activity) {
        this.activity = activity;
    }

}
