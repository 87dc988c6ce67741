/*
 * Click handler on the change-password screen that sends the user to login and closes all other
 * screens.
 */
package app.mine.setting.action;

import android.content.Intent;
import android.view.View;

import app.activity.ActivityStack;
import app.dialog.Dialog2;
import com.torletia.student.ui.feature.mine.setting.ChangePwdActivity;
import com.torletia.student.ui.feature.login.LoginActivity;

public final class ChangePwdLogoutListener implements Dialog2.DialogClickListener {

	public final ChangePwdActivity activity;

	public ChangePwdLogoutListener( ChangePwdActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( Dialog2 dialog, View clickedView ) {
		activity.startActivity( new Intent( activity.mContext, LoginActivity.class ) );
		dialog.dismiss();
		// The login launch is queued before finishAll clears the stack, so the app still has a
		// screen to show.
		ActivityStack.getInstance().finishAll();
		// Also finishes this activity directly after the stack-wide call.
		activity.finish();
	}
}
