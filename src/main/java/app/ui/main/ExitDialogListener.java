/*
 * Dialog2 cancel listener that holds a MainActivity reference and defines no methods of its own.
 */
package app.ui.main;

import app.dialog.Dialog2;
import com.torletia.student.ui.newversion.MainActivity;

public final class ExitDialogListener implements Dialog2.DialogCancelListener {
	public final MainActivity host;

	public ExitDialogListener(MainActivity host) {
		this.host = host;
	}
}
