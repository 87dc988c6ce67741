/*
 * Static dispatch entry point taking a MessageXListener and its dialog.
 */
package app.ui.dialogs;

import app.dialog.Dialog2;

public final class MessageXListenerHelper {

    public static void dispatch(MessageXListener listener, Dialog2 dialog) {
    }
}
