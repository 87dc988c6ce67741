/*
 * Drives the order confirmation and payment screen. When a bookId extra is present, it creates an
 * order and then loads the book list and prices. onResume reloads the default address, which sets
 * hasAddress and switches between the address panel and the add-address row. The pay button sends
 * a WeChat or Alipay request for orderNo using the remembered pay type. The WeChat reply becomes a
 * PayReq for the WeChat SDK, while the Alipay reply goes through AppUtils.downloadFile, whose
 * result is checked with checkOrderRequest and leads to PaySuccessActivity on success. Pay
 * requests use the orderNo set in returnAddOrder and are refused until returnDefaultAddress has
 * set hasAddress to true.
 */
package com.torletia.student.ui.feature.paybook;

import app.config.PermissionConfig;
import app.ui.recorder.ItemClickDialog;
import app.util2.AppUtils;
import app.util.StringUtils;
import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.core.main.pay.PayResult;
import app.pay.PayResultCallback;
import app.order.CheckOrderConsumer;
import app.pref.util.SpUtils;
import app.base2.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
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

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torletia.student.R;
import com.torletia.student.bean.AddOrder;
import com.torletia.student.bean.AddOrderBean;
import com.torletia.student.bean.AlipayOrder;
import com.torletia.student.bean.BookOrder;
import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.bean.DefaultAddress;
import com.torletia.student.bean.GetAlipayBean;
import com.torletia.student.bean.GetToken;
import com.torletia.student.bean.WxpayOrder;
import com.torletia.student.ui.adapter.SettlementAdapter;
import com.torletia.student.ui.feature.mine.setting.address.AddressListActivity;
import com.torletia.student.ui.feature.paybook.paysuccess.PaySuccessActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc:确认订单类
 */

public class SettlementActivity extends BaseActivity<SettlementPresenter, SettlementModel> implements SettlementContract.View {


    private static final String TAG = "SettlementActivity";

