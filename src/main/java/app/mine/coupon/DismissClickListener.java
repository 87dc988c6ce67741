/*
 * Stateless dialog-button handler, shared through INSTANCE, that only dismisses the dialog it
 * belongs to.
 */
package app.mine.coupon;

import app.dialog.Dialog2;

import android.view.View;

public final class DismissClickListener implements Dialog2.DialogClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public void onClick(Dialog2 dialog, View v) {dialog.dismiss();}
}
