/*
 * Stateless dialog click handler, shared as INSTANCE, that dismisses whichever dialog was clicked
 * and ignores the view.
 */
package app.ui.dialog;

import android.view.View;

import app.dialog.Dialog2;


public final class DialogDismissOnClick implements Dialog2.DialogClickListener {
    public static final DialogDismissOnClick INSTANCE = new DialogDismissOnClick();

    @Override
    public final void onClick(Dialog2 dialog, View view) {
        dialog.dismiss();
    }
}
