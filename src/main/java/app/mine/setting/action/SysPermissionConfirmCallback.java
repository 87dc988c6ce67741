/*
 * Remembers which settings action to open and, on confirm, hands it with the dialog to the
 * activity's openSettingsAndFinish.
 */
package app.mine.setting.action;

import app.ui.dialogs.ConfirmListener;
import app.dialog.Dialog2;
import com.torletia.student.ui.feature.mine.setting.SysPermissionSettingsActivity;

public final class SysPermissionConfirmCallback implements ConfirmListener {
	public final SysPermissionSettingsActivity activity;
	/**
	 * Passed on unchanged; its meaning is defined by openSettingsAndFinish.
	 */
	public final String actionName;

	public SysPermissionConfirmCallback(
			SysPermissionSettingsActivity activity,
			String actionName
	) {
		this.activity = activity;
		this.actionName = actionName;
	}

	@Override
	public void onConfirm( Dialog2 dialog ) {
		activity.openSettingsAndFinish( actionName, dialog );
	}
}
