package app.feature.home.listener;

import app.dialog.Dialog2;

import android.view.View;

/**
 * Dialog button handler, one shared instance, that only dismisses the dialog.
 */
public final class ImageDismissClick implements Dialog2.DialogClickListener {
  public static final ImageDismissClick instance = new ImageDismissClick();

  @Override
  public final void onClick(Dialog2 dialog, View view) {
    dialog.dismiss();
  }
}
