package app.feature.home.listener;

import app.core.common.util.click.ClickUtils;
import app.core.dialog.Dialog2;

import android.view.View;
import android.widget.TextView;

import com.torletia.student.ui.feature.mine.bind.BindPhoneActivity;

public final class BindPhoneDialogClick implements Dialog2.DialogClickListener {
  public static final BindPhoneDialogClick instance = new BindPhoneDialogClick();

  @Override
  public final void onClick(Dialog2 dialog, View view) {
    TextView textView = (TextView) view;
    // A tap that ClickUtils reports as fast for this view id is ignored, and the dialog stays
    // open.
    if (!ClickUtils.isFastClick(textView.getId())) {
      dialog.dismiss();
      b.v.u.M0(BindPhoneActivity.class);
    }
  }
}
