/*
 * Runs the first registration step, where a phone number is entered and checked with the server. A
 * watcher enables btnSearch only for an 11-character trimmed number. Searching subscribes to the
 * model's judgePhone observable with a JudgePhoneSubscriber and adds the disposable to the
 * presenter's RxManager composite. The result returns in returnJudgePhone, which routes by
 * response code: "211" opens SetLoginPasswordActivity, "205" opens EnrollActivity, any other
 * failure is toasted, and success is only logged.
 */
package com.torletia.student.ui.feature.register;

import app.base2.BaseActivity;
import app.student.contract.JudgePhoneView;
import app.student.presenter.JudgePhoneSubscriber;
import app.student.presenter.JudgePhonePresenter;
import app.net.model.BaseResponse;
import app.net.RxManager;
import app.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.mvp.model.SignUpModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Objects;

public class SignUpActivity extends BaseActivity<JudgePhonePresenter, SignUpModel> implements JudgePhoneView {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.et_phone)
    public EditText et_phone;

    @BindView(R.id.iv_clear_phone)
    public ImageView iv_clear_phone;

    @BindView(R.id.btn_search)
    public Button btnSearch;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, since onViewClicked reads
        // mPresenter.mModel, mRxManage and mContext.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The check uses the trimmed text, so an entry of 10 characters, or 11 made up
                // partly of spaces, keeps the button disabled.
                String phone = StringUtils.getTrimmedText(et_phone);

                if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(phone) || phone.length() != 11) {
                    btnSearch.setEnabled(false);
                    btnSearch.setClickable(false);
                } else {
                    btnSearch.setEnabled(true);
                    btnSearch.setClickable(true);
                }


            }
        });


    }


    @OnClick({R.id.ll_back, R.id.iv_clear_phone, R.id.btn_search})
    public void onViewClicked(View v) {
        // A click flagged by StringUtils.isRepeatClick is ignored.
        if (StringUtils.isRepeatClick(v)) return;
        switch (v.getId()) {
            case R.id.ll_back:

                finish();
                break;
            case R.id.iv_clear_phone:

                et_phone.setText("");
                break;
            case R.id.btn_search:

                // The raw, untrimmed field text is what gets sent to judgePhone.
                String phone = Objects.requireNonNull(et_phone.getText()).toString();

                RxManager rxManager = mPresenter.mRxManage;
                // Adding the observer to the presenter's CompositeDisposable means it is disposed
                // along with that manager's other subscriptions when the composite is cleared.
                DisposableObserver observer = mPresenter.mModel.judgePhone(phone)
                        .subscribeWith(new JudgePhoneSubscriber(mPresenter, mPresenter.mContext, true));
                rxManager.compositeDisposable.add(observer);
                break;
        }
    }

    @Override
    public void returnJudgePhone(BaseResponse bean) {

        // A successful response only logs; navigation happens only for the "211" and "205" failure
        // codes.
        if (bean.success()) {
            Log.e("", "" + bean);
        } else if ("211".equals(bean.rspCode)) {

            // Passes on the incoming "child_name" extra, which SetLoginPasswordActivity shows in
            // its name field, together with the entered phone.
            Bundle bundle = new Bundle();
            bundle.putString("child_name", getIntent().getStringExtra("child_name"));
            bundle.putString("phone", et_phone.getText().toString());
            startActivity(SetLoginPasswordActivity.class, bundle);

        } else if ("205".equals(bean.rspCode)) {

            // The "205" case opens EnrollActivity with only the phone number.
            Intent intent = new Intent(mContext, EnrollActivity.class);
            intent.putExtra("phone", et_phone.getText().toString());
            startActivity(intent);
        } else {

            ToastUtils.showShort(bean.rspMsg);
        }
    }

    @Override
    public void showErrorTip(String msgStr) {

        ToastUtils.showShort(msgStr);
    }

    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {

    }
}
