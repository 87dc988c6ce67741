package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public final class DialogHelper {
    /**
     * A button whose label is null or empty is left out. The dialog is shown before returning, and
     * it is still returned if show throws.
     */
    public static Dialog createDialog(Context context, String str, String msg, String str2, DialogInterface.OnClickListener neg, String str3, DialogInterface.OnClickListener pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(str3)) {
            builder.setPositiveButton(str3, pos);
        }
        if (!TextUtils.isEmpty(str2)) {
            builder.setNegativeButton(str2, neg);
        }
        builder.setTitle(str);
        builder.setMessage(msg);
        AlertDialog create = builder.create();
        // Touching outside never closes the dialog, and key events go to DialogKeyListener.
        create.setCanceledOnTouchOutside(false);
        create.setOnKeyListener(new DialogKeyListener());
        try {
            create.show();
        } catch (Throwable unused) {
        }
        return create;
    }
}
