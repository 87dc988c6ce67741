/*
 * Lists the login accounts linked to the user. From this screen the user can change an account's
 * relationship through a popup, delete an account, add one, or open a help page. The list is
 * queried on every resume and on pull-to-refresh, and returnQueryLoginAccount fills it. Changes
 * and deletions go through modifyLoginAccount, and the reply triggers a fresh query. Deleting the
 * account in use sets isLoginOut, so a successful reply is followed by a logout request. A
 * successful logout clears the token and phone number and opens the login screen.
 */
package com.torletia.student.ui.feature.mine.account;

import app.dialog.Dialog2;
import app.net.model.BaseResponse;
import app.base2.BaseActivity;
import app.activity.ActivityStack;
import app.feature.account.DadClickListener;
import app.feature.account.GrandmaClickListener;
import app.feature.account.GrandpaClickListener;
import app.feature.account.MomClickListener;
import app.feature.account.OtherClickListener;
import app.pref.util.SpUtils;
import app.ui.dialogs.MessageXDialog;
import app.ui.dialogs.MessageXListener;
import app.popup.window.PopupDialog;

import com.blankj.utilcode.util.ActivityUtils;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.bean.AccountManagementBean;
import com.torletia.student.ui.feature.login.LoginActivity;
import com.torletia.student.ui.html5.WebActivity;

import java.util.HashMap;
import java.util.List;

