/*
 * Runs the first step of password recovery. The user enters an account, phone number and
 * verification code, asks for a code, and then submits all three for checking. Results come back
 * through returnCode and returnRetrieveResult. A successful check stores the returned data under
 * "TOKEN" and opens SetPwdActivity. Response code "260" instead starts a direct OkHttp lookup of
 * contact details, which ends in a contact dialog. After a code is sent, a 60-second
 * CountDownTimer disables the code button, and onDestroy cancels that timer.
 */
package com.torletia.student.ui.feature.user.forget;

import app.api.ApiConfig;
import app.util.StringUtils;
import app.pref.util.SpUtils;
import app.student.contract.RetrieveView;
import app.student.presenter.CodePresenter;
import app.student.presenter.CodeSubscriber2;
import app.student.presenter.RetrieveResultSubscriber;
import app.ui.dialogs.ContactDialog;
import app.user.forget.kefu.KefuDialogRunnable;
import app.net.model.BaseResponse;
import app.common.AppLogger;
import app.base2.BaseActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.util2.AppUtils;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torletia.student.R;
import com.torletia.student.bean.ContactDetailsBean;
import com.torletia.student.bean.KefuResponseBean;
import com.torletia.student.bean.RetrieveBean;
import com.torletia.student.bean.VCodeBean;
import com.torletia.student.mvp.model.ForgetPwdModel;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ForgetPwdActivity extends BaseActivity<CodePresenter, ForgetPwdModel> implements RetrieveView {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.et_loginAccount)
    public EditText etLoginAccount;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_getCode)
    public TextView tvGetCode;
    @BindView(R.id.bt_next)
    public Button btNext;

    /**
     * These hold the last values read from the fields; all three are refreshed on each submit, and
     * phone is also refreshed when a code is requested.
     */
    private String loginAccount;
    private String phone;
    private String code;
    /**
     * The timer is kept so a new countdown can replace the old one and so onDestroy can stop it.
     */
    private CountDownTimer countTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.ll_back, R.id.tv_getCode, R.id.bt_next})
    public void onViewClicked(View view) {
        // A repeated click on the same view is dropped before any branch runs.
        if (StringUtils.isRepeatClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_getCode:
                // The phone format is checked first, so no code request is sent for a number that
                // fails isMobileSimple.
                if (!RegexUtils.isMobileSimple(etPhone.getText().toString())){
                    AppUtils.showConfirmDialog(mContext,"请输入有效的手机号");
                }else {
                    getCode();
                }
                break;
            case R.id.bt_next:
                loginAccount = etLoginAccount.getText().toString();
                phone = etPhone.getText().toString();
                code = etCode.getText().toString();
                // Checks run in order: account, phone presence, phone format, then code. The first
                // failure shows a dialog and returns, so the request is sent only when all of them
                // pass.
                if (AppUtils.isEmptyString(loginAccount)) {
                    AppUtils.showConfirmDialog(mContext,"");
                    return;
                }
                if (AppUtils.isEmptyString(phone)) {
                    AppUtils.showConfirmDialog(mContext,"请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(etPhone.getText().toString())){
                    AppUtils.showConfirmDialog(mContext,"请输入有效的手机号");
                    return;
                }
                if (AppUtils.isEmptyString(code)) {
                    AppUtils.showConfirmDialog(mContext,"");
                    return;
                }

                // The retrieve request is subscribed here directly on the presenter's model, and
                // its disposable is added to the presenter's composite.
                RetrieveBean retrieveBean = new RetrieveBean(loginAccount,phone,code);
                mPresenter.mRxManage.compositeDisposable.add(mPresenter.mModel.retrieve(retrieveBean)
                        .subscribeWith(new RetrieveResultSubscriber(mPresenter, mPresenter.mContext, false)));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer stays null until a code has been sent successfully, hence the check.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    @Override
    public void returnRetrieveResult(BaseResponse baseResponse) {
        // rspMsg is captured before branching because the "260" path passes it to the contact
        // dialog runnable later, from the background callback.
        String massage = baseResponse.rspMsg;
        if (baseResponse.success()) {
            // The data is cast to String and saved under "TOKEN" before SetPwdActivity starts; the
            // early return skips the failure handling below.
            SpUtils.put(mContext, "TOKEN", (String) baseResponse.data);
            startActivity(new Intent(this, SetPwdActivity.class));
            return;
        }
        if ("260".equals(baseResponse.rspCode)) {
            // This path bypasses the presenter: a fresh OkHttpClient asynchronously fetches
            // contact details from the first base URL with an empty param.
            OkHttpClient client = new OkHttpClient();//创建OkHttpClient对象
            Request request = new Request.Builder()
                    .url(ApiConfig.baseUrls[0] + "help/contactDetails?param=")//请求接口。如果需要传参拼接到接口后面。
                    .get()
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    AppLogger.error(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // onResponse runs on an OkHttp background thread, which is why the contact
                    // dialog is posted with runOnUiThread.
                    String string = response.body().string();
                    KefuResponseBean kefuResponseBean = new Gson().fromJson(string, KefuResponseBean.class);
                    // Only rspCode "200" opens the contact dialog; any other code shows the
                    // lookup's own rspMsg instead.
                    if ("200".equals(kefuResponseBean.rspCode)) {//请求成功，拉起客服弹框
                        runOnUiThread(new KefuDialogRunnable(ForgetPwdActivity.this, kefuResponseBean ,massage));
                    } else {//请求失败，则弹出错误提示
                        AppUtils.showConfirmDialog(mContext,kefuResponseBean.rspMsg);
                    }
                }
            });
        } else {
            // Any failure code other than "260" just shows the server message.
            AppUtils.showConfirmDialog(mContext,baseResponse.rspMsg);
        }
    }

    @Override
    public void returnCode(BaseResponse baseResponse) {
        // The message is shown as a toast in both cases; on failure it also appears in a dialog,
        // and only on success does the countdown start.
        ToastUtils.showShort(baseResponse.rspMsg);
        if (baseResponse.success()) {
            startCountDown();
        }else {
            AppUtils.showConfirmDialog(mContext,baseResponse.rspMsg);
        }
    }

    /**
     * 弹出客服弹框
     */
    public final void showKefuDialog(List<ContactDetailsBean> datasBeans, String txt) {
        // The title and contact list are filled in before show, and setCancelable(false) stops
        // back presses and outside touches from dismissing the dialog.
        ContactDialog dialog = new ContactDialog(mContext);
        dialog.titleView.setText(txt);
        dialog.adapter.setNewInstance(datasBeans);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
    }

    public void showLoading(String content) {

    }

    private void getCode() {
        phone = etPhone.getText().toString();
        // The code request carries the phone read at this moment together with the literal type
        // "retrieve".
        VCodeBean vCodeBean = new VCodeBean(phone,"retrieve");
        mPresenter.mRxManage.compositeDisposable.add(mPresenter.mModel.getCode(vCodeBean)
                .subscribeWith(new CodeSubscriber2(mPresenter, mPresenter.mContext, false)));
    }

    private void startCountDown() {
        // Cancelling any running timer first stops two countdowns from writing to the same button.
        if (countTimer != null) {
            countTimer.cancel();
        }
        // The timer runs 60000 ms in 1000 ms ticks and shows whole seconds left, so 45000 ms
        // remaining displays "45"; onFinish re-enables the button and clears its text.
        countTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(millisUntilFinished / 1000L + "");
            }

            @Override
            public void onFinish() {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("");
            }
        }.start();
        // The button is disabled right after the timer starts, which blocks new code requests
        // until onFinish runs.
        tvGetCode.setEnabled(false);
    }

    public void returnCheckCodeResult(BaseResponse baseResponse) {
        // Only failures are surfaced; a successful check leaves the screen unchanged.
        if (!baseResponse.success()) {
            AppUtils.showConfirmDialog(mContext,baseResponse.rspMsg);
        }
    }
}
