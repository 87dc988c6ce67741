/*
 * Stateless click listener, shared through INSTANCE, that dismisses the clicked Dialog2 and
 * ignores the view.
 */
package app.recorder;

import android.view.View;

import app.dialog.Dialog2;

public final class ImageViewDismissListener implements Dialog2.DialogClickListener {

	public static final ImageViewDismissListener INSTANCE = new ImageViewDismissListener();

	@Override
	public final void onClick(Dialog2 dialog2, View v) {
		dialog2.dismiss();
	}
}
