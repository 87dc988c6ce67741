/*
 * Replaces the account's bound phone number with a new one through a code request and a
 * change-bind request, both sent via ProfilePresenter and the ChangeBindModel calls. onViewClicked
 * validates the input and refuses any number equal to the one stored under "phoneNum"; in that
 * case it clears the field and shows a message dialog instead. returnChangeCode starts the same
 * one-minute resend countdown used for the first binding. returnChangeBind shows an image dialog
 * whose click listener receives the result. The timer is cancelled on each restart and in
 * onDestroy.
 */
package com.torletia.student.ui.feature.mine.changebind;

import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.student.contract.ChangeBindView;
import app.student.presenter.ChangeBindSubscriber;
import app.student.presenter.ChangeCodeSubscriber;
import app.student.presenter.ProfilePresenter;
import app.mine.changebind.BindConfirmClickListener;
import app.mine.changebind.ChangeBindConfirmListener;
import app.mine.changebind.DismissDialogListener;
import app.ui.dialogs.MessageDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import app.util2.AppUtils;
import app.util.StringUtils;

import android.os.CountDownTimer;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.MessageCode;
import com.torletia.student.mvp.model.ChangeBindModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangeBindActivity extends BaseActivity<ProfilePresenter, ChangeBindModel> implements ChangeBindView {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_getCode)
    public TextView tvGetCode;
    @BindView(R.id.bt_ok)
    public Button btOk;
    private String mToken;
    private String code;
    public CountDownTimer countTimer;
    public int brewTime = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_changebind;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Token comes from the "TOKEN" preference. The length filter caps the number at 11
        // characters, the length the pattern requires.
        mToken = SpUtils.get(this, "TOKEN");
        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msgStr) {

    }


    @OnClick({R.id.ll_back, R.id.tv_getCode, R.id.bt_ok})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) return;

        // Read on every click, including back, and compared with the field in both request
        // branches.
        String oldPhone = SpUtils.get(mContext, "phoneNum");
        switch (view.getId()) {
            case R.id.ll_back:
                finish();

                break;
            case R.id.tv_getCode:
                String phone = etPhone.getText().toString();
                // Same 11-digit rule as the binding screen: "12345678901" passes, while
                // "10345678901" fails before any request is made.
                Pattern p = Pattern.compile("[1][1-9]\\d{9}");
                Matcher m = p.matcher(phone);
                if (!m.matches()) {
                    AppUtils.showConfirmDialog(mContext, "请输入有效的手机号");
                    return;
                }

                // No code is requested for the number already stored. The field is cleared and a
                // message dialog explains why.
                if (!oldPhone.equals(etPhone.getText().toString())) {
                    getCode();
                } else {
                    etPhone.setText(null);
                    MessageDialog dialog = new MessageDialog(mContext);
                    dialog.messageView.setText("请输入不同的手机号");
                    dialog.confirmView.setText(getString(R.string.common_confirm));
                    dialog.setCancel(null);
                    // setCancelable(false) blocks dismissal by back press or an outside touch,
                    // leaving the confirm view with DismissDialogListener.INSTANCE.
                    dialog.setCancelable(false);
                    dialog.listener = DismissDialogListener.INSTANCE;
                    dialog.show();
                }

                break;
            case R.id.bt_ok:
                code = etCode.getText().toString();
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    AppUtils.showConfirmDialog(mContext, "请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    AppUtils.showConfirmDialog(mContext, "请输入有效的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    AppUtils.showConfirmDialog(mContext, "请输入验证码");
                    return;
                }

                // The same-number check repeats here because the field can be edited after the
                // code was sent.
                if (!oldPhone.equals(etPhone.getText().toString())) {
                    ProfilePresenter presenter = mPresenter;
                    GetBindMsgBean bean = new GetBindMsgBean(mToken, etPhone.getText().toString(), code);
                    // presenter.mModel is the ChangeBindModel contract. The reply
                    // arrives through ChangeBindSubscriber.
                    presenter.mRxManage.compositeDisposable.add(presenter.mModel.getChangeBind(bean)
                            .subscribeWith(new ChangeBindSubscriber(presenter, presenter.mContext, false)));
                } else {
                    etPhone.setText(null);
                    MessageDialog dialog = new MessageDialog(mContext);
                    dialog.titleView.setText("提示");
                    dialog.messageView.setText("请输入不同的手机号");
                    dialog.confirmView.setText(getString(R.string.common_confirm));
                    dialog.setCancel(null);
                    dialog.setCancelable(false);
                    dialog.listener = DismissDialogListener.INSTANCE;
                    dialog.show();
                }

                break;
        }
    }


    /**
     * Sends the token and the field text. The caller has already checked the pattern and compared
     * the number with the stored one.
     */
    private void getCode() {
        String phone = etPhone.getText().toString();
        ProfilePresenter presenter = mPresenter;
        GetCodeBean bean = new GetCodeBean(mToken, phone);
        presenter.mRxManage.compositeDisposable.add(presenter.mModel.getChangeCode(bean)
                .subscribeWith(new ChangeCodeSubscriber(presenter, presenter.mContext, false)));
    }

    /**
     * "200" shows the message in a confirm dialog rather than a toast and starts the countdown.
     * "202" shows the already-bound dialog, and other codes show nothing.
     */
    public void returnCode(MessageCode messageCode) {
        String code = messageCode.getRspCode();
        String message = messageCode.getRspMsg();
        if (code.equals("200")) {
            AppUtils.showConfirmDialog(mContext, message);
            startCountDown();
        } else if (code.equals("202")) {
            AppUtils.showConfirmDialog(mContext, "您已经绑定过手机");
        }
    }

    /**
     * On "200" the server message is shown with a ChangeBindConfirmListener that holds this
     * activity. Any other code shows the message alone.
     */
    public void returnBind(BindResult bindIn) {
        if (bindIn.getRspCode().equals("200")) {
            AppUtils.showConfirmDialogWithListener(mContext, bindIn.getRspMsg(), new ChangeBindConfirmListener(this));
        } else {
            AppUtils.showConfirmDialog(mContext, bindIn.getRspMsg());
        }
    }

    /**
     * 换绑手机号之后的更改绑定
     */
    @Override
    public void returnChangeBind(BindResult bindIn) {
        if (bindIn.getRspCode().equals("200")) {
            // Success shows an image-only dialog, and the listener on the image is given this
            // activity and the result.
            Dialog2.DialogBuilder dialog = new Dialog2.DialogBuilder<>(mContext);
            dialog.setLayout(R.layout.dialog_image);
            dialog.setImage(R.id.img_cover, R.mipmap.bg_dialog_success_phone);
            dialog.setLayoutStyle(DialogLayoutStyle.IMAGE_STYLE);
            dialog.setClickListener(R.id.img_cover, new BindConfirmClickListener(this, bindIn));
            dialog.show();

        } else {
            AppUtils.showConfirmDialog(mContext, bindIn.getRspMsg());
        }
    }

    @Override
    public void returnChangeCode(MessageCode messageCode) {
        // Unlike returnCode, this shows the server message for every code other than "200".
        if (messageCode.getRspCode().equals("200")) {
            ToastUtils.showShort(messageCode.getRspMsg());
            startCountDown();
        } else {
            AppUtils.showConfirmDialog(mContext, messageCode.getRspMsg());
        }
    }


    private void startCountDown() {
        // 60000 ms with brewTime 1. The previous timer is cancelled so only one timer updates
        // tvGetCode.
        long millis = brewTime * 60 * 1000;
        if (countTimer != null) {
            countTimer.cancel();
        }
        countTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long minutes) {
                if (tvGetCode != null) {
                    // The argument is the milliseconds left, so 30000 shows "30秒后重发".
                    tvGetCode.setText(String.valueOf(minutes / 1000) + "秒后重发");
                }
            }

            @Override
            public void onFinish() {
                // Both callbacks check tvGetCode, which becomes null once the bindings are
                // cleared.
                if (tvGetCode != null) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                }
            }
        }.start();
        // Stays disabled until onFinish turns it back on.
        tvGetCode.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Prevents ticks after destruction from touching the views.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }
}
