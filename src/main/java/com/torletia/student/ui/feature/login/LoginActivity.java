/*
 * Presents a login form that pre-fills the username and password saved in shared preferences,
 * keeps the login button enabled while both fields have text, and sends the username with an
 * RSA-encrypted password through the presenter. The presenter answers through the
 * LoginContract.View callbacks. On a successful returnUserInfo, the token, grade, MD5 value, user
 * name and image URL are stored along with the plain credentials, and MainActivity is started.
 * mUsername and mPassword are shared by the text watchers, the click handler and returnUserInfo.
 * The values saved on success are therefore whatever was last read from the fields.
 */
package com.torletia.student.ui.feature.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.torletia.student.R;
import com.blankj.utilcode.util.StringUtils;
import com.torletia.student.app.App;
import app.base2.BaseActivity;
import app.activity.ActivityStack;
import app.net.model.BaseResponse;
import com.torletia.student.bean.ContactDetailsBean;
import com.torletia.student.bean.LoginBean;
import com.torletia.student.bean.LoginStarBean;
import com.torletia.student.bean.UserBean;
import com.torletia.student.ui.home.contract.LoginContract;
import com.torletia.student.ui.home.model.LoginModel;
import com.torletia.student.ui.home.presenter.LoginPresenter;
import com.torletia.student.ui.feature.register_new.searchaccount.SearchAccountActivity;
import com.torletia.student.ui.feature.splash.SplashActivity;
import com.torletia.student.ui.newversion.MainActivity;
import app.pref.util.SpUtils;
import app.recorder.RsaEncoder;
import app.api.ApiConfig;
import app.util2.AppUtils;

