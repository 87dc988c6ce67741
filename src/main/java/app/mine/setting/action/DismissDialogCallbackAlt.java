/*
 * Confirm callback shared through INSTANCE that only dismisses the Dialog2 passed to it and holds
 * no state.
 */
package app.mine.setting.action;

import app.ui.dialogs.ConfirmListener;
import app.dialog.Dialog2;

public final class DismissDialogCallbackAlt implements ConfirmListener {

	public static final DismissDialogCallbackAlt INSTANCE = new DismissDialogCallbackAlt();

	@Override
	public void onConfirm( Dialog2 dialog ) {
		dialog.dismiss();
	}
}
