package app.calvano.choose;

import app.dialog.Dialog2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;


public final class ChooseBooksDialogClickListener implements Dialog2.DialogClickListener {

    public static final ChooseBooksDialogClickListener INSTANCE = new ChooseBooksDialogClickListener();

    @Override
    public final void onClick(Dialog2 dialog, View view) {
        // The clicked view must be an AppCompatImageButton; any other view throws
        // ClassCastException before the dialog is dismissed.
        AppCompatImageButton iv_close = (AppCompatImageButton) view;
        dialog.dismiss();
    }

}
