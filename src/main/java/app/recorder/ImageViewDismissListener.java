package app.recorder;

import android.view.View;
import android.widget.ImageView;

import app.dialog.Dialog2;

public final class ImageViewDismissListener implements Dialog2.DialogClickListener {

	public static final ImageViewDismissListener INSTANCE = new ImageViewDismissListener();

	@Override
	public final void onClick(Dialog2 dialog2, View v) {
		// The cast throws ClassCastException unless the clicked view is an ImageView.
		ImageView imageView = (ImageView) v;
		dialog2.dismiss();
	}
}
