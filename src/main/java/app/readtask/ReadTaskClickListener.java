/*
 * Shared dialog click handler with no state whose only effect is to dismiss the dialog, whichever
 * view was clicked.
 */
package app.readtask;

import app.dialog.Dialog2;

import android.view.View;


public final class ReadTaskClickListener implements Dialog2.DialogClickListener {

    public static final ReadTaskClickListener INSTANCE = new ReadTaskClickListener();

    @Override
    public final void onClick(Dialog2 dialog, View view) {
        dialog.dismiss();
    }

}
