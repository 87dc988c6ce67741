package app.splash.agree;

import app.dialog.Dialog2;

import android.view.View;
import android.widget.TextView;

import com.torletia.student.ui.feature.splash.WelcomeActivity;

public final class WelcomeDialogClickListener implements Dialog2.DialogClickListener {

    public static final WelcomeDialogClickListener INSTANCE = new WelcomeDialogClickListener();

    @Override public final void onClick(final Dialog2 dialog, final View view) {
        final TextView v = (TextView) view;
        // Static read of WelcomeActivity; the value itself is not used
        dialog.dismiss();
    }

}
