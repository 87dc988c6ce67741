package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Swallows the Back key, so a DialogHelper dialog closes only through its buttons.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
