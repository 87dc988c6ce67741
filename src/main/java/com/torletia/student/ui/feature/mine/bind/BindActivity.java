/*
 * Links a parent's phone number to the student account. The user types a phone number, asks for a
 * verification code, then sends the phone and code together. Two text watchers enable the code and
 * confirm buttons only while their inputs hold text, and the code button also stays off while a
 * countdown runs. Clicks pass requests to BindPresenter, which calls back returnCode or
 * returnBind. A "200" code reply starts the resend countdown held in countTimer, and a "200" bind
 * reply closes the screen. The token read in initView goes with both requests.
 */
package com.torletia.student.ui.feature.mine.bind;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torletia.student.R;
import app.base2.BaseActivity;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.MessageCode;
import app.pref.util.SpUtils;
import app.util2.AppUtils;

public class BindActivity extends BaseActivity<BindPresenter, BindModel>
        implements BindContract.View {
    private static final String TAG = "ChangeBindActivity";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_code)
    Button btCode;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String mToken;
    /**
     * Countdown length in minutes: startCountDown uses brewTime * 60 * 1000 ms, so the default of
     * 1 gives a 60-second wait before a resend.
     */
    protected int brewTime = 1;//倒计时

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    public void initView() {
        tvTitle.setText("关联家长");

        // Read once here and reused for every GetCodeBean and GetBindMsgBean this screen builds.
        mToken = SpUtils.getToken();

        //添加编辑框监听
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    // countTimer is non-null from startCountDown until onFinish, so typing during
                    // a countdown cannot turn the code button back on.
                    btCode.setEnabled(countTimer == null);
                    if (etCode.getText().toString().length() > 0) {
                        btOk.setEnabled(true);
                    }
                } else {
                    // With the phone cleared, neither a code request nor a bind can be started,
                    // whatever the code field holds.
                    btCode.setEnabled(false);
                    if (etCode.getText().toString().length() > 0) {
                        btOk.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Both fields must hold text: code "1234" with an empty phone leaves confirm off.
                if (charSequence.length() > 0 && etPhone.getText().toString().length() > 0) {
                    btOk.setEnabled(true);
                }else {
                    btOk.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.ll_back, R.id.et_phone, R.id.et_code, R.id.bt_code,
    R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The two fields are registered for clicks but do nothing here; typing is handled by
            // the watchers.
            case R.id.et_phone:
                break;
            case R.id.et_code:
                break;
            case R.id.bt_code://获取验证码

                String phoneLogin = etPhone.getText().toString();

                // matches() tests the whole string: a '1', then one of 3 to 9, then nine digits,
                // 11 in all. "13812345678" passes, "12812345678" fails on the second digit, and
                // "1381234567" fails on length.
                if (phoneLogin.matches("[1][3456789]\\d{9}"))
                {//用户输入的电话号码格式正确

                    getCode();
                } else {
                    Toast toast = Toast.makeText(mContext, "请输入有效的手机号", Toast.LENGTH_SHORT);
                    toast.show();
                }

                break;
            case R.id.bt_ok://确定
                // Unlike the code button, confirm sends the phone as typed, without the pattern
                // check.
                String validCode = etCode.getText().toString();
                Log.e(TAG, "validCode = " + validCode);
                mPresenter.bind(new GetBindMsgBean(mToken,etPhone.getText().toString(), validCode));

                break;
        }
    }



    private void getCode() {

        String phone = etPhone.getText().toString();
        Log.e(TAG, "phone = " + phone);
        mPresenter.getCode(new GetCodeBean(mToken, phone));
    }


    /**
     * Only stopLoading acts on this screen (it dismisses the loading dialog); showLoading and
     * showErrorTip are left empty.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        AppUtils.dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    //请求验证码回调
    @Override
    public void returnCode(MessageCode code) {
        Log.e(TAG, "code = " + code);
        String rspCode = code.getRspCode();
        String rspMsg = code.getRspMsg();
        // "200" shows the server message and starts the countdown, and "202" shows an
        // already-bound notice. Any other code shows nothing and leaves the button as it was.
        if (rspCode.equals("200")) {
            ToastUtils.showShort(rspMsg);
            startCountDown();

        } else if (rspCode.equals("202")) {
            ToastUtils.showShort("您已经绑定过手机");
        }

    }


    //启动计时器
    CountDownTimer countTimer;// 计时器

    private void startCountDown() {

        // Cancelling the old timer first stops two timers from writing the button text at once.
        if (countTimer != null) {
            countTimer.cancel();
        }
        //计时器
        countTimer = new CountDownTimer(brewTime * 60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {

                Log.e(TAG, "minutes = " + millisUntilFinished);
                if (btCode != null) {
                    // Integer division shows whole seconds: 59500 ms left shows 59.
                    btCode.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重发");
                }
            }

            public void onFinish() {

                Log.e(TAG, "onFinish");

                // Clearing the field lets the phone watcher enable the code button again on later
                // typing.
                countTimer = null;
                btCode.setEnabled(true);
                btCode.setText("获取验证码");
            }
        };
        countTimer.start();
        // Disabled after start; only onFinish turns it back on.
        btCode.setEnabled(false);//禁用按钮
    }




    //绑定回调
    @Override
    public void returnBind(BindResult bean) {
        Log.e(TAG, "bind = " + bean);
        //判断正确与否
        if (bean.getRspCode().equals("200")) {
            ToastUtils.showShort(bean.getRspMsg());
            finish();
        } else {
            ToastUtils.showShort(bean.getRspMsg());
        }

    }

    //校验绑定回调
    @Override
    public void returnIsBind(IsBind bean) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any tick or finish callback from reaching the views after destroy.
        // countTimer is null while no countdown is running.
        if (countTimer != null) {
            countTimer.cancel();//销毁时结束倒计时
        }
    }
}
