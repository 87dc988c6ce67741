/*
 * Handles the agree button of the welcome protocol dialog: it records acceptance in preferences,
 * opens LoginActivity, then dismisses the dialog and finishes the welcome activity.
 */
package app.splash.agree;

import app.base.BaseApplication;
import app.dialog.Dialog2;
import app.pref.util.SpUtils;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import com.torletia.student.ui.feature.splash.WelcomeActivity;
import com.torletia.student.ui.feature.login.LoginActivity;

public final class AgreeProtocolClickListener implements Dialog2.DialogClickListener {

    public final WelcomeActivity activity;

    public AgreeProtocolClickListener(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(final Dialog2 dialog, final View view) {
        // Both flags are written before LoginActivity starts; the first uses the activity's own
        // context and the second the application instance.
        SpUtils.putBoolean(activity.mContext, "agree_protocol", true);
        SpUtils.putBoolean(BaseApplication.instance, "FIRST_ENTER", true);
        ActivityUtils.startActivity(LoginActivity.class);
        dialog.dismiss();
        activity.finish();
    }

}
