/*
 * Detail screen for one gift: it reads the gift id from the intent, requests the details with the
 * stored token, and lets the user pick a quantity before moving on to ExchangeAddressActivity. The
 * balance comes from App.resumeCount and the price, costnum, from returnGiftDetial. The highest
 * allowed quantity is balance divided by price in integer arithmetic, and each check on it first
 * tests that costnum is not 0. The text watcher and the minus, plus and exchange buttons all read
 * or write num and et_num, so setting the text from code re-runs the watcher.
 */
package com.torletia.student.ui.feature.aidou.activity;

import app.base2.BaseActivity;
import app.ui.aidou.rx.GiftDetailFinishConsumer;
import app.pref.util.SpUtils;
import app.common.AppLogger;
import app.util.StringUtils;
import app.util2.AppUtils;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.GetGiftDetialBean;
import com.torletia.student.bean.GiftDetialBean;
import com.torletia.student.ui.feature.aidou.contract.GiftDetialContract;
import com.torletia.student.ui.feature.aidou.model.GiftDetialModel;
import com.torletia.student.ui.feature.aidou.presenter.GiftDetialPresenter;

/**
 * 商品详情
 */
@Deprecated
public class GiftDetailActivity extends BaseActivity<GiftDetialPresenter, GiftDetialModel> implements GiftDetialContract.View {

    private static final String TAG = "GiftDetailActivity";

    @BindView(R.id.iv_gift)
    public ImageView iv_gift;

    @BindView(R.id.tv_giftName)
    public TextView tv_giftName;

    @BindView(R.id.tv_aidou_num)
    public TextView tv_aidou_num;

    @BindView(R.id.tv_introduce)
    public TextView tv_introduce;

    @BindView(R.id.iv_decrease)
    public ImageView iv_decrease;

    @BindView(R.id.iv_plus)
    public ImageView iv_plus;

    @BindView(R.id.et_num)
    public EditText et_num;

    @BindView(R.id.tv_exchange)
    public TextView tv_exchange;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Quantity the buttons step from; the watcher overwrites it with each parsed value of et_num.
     */
    private int num = 1;
    /**
     * costnum stays 0 until returnGiftDetial stores the price, and the quantity checks read 0 as
     * details not loaded yet.
     */
    private int mGiftId, costnum;
    private int mAidounum;
    private String mToken;

    private void giftDetialRequest() {
        mPresenter.giftDetialRequest(new GetGiftDetialBean(mToken, mGiftId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_giftdetial;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("商品详情");
        // A missing extra yields gift id 0.
        mGiftId = getIntent().getIntExtra("giftId", 0);
        mToken = SpUtils.getToken();
        // The balance the quantity checks compare with: the points the "mine" tab loaded last.
        mAidounum = App.resumeCount;
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String num1 = String.valueOf(s);
                    // An emptied field counts as quantity 0 rather than failing to parse.
                    if (TextUtils.isEmpty(num1)) num1 = "0";
                    num = Integer.parseInt(num1);
                    if (costnum != 0) {//说明商品详情已加载 分母不为0
                        // Integer division gives the largest affordable quantity: a balance of 250
                        // with a price of 100 allows 2, so typing 3 sets the field back to "2" and
                        // shows the dialog.
                        if (num > mAidounum / costnum) {//当前输入的数量大于拥有的数量
                            tv_exchange.setEnabled(false);
                            tv_exchange.setClickable(false);
                            // This setText calls afterTextChanged again with the capped value,
                            // which then takes the else branch.
                            et_num.setText(String.valueOf(mAidounum / costnum));
                            AppUtils.showConfirmDialog(mContext, "您还没有这么多的蜂蜜哦!");
                        } else {
                            tv_exchange.setEnabled(true);
                            tv_exchange.setClickable(true);
                        }
                    } else {//判断除数不要为0
                        Log.e("test", "判断除数不要为0");
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        // Registers GiftDetailFinishConsumer, given this activity, for the "refresh_gift" event on
        // mRxManager.
        mRxManager.on("refresh_gift", new GiftDetailFinishConsumer(this));
        giftDetialRequest();
    }


    @OnClick({R.id.ll_back, R.id.iv_decrease, R.id.iv_plus, R.id.tv_exchange})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        Bundle exchangeBundle;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_decrease:
                // The minus button never takes the quantity below 1.
                if (num > 1) {
                    num -= 1;
                } else {
                    num = 1;
                }
                et_num.setText(num + "");
                break;
            case R.id.iv_plus:
                if (costnum != 0) {//说明商品详情已加载 分母不为0
                    // The plus button stops at the affordable maximum and does nothing until
                    // details have loaded; with balance 250 and price 100 it steps 1 to 2 and then
                    // stops.
                    if (num < mAidounum / costnum) {//当前输入的数量小于拥有的数量
                        num += 1;
                    } else {
                        return;
                    }
                } else {//判断除数不要为0
                    Log.e("test", "判断除数不要为0");
                    return;
                }
                et_num.setText(num + "");
                break;
            case R.id.tv_exchange:
                String wentNum = et_num.getText().toString();
                // getCount turns empty or non-numeric text into 0, so both fail the check below.
                int wentNumInt = getCount(wentNum);
                if (AppUtils.isEmptyString(wentNum) || wentNumInt < 1) {//判断是否填入兑换数量
                    AppUtils.showConfirmDialog(mContext, "请输入兑换数量");
                    return;
                }
                exchangeBundle = new Bundle();
                // Quantity, gift id, name and unit price travel in the bundle to
                // ExchangeAddressActivity.
                exchangeBundle.putInt("gift_count", getCount(wentNum));
                exchangeBundle.putInt("gift_id", mGiftId);
                exchangeBundle.putString("gift_name", tv_giftName.getText().toString());
                exchangeBundle.putInt("gift_price", costnum);
                startActivity(ExchangeAddressActivity.class, exchangeBundle);
                break;
        }
    }

    /**
     * Parses the typed quantity, returning 0 when it is not a valid int.
     */
    private int getCount(String inputCount) {
        int count = 0;
        try {
            count = Integer.parseInt(inputCount);
            Log.e(TAG, "count = " + count);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public void returnGiftDetial(GiftDetialBean giftDetialBean) {
        AppLogger.error("返回的礼物详情数据为" + giftDetialBean.toString());
        // The price is stored before et_num is set to "1" below, so the watcher that this setText
        // triggers already sees a nonzero costnum.
        costnum = giftDetialBean.data.integralPrice;
        // The image path from the response is appended to a fixed media host and shown as a
        // circle.
        AppUtils.loadCircleImage(mContext, iv_gift, "https://media.example/" + giftDetialBean.data.avatarUrl);
        tv_giftName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_giftName.setText(giftDetialBean.data.giftName);
        tv_aidou_num.setText(costnum + "");
        // The introduction text is rendered as HTML.
        tv_introduce.setText(Html.fromHtml(giftDetialBean.data.introduce));
        // The controls are enabled only when the balance is at least the price. A smaller
        // balance disables them.
        if (mAidounum >= costnum) {//拥有数量大于等于此商品的兑换数量
            et_num.setText("1");
            tv_exchange.setEnabled(true);
            tv_exchange.setClickable(true);
        } else {
            tv_exchange.setEnabled(false);
            tv_exchange.setClickable(false);
            et_num.setEnabled(false);
            iv_decrease.setEnabled(false);
            iv_plus.setEnabled(false);
        }
        AppLogger.error("取整结果为" + mAidounum + " " + costnum + " " + mAidounum / costnum);
    }

    @Override
    public void showErrorTip(String msg) {
        AppUtils.showConfirmDialog(mContext, msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
