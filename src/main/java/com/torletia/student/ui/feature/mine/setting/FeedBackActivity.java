/*
 * Collects a feedback message and optional contact text, sends them with the current session token
 * through the presenter's model, and closes the screen when the reply code is "200". onCreate
 * binds the views after the base class's setup. onViewClicked checks the input and subscribes the
 * request, and returnFBresult receives the reply.
 */
package com.torletia.student.ui.feature.mine.setting;

import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.RxManager;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.student.contract.FeedbackView;
import app.student.presenter.FeedbackSubscriber;
import app.student.presenter.InviteSearchPresenterImpl;
import app.util2.AppUtils;
import app.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.text.TextUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.FeedBackBean;
import com.torletia.student.mvp.model.FeedBackModel;

public class FeedBackActivity extends BaseActivity<InviteSearchPresenterImpl, FeedBackModel> implements FeedbackView {
    @BindView(R.id.et_content)
    public EditText et_content;

    @BindView(R.id.et_contact)
    public EditText et_contact;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.bt_submit)
    public Button btSubmit;
    /**
     * Raw, untrimmed text from the last submit; only an empty value is rejected, so a message made
     * only of spaces is still sent.
     */
    private String content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns and relies on the layout already being in the
        // window; otherwise the required views are not found.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("");
    }

    @OnClick(value = {R.id.bt_submit, R.id.ll_back})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view))
            return;

        switch (view.getId()) {
            case R.id.bt_submit:
                content = et_content.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    AppUtils.showConfirmDialog(mContext, "");
                    return;
                }

                InviteSearchPresenterImpl presenter = mPresenter;
                // The token is read at click time; the contact text is sent as typed, even when it
                // is empty.
                FeedBackBean bean = new FeedBackBean(SpUtils.getToken(), content, et_contact.getText().toString());
                RxManager rxManager = presenter.mRxManage;
                // The Disposable joins the presenter's composite, so disposing that composite
                // cancels a pending submit.
                Disposable disposable = presenter.mModel.submitFB(bean)
                        .subscribeWith(new FeedbackSubscriber(presenter, presenter.mContext, false));
                rxManager.compositeDisposable.add(disposable);
                break;

            case R.id.ll_back:
                finish();
                break;

            default:
                break;
        }
    }


    @Override
    public void returnFBresult(BaseResponse<String> response) {
        // Logs and toasts every reply; only code "200" closes the screen, and any other code
        // leaves the typed text in place for another try.
        AppLogger.error(StringUtils.appendResponse(response, StringUtils.newBuilder("")));
        ToastUtils.showShort(response.rspMsg);
        if (response.rspCode.equals("200")) {
            finish();
        }
    }

    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }
}
