package app.readtask;

import app.dialog.Dialog2;

import android.view.View;
import android.widget.ImageView;


public final class ReadTaskClickListener implements Dialog2.DialogClickListener {

    public static final ReadTaskClickListener INSTANCE = new ReadTaskClickListener();

    @Override
    public final void onClick(Dialog2 dialog, View view) {
        // The clicked view must be an ImageView, otherwise the cast throws and the dialog stays
        // open.
        ImageView iv_close = (ImageView) view;
        dialog.dismiss();
    }

}
