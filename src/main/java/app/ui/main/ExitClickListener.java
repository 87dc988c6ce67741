/*
 * Click listener bound to a MainActivity that moves its task to the background, dismisses the
 * dialog, then ends the whole process with System.exit(0).
 */
package app.ui.main;

import android.view.View;

import app.dialog.Dialog2;
import com.torletia.student.ui.newversion.MainActivity;

public final class ExitClickListener implements Dialog2.DialogClickListener {
	public final MainActivity host;

	public ExitClickListener(MainActivity host) {
		this.host = host;
	}

	@Override
	public final void onClick(Dialog2 dialog2, View v) {
		host.moveTaskToBack(true);
		dialog2.dismiss();
		System.exit(0);
	}
}
