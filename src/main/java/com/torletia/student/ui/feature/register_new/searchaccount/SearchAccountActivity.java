/*
 * Lets the user type an account, keeps the search button enabled only while the field has text,
 * and sends the typed text as an invite search. A search click wraps the text in an InviteBean,
 * subscribes a new InviteSearchSubscriber to the model's inviteSearch stream, and adds that
 * subscriber to the presenter's RxManager. The response is handled in returnInviteSearch. On
 * success it turns the response data into a typed list, puts the list and the intent's login_code
 * into ObjectCache, and opens ImproveInfoActivity. On failure it shows the server message in a
 * MessageDialog.
 */
package com.torletia.student.ui.feature.register_new.searchaccount;

import app.mvp.ObjectCache;
import app.net.model.BaseResponse;
import app.net.RxManager;
import app.common.AppLogger;
import app.base2.BaseActivity;
import app.student.contract.InviteRegisterModel;
import app.student.contract.InviteView;
import app.student.presenter.InviteSearchPresenter;
import app.student.presenter.InviteSearchSubscriber;
import app.ui.dialogs.MessageDialog;
import app.dialog.confirm.DismissDialogCallback;
import com.blankj.utilcode.util.LogUtils;
import app.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import app.util2.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;

import com.google.gson.reflect.TypeToken;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserInfoBean;
import com.torletia.student.mvp.model.UserRegisterModel;
import com.torletia.student.ui.feature.register.ImproveInfoActivity;

import java.util.List;

public class SearchAccountActivity extends BaseActivity<InviteSearchPresenter, UserRegisterModel> implements InviteView {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.et_teacher_account)
    public EditText etSearch;
    @BindView(R.id.iv_clear_account)
    public ImageView ivClearAccount;
    @BindView(R.id.btn_search)
    public Button btnSearch;

    /**
     * Holds the text of the latest search click; it starts empty and is overwritten on each click
     * of the search button.
     */
    private String strSearch = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_account;
    }

    @Override
    public void initPresenter() {
        // mPresenter and mModel are inherited fields; this links the activity as the view and the
        // model to the presenter before any search is sent.
        mPresenter.setVM(this, mModel);
    }

    /**
     * The loading and error callbacks have empty bodies, so they show nothing.
     */
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void initView() {
        // Keeps the button state in step with the field after every edit: typing "a" enables the
        // search button, and deleting it disables the button again.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    btnSearch.setEnabled(true);
                    btnSearch.setClickable(true);
                } else {
                    btnSearch.setEnabled(false);
                    btnSearch.setClickable(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ll_back, R.id.iv_clear_account, R.id.btn_search})
    public void onViewClicked(View view) {
        // Clicks for which StringUtils.isRepeatClick returns true are dropped before dispatch.
        if (StringUtils.isRepeatClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_clear_account:
                // Setting empty text fires afterTextChanged, which also disables the search
                // button.
                etSearch.setText("");
                break;
            case R.id.btn_search:
                strSearch = etSearch.getText().toString();
                // Empty input shows a confirm dialog and sends no request.
                if (TextUtils.isEmpty(strSearch)) {
                    AppUtils.showConfirmDialog(mContext, getString(R.string.str_hint_teacher_account1));
                    return;
                }
                InviteBean inviteBean = new InviteBean(strSearch);
                // 发起邀请查询请求，并交由 RxManager 统一管理订阅
                InviteSearchPresenter presenter = mPresenter;
                // The subscriber is added to the RxManager's CompositeDisposable, so it is held
                // with the presenter's other subscriptions rather than left untracked.
                RxManager rxManager = presenter.mRxManage;
                InviteSearchSubscriber subscriber = presenter.mModel.inviteSearch(inviteBean)
                        .subscribeWith(new InviteSearchSubscriber(presenter, presenter.mContext, false));
                rxManager.compositeDisposable.add(subscriber);
                break;
        }
    }

    @Override
    public void returnRegister(BaseResponse response) {

    }

    /**
     * 返回邀请查询信息
     */
    @Override
    public void returnInviteSearch(BaseResponse response) {
        AppLogger.info("返回的邀请查询信息: " + response.toString());

        if (response.success()) {
            // The static type of response.data isn't the target list, so it is written back to
            // JSON and read again with a TypeToken. The TypeToken keeps the generic
            // List<SchoolData> type that a plain Class can't express.
            String json = GsonUtils.toJson(response.data);
            LogUtils.d("toJson: "+json);
            List<UserInfoBean.SchoolData> list = GsonUtils.fromJson(json,
                    new TypeToken<List<UserInfoBean.SchoolData>>() {
                    }.getType());
            // Both entries are put into ObjectCache before the activity starts, so they are
            // already in the cache when ImproveInfoActivity opens.
            ObjectCache.Holder.INSTANCE.put(ImproveInfoActivity.data_type, list);
            // getStringExtra returns null when the intent has no "login_code" extra, and that null
            // is what gets cached.
            ObjectCache.Holder.INSTANCE.put("login_code", getIntent().getStringExtra("login_code"));
            ActivityUtils.startActivity(ImproveInfoActivity.class);
        } else {
            MessageDialog dialog = new MessageDialog(this);
            dialog.messageView.setText(response.rspMsg);
            dialog.titleView.setTextColor(getResources().getColor(R.color.black));
            dialog.confirmView.setText(getString(R.string.common_confirm));
            dialog.setCancel(null);
            // With setCancelable(false), the back key and outside touches don't close the dialog.
            // Its listener is the shared DismissDialogCallback instance, and no cancel view is
            // set.
            dialog.setCancelable(false);
            dialog.listener = DismissDialogCallback.INSTANCE;
            dialog.show();
        }
    }
}
