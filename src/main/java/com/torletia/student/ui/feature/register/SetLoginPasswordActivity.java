/*
 * Runs the screen where a user sets a login password, enters a phone number and an SMS
 * verification code, then submits them to bind a registration. Three text watchers switch btn_next
 * on and off as fields change, and onViewClicked routes every bound click. Tapping tvGetCode sends
 * the phone to the presenter through getCode, and a successful returnCode starts a 60-second
 * countdown held in countTimer. Submitting runs its checks in a fixed order, RSA-encrypts the
 * password, and sends a map to the presenter. The presenter's answer comes back through
 * registerBindRequest, which shows either a dialog or a toast.
 */
package com.torletia.student.ui.feature.register;

import app.base2.BaseActivity;
import app.recorder.RsaEncoder;
import app.api.ApiConfig;
import app.ui.dialogs.MessageDialog;
import app.register.SetLoginPasswordConfirmListener;
import app.net.model.BaseResponse;
import app.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.util2.AppUtils;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.VCodeBean;
import com.torletia.student.ui.home.contract.SetLoginPasswordContract;
import com.torletia.student.ui.home.model.SetLoginPasswordModel;
import com.torletia.student.ui.home.presenter.SetLoginPasswordPresenter;

import java.util.HashMap;
import java.util.Objects;

public class SetLoginPasswordActivity extends BaseActivity<SetLoginPasswordPresenter, SetLoginPasswordModel> implements SetLoginPasswordContract.View {

    private static final String TAG = "SetLoginPasswordActivity";

