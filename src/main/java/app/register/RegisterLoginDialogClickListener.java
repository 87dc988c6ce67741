/*
 * Click handler for a finished registration: it saves the registered account and password from the
 * response into preferences, opens the login screen and then dismisses the dialog.
 */
package app.register;

import app.dialog.Dialog2;

import android.view.View;

import app.net.model.BaseResponse;
import app.pref.util.SpUtils;

import com.blankj.utilcode.util.ActivityUtils;

import com.torletia.student.bean.RegisterAccount;
import com.torletia.student.ui.feature.register.ImproveInfoActivity;
import com.torletia.student.ui.feature.login.LoginActivity;

public final class RegisterLoginDialogClickListener implements Dialog2.DialogClickListener {

    public final ImproveInfoActivity activity;
    /**
     * This response's data must hold the RegisterAccount to save; it is read only when the click
     * arrives.
     */
    public final BaseResponse response;

    @Override
    public final void onClick(Dialog2 dialog, View view) {
        // If response.data is not a RegisterAccount, the cast throws; if it is null, the getter
        // call throws NullPointerException, and in either case nothing is saved.
        SpUtils.putStringSync(activity.mContext, "USERNAME", ((RegisterAccount) response.data).getAccount(), true);
        SpUtils.putStringSync(activity.mContext, "PASSWORD", ((RegisterAccount) response.data).getPwd(), true);
        ActivityUtils.startActivity(LoginActivity.class);
        dialog.dismiss();
    }

    public RegisterLoginDialogClickListener(ImproveInfoActivity activity, BaseResponse response) {
        this.activity = activity;
        this.response = response;
    }

}
