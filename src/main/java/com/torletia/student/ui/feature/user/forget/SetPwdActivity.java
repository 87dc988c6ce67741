/*
 * Collects and submits a new password after recovery. A shared TextWatcher on both fields clears
 * any text that AppUtils.isAlphanumeric rejects and shows a format dialog. On submit, the two
 * entries are checked for presence, for a length of 6 to 16 and for equality. The password is then
 * RSA-encrypted with ApiConfig.rsaPublicKey and sent with SpUtils.getToken() through the
 * presenter's model. The result returns through returnResetPasswordResult, which on success opens
 * SetPwdSuccessActivity and closes this screen.
 */
package com.torletia.student.ui.feature.user.forget;

import app.util.StringUtils;
import app.pref.util.SpUtils;
import app.student.contract.ResetPasswordView;
import app.student.presenter.ResetPasswordPresenter;
import app.student.presenter.ResetPasswordSubscriber;
import app.user.forget.kefu.ForgetDismissCallback;
import app.recorder.RsaEncoder;
import app.api.ApiConfig;
import app.ui.dialogs.MessageDialog;
import app.net.model.BaseResponse;
import app.base2.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import app.util2.AppUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.ResetPasswordBean;
import com.torletia.student.mvp.model.ResetPasswordModel;
import com.torletia.student.ui.activity.SetPwdSuccessActivity;

public class SetPwdActivity extends BaseActivity<ResetPasswordPresenter, ResetPasswordModel> implements ResetPasswordView {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.et_pwd_again)
    public EditText etPwdAgain;
    @BindView(R.id.bt_submit)
    public Button btSubmit;

    /**
     * These hold the entries read at the last submit.
     */
    private String pwd;
    private String pwdAgain;
    /**
     * One watcher instance serves both fields; the Editable it receives is whichever field
     * changed, so only that field is cleared.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String s = editable.toString();
            // The check runs on the whole text after every change, so a single rejected character
            // clears the entire field, not just that character.
            if (!AppUtils.isAlphanumeric(s)) {
                MessageDialog confirmDialog = new MessageDialog(mContext);
                confirmDialog.titleView.setText("");
                confirmDialog.messageView.setText(getString(R.string.str_msg_pwd_format));
                confirmDialog.confirmView.setText(getString(R.string.common_confirm));
                confirmDialog.setCancelText(null);
                confirmDialog.setCancelable(false);
                // The dialog cannot be cancelled with back, and ForgetDismissCallback receives its
                // dismissal.
                confirmDialog.listener = ForgetDismissCallback.INSTANCE;
                confirmDialog.show();
                // Clearing the Editable changes the field again, so this watcher runs once more on
                // the cleared text.
                editable.clear();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_pwd;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Listeners are added here because the fields are bound before initView runs.
        etPwd.addTextChangedListener(mTextWatcher);
        etPwdAgain.addTextChangedListener(mTextWatcher);
    }

    @OnClick({R.id.ll_back, R.id.bt_submit})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.bt_submit:
                pwd = etPwd.getText().toString();
                pwdAgain = etPwdAgain.getText().toString();
                if (AppUtils.isEmptyString(pwd)) {
                    AppUtils.showConfirmDialog(mContext,"");
                    return;
                }
                if (AppUtils.isEmptyString(pwdAgain)) {
                    AppUtils.showConfirmDialog(mContext,"");
                    return;
                }
                // The bounds are inclusive for both entries: 6 and 16 characters pass, while 5 or
                // 17 fail.
                if (pwd.length() > 16 || pwd.length() < 6 || pwdAgain.length() > 16 || pwdAgain.length() < 6) {
                    AppUtils.showConfirmDialog(mContext,"请输入长度在6-16位的密码");
                    return;
                }
                // Equality is checked only after both entries pass the length check, so the
                // mismatch message appears only for entries of valid length.
                if (!pwd.equals(pwdAgain)) {
                    AppUtils.showConfirmDialog(mContext,"输入密码和确认密码不一致");
                    return;
                }
                try {
                    // Only the first entry is encrypted; by this point it equals the second.
                    String baseEncodessss = RsaEncoder.encrypt(pwd, ApiConfig.rsaPublicKey);
                    ResetPasswordBean resetPasswordBean = new ResetPasswordBean(SpUtils.getToken(), baseEncodessss);
                    mPresenter.mRxManage.compositeDisposable.add(mPresenter.mModel.resetPassword(resetPasswordBean)
                            .subscribeWith(new ResetPasswordSubscriber(mPresenter, mPresenter.mContext, false)));
                } catch (Exception e) {
                    // Any exception from encryption or from building the request is printed, and
                    // no request is sent.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void returnResetPasswordResult(BaseResponse baseResponse) {
        // On success the message is toasted, the success screen is started and this activity
        // finishes; any failure shows the server message in a dialog instead.
        if (baseResponse.success()) {
            ToastUtils.showShort(baseResponse.rspMsg);
            ActivityUtils.startActivity(SetPwdSuccessActivity.class);
            finish();
        } else {
            AppUtils.showConfirmDialog(mContext,baseResponse.rspMsg);
        }
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    public void showLoading(String content) {

    }
}
