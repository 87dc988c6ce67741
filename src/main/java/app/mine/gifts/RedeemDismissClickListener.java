/*
 * Stateless dialog-button handler, shared through INSTANCE, whose only action is dismissing its
 * dialog.
 */
package app.mine.gifts;

import app.dialog.Dialog2;

import android.view.View;

public final class RedeemDismissClickListener implements Dialog2.DialogClickListener {

    public static final RedeemDismissClickListener INSTANCE = new RedeemDismissClickListener();

    @Override
    public void onClick(Dialog2 dialog, View v) {dialog.dismiss();}
}
