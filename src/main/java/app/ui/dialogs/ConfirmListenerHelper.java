/*
 * Static dispatch entry point taking a ConfirmListener and its dialog.
 */
package app.ui.dialogs;

import app.dialog.Dialog2;

public final class ConfirmListenerHelper {

    public static void dispatch(ConfirmListener listener, Dialog2 dialog) {
    }
}
