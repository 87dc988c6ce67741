/*
 * Binds a phone number to the account in two server round trips: a verification-code request with
 * the token and number, then a bind request that adds the typed code. onViewClicked validates the
 * input and subscribes the presenter to the BindModel call, and the BindView2 callbacks returnCode
 * and returnBind act on the server replies. A successful code reply starts a one-minute countdown
 * that disables the resend view until it ends, and onDestroy cancels it. A successful bind saves
 * the number under "phoneNum", posts two RxBus events, and recreates the main screen.
 */
package com.torletia.student.ui.feature.mine.bind;

import app.net.RxBus;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.student.contract.BindView2;
import app.student.presenter.AccountPresenter;
import app.student.presenter.BindSubscriber;
import app.student.presenter.CodeSubscriber;
import app.util.StringUtils;
import app.util2.AppUtils;
import app.activity.ActivityStack;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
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
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.MessageCode;
import com.torletia.student.mvp.model.BindModel;
import com.torletia.student.ui.newversion.MainActivity;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description：绑定手机号
 */
public class BindPhoneActivity extends BaseActivity<AccountPresenter, BindModel> implements BindView2 {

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
    private static final String TAG = "ChangeBindActivity";
    /**
     * Session token read once in initView and sent with both the code request and the bind
     * request.
     */
    private String mToken;
    private String phone;
    private String code;
    private long exitTime = 0;
    public CountDownTimer countTimer;
    /**
     * Countdown length in minutes; startCountDown turns 1 into 1 * 60 * 1000 = 60000 ms.
     */
    public int brewTime = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mToken = SpUtils.getToken();
    }


    @OnClick({R.id.ll_back, R.id.tv_getCode, R.id.bt_ok})
    public void onViewClicked(View view) {
        // When StringUtils.isRepeatClick(view) is true, the click is dropped before any branch runs.
        if (StringUtils.isRepeatClick(view)) return;
        switch (view.getId()) {

            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_getCode:
                String inputPhone = etPhone.getText().toString();
                // With matches() the whole text must be 11 digits: a leading 1, a second digit
                // from 1 to 9, then nine more. "12345678901" passes, while "10345678901" or a
                // 10-digit entry fails and no request is sent.
                Pattern p = Pattern.compile("[1][1-9]\\d{9}");
                Matcher m = p.matcher(inputPhone);
                if (!m.matches()) {
                    AppUtils.showConfirmDialog(mContext, "请输入有效的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.bt_ok:
                // The checks run in order: empty number, number format, then empty code. The first
                // failure shows a dialog and returns without sending anything.
                code = etCode.getText().toString();
                Log.e(TAG, "validCode = " + code);
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    AppUtils.showConfirmDialog(mContext, "请输入手机号码");
                    return;
                }
                // This uses the library's simple mobile check, not the pattern from the code
                // branch, so the two buttons validate the number separately.
                if (!RegexUtils.isMobileSimple(phone)) {
                    AppUtils.showConfirmDialog(mContext, "请输入有效的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    AppUtils.showConfirmDialog(mContext, "请输入验证码");
                    return;
                }

                AccountPresenter presenter = mPresenter;
                GetBindMsgBean bean = new GetBindMsgBean(mToken, etPhone.getText().toString(), code);
                // presenter.mModel is the BindModel contract. The reply arrives through
                // BindSubscriber, and the subscription is held in the presenter's composite
                // disposable.
                presenter.mRxManage.compositeDisposable.add(presenter.mModel.getBind(bean)
                        .subscribeWith(new BindSubscriber(presenter, presenter.mContext, false)));
                break;
        }
    }

    /**
     * Sends the token and the current field text with no checks of its own, so callers must
     * validate the number first.
     */
    private void getCode() {
        String phone = etPhone.getText().toString();
        Log.e(TAG, "phone = " + phone);
        AccountPresenter presenter = mPresenter;
        GetCodeBean bean = new GetCodeBean(mToken, phone);
        presenter.mRxManage.compositeDisposable.add(presenter.mModel.getCode(bean)
                .subscribeWith(new CodeSubscriber(presenter, presenter.mContext, false)));
    }

    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msgStr) {

    }

    @Override
    public void returnCode(MessageCode messageCode) {
        Log.e(TAG, "code = " + messageCode);
        // Only "200" and "202" are handled. "200" toasts the server message and starts the
        // countdown, "202" shows the already-bound dialog, and any other code leaves the screen
        // unchanged.
        String code = messageCode.getRspCode();
        String message = messageCode.getRspMsg();
        if (code.equals("200")) {
            ToastUtils.showShort(message);
            startCountDown();
        } else if (code.equals("202")) {
            AppUtils.showConfirmDialog(mContext, "您已经绑定过手机");
        }
    }

    @Override
    public void returnBind(BindResult bindIn) {
        Log.e(TAG, "bind = " + bindIn);
        if ("200".equals(bindIn.getRspCode())) {
            ToastUtils.showShort(bindIn.getRspMsg());
            // Stored under "phoneNum", the key ChangeBindActivity reads to refuse a change to the
            // same number.
            SpUtils.put(mContext, "phoneNum", etPhone.getText().toString());
            //绑定成功
            RxBus.getDefault().post("bind_success", true);
            //判断是否绑定手机
            RxBus.getDefault().post("check_bind", true);


            // Each MainActivity in ActivityStack's list is finished with no exit animation, and
            // then a new one is started. This way the main screen is rebuilt after binding rather
            // than reused.
            Iterator<Activity> it = ActivityStack.getInstance().activityList.iterator();
            while (it.hasNext()) {
                Activity activity = it.next();
                if (activity.getClass().equals(MainActivity.class)) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
            MainActivity.startAction(mContext);
            finish();
        } else {
            AppUtils.showConfirmDialog(mContext, bindIn.getRspMsg());
        }
    }

    public void returnIsBind(IsBind isBind) {

    }


    private void startCountDown() {
        // With brewTime 1 this is 60000 ms, ticking every 1000 ms. Any earlier timer is cancelled
        // first, so two timers never write to the same view.
        long millis = brewTime * 60 * 1000;
        if (countTimer != null) {
            countTimer.cancel();
        }
        countTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long minutes) {
                Log.e(TAG, "minutes = " + minutes);
                if (tvGetCode != null) {
                    // The tick argument is the milliseconds left, so 59000 / 1000 shows "59秒后重发".
                    // The null check skips updates once the view field has been cleared.
                    tvGetCode.setText(String.valueOf(minutes / 1000) + "秒后重发");
                }
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish");
                // Turns the view back on so a new code can be requested.
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        }.start();
        // Disabled only after the timer starts, which blocks another request until onFinish.
        tvGetCode.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks from reaching the views after the activity is destroyed.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }
}