    @BindView(R.id.et_password)
    public EditText et_password;
    @BindView(R.id.et_child_name)
    public EditText et_child_name;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.btn_next)
    public Button btn_next;

    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_getCode)
    public TextView tvGetCode;

    /**
     * At most one countdown lives here. startCountDown cancels any earlier one before replacing
     * it, and onDestroy cancels it so no further tick writes to tvGetCode once the screen is gone.
     */
    private CountDownTimer countTimer;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_login_password;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, which the later mPresenter.getCode and
        // mPresenter.registerBindRequest calls in this class rely on.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        // Filled from the "child_name" extra that SignUpActivity puts in its bundle; a missing
        // extra yields null, which setText shows as an empty field.
        String child_name = getIntent().getStringExtra("child_name");
        et_child_name.setText(child_name);

        //注册密码 输入变化的监听
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both s and register_password come from et_password, but only register_password
                // is trimmed, so typing three spaces gives a non-empty s and an empty trimmed
                // value, which disables the button.
                String register_password = StringUtils.getTrimmedText(et_password);
                //验证码
                String codeTxt = StringUtils.getTrimmedText(etCode);

                // On a non-alphanumeric entry the whole field is cleared, not just the last
                // character; changing the Editable inside afterTextChanged makes Android call this
                // watcher again with the emptied text.
                if (!AppUtils.isAlphanumeric(s.toString())) {
                    MessageDialog errorHintDialog = new MessageDialog(mContext);
                    errorHintDialog.titleView.setText("");
                    errorHintDialog.messageView.setText(getString(R.string.str_msg_pwd_format));
                    errorHintDialog.confirmView.setText(getString(R.string.common_confirm));
                    errorHintDialog.setCancelText(null);
                    errorHintDialog.setCanceledOnTouchOutside(false);
                    errorHintDialog.listener = dialog -> {
                    };
                    errorHintDialog.show();

                    //清除输入框内容
                    s.clear();

                } else {
                    // Needs a non-empty trimmed password and a non-empty trimmed code; the phone
                    // is not checked here, so btn_next reflects whichever of the three watchers
                    // ran last.
                    if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(register_password)
                            || TextUtils.isEmpty(codeTxt)) {
                        btn_next.setEnabled(false);
                        btn_next.setClickable(false);
                    } else {
                        btn_next.setEnabled(true);
                        btn_next.setClickable(true);
                    }
                }


            }
        });

        //登录手机号 输入变化的监听
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String login_phone = StringUtils.getTrimmedText(et_phone);
                // Enables the button only when the trimmed phone is exactly 11 characters, so a
                // 10-character entry disables it; this watcher ignores the password and code
                // fields.
                if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(login_phone) || login_phone.length() != 11) {

                    btn_next.setEnabled(false);
                    btn_next.setClickable(false);
                } else {

                    btn_next.setEnabled(true);
                    btn_next.setClickable(true);
                }

            }
        });

        //验证码 输入变化的监听
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //注册密码
                String register_password = StringUtils.getTrimmedText(et_password);
                //验证码
                String codeTxt = StringUtils.getTrimmedText(etCode);

                // Applies the same rule as the password watcher, so editing the code re-checks the
                // password too.
                if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(register_password)
                        || TextUtils.isEmpty(codeTxt)) {
                    btn_next.setEnabled(false);
                    btn_next.setClickable(false);
                } else {
                    btn_next.setEnabled(true);
                    btn_next.setClickable(true);
                }
            }
        });
    }


    @Override
    public void showErrorTip(String msgStr) {

    }

    @Override
    public void registrationBasis(BaseResponse bean) {

    }

    @Override
    public void returnCode(BaseResponse bean) {

        // The response message is toasted before the success check; only on success does the
        // countdown lock tvGetCode for 60 seconds.
        ToastUtils.showShort(bean.rspMsg);
        if (bean.success()) {
            startCountDown();
        } else {
            ToastUtils.showShort(bean.rspMsg);
        }
    }

    @Override
    public void registerBindRequest(BaseResponse bean) {
        // On success a dialog shows the server message and cannot be dismissed by touching outside
        // it; the confirm action goes to SetLoginPasswordConfirmListener.INSTANCE. On failure only
        // a toast appears.
        if (bean.success()) {
            MessageDialog msgDialog = new MessageDialog(mContext);
            msgDialog.messageView.setText(bean.rspMsg);
            msgDialog.confirmView.setText(getString(R.string.common_confirm));
            msgDialog.setCancelText(null);
            msgDialog.setCanceledOnTouchOutside(false);
            msgDialog.listener = SetLoginPasswordConfirmListener.INSTANCE;
            msgDialog.show();
        } else {
            ToastUtils.showShort(bean.rspMsg);
        }

    }


    @OnClick({R.id.btn_next, R.id.iv_clear_phone, R.id.iv_clear_register_pwd, R.id.ll_back, R.id.tv_getCode})
    public void onViewClicked(View v) {
        // A click that StringUtils.isRepeatClick flags is dropped before any branch runs.
        if (StringUtils.isRepeatClick(v)) return;
        switch (v.getId()) {
            case R.id.btn_next:

                String passWord = Objects.requireNonNull(et_password.getText()).toString().trim();

                String childrenName = Objects.requireNonNull(et_child_name.getText()).toString().trim();

                // The local named token holds the trimmed phone text and is sent under "phone";
                // the map's "token" entry comes from the intent extra instead.
                String token = Objects.requireNonNull(et_phone.getText()).toString().trim();

                // Unlike the other fields, the code is not trimmed here, although the watchers
                // judge it trimmed.
                String code = etCode.getText().toString();

                // Checks run in order and only the first failure is toasted: empty code, then
                // password length, then empty phone, then AppUtils.isInvalidPassword. For length,
                // a 5- or 17-character password is rejected, while 6 and 16 pass.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(etCode.getHint().toString());
                } else {
                    if (passWord.length() < 6 || passWord.length() > 16) {
                        ToastUtils.showShort("请输入6~16之间的密码");
                    } else {
                        if (TextUtils.isEmpty(token)) {
                            ToastUtils.showShort(et_phone.getHint().toString());
                        } else {
                            if (AppUtils.isInvalidPassword(passWord)) {
                                ToastUtils.showShort(getString(R.string.str_password_format));
                            } else {
                                try {
                                    // The password leaves the device only in RSA-encrypted form,
                                    // using ApiConfig.rsaPublicKey. If encryption or the request
                                    // throws, the stack trace is printed, nothing is sent, and the
                                    // user can tap again.
                                    passWord = RsaEncoder.encrypt(passWord, ApiConfig.rsaPublicKey);

                                    //完成资料填写
                                    HashMap<String, Object> bean = new HashMap<>();

                                    bean.put("phone", token);
                                    bean.put("password", passWord);
                                    bean.put("code", code);
                                    bean.put("token", getIntent().getStringExtra("token"));

                                    mPresenter.registerBindRequest(bean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                }
                break;
            case R.id.iv_clear_phone:

                et_phone.setText(null);
                break;
            case R.id.iv_clear_register_pwd:

                et_password.setText(null);
                break;
            case R.id.ll_back:

                finish();
                break;
            case R.id.tv_getCode:

                getCode();
                break;

        }
    }

    //获取验证码
    private void getCode() {
        // Only emptiness is checked here, not the 11-character rule, and the untrimmed text is
        // sent with the purpose "register"; the reply arrives in returnCode.
        String phoneStr = Objects.requireNonNull(et_phone.getText()).toString();
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showShort(et_phone.getHint().toString());
            return;
        }

        mPresenter.getCode(new VCodeBean(phoneStr, "register"));
    }

    private void startCountDown() {
        if (countTimer != null) {
            countTimer.cancel();
        }
        // Runs 60000 ms in total and ticks every 1000 ms; onTick shows whole seconds left by
        // integer division, so 42700 ms remaining displays "42".
        countTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String str = millisUntilFinished / 1000 + "";
                tvGetCode.setText(str);
            }

            @Override
            public void onFinish() {
                // Once the countdown ends, the label is emptied and re-enabled so another code can
                // be requested.
                tvGetCode.setEnabled(true);
                tvGetCode.setText("");
            }
        }.start();

        // While tvGetCode is disabled its click listener gets no clicks, which keeps a second
        // request from being sent during the countdown.
        tvGetCode.setEnabled(false);
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks from touching tvGetCode after the activity is
        // destroyed.
        if (countTimer != null) {
            countTimer.cancel();
        }

    }

}
