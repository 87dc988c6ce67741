/*
 * Dialog button handler that, unless the click is a repeat, closes the dialog and opens the
 * phone-binding screen.
 */
package app.feature.home.listener;

import app.util.StringUtils;
import app.dialog.Dialog2;

import android.view.View;
import android.widget.TextView;

import com.torletia.student.ui.feature.mine.bind.BindPhoneActivity;

public final class BindPhoneDialogClick implements Dialog2.DialogClickListener {
  public static final BindPhoneDialogClick instance = new BindPhoneDialogClick();

  @Override
  public final void onClick(Dialog2 dialog, View view) {
    // The clicked view must be a TextView, or the cast throws.
    TextView textView = (TextView) view;
    // A click that StringUtils reports as repeated does nothing, so a double tap neither dismisses
    // twice nor starts the screen twice.
    if (!StringUtils.isRepeatClick(textView)) {
      dialog.dismiss();
      com.blankj.utilcode.util.ActivityUtils.startActivity(BindPhoneActivity.class);
    }
  }
}
