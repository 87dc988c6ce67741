package app.ui.dialog;

import android.view.View;

import app.dialog.Dialog2;

import com.torletia.student.ui.activity.BasisTestActivity;

/**
 * Shared stateless instance; the click only closes the dialog that raised it.
 */
public final class DialogDismissOnClick implements Dialog2.DialogClickListener {
    public static final DialogDismissOnClick INSTANCE = new DialogDismissOnClick();

    @Override
    public final void onClick(Dialog2 dialog, View view) {
        // Static flag is read, its value is not used
        boolean isPlayVoice = BasisTestActivity.isPlayVoice;
        dialog.dismiss();
    }
}
