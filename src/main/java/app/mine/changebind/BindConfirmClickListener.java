/*
 * Handles the confirm button of the bind-success dialog. It stores the entered phone number, shows
 * the server's message, posts "bind_success" with Boolean.TRUE on the RxBus, then closes the
 * screen and the dialog.
 */
package app.mine.changebind;

import app.dialog.Dialog2;
import app.pref.util.SpUtils;

import app.net.RxBus;
import com.blankj.utilcode.util.ToastUtils;

import android.view.View;

import com.torletia.student.bean.BindResult;
import com.torletia.student.ui.feature.mine.changebind.ChangeBindActivity;

/** 绑定成功对话框 */
public final class BindConfirmClickListener implements Dialog2.DialogClickListener {

    public final ChangeBindActivity activity;
    public final BindResult bindResult;

    public BindConfirmClickListener(ChangeBindActivity activity, BindResult bindResult) {
        this.activity = activity;
        this.bindResult = bindResult;
    }

    @Override
    public void onClick(Dialog2 dialog, View v) {
        // The phone field is read at click time, so the stored value is whatever the field holds
        // when the button is pressed.
        SpUtils.putString(activity.mContext, "phoneNum", activity.etPhone.getText().toString());
        ToastUtils.showShort(bindResult.getRspMsg());
        // Subscribers to "bind_success" get the event before this screen finishes.
        RxBus.getInstance().post("bind_success", Boolean.TRUE);
        activity.finish();
        dialog.dismiss();
    }
}
