/*
 * Stateless click listener, shared through INSTANCE, that dismisses the clicked Dialog2 and
 * ignores the view.
 */
package app.ui.dialog2;

import android.view.View;

import app.dialog.Dialog2;

public final class CancelClickListener implements Dialog2.DialogClickListener {
	public static final CancelClickListener INSTANCE = new CancelClickListener();
	@Override
	public final void onClick(Dialog2 dialog2, View v) {
		dialog2.dismiss();
	}
}
