package app.ui.dialogs;

import app.widget.Dialog2;

public final class ConfirmListenerHelper {

    public static void dispatch(ConfirmListener listener, Dialog2 dialog) {
    }
}
