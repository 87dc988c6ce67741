/*
 * Confirm callback that closes the address edit screen; it calls nothing on the dialog, finishing
 * the activity is its only action.
 */
package app.mine.setting.address;

import app.ui.dialogs.ConfirmListener;
import app.dialog.Dialog2;
import com.torletia.student.ui.feature.mine.setting.address.AddressEditActivity;

public final class AddressEditCloseCallback implements ConfirmListener {

	public final AddressEditActivity activity;

	public AddressEditCloseCallback( AddressEditActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onConfirm( Dialog2 dialog ) {
		activity.finish();
	}
}