    @BindView(R.id.tv_bookPrice)
    public TextView tvBookPrice;
    @BindView(R.id.tv_deliverPrice)
    public TextView tvDeliverPrice;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.ll_wechat_pay)
    public LinearLayout llWechatPay;
    @BindView(R.id.ll_aliPay)
    public LinearLayout llAliPay;
    @BindView(R.id.bt_pay)
    public Button btPay;
    @BindView(R.id.bt_repay)
    public Button btRepay;
    @BindView(R.id.tv_totalPrice)
    public TextView tvTotalPrice;
    public SettlementAdapter bookOrderAdapter;
    /**
     * Backing list passed to the adapter; returnBookOrder pushes new rows through the adapter's
     * setData.
     */
    public List<BookOrder.BookList> bookOrderList = new ArrayList<>();
    @BindView(R.id.rl_address_no)
    public RelativeLayout rlAddressNo;
    @BindView(R.id.rl_msg)
    public LinearLayout rlMsg;
    private IWXAPI mWXAPI;
    public String mToken;
    public String bookId;
    /**
     * Boxed Boolean that stays null until the first address response; the pay branch compares with
     * Boolean.TRUE.equals, so null counts as no address.
     */
    public Boolean hasAddress;
    /**
     * Set in returnAddOrder and sent with both kinds of pay request.
     */
    public String orderNo;
    @BindView(R.id.iv_wetchat_pay)
    public ImageView iv_wetchat_pay;
    @BindView(R.id.iv_ali_pay)
    public ImageView iv_ali_pay;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    /**
     * Selected pay method, "wxpay" or "alipay"; it is restored from preferences in initView and
     * changed by the two pay rows.
     */
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The token is read from preferences under "TOKEN" and reused by every request on this
        // screen.
        mToken = SpUtils.getString(this, "TOKEN");
        bookId = getIntent().getStringExtra("bookId");
        // Without a bookId extra, no order is created, so orderNo stays null and returnAddOrder
        // never runs to load the book list.
        if (bookId != null) {
            AddOrderBean addOrderBean = new AddOrderBean(mToken, bookId);
            mPresenter.addOrder(addOrderBean);
        }

        // mWXAPI is created and registered once here, and later sends the PayReq built in
        // returnWxpayOrder.
        mWXAPI = WXAPIFactory.createWXAPI(mContext, "your_wechat_app_id", true);
        // 将该 app 注册到微信
        mWXAPI.registerApp("your_wechat_app_id");

        String tpye = SpUtils.getPayType(mContext, "PAYTYPE");
        type = tpye;
        // The stored pay type decides which radio icon starts checked; any other value leaves both
        // icons as the layout sets them, and type then matches neither pay branch.
        switch (tpye) {
            case "wxpay":
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_checked);
                iv_ali_pay.setImageResource(R.drawable.icon_rb_unchecked);
                break;
            case "alipay":
                iv_ali_pay.setImageResource(R.drawable.icon_rb_checked);
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_unchecked);
                break;
        }


        // Listens for "hotPush_out_trade_no" events through CheckOrderConsumer while this screen
        // lives.
        mRxManager.on("hotPush_out_trade_no", new CheckOrderConsumer(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        bookOrderAdapter = new SettlementAdapter(this, bookOrderList);
        recyclerView.setAdapter(bookOrderAdapter);
    }


    @OnClick({R.id.iv_back, R.id.ll_aliPay, R.id.ll_wechat_pay, R.id.bt_pay, R.id.rl_msg, R.id.rl_address_no, R.id.bt_repay})
    public void onViewClicked(View view) {
        // When StringUtils.isRepeatClick reports a repeat tap on the view, the tap is ignored
        // before any branch runs.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_wechat_pay:
                type = "wxpay";
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_checked);
                iv_ali_pay.setImageResource(R.drawable.icon_rb_unchecked);
                // The choice is saved so that the next visit starts with the same method selected.
                SpUtils.putString(mContext, "PAYTYPE", type);
                break;
            case R.id.ll_aliPay:
                type = "alipay";
                iv_ali_pay.setImageResource(R.drawable.icon_rb_checked);
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_unchecked);
                SpUtils.putString(mContext, "PAYTYPE", type);
                break;
            case R.id.bt_pay:
                // Both branches need hasAddress to be true; otherwise a dialog asks for an address
                // and no request is sent.
                switch (type) {
                    case "wxpay":
                        if (Boolean.TRUE.equals(hasAddress)) {
                            GetAlipayBean getAlipayBean = new GetAlipayBean(mToken, type, orderNo);
                            mPresenter.wxpayRequest(getAlipayBean);

                            PermissionConfig.requestCode = 3;

                        } else {
                            AppUtils.showConfirmDialog(mContext, "地址不能为空，请先添加地址");
                        }
                        break;
                    case "alipay":
                        if (Boolean.TRUE.equals(hasAddress)) {
                            GetAlipayBean getAlipayBean = new GetAlipayBean(mToken, type, orderNo);
                            mPresenter.alipayRequest(getAlipayBean);
                        } else {
                            AppUtils.showConfirmDialog(mContext, "地址不能为空，请先添加地址");
                        }
                        break;
                }
                break;
            case R.id.iv_back:
            // Back and re-pay both just close the screen.
            case R.id.bt_repay:
                finish();
                break;
            case R.id.rl_msg:
            case R.id.rl_address_no:
                // Either address area opens the address list; when the user comes back, onResume
                // reloads the default address.
                startActivity(AddressListActivity.class);
                break;
            default:
                break;
        }
    }

    // 处理支付宝支付结果，成功时校验订单
    private void proceedPay(PayResult payResul) {
        String status = payResul.resultStatus;
        // Only status "9000" is acted on; any other status is dropped without a message.
        switch (status) {
            case "9000":
                try {
                    JSONObject jsonObject = new JSONObject(payResul.result);
                    // Example: a result of {"alipay_trade_app_pay_response":{"out_trade_no":"A1"}}
                    // yields A1, which is sent with the token for an order check. A missing key
                    // throws JSONException, which is only printed.
                    String out_trade_no = (String) jsonObject.getJSONObject("alipay_trade_app_pay_response").get("out_trade_no");
                    AppLogger.error("交易单号" + out_trade_no);
                    CheckAliPayBean checkAliPayBean = new CheckAliPayBean(mToken, out_trade_no);
                    mPresenter.checkOrderRequest(checkAliPayBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
        }
    }

    // 先通过微信 SDK 检测，失败时再查找已安装的应用
    private boolean isWeChatAppInstalled(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "Your WeChat AppId");
        // The SDK check passes only when WeChat is installed and its supported API level is at
        // least the payment level; otherwise the installed package list is scanned for the WeChat
        // package name.
        if (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
            return true;
        }
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        // Passing 0, 0 turns off the transition animation while the screen pauses.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up address changes made in AddressListActivity.
        mPresenter.getAddress(mToken);
    }

    @Override
    public void returnBookOrder(BookOrder bookOrder) {
        Log.e(TAG, "订单列表-bookOrder = " + bookOrder);
        // A null data block leaves the list and all three price labels unchanged.
        List<BookOrder.BookList> bookList = bookOrder.data != null ? bookOrder.data.bookList : null;
        if (bookList != null) {
            bookOrderAdapter.setData(bookList);
        }
        if (bookOrder.data != null) {
            // Example: a bookPrice of 30 shows as "￥: 30元"; the total uses the amount-due label
            // instead of the currency sign.
            tvBookPrice.setText(new StringBuilder().append("￥: ").append(bookOrder.data.bookPrice).append("元").toString());
            tvDeliverPrice.setText(new StringBuilder().append("￥: ").append(bookOrder.data.deliverPrice).append("元").toString());
            tvTotalPrice.setText(new StringBuilder().append("应付金额: ").append(bookOrder.data.totalPrice).append("元").toString());
        }
    }

    @Override
    public void returnCheckOrder(BaseResponse baseResponse) {
        Log.e(TAG, new StringBuilder().append("支付校验结果 response = ").append(baseResponse.toString()).toString());
        AppLogger.error(StringUtils.appendResponse(baseResponse, new StringBuilder().append("支付校验结果")));
        // A failed check shows the server message and keeps this screen open; on success this
        // screen closes and PaySuccessActivity opens.
        if (!baseResponse.success()) {
            AppUtils.showConfirmDialog(mContext, baseResponse.rspMsg);
            return;
        }
        finish();
        startActivity(new Intent(mContext, PaySuccessActivity.class));

    }

    @Override
    public void returnAddOrder(AddOrder addOrder) {
        Log.e(TAG, new StringBuilder().append("添加订单-addOrder = ").append(addOrder).toString());
        // Keeps the new order number for the pay requests, then requests the book list for the
        // token.
        orderNo = addOrder.data.orderNo;
        GetToken getToken = new GetToken(mToken);
        mPresenter.getBookList(getToken);
    }

    @Override
    public void returnAlipayOrder(AlipayOrder AlipayOrder) {
        AppLogger.error(StringUtils.newBuilder("返回的支付宝订单信息为").append(AlipayOrder.data).toString());
        // Only rspCode "200" starts payment; the order data goes to AppUtils.downloadFile, and its
        // callback wraps the result text in PayResult for proceedPay.
        if (AlipayOrder.rspCode.equals("200")) {
            AppUtils.downloadFile(this, AlipayOrder.data, new PayResultCallback() {
                @Override
                public void payResult(String resultData) {
                    PayResult payResult = new PayResult(resultData);
                    AppLogger.error(StringUtils.newBuilder("支付返回结果")
                            .append(payResult.toString())
                            .toString());
                    proceedPay(payResult);
                }
            });
        } else {
            AppUtils.showConfirmDialog(mContext, AlipayOrder.rspMsg);
        }


    }

    @Override
    public void returnWxpayOrder(WxpayOrder wxpayOrder) {
        Log.e(TAG, new StringBuilder().append("返回的微信订单信息为 wxpayOrder = ").append(wxpayOrder).toString());
        AppLogger.error(StringUtils.newBuilder("返回的微信订单信息为").append(wxpayOrder.toString()).toString());

        // On rspCode "200", the signed fields from the server are copied into a PayReq and sent
        // through mWXAPI; packageValue is the fixed "Sign=WXPay" value used for WeChat app
        // payment.
        if (wxpayOrder.rspCode.equals("200")) {
            if (isWeChatAppInstalled(this)) {
                PayReq req = new PayReq();
                req.appId = "your_wechat_app_id";
                req.partnerId = wxpayOrder.data.partnerid;
                req.prepayId = wxpayOrder.data.prepayid;
                req.nonceStr = wxpayOrder.data.noncestr;
                req.timeStamp = wxpayOrder.data.timestamp;
                req.packageValue = "Sign=WXPay";
                req.sign = wxpayOrder.data.sign;
                mWXAPI.sendReq(req);
            } else {
                // When WeChat is not found, no payment is sent; a dialog built from dialog_toast
                // is shown instead, and its confirm button only dismisses it.
                ItemClickDialog singleDialog = new ItemClickDialog(this, R.layout.dialog_toast, R.id.dialog_sure);
                singleDialog.listener = new ItemClickDialog.ItemClickListener() {
                    @Override
                    public void OnSingleItemClick(ItemClickDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_sure:
                                singleDialog.dismiss();
                                break;
                        }
                    }
                };
                singleDialog.show();
            }
        } else {
            AppUtils.showConfirmDialog(mContext, wxpayOrder.rspMsg);
        }

    }

    @Override
    public void returnDefaultAddress(DefaultAddress defaultAddress) {
        Log.e(TAG, new StringBuilder().append("获取地址-defaultAddress").append(defaultAddress).toString());
        // A null data block changes nothing, so hasAddress keeps its previous value.
        if (defaultAddress.data != null) {
            hasAddress = defaultAddress.data.hasAddress;
            if (hasAddress) {
                DefaultAddress.AddressInfo addressInfo = defaultAddress.data.getAddressInfo();
                // With an address, the info panel shows name, address and phone and the
                // add-address row is hidden; without one, the reverse.
                rlMsg.setVisibility(View.VISIBLE);
                rlAddressNo.setVisibility(View.GONE);

                Log.e(TAG, new StringBuilder().append("获取地址-address = ").append(addressInfo.getUserAddress()).toString());
                tvName.setText(addressInfo.getUserName());
                tvAddress.setText(addressInfo.getUserAddress());
                tvPhone.setText(addressInfo.getUserPhone());
            } else {
                rlAddressNo.setVisibility(View.VISIBLE);
                rlMsg.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void returnRemoveBook(BaseResponse baseResponse) {
        // After a successful removal, the book list is requested again so the rows reflect the
        // change.
        if (baseResponse.success()) {
            AppUtils.showShortToast(baseResponse.rspMsg);
            GetToken getToken = new GetToken(mToken);
            mPresenter.getBookList(getToken);
        } else {
            AppUtils.showConfirmDialog(mContext, baseResponse.rspMsg);
        }
    }


    @Override
    public void showLoading(String msg) {

    }


    @Override
    public void showErrorTip(String msg) {
        // Errors only raise a toast; the order, pay type and address state are left as they are.
        AppUtils.showShortToast(msg);
    }

    @Override
    public void stopLoading() {

    }


}
