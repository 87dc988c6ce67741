package app.ui.main;

import app.dialog.Dialog2;
import com.torletia.student.ui.newversion.MainActivity$3;

/**
 * Only keeps the host; it adds no cancel behaviour of its own.
 */
public final class ExitDialogListener implements Dialog2.DialogCancelListener {
	public final MainActivity$3 host;

	public ExitDialogListener(MainActivity$3 host) {
		this.host = host;
	}
}
