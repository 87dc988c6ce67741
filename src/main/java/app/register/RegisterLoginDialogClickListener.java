package app.register;

import app.dialog.Dialog2;

import android.view.View;
import android.widget.TextView;

import app.net.model.BaseResponse;
import app.player.prefs.SpUtils;

import common.navigation.ActivityNavigator;

import com.torletia.student.bean.RegisterAccount;
import com.torletia.student.ui.feature.register.ImproveInfoActivity;
import com.torletia.student.ui.feature.user.login.LoginActivity;

public final class RegisterLoginDialogClickListener implements Dialog2.DialogClickListener {

    public final ImproveInfoActivity activity;
    public final BaseResponse response;

    @Override
    public final void onClick(Dialog2 dialog, View view) {
        // The clicked view must be a TextView.
        TextView tv_login = (TextView) view;
        // Both values are saved before login starts; response.data must be a RegisterAccount or
        // the cast throws and nothing navigates.
        SpUtils.putString(activity.mContext, "USERNAME", ((RegisterAccount) response.data).getAccount(), true);
        SpUtils.putString(activity.mContext, "PASSWORD", ((RegisterAccount) response.data).getPwd(), true);
        ActivityNavigator.startActivity(LoginActivity.class);
        dialog.dismiss();
    }

    public RegisterLoginDialogClickListener(ImproveInfoActivity activity, BaseResponse response) {
        this.activity = activity;
        this.response = response;
    }

}
