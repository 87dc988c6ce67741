/*
 * Confirm listener for the read-aloud screen's exit dialog: confirming closes the dialog and then
 * finishes the activity, while cancelling keeps the interface's default behaviour.
 */
package app.feature.aloud.dialog;

import app.ui.dialogs.ConfirmListener;
import app.dialog.Dialog2;

import com.torletia.student.ui.feature.chinesehomework.record.AloudActivity;

public final class AloudExitListener implements ConfirmListener {
  public final AloudActivity activity;
  @Override
  public void onCancel(Dialog2 dialog) {
    ConfirmListener.super.onCancel(dialog);
  }

  @Override
  public final void onConfirm(Dialog2 dialog) {
    // The dialog is dismissed first so its window closes before the owning activity goes away.
    dialog.dismiss();
    activity.finish();
  }

  public AloudExitListener(AloudActivity activity) {
    super();
    this.activity = activity;
  }
}
