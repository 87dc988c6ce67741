/*
 * Runs the checkout screen for one book order. It loads the order's items and prices and the
 * default delivery address, lets the user pick Alipay or WeChat Pay, and starts payment. The order
 * number comes from the launching intent and the token from stored preferences, and presenter
 * requests carry them. The presenter answers through the return* callbacks: returnDefaultAddress
 * sets hasAddress, which gates the pay button, and the Alipay path runs returnAlipayOrder,
 * proceedPay and checkOrderRequest before ending in returnCheckOrder. The chosen method is kept in
 * preferences under PAYTYPE so the next visit restores it.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew.settlement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.net.model.BaseResponse;
import app.common.AppLogger;
import app.base2.BaseActivity;
import app.config.PermissionConfig;
import app.pref.util.SpUtils;
import app.core.main.pay.PayResult;
import app.pay.PayResultCallback;
import app.mine.order.settlement.SettlementCheckAction;
import app.ui.recorder.ItemClickDialog;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import app.util.StringUtils;
import app.util2.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torletia.student.R;
import com.torletia.student.bean.AlipayOrder;
import com.torletia.student.bean.BookOrder;
import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.bean.DefaultAddress;
import com.torletia.student.bean.GetAlipayBean;
import com.torletia.student.bean.MyOrderSettlementBean;
import com.torletia.student.bean.WxpayOrder;
import com.torletia.student.ui.feature.mine.setting.address.AddressListActivity;
import com.torletia.student.ui.feature.paybook.paysuccess.PaySuccessActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderSettlementActivity extends BaseActivity<MyOrderSettlementPresenter, MyOrderSettlementModel> implements MyOrderSettlementContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.ll_aliPay)
    public LinearLayout llAliPay;
    @BindView(R.id.ll_wechat_pay)
    public LinearLayout llWechatPay;
    @BindView(R.id.iv_ali_pay)
    public ImageView iv_ali_pay;
    @BindView(R.id.iv_wetchat_pay)
    public ImageView iv_wetchat_pay;
    @BindView(R.id.bt_pay)
    public Button btPay;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    //地址相关
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.rl_msg)
    public LinearLayout rlMsg;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;

    @BindView(R.id.tv_bookPrice)
    public TextView tvBookPrice;
    @BindView(R.id.tv_deliverPrice)
    public TextView tvDeliverPrice;
    @BindView(R.id.tv_totalPrice)
    public TextView tvTotalPrice;

    /**
     * The adapter holds this same list instance, so adapter.setData refills this list in place.
     */
    public List<BookOrder.BookList> bookOrderList = new ArrayList<>();
    public MyOrderSettlementAdapter myOrderSettlementAdapter;
    /**
     * Both are set in initView. orderNo goes with the order-list and payment requests, and mToken,
     * read from the TOKEN preference, goes with every presenter request.
     */
    public String orderNo, mToken;
    /**
     * initView registers this client, but isWeChatAppInstalled reassigns it before
     * returnWxpayOrder sends the payment request.
     */
    private IWXAPI mWXAPI;
    /**
     * Becomes true only after returnDefaultAddress reports an address; until then the pay button
     * shows a toast instead of requesting payment.
     */
    public boolean hasAddress = false;

    @BindView(R.id.rl_address_no)
    public RelativeLayout rlAddressNo;
    /**
     * Current payment method, "alipay" or "wxpay"; it is read from the PAYTYPE preference and
     * written back whenever the user picks one.
     */
    private String type;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife finds the generated MyOrderSettlementActivity_ViewBinding for this class and
        // runs it against the decor view, filling the @BindView fields and wiring clicks to
        // onViewClicked.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder_settlement;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mToken = SpUtils.getString(this, "TOKEN");
        orderNo = getIntent().getStringExtra("OrderNo");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myOrderSettlementAdapter = new MyOrderSettlementAdapter(this, bookOrderList);
        recyclerView.setAdapter(myOrderSettlementAdapter);


        // The order list is requested only here; the address is fetched separately in onResume.
        mPresenter.getMyOrderList(new MyOrderSettlementBean(mToken, orderNo));

        mWXAPI = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER", true);
        mWXAPI.registerApp("WX_APP_ID_PLACEHOLDER");


        type = SpUtils.getString(mContext, "PAYTYPE");
        // Any stored value other than these two leaves the layout's default radio icons, and the
        // pay button then matches no case until the user taps a method.
        switch (type) {
            case "alipay":
                iv_ali_pay.setImageResource(R.drawable.icon_rb_checked);
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_unchecked);
                break;
            case "wxpay":
                iv_ali_pay.setImageResource(R.drawable.icon_rb_unchecked);
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_checked);
                break;
        }


        //接受广播
        mRxManager.on("myOrder_out_trade_no", new SettlementCheckAction(this));
    }

    @OnClick({R.id.ll_aliPay, R.id.ll_wechat_pay, R.id.bt_pay, R.id.iv_back, R.id.rl_msg, R.id.rl_address_no})
    public void onViewClicked(View view) {
        // Repeated taps that StringUtils.isRepeatClick rejects are ignored, on top of the
        // binding's own debounce.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_aliPay:
                // Picking a method updates both radio icons and saves the choice, so it survives
                // leaving and reopening the screen.
                type = "alipay";
                iv_ali_pay.setImageResource(R.drawable.icon_rb_checked);
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_unchecked);
                SpUtils.putString(mContext, "PAYTYPE", type);
                break;
            case R.id.ll_wechat_pay:
                type = "wxpay";
                iv_ali_pay.setImageResource(R.drawable.icon_rb_unchecked);
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_checked);
                SpUtils.putString(mContext, "PAYTYPE", type);
                break;
            case R.id.bt_pay:
                // Payment starts only when an address exists. Both branches build the same
                // GetAlipayBean of token, method and order number and differ only in which
                // presenter call receives it.
                switch (type) {
                    case "alipay":
                        if (hasAddress) {
                            mPresenter.alipayRequest(new GetAlipayBean(mToken, type, orderNo));
                        } else {
                            ToastUtils.showShort("地址不能为空，请先添加地址");
                        }
                        break;
                    case "wxpay":
                        if (hasAddress) {
                            mPresenter.wxpayRequest(new GetAlipayBean(mToken, type, orderNo));
                            PermissionConfig.requestCode = 2;
                        } else {
                            ToastUtils.showShort("地址不能为空，请先添加地址");
                        }
                        break;
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_address_no:
            // Both the address summary and the no-address placeholder open the address list, and
            // onResume reloads the default address on return.
            case R.id.rl_msg:
                startActivity(AddressListActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so an address added in AddressListActivity shows up
        // and updates hasAddress.
        mPresenter.getAddress(mToken);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void returnDefaultAddress(DefaultAddress defaultAddress) {
        AppLogger.error("获取地址-defaultAddress" + defaultAddress);

        DefaultAddress.Data data = defaultAddress.data;
        // With no data, the previous address display and hasAddress stay as they were.
        if (data == null) {
            return;
        }
        hasAddress = data.hasAddress;
        // Afterwards exactly one of the address summary and the no-address placeholder is visible.
        if (hasAddress) {
            DefaultAddress.AddressInfo addressInfo = data.getAddressInfo();
            rlMsg.setVisibility(View.VISIBLE);
            rlAddressNo.setVisibility(View.GONE);
            AppLogger.error(StringUtils.concat("获取地址-address = ", addressInfo.getUserAddress()));
            tvName.setText("收货人 : " + addressInfo.getUserName());
            tvAddress.setText("收货地址 : " + addressInfo.getUserAddress());
            tvPhone.setText(addressInfo.getUserPhone());
        } else {
            rlAddressNo.setVisibility(View.VISIBLE);
            rlMsg.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void returnBookOrder(BookOrder bookOrder) {
        AppLogger.error("订单列表-bookOrder = " + bookOrder);


        // A missing data block or list leaves the current rows, while an empty list clears them.
        List<BookOrder.BookList> bookList = bookOrder.data != null ? bookOrder.data.bookList : null;
        if (bookList != null) {
            myOrderSettlementAdapter.setData(bookList);
        }

        if (bookOrder.data != null) {
            // Each amount gets a prefix and the 元 suffix; a bookPrice of 39.5 shows as "￥: 39.5元".
            tvBookPrice.setText(StringUtils.newBuilder("￥: ").append(bookOrder.data.bookPrice).append("元").toString());
            tvDeliverPrice.setText(StringUtils.newBuilder("￥: ").append(bookOrder.data.deliverPrice).append("元").toString());
            tvTotalPrice.setText(StringUtils.newBuilder("应付金额: ").append(bookOrder.data.totalPrice).append("元").toString());
        }

    }

    @Override
    public void returnErrorTip(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }


    @Override
    public void returnAlipayOrder(AlipayOrder alipayOrder) {
        Log.e("返回的支付宝订单信息为 = ", alipayOrder.data);
        AppLogger.error("返回的支付宝订单信息为 = " + alipayOrder.data);
        // Only rspCode "200" goes on to payment; any other code shows rspMsg.
        if (alipayOrder.rspCode.equals("200")) {
            AppLogger.error(StringUtils.newBuilder("alipayOrder为 = ").append(alipayOrder.toString()).toString());
            // The order string in data goes to AppUtils.downloadFile, and the JSON string its
            // callback returns is wrapped in PayResult and passed to proceedPay.
            AppUtils.downloadFile(this, alipayOrder.data, new PayResultCallback() {
                @Override
                public void payResult(String str_json) {
                    PayResult alipayResult = new PayResult(str_json);
                    AppLogger.error(StringUtils.newBuilder("支付返回结果").append(alipayResult.toString()).toString());
                    proceedPay(alipayResult);
                }
            });
        } else {
            ToastUtils.showShort(alipayOrder.rspMsg);
        }
    }

    /**
     * Only resultStatus "9000" continues: the out_trade_no inside the
     * alipay_trade_app_pay_response object is sent to checkOrderRequest, whose reply arrives in
     * returnCheckOrder. Any other status, or JSON missing those keys, ends here without telling
     * the user.
     */
    private void proceedPay(PayResult result) {

        switch (result.resultStatus) {
            case "9000":
                try {
                    JSONObject object = new JSONObject(result.result);
                    JSONObject json = object.getJSONObject("alipay_trade_app_pay_response");
                    String out_trade_no = (String) json.get("out_trade_no");
                    AppLogger.error("交易单号" + out_trade_no);
                    mPresenter.checkOrderRequest(new CheckAliPayBean(mToken, out_trade_no));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void returnWxpayOrder(WxpayOrder wxpayOrder) {
        AppLogger.error("返回的微信订单信息为 wxpayOrder = " + wxpayOrder);
        AppLogger.error("返回的微信订单信息为" + wxpayOrder.toString());
        // Only rspCode "200" proceeds; any other code shows rspMsg as a toast.
        if (wxpayOrder.rspCode.equals("200")) {
            // If WeChat is not installed, a dialog is shown instead of sending the request.
            if (isWeChatAppInstalled(this)) {
                // The request fields are copied from the server's prepay data; packageValue is the
                // fixed "Sign=WXPay" string and appId is the same id registered in initView.
                PayReq payRequest = new PayReq();
                payRequest.appId = "WX_APP_ID_PLACEHOLDER";
                payRequest.partnerId = wxpayOrder.data.partnerid;
                payRequest.prepayId = wxpayOrder.data.prepayid;
                payRequest.nonceStr = wxpayOrder.data.noncestr;
                payRequest.timeStamp = wxpayOrder.data.timestamp;
                payRequest.packageValue = "Sign=WXPay";
                payRequest.sign = wxpayOrder.data.sign;
                mWXAPI.sendReq(payRequest);
            } else {
                ItemClickDialog singleDialog = new ItemClickDialog(this, R.layout.dialog_no_weixin, R.id.dialog_sure);
                singleDialog.listener = new ItemClickDialog.ItemClickListener() {
                    @Override
                    public void OnSingleItemClick(ItemClickDialog dialog, View clickedView) {
                        // Only the confirm button, whose id was passed to the dialog's
                        // constructor, dismisses it.
                        switch (clickedView.getId()) {
                            case R.id.dialog_sure:
                                singleDialog.dismiss();
                                break;
                        }
                    }
                };
                singleDialog.show();
            }
        } else {
            ToastUtils.showShort(wxpayOrder.rspMsg);
        }
    }


    /**
     * Returns true when the SDK sees an installed WeChat whose supported API level reaches
     * PAY_SUPPORTED_SDK_INT. Otherwise it scans the installed packages for "com.tencent.mm",
     * ignoring case, so it also returns true when only the API level check failed. It reassigns
     * mWXAPI, which returnWxpayOrder then uses for sendReq.
     */
    private boolean isWeChatAppInstalled(Context context) {
        mWXAPI = WXAPIFactory.createWXAPI(context, "Your WeChat AppId");
        if (mWXAPI.isWXAppInstalled() && mWXAPI.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
            return true;
        } else {
            final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    if (pn.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * The implemented interfaces require the refresh and load-more callbacks, but they do nothing
     * on this screen.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore(View loadMoreView) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    /**
     * Closes the shared loading dialog through AppUtils; showLoading and showErrorTip do nothing
     * on this screen.
     */
    @Override
    public void stopLoading() {
        AppUtils.dismissLoadingDialog();
    }

    @Override
    public void onPause() {
        // Passing 0, 0 turns off the transition animation when leaving this screen.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void returnRemoveBook(BaseResponse baseResponse) {

    }

    /**
     * The verification reply is logged. A failed reply shows its message; a successful one closes
     * this screen and opens PaySuccessActivity.
     */
    @Override
    public void returnCheckOrder(BaseResponse baseResponse) {
        AppLogger.error(StringUtils.appendResponse(baseResponse, StringUtils.newBuilder("支付校验结果 response = ")));
        AppLogger.error(StringUtils.appendResponse(baseResponse, new StringBuilder().append("支付校验结果")));
        if (!baseResponse.success()) {
            AppUtils.showConfirmDialog(mContext, baseResponse.rspMsg);
            return;
        }
        finish();
        startActivity(new Intent(mContext, PaySuccessActivity.class));
    }
}
