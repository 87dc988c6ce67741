/*
 * Builds an alert dialog with optional buttons, shows it and returns it. The dialog ignores
 * touches outside it and takes key events through a DialogKeyListener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public final class DialogHelper {
    public static Dialog createDialog(Context context, String title, String msg, String negativeText, DialogInterface.OnClickListener neg, String positiveText, DialogInterface.OnClickListener pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A button is added only when its text is non-empty, so a null or empty label leaves the
        // button out even if a listener is passed.
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, pos);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, neg);
        }
        builder.setTitle(title);
        builder.setMessage(msg);
        AlertDialog create = builder.create();
        create.setCanceledOnTouchOutside(false);
        create.setOnKeyListener(new DialogKeyListener());
        try {
            // Any Throwable from show is swallowed, and the dialog is still returned, possibly not
            // showing.
            create.show();
        } catch (Throwable unused) {
        }
        return create;
    }
}
