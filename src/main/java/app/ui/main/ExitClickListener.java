package app.ui.main;

import android.view.View;
import android.widget.Button;

import app.dialog.Dialog2;
import com.torletia.student.ui.newversion.MainActivity$3;

public final class ExitClickListener implements Dialog2.DialogClickListener {
	public final MainActivity$3 host;

	public ExitClickListener(MainActivity$3 host) {
		this.host = host;
	}

	@Override
	public final void onClick(Dialog2 dialog2, View v) {
		MainActivity$3 c = host;
		Button button = (Button) v;
		// Sends the task to the back and dismisses the dialog, then System.exit(0) ends the whole
		// process.
		c.this$0.moveTaskToBack(true);
		dialog2.dismiss();
		System.exit(0);
	}
}
