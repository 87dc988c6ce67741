/*
 * Shows a dialog with the dialog_custom style, centred, half the default display's width and not
 * closed by touches outside it.
 */
package app.player.sound;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.torletia.student.R;

public class FullWidthDialog extends Dialog {
    protected Context context;
    private int layoutId;
    private static final int DEFAULT_FLAG = 0;


    public FullWidthDialog(Context context, int layoutId) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layoutId);
        WindowManager wm = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Integer division: on a 1080-pixel-wide display the dialog is 540 pixels wide.
        lp.width = d.getWidth()/2;
        getWindow().setAttributes(lp);
        // The back key can still cancel it; only outside touches are ignored.
        this.setCanceledOnTouchOutside(false);
    }
}