import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {


    private static final String TAG = "LoginActivity";
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.ll_ip)
    LinearLayout llIp;
    @BindView(R.id.et_ip)
    EditText etIp;
    @BindView(R.id.btn_ipOk)
    Button btnIpOk;
    @BindView(R.id.iv_clear_account)
    ImageView ivClearAccount;
    @BindView(R.id.iv_clear_pwd)
    ImageView ivClearPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.bt_login)
    Button bt_login;

    int showAdDialog;

    private String mUsername;
    private String mPassword;
    private App mAppApplication;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        mAppApplication = (App) getApplication();

        // Listens for the "finish_fromcamera" event on mRxManager; whatever Boolean arrives, the
        // application's hasUser flag is cleared.
        mRxManager.on("finish_fromcamera", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                mAppApplication.hasUser = false;
            }
        });
        // These are the credentials written by a previous successful returnUserInfo, read back so
        // the form starts filled.
        mUsername = SpUtils.getString(mContext, "USERNAME");
        mPassword = SpUtils.getString(mContext, "PASSWORD");

        if (!StringUtils.isEmpty(mUsername)) {
            et_username.setText(mUsername);
        }

        if (!StringUtils.isEmpty(mPassword)) {
            et_password.setText(mPassword);
        }

        // The button is enabled here only when both stored values are present; otherwise it keeps
        // the layout's state until a text watcher runs.
        if (!StringUtils.isEmpty(mUsername) && !StringUtils.isEmpty(mPassword)) {
            bt_login.setEnabled(true);
            bt_login.setClickable(true);
        }

        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password is read fresh because this watcher only receives the username text,
                // while the button state depends on both fields.
                mPassword = et_password.getText().toString().trim();
                // Above 13 characters a toast is shown and the method returns without touching the
                // button, so it keeps its previous state. For example, typing a 14th character
                // while the password is filled leaves the button enabled.
                if (s.length() > 13) {
                    ToastUtils.showShort("密码长度不能大于13");
                    return;
                } else if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(mPassword)) {
                    bt_login.setEnabled(true);
                    bt_login.setClickable(true);
                } else {
                    bt_login.setEnabled(false);
                    bt_login.setClickable(false);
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
                mUsername = et_username.getText().toString().trim();
                // Unlike the username watcher, going over 16 characters also disables the button,
                // so a 17-character password cannot be submitted until it is shortened.
                if (s.length() > 16) {
                    ToastUtils.showShort("密码长度不能大于16");
                    bt_login.setEnabled(false);
                    bt_login.setClickable(false);
                    return;
                } else if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(mUsername)) {
                    bt_login.setEnabled(true);
                    bt_login.setClickable(true);
                } else {
                    bt_login.setEnabled(false);
                    bt_login.setClickable(false);
                }
            }
        });
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
        AppUtils.dismissLoadingDialog();
    }

    @Override
    public void returnFailureMessage(String message) {
        Log.e(TAG, "message = " + message);
        ToastUtils.showShort(message);
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void returnLoginStar(LoginStarBean loginStarBean) {

    }

    @Override
    public void returnBasicLogin(BaseResponse baseResponse) {
    }

    @Override
    public void returnContactDetails(BaseResponse<List<ContactDetailsBean>> bean) {
    }

    /**
     * Called by the presenter with the login response. On success, data is written back to JSON
     * and parsed again, so whatever object it holds is mapped onto UserBeanData by field name.
     */
    @Override
    public void returnUserInfo(BaseResponse baseResponse) {

        Log.e(TAG, "登录返回的数据 = " + baseResponse);
        if (baseResponse.success()) {

            Gson gson = new Gson();
            UserBean.UserBeanData userBean = gson.fromJson(gson.toJson(baseResponse.data), UserBean.UserBeanData.class);
            Log.e(TAG, "登录成功_userBean = " + userBean);
            //记录用户名密码、
            SpUtils.putString(this, "TOKEN", userBean.getToken());
            SpUtils.putInt(this, "GRADE", userBean.getGradeNum());
            SpUtils.putString(this, "MD5", userBean.getMd5());
            SpUtils.putString(this, "USER_NAME", userBean.getUserName());
            SpUtils.putString(this, "HEAD_IMG", userBean.getImageUrl());

            // These are the plain field values from the last click or text edit, not the encrypted
            // password that was sent.
            SpUtils.putString(mContext, "USERNAME", mUsername);
            SpUtils.putString(mContext, "PASSWORD", mPassword);


            MainActivity.startAction(this);
        } else {
            // On failure the server's rspMsg is shown as a toast, using the application context.
            Toast.makeText(this.getApplication(), baseResponse.rspMsg, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, the splash activity is also finished through
        // ActivityStack, so leaving login does not return to it.
        super.onBackPressed();
        finish();
        ActivityStack.getInstance().finishActivity(SplashActivity.class);
    }

    @OnClick({R.id.bt_login, R.id.tv_register, R.id.iv_clear_account, R.id.iv_clear_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bt_login:
                // Both fields are read again here so the request uses the current text, whatever
                // the watchers last stored.
                mUsername = Objects.requireNonNull(et_username.getText()).toString().trim();
                mPassword = Objects.requireNonNull(et_password.getText()).toString().trim();


                if (TextUtils.isEmpty(mUsername)) {
                    ToastUtils.showShort(getString(R.string.str_username_null));
                    return;
                } else if (TextUtils.isEmpty(mPassword)) {
                    ToastUtils.showShort(getString(R.string.str_password_null));
                    return;
                } else if (!TextUtils.isEmpty(mPassword) && !TextUtils.isEmpty(mUsername)) {

                    // Only the password is encrypted, with ApiConfig.rsaPublicKey. If encryption
                    // throws, the stack trace is printed and no request is sent, with no message
                    // shown to the user.
                    try {
                        mPresenter.userLoginRequest(new LoginBean(mUsername, RsaEncoder.encrypt(mPassword,
                                ApiConfig.rsaPublicKey)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;

            case R.id.tv_register:

                ActivityUtils.startActivity(SearchAccountActivity.class);

                break;
            case R.id.iv_clear_account:
                // Clearing the text fires the username watcher, which disables the login button
                // because the field is now empty.
                et_username.setText("");
                break;
            case R.id.iv_clear_pwd:
                // The password watcher likewise sees an empty field and disables the login button.
                et_password.setText("");
                break;
        }
    }

}
