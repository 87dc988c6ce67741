package app.mine.setting.address;

import app.ui.dialogs.ConfirmListener;
import com.school.ui.Dialog;
import com.torletia.student.ui.feature.mine.setting.address.AddressEditActivity;

public final class AddressEditCloseCallback implements ConfirmListener {

	public final AddressEditActivity activity;

	public AddressEditCloseCallback( AddressEditActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onConfirm( Dialog dialog ) {
		// Confirming finishes the edit screen; the dialog is not dismissed here.
		activity.finish();
	}
}
