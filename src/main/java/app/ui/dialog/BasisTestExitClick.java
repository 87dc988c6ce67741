/*
 * Dialog click handler that leaves BasisTestActivity: it stops the countdown, sets result code
 * 2001, dismisses the dialog and finishes.
 */
package app.ui.dialog;

import android.view.View;

import app.dialog.Dialog2;

import com.torletia.student.ui.activity.BasisTestActivity;

public final class BasisTestExitClick implements Dialog2.DialogClickListener {
    public final BasisTestActivity activity;

    public BasisTestExitClick(BasisTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(Dialog2 dialog, View view) {
        activity.mCountdownView.stop();
        // Must come before finish, since the result is delivered to the caller when the activity
        // finishes.
        activity.setResult(2001);
        dialog.dismiss();
        activity.finish();
    }
}
