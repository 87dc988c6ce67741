/*
 * Static fields shared by all callers: a dialog, its context and image view, a flag, and limit
 * starting at 100.
 */
package app.recorder;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

public class DialogState {
	public static int limit = 100;
	public static boolean flag;
	public static Context context;
	public static Dialog dialog;
	public static ImageView imageView;
}
