/*
 * Stateless cancel-button handler, shared through INSTANCE, that only dismisses its dialog.
 */
package app.mine.gifts;

import app.dialog.Dialog2;

import android.view.View;

public final class RedeemCancelClickListener implements Dialog2.DialogClickListener {

    public static final RedeemCancelClickListener INSTANCE = new RedeemCancelClickListener();

    @Override
    public void onClick(Dialog2 dialog, View v) {dialog.dismiss();}
}
