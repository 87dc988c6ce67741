package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Waiting dialog run by ShowDialogTask and DismissDialogTask: the first show builds a DialogImpl
 * with the cancelable flag, later shows reuse it.
 */
public class TaskDialog {

    public final Context context;
    public final boolean cancelable;
    /** Null until ShowDialogTask first runs. */
    public AlertDialog dialog;

    public TaskDialog(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    /** A spinning progress bar in the middle of a plain alert window. */
    public final class DialogImpl extends AlertDialog {

        public DialogImpl(Context context) {
            super(context);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(getContext());
            ProgressBar progressBar = new ProgressBar(getContext());
            frame.addView(progressBar, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            setContentView(frame);
        }
    }
}
