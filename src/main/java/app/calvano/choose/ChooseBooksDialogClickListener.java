/*
 * Shared click handler with no state that only dismisses its dialog, whichever view was clicked.
 */
package app.calvano.choose;

import app.dialog.Dialog2;

import android.view.View;



public final class ChooseBooksDialogClickListener implements Dialog2.DialogClickListener {

    public static final ChooseBooksDialogClickListener INSTANCE = new ChooseBooksDialogClickListener();

    @Override
    public final void onClick(Dialog2 dialog, View view) {
        dialog.dismiss();
    }

}
