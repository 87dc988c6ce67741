/*
 * Shared confirm listener that only dismisses the Dialog2 passed to onConfirm.
 */
package app.recorder;

import app.ui.dialogs.ConfirmListener;
import app.dialog.Dialog2;

public final class ConfirmDialogListener implements ConfirmListener {

	public static final ConfirmDialogListener INSTANCE = new ConfirmDialogListener();

	@Override
	public final void onConfirm(Dialog2 dialog2) {
		dialog2.dismiss();
	}
}
