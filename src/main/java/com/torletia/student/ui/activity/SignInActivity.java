/*
 * Shows the daily sign-in screen. initView asks the presenter for the record list, which is shown
 * in a four-column grid. Replies arrive in returnSignList and returnSignIn. A successful sign-in
 * disables the button, reloads the list, shows a dialog with the returned value and posts two
 * RxBus events. Each list reply sets the button's state again from signInToday.
 */
package com.torletia.student.ui.activity;

import app.pref.util.SpUtils;
import app.student.contract.SignInView;
import app.student.presenter.SignPresenter;
import app.base2.BaseActivity;
import app.ui.dialog.SignInDismissClick;
import app.net.model.BaseResponse;
import app.net.RxBus;
import app.dialog.Dialog2.DialogBuilder;
import app.core.dialog.style.DialogLayoutStyle;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import app.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.DataBean;
import com.torletia.student.bean.SignInBean;
import com.torletia.student.bean.TokenBean;
import com.torletia.student.mvp.model.SignInModel;
import com.torletia.student.ui.adapter.SignAdapter;

import java.util.ArrayList;
import java.util.List;

public class SignInActivity extends BaseActivity<SignPresenter, SignInModel> implements SignInView {
    /**
     * Starts as an empty list so the adapter can be built before the first reply; returnSignList
     * swaps in the server's record list only when that list is non-empty.
     */
    private List<SignInBean.RecordList> dataList = new ArrayList<>();
    private SignAdapter adapter;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.bt_sign)
    public Button btSign;

    @BindView(R.id.iv_shop)
    public ImageView ivShop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_signin;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("签到");
        getData();
        initAdapter();
    }

    private void getData() {
        // Sends the stored token and the type field, which is 1 here, to the presenter; the result
        // arrives in returnSignList.
        mPresenter.getSignList(SpUtils.getToken(), type);
    }

    public int type = 1;

    @OnClick({R.id.bt_sign, R.id.ll_back, R.id.iv_shop})
    public void onViewClicked(View view) {
        // Returns early when StringUtils.isRepeatClick reports the click as a repeat, so nothing
        // below runs for it.
        if (StringUtils.isRepeatClick(view)) return;
        switch (view.getId()) {
            case R.id.bt_sign:
                mPresenter.signIn(new TokenBean(SpUtils.getToken()));
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_shop:
                ActivityUtils.startActivity(HoneyMallActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * 默认值
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * 签到列表返回
     */
    @Override
    public void returnSignList(BaseResponse json) {
        if (json.success()) {
            // json.data is serialized back to JSON and parsed as SignInBean, turning the generic
            // response payload into the typed bean.
            String s = GsonUtils.toJson(json.data);
            SignInBean signInBean = GsonUtils.getGson().fromJson(s, SignInBean.class);
            // 今日已签到时按钮置灰不可点
            if (signInBean.signInToday != 1) {
                btSign.setBackgroundResource(R.drawable.shape_default_app_style);
                btSign.setEnabled(true);
            } else {
                btSign.setBackgroundResource(R.drawable.shape_default_gray_style);
                btSign.setEnabled(false);
            }

            List<SignInBean.RecordList> recordList = signInBean.record;
            // A null or empty record list leaves the previous items on screen rather than clearing
            // the grid.
            if (recordList != null && recordList.size() > 0) {
                dataList = recordList;
                adapter.setNewInstance(dataList);
            }
        } else {
            ToastUtils.showShort(json.rspMsg);
        }
    }

    /**
     * 签到结果返回
     */
    @Override
    public void returnSignIn(DataBean dataBean) {
        LogUtils.d(StringUtils.newBuilder("返回签到结果: ").append(dataBean.data).toString());
        if (dataBean.success()) {
            // The button is disabled at once, before the reloaded list arrives and sets it again
            // from signInToday.
            btSign.setBackgroundResource(R.drawable.shape_default_gray_style);
            btSign.setEnabled(false);
            // Reloads the record list so the grid and the button state reflect the completed
            // sign-in.
            getData();
            showSignSuccessDialog(dataBean.data);
            //通知刷新用户信息与礼物
            RxBus.getDefault().post("refreshUserInfo", true);
            RxBus.getDefault().post("refresh_gift", true);
        } else {
            ToastUtils.showShort(dataBean.rspMsg);
        }
    }

    /**
     * Builds a centered dialog from dialog_sign_success, puts absorbNumHoney as the text of
     * tv_honey, and handles bt_ok with the shared SignInDismissClick.INSTANCE listener.
     */
    private void showSignSuccessDialog(String absorbNumHoney) {
        DialogBuilder dialog = new DialogBuilder<>(this);
        dialog.setLayout(R.layout.dialog_sign_success);
        dialog.setLayoutStyle(DialogLayoutStyle.DEFAULT);
        dialog.setGravity(Gravity.CENTER);
        dialog.setText(R.id.tv_honey, absorbNumHoney);
        dialog.setClickListener(R.id.bt_ok, SignInDismissClick.INSTANCE);
        dialog.show();
    }


    private void initAdapter() {
        // Four columns, vertical scrolling, not reversed; records fill the grid row by row, so
        // eight records take two rows.
        rvList.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        adapter = new SignAdapter(R.layout.item_sign, dataList);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
    }

    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * 处理SpannableString
     */
    private void relativeSizeSpan() {

        // 声明一个spannablestring引用
        SpannableString spanStr = new SpannableString("可以设置相对字体大小");

        // Scale factors rise by 0.2 per span, from 1.2 to 1.8 times the base text size.
        RelativeSizeSpan relativeSpan1 = new RelativeSizeSpan(1.2f);
        RelativeSizeSpan relativeSpan2 = new RelativeSizeSpan(1.4f);
        RelativeSizeSpan relativeSpan3 = new RelativeSizeSpan(1.6f);
        RelativeSizeSpan relativeSpan4 = new RelativeSizeSpan(1.8f);

//      需要设置的字符串范围 （start, end, flag）
        spanStr.setSpan(relativeSpan1, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(relativeSpan2, 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(relativeSpan3, 6, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(relativeSpan4, 7, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
