package app.ui.main;

import android.view.View;
import android.widget.Button;

import app.dialog.Dialog2;
import com.torletia.student.ui.newversion.MainActivity;

public final class ExitClickListener implements Dialog2.DialogClickListener {
	public final MainActivity host;

	public ExitClickListener(MainActivity host) {
		this.host = host;
	}

	@Override
	public final void onClick(Dialog2 dialog2, View v) {
		MainActivity c = host;
		Button button = (Button) v;
		// Sends the task to the back and dismisses the dialog, then System.exit(0) ends the whole
		// process.
		c.moveTaskToBack(true);
		dialog2.dismiss();
		System.exit(0);
	}
}
