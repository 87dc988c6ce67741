package app.mine.setting.action;

import android.content.Intent;
import android.view.View;

import app.activity.ActivityStack;
import com.school.ui.Dialog;
import com.torletia.student.ui.feature.mine.setting.ChangePwdActivity;
import com.torletia.student.ui.feature.user.login.LoginActivity;

public final class ChangePwdLogoutListener implements Dialog.DialogClickListener {

	public final ChangePwdActivity activity;

	public ChangePwdLogoutListener( ChangePwdActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( Dialog dialog, View clickedView ) {
		// Login is started before the stack is cleared; this activity is then finished explicitly
		// as well.
		activity.startActivity( new Intent( activity.mContext, LoginActivity.class ) );
		dialog.dismiss();
		ActivityStack.getInstance().finishAllActivities();
		activity.finish();
	}
}
