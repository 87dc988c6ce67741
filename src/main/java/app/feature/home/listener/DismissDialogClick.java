/*
 * Dialog button handler, one shared instance, that only dismisses the dialog and ignores the
 * clicked view.
 */
package app.feature.home.listener;

import app.dialog.Dialog2;

import android.view.View;

public final class DismissDialogClick implements Dialog2.DialogClickListener {
  public static final DismissDialogClick instance = new DismissDialogClick();

  @Override
  public final void onClick(Dialog2 dialog, View view) {
    dialog.dismiss();
  }
}
