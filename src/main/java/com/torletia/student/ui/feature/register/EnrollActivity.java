/*
 * Collects a child name and a password on the enrollment screen. The next button stays enabled
 * only while both fields hold text, and non-alphanumeric password input is rejected as it is
 * typed. On next, the password is checked for length and format, encrypted with RSA and sent
 * through basicLoginRequest with the name and the phone number from the launching intent.
 * returnBasicLogin stores session values and opens account search, or shows the server message.
 * initPresenter must link the presenter to this view and model before any click sends a request.
 */
package com.torletia.student.ui.feature.register;

import app.base2.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import app.net.model.BaseResponse;
import app.pref.util.SpUtils;
import app.recorder.RsaEncoder;
import app.api.ApiConfig;
import app.register.DismissConfirmListener;
import app.ui.dialogs.MessageDialog;
import app.util.StringUtils;
import app.util2.AppUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torletia.student.R;
import com.torletia.student.bean.BasicLoginBean;
import com.torletia.student.bean.PhoneLoginBean;
import com.torletia.student.bean.UserBean;
import com.torletia.student.ui.feature.register_new.searchaccount.SearchAccountActivity;
import com.torletia.student.ui.feature.user.forget.ForgetPwdActivity;
import com.torletia.student.ui.home.contract.EnrollContract;
import com.torletia.student.ui.home.model.EnrollModel;
import com.torletia.student.ui.home.presenter.EnrollPresenter;

import java.util.Objects;

public class EnrollActivity extends BaseActivity<EnrollPresenter, EnrollModel> implements EnrollContract.View {

    private static final String TAG = "EnrollActivity";

    /**
     * These fields are filled by EnrollActivity_ViewBinding and are null again after unbind.
     */
    @BindView(R.id.et_password)
    public EditText et_password;
    @BindView(R.id.et_child_name)
    public EditText et_child_name;
    @BindView(R.id.btn_next)
    public Button btn_next;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enroll;
    }

    @Override
    public void initView() {
        // Both watchers apply the same enable rule, so editing either field re-checks the button
        // against the trimmed text of both fields.
        et_child_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = StringUtils.getTrimmedText(et_child_name);
                String password = StringUtils.getTrimmedText(et_password);
                // s is the untrimmed name text. Whitespace-only input such as "  " passes the
                // first test but has an empty trimmed name, so the button stays disabled.
                if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
                    btn_next.setEnabled(false);
                    btn_next.setClickable(false);
                } else {
                    btn_next.setEnabled(true);
                    btn_next.setClickable(true);
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = StringUtils.getTrimmedText(et_child_name);
                String password = StringUtils.getTrimmedText(et_password);
                if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
                    btn_next.setEnabled(false);
                    btn_next.setClickable(false);
                } else {
                    btn_next.setEnabled(true);
                    btn_next.setClickable(true);
                }
                // Any text failing isAlphanumeric, such as one containing a space, clears the
                // whole field and not just the bad character. Clearing s runs this watcher again
                // with empty text, which disables the button.
                if (!AppUtils.isAlphanumeric(s.toString())) {
                    MessageDialog dialog = new MessageDialog(mContext);
                    dialog.titleView.setText("");
                    dialog.messageView.setText(getString(R.string.str_msg_pwd_format));
                    dialog.confirmView.setText(getString(R.string.common_confirm));
                    dialog.setCancelText(null);
                    // With no cancel text and setCancelable(false), back presses cannot close the
                    // dialog. The user has to use the confirm view, whose handler is
                    // DismissConfirmListener.
                    dialog.setCancelable(false);
                    dialog.listener = DismissConfirmListener.INSTANCE;
                    dialog.show();
                    s.clear();
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        // This must run before any click reaches mPresenter. The presenter uses this view to
        // return results and this model to make requests.
        mPresenter.setVM(this, mModel);
    }

    @OnClick({R.id.btn_next, R.id.ll_back, R.id.iv_clear_register_pwd, R.id.iv_clear_child_name, R.id.tv_forget_pwd})
    public void onViewClicked(View v) {
        // Taps that StringUtils.isRepeatClick flags are dropped, on top of the debouncing listener
        // set in the binding, to avoid sending duplicate login requests.
        if (StringUtils.isRepeatClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_next:
                String child_name = Objects.requireNonNull(et_child_name.getText()).toString().trim();
                Bundle extras = getIntent().getExtras();
                // The phone number is read from the launching intent's extras under the key
                // "phone" and is sent without being trimmed or checked.
                String phone = extras.getString("phone");
                String password = Objects.requireNonNull(et_password.getText()).toString().trim();
                // Length is checked on the trimmed password. Lengths of 6 and 16 pass, while 5 or
                // 17 show the range prompt and send nothing.
                if (password.length() < 6 || password.length() > 16) {
                    AppUtils.showConfirmDialog(mContext, "请输入6~16之间的密码");
                } else if (AppUtils.isInvalidPassword(password)) {
                    AppUtils.showConfirmDialog(mContext, getString(R.string.str_password_format));
                } else {
                    try {
                        // Only the ciphertext from RsaEncoder, made with ApiConfig.rsaPublicKey,
                        // goes into PhoneLoginBean. The name and phone go in as plain text, in the
                        // order ciphertext, name, phone.
                        String newStr = RsaEncoder.encrypt(password, ApiConfig.rsaPublicKey);
                        mPresenter.basicLoginRequest(new PhoneLoginBean(newStr, child_name, phone));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_back:
                //返回点击事件
                finish();
                break;
            case R.id.iv_clear_register_pwd:
                //清理密码
                et_password.setText(null);
                break;
            case R.id.iv_clear_child_name:
                //清理昵称
                et_child_name.setText(null);
                break;
            case R.id.tv_forget_pwd:
                ActivityUtils.startActivity(ForgetPwdActivity.class);
                break;
        }
    }

    /**
     * These three view callbacks are empty, so error tips and loading changes from the presenter
     * show nothing on this screen.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void returnBasicLogin(BaseResponse data) {
        // On success, data.data is turned into JSON with Gson and parsed back as
        // UserBean.UserBeanData. The token, grade, md5 value, user name, image URL and phone
        // number are then saved with SpUtils.
        if (data.success()) {
            Gson jsonParser = new Gson();
            String dataString = jsonParser.toJson(data.data);
            UserBean.UserBeanData user = jsonParser.fromJson(dataString, UserBean.UserBeanData.class);
            SpUtils.putString(mContext, "TOKEN", user.getToken());
            SpUtils.putInt(mContext, "GRADE", user.getGradeNum());
            SpUtils.putString(mContext, "", user.getMd5());
            SpUtils.putString(mContext, "USER_NAME", user.getUserName());
            SpUtils.putString(mContext, "HEAD_IMG", user.getImageUrl());
            SpUtils.putString(mContext, "phoneNum", user.getPhoneNum());
        } else if ("240".equals(data.rspCode)) {
            //240：只保存 token
            Gson jsonParser = new Gson();
            // This branch parses the data as BasicLoginBean, then goes on to account search just
            // as the success case does.
            String dataString = jsonParser.toJson(data.data);
            BasicLoginBean basicLoginBean = jsonParser.fromJson(dataString, BasicLoginBean.class);
            SpUtils.putString(mContext, "TOKEN", basicLoginBean.getToken());
        } else {
            // Any other response shows rspMsg and returns, so the screen stays open for another
            // try.
            AppUtils.showConfirmDialog(mContext, data.rspMsg);
            return;
        }
        // This is reached for both success and "240". The activity is not finished here, so back
        // returns to it.
        ActivityUtils.startActivity(SearchAccountActivity.class);
    }
}