public class AccountManagementActivity extends BaseActivity<AccountManagementPresenter, AccountManagementModel> implements AccountManagementContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.img_toolbar_right)
    public ImageView img_toolbar_right;
    private AccountManagementAdapter adapter;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Sent as identityNum by every modifyLoginAccount call and only read in this class; the
     * identityNum inside the popup code is a separate local taken from the row.
     */
    public int identityNum = 1;


    /**
     * Set only when the user confirms deleting the account in use; returnModifyLoginAccount reads
     * it, and both that method and showErrorTip reset it.
     */
    private boolean isLoginOut = false;

    private void initSmartRefresh() {
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        // Refresh only re-queries; load-more is switched off in initView, so no paging happens
        // here.
        refreshLayout.setOnRefreshListener((refreshlayout) -> {
            requestData();
        });
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AccountManagementAdapter(R.layout.item_account_management);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
        // onItemChildClick fires only for these two child ids.
        adapter.addChildClickViewIds(R.id.tv_choose, R.id.tv_delete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The row's bean comes from the adapter data at the tapped position. The tapped
                // child is cast to TextView, so both ids must be TextViews in the item layout or
                // the cast throws.
                AccountManagementBean bean = (AccountManagementBean) baseQuickAdapter.getData().get(position);
                TextView textView = (TextView) view;
                switch (view.getId()) {
                    case R.id.tv_choose: {
                        // Change the identity relationship
                        View popupView = LayoutInflater.from(mContext).inflate(R.layout.dialog_relation, null);
                        LinearLayout llType1 = popupView.findViewById(R.id.ll_type1);
                        LinearLayout llType2 = popupView.findViewById(R.id.ll_type2);
                        LinearLayout llType3 = popupView.findViewById(R.id.ll_type3);
                        LinearLayout llType4 = popupView.findViewById(R.id.ll_type4);
                        LinearLayout llType5 = popupView.findViewById(R.id.ll_type5);
                        ImageView imgType1 = popupView.findViewById(R.id.img_type1);
                        ImageView imgType2 = popupView.findViewById(R.id.img_type2);
                        ImageView imgType3 = popupView.findViewById(R.id.img_type3);
                        ImageView imgType4 = popupView.findViewById(R.id.img_type4);
                        ImageView imgType5 = popupView.findViewById(R.id.img_type5);
                        // Shows the check for the row's current relation. Value 1 shows the second
                        // check and 2 shows the first, while 3 to 5 match their own rows; e.g.
                        // identityNum 1 leaves only imgType2 visible. Any other value leaves the
                        // checks as inflated.
                        int identityNum = bean.getIdentityNum();
                        if (identityNum == 1) {
                            imgType1.setVisibility(View.INVISIBLE);
                            imgType2.setVisibility(View.VISIBLE);
                            imgType3.setVisibility(View.INVISIBLE);
                            imgType4.setVisibility(View.INVISIBLE);
                            imgType5.setVisibility(View.INVISIBLE);
                        } else if (identityNum == 2) {
                            imgType1.setVisibility(View.VISIBLE);
                            imgType2.setVisibility(View.INVISIBLE);
                            imgType3.setVisibility(View.INVISIBLE);
                            imgType4.setVisibility(View.INVISIBLE);
                            imgType5.setVisibility(View.INVISIBLE);
                        } else if (identityNum == 3) {
                            imgType1.setVisibility(View.INVISIBLE);
                            imgType2.setVisibility(View.INVISIBLE);
                            imgType3.setVisibility(View.VISIBLE);
                            imgType4.setVisibility(View.INVISIBLE);
                            imgType5.setVisibility(View.INVISIBLE);
                        } else if (identityNum == 4) {
                            imgType1.setVisibility(View.INVISIBLE);
                            imgType2.setVisibility(View.INVISIBLE);
                            imgType3.setVisibility(View.INVISIBLE);
                            imgType4.setVisibility(View.VISIBLE);
                            imgType5.setVisibility(View.INVISIBLE);
                        } else if (identityNum == 5) {
                            imgType1.setVisibility(View.INVISIBLE);
                            imgType2.setVisibility(View.INVISIBLE);
                            imgType3.setVisibility(View.INVISIBLE);
                            imgType4.setVisibility(View.INVISIBLE);
                            imgType5.setVisibility(View.VISIBLE);
                        }
                        // The popup opens below the tapped text view; the row listeners are
                        // attached afterward.
                        PopupDialog popupDialog = new PopupDialog(mContext);
                        popupDialog.contentView = popupView;
                        popupDialog.setAnchor(textView);
                        popupDialog.setDirection(PopupDialog.Direction.BOTTOM);
                        popupDialog.show();
                        // Each of the five rows gets its own listener built from the same
                        // arguments, so all of them share the check images, the popup, the tapped
                        // text view and this row's bean.
                        llType1.setOnClickListener(new DadClickListener(AccountManagementActivity.this,imgType1, imgType2, imgType3, imgType4, imgType5, popupDialog, textView,bean));
                        llType2.setOnClickListener(new MomClickListener(AccountManagementActivity.this,imgType1, imgType2, imgType3, imgType4, imgType5, popupDialog, textView,bean));
                        llType3.setOnClickListener(new GrandpaClickListener(AccountManagementActivity.this,imgType1, imgType2, imgType3, imgType4, imgType5, popupDialog, textView,bean));
                        llType4.setOnClickListener(new GrandmaClickListener(AccountManagementActivity.this,imgType1, imgType2, imgType3, imgType4, imgType5, popupDialog, textView,bean));
                        llType5.setOnClickListener(new OtherClickListener(AccountManagementActivity.this,imgType1, imgType2, imgType3, imgType4, imgType5, popupDialog, textView,bean));
                        break;
                    }
                    case R.id.tv_delete: {
                        // currentUse 1 marks the account in use; only that branch sets isLoginOut
                        // when deletion is confirmed.
                        if (bean.getCurrentUse() == 1) {
                            // Dialog to delete account
                            MessageXDialog dialog = new MessageXDialog(mContext);
                            Spanned spanned = Html.fromHtml("您正在删除<font color='#F3001E'>当前使用帐号</font>，删除成功后，应用自动退出，是否确定删除");
                            dialog.messageView.setText(spanned);
                            dialog.headImage.setImageResource(R.mipmap.icon_dialog_warning);
                            String confirm = getString(R.string.common_confirm);
                            dialog.confirmView.setText(confirm);
                            String cancel = getString(R.string.common_cancel);
                            dialog.cancelView.setText(cancel);
                            // Taps outside do nothing, so only the two buttons close the dialog.
                            dialog.setOutsideCancelable(false);
                            dialog.listener = new MessageXListener() {
                                @Override
                                public void onCancel(Dialog2 dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm(Dialog2 dialog) {
                                    // The flag is set before the request so that the reply handler
                                    // sees it.
                                    isLoginOut = true;
                                    modifyLoginAccount(bean,0);
                                    dialog.dismiss();
                                }
                            };
                            dialog.showDialog();
                        } else {
                            // Dialog to delete others accounts
                            MessageXDialog dialog = new MessageXDialog(mContext);
                            Spanned spanned = Html.fromHtml("您正在删除<font color='#F3001E'>他人帐号</font>，删除成功后，帐号不能使用，是否确定删除");
                            dialog.messageView.setText(spanned);
                            dialog.headImage.setImageResource(R.mipmap.icon_dialog_warning);
                            String confirm = getString(R.string.common_confirm);
                            dialog.confirmView.setText(confirm);
                            String cancel = getString(R.string.common_cancel);
                            dialog.cancelView.setText(cancel);
                            dialog.setOutsideCancelable(false);
                            dialog.listener = new MessageXListener() {
                                @Override
                                public void onCancel(Dialog2 dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm(Dialog2 dialog) {
                                    modifyLoginAccount(bean,0);
                                    dialog.dismiss();
                                }
                            };
                            dialog.showDialog();
                        }
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds a three-key request: identityNum from the activity field, deleteAccount from rev and
     * loginAccountId from the bean. Both delete paths pass rev 0.
     */
    public final void modifyLoginAccount(AccountManagementBean bean,int rev) {
        HashMap<String, Object> addAccountRequest = new HashMap<>();
        addAccountRequest.put("identityNum", identityNum);
        addAccountRequest.put("deleteAccount", rev);
        addAccountRequest.put("loginAccountId", bean.getLoginAccountId());
        mPresenter.modifyLoginAccountRequest(addAccountRequest);
    }

    private void requestData() {
        mPresenter.queryLoginAccountRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_management;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("账号管理");
        img_toolbar_right.setVisibility(View.VISIBLE);
        refreshLayout.setEnableLoadMore(false);
        initAdapter();
        initSmartRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying on every resume reloads the list when the user returns, for example from
        // AddAccountActivity.
        requestData();
    }

    @Override
    public void stopLoading() {
        // Ends the pull-to-refresh animation when the presenter reports that loading has stopped.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void showErrorTip(String error) {
        // A failed modify request arrives here, so a failed deletion of the account in use does
        // not leave the logout pending for the next request.
        isLoginOut = false;
        refreshLayout.finishRefresh();
        ToastUtils.showShort(error);
    }

    @OnClick({
            R.id.iv_right,
            R.id.ll_add,
            R.id.ll_back
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        // iv_right opens the help page in WebActivity with type 1, ll_add opens the add-account
        // screen and ll_back closes this one.
        if (id != R.id.iv_right) {
            if (id == R.id.ll_add) {
                ActivityUtils.startActivity(AddAccountActivity.class);
            } else if (id == R.id.ll_back) {
                finish();
            }
        } else {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("title", "账号管理说明");
            startActivity(intent);
        }
    }

    @Override
    public void returnQueryLoginAccount(BaseResponse response) {
        // Only a successful response finishes the refresh here and replaces the rows; on failure
        // the existing list stays.
        adapter.setEmptyView(R.layout.layout_empty);
        if (response.success()) {

            // response.data is written back to JSON and parsed again as a typed
            // List<AccountManagementBean>.
            List<AccountManagementBean> list = GsonUtils.fromJson(GsonUtils.toJson(response.data), new TypeToken<List<AccountManagementBean>>() {
            }.getType());
            refreshLayout.finishRefresh();
            adapter.setNewInstance(list);
        }
    }

    @Override
    public void returnModifyLoginAccount(BaseResponse response) {
        // Re-queries whatever the outcome, so the list shows the server's current state after each
        // change.
        refreshLayout.autoRefresh();
        if (response.success()) {
            // A logout is requested only when the modify succeeded and it was a deletion of the
            // account in use; the flag is cleared afterward either way.
            if (isLoginOut) {
                mPresenter.loginOutRequest( SpUtils.getString(mContext, "TOKEN"));
            }
        }
        isLoginOut = false;
        ToastUtils.showShort(response.rspMsg);
    }

    @Override
    public void returnLoginOutResult(BaseResponse<String> response) {
        if (response.success()) {
            //清除个人信息
            SpUtils.putString(mContext,"TOKEN","");
            SpUtils.putString(mContext,"phoneNum","");
            ActivityUtils.startActivity(LoginActivity.class);
            ActivityStack.getInstance().finishActivity(LoginActivity.class);
        }
    }
}
