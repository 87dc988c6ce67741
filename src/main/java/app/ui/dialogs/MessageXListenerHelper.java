package app.ui.dialogs;

import app.widget.Dialog2;

public final class MessageXListenerHelper {

    public static void dispatch(MessageXListener listener, Dialog2 dialog) {
    }
}
