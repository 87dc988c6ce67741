package app.splash.agree;

import app.dialog.Dialog2;

import android.view.View;


/**
 * Shared stateless click handler that only dismisses the dialog it was invoked from, leaving
 * everything else untouched.
 */
public final class WelcomeDialogClickListener implements Dialog2.DialogClickListener {

    public static final WelcomeDialogClickListener INSTANCE = new WelcomeDialogClickListener();

    @Override public final void onClick(final Dialog2 dialog, final View view) {
        dialog.dismiss();
    }

}
