/*
 * Screen that buys one course with Alipay or WeChat Pay and then asks the server to confirm the
 * order. initView reads the token, the eagleId intent extra, and the cached cover, name, price and
 * last payment type from SpUtils. Tapping buy sends an order request through
 * EagleCourseBuyPresenter. returnAlipayOrder or returnWxpayOrder then starts the chosen payment
 * and stores orderNo. Confirmation is triggered either by a successful Alipay result in proceedPay
 * or by a "course_out_trade_no" event on mRxManager. returnCheckOrder then posts
 * "update_eagleList" and closes the screen.
 */
package com.torletia.student.ui.feature.eagle.coursebuy;

import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.RxBus;
import app.base2.BaseActivity;
import app.config.PermissionConfig;
import app.core.main.pay.PayResult;
import app.pay.PayResultCallback;
import app.pref.util.SpUtils;
import app.ui.recorder.ItemClickDialog;
import app.util.StringUtils;
import app.util2.AppUtils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torletia.student.R;
import com.torletia.student.bean.EagleCheckAliPayBean;
import com.torletia.student.bean.EagleCourseAlipayOrder;
import com.torletia.student.bean.EagleCourseBuyBean;
import com.torletia.student.bean.EagleCourseBuyWxpayOrder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EagleCourseBuyActivity extends BaseActivity<EagleCourseBuyPresenter, EagleCourseBuyModel> implements EagleCourseBuyContract.View {
    private static final String TAG = EagleCourseBuyActivity.class.getSimpleName();
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_wetchat_pay)
    public ImageView iv_wetchat_pay;
    @BindView(R.id.iv_ali_pay)
    public ImageView iv_ali_pay;
    @BindView(R.id.tv_buy)
    public TextView tvBuy;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_bookName)
    public TextView tvBookName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;

    /**
     * Selected payment method, "alipay" or "wxpay"; the buy branch of onViewClicked sends nothing
     * for any other value.
     */
    private String type;
    private String token;
    /**
     * Set from the order response of either payment path; the "course_out_trade_no" handler sends
     * this field for confirmation, so it must be set before that event arrives.
     */
    public String orderNo;
    /**
     * Holds -1 when the launching intent has no "eagleId" extra, and is sent unchanged in both
     * order requests.
     */
    public int eagleId;
    private IWXAPI mWXAPI;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eaglecourse_buy;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        token = SpUtils.getString(this, "TOKEN");
        eagleId = this.getIntent().getIntExtra("eagleId", -1);
        String headerString = SpUtils.getString(this, "EAGLE_HEADER");
        AppUtils.loadImageWithRadius(ivCover, headerString, R.drawable.icon_default);
        String bookName = SpUtils.getString(this, "EAGLE_BOOKNAME");
        String shopPrice = SpUtils.getString(this, "EAGLE_ShopPrice");
        tvBookName.setText(bookName);
        tvPrice.setText(shopPrice);
        // The WeChat API object is created and registered once here and reused by returnWxpayOrder
        // to send the payment request.
        mWXAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        mWXAPI.registerApp("YOUR_WECHAT_APP_ID");

        // Restores the choice that onViewClicked saved under "PAYTYPE" so the matching icon is
        // checked; for any other value neither icon is changed.
        this.type = SpUtils.getString(mContext, "PAYTYPE");
        switch (type) {
            case "alipay":
                iv_ali_pay.setImageResource(R.drawable.icon_rb_checked);
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_unchecked);
                break;
            case "wxpay":
                iv_ali_pay.setImageResource(R.drawable.icon_rb_unchecked);
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_checked);
                break;
            default:
                break;
        }

        // The event payload is ignored: the check uses the orderNo field set earlier by an order
        // response.
        mRxManager.subscribe2("course_out_trade_no", o -> {
            mPresenter.checkOrderRequest(new EagleCheckAliPayBean(token, orderNo));
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_aliPay, R.id.ll_wechat_pay, R.id.tv_buy})
    public void onViewClicked(View view) {
        // When StringUtils.isRepeatClick returns true, the click is dropped before any branch runs.
        if (StringUtils.isRepeatClick(view)) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_aliPay:
                // Each payment choice is also written to "PAYTYPE" so that initView restores it on
                // the next visit.
                type = "alipay";
                iv_ali_pay.setImageResource(R.drawable.icon_rb_checked);
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_unchecked);
                SpUtils.putString(mContext,"PAYTYPE",type);
                break;
            case R.id.ll_wechat_pay:
                type = "wxpay";
                iv_ali_pay.setImageResource(R.drawable.icon_rb_unchecked);
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_checked);
                SpUtils.putString(mContext,"PAYTYPE",type);
                break;
            case R.id.tv_buy:
                switch (type) {
                    case "alipay":
                        mPresenter.alipayRequest(new EagleCourseBuyBean(token,type,eagleId));
                        break;
                    case "wxpay":
                        mPresenter.wxpayRequest(new EagleCourseBuyBean(token,type,eagleId));
                        // Only the WeChat path sets the shared PermissionConfig.requestCode; the
                        // Alipay path leaves it untouched.
                        PermissionConfig.requestCode = 1;
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Only resultStatus "9000" leads anywhere: out_trade_no is read from the
     * alipay_trade_app_pay_response object in result and sent for confirmation. For example,
     * {"alipay_trade_app_pay_response":{"out_trade_no":"A1"}} sends a check with the token and
     * "A1". Any other status, or a JSON failure (only printed), leaves the screen open with no
     * check.
     */
    private void proceedPay(PayResult payResult) {
        switch (payResult.resultStatus) {
            case "9000":
                try {
                    JSONObject jsonObject = new JSONObject(payResult.result);
                    JSONObject object = jsonObject.getJSONObject("alipay_trade_app_pay_response");
                    String outTradeNo = (String) object.get("out_trade_no");
                    AppLogger.error("交易单号" + outTradeNo);
                    mPresenter.checkOrderRequest(new EagleCheckAliPayBean(token, outTradeNo));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void returnAlipayOrder(BaseResponse response) {
        Log.e(TAG, "返回的支付宝订单信息为 alipayOrder = " + response.toString());
        if (response.success()) {
            Gson jsonParser = new Gson();
            // Passing response.data through Gson twice converts it into the typed Data class;
            // orderNo is saved before payment starts.
            EagleCourseAlipayOrder.Data data = jsonParser.fromJson(jsonParser.toJson(response.data), EagleCourseAlipayOrder.Data.class);
            orderNo = data.getOrderNo();
            Log.e("订单号为 = ", orderNo);
            // getReturnData() is handed to AppUtils.downloadFile with a callback that wraps the
            // returned JSON in a PayResult and passes it to proceedPay.
            AppUtils.downloadFile(this, data.getReturnData(), new PayResultCallback() {
                @Override
                public void payResult(String resultJson) {
                    PayResult payResult = new PayResult(resultJson);
                    AppLogger.error("支付返回结果" + payResult.toString());
                    proceedPay(payResult);

                }
            });
        } else {
            // A failed response only shows rspMsg in a confirm dialog; orderNo keeps its previous
            // value.
            AppUtils.showConfirmDialog(mContext, response.rspMsg);
        }
    }

    @Override
    public void returnWxpayOrder(BaseResponse response) {
        Log.e(TAG, "返回的微信订单信息为 wxpayOrder = " + response.toString());
        if (response.success()) {
            // The payment request is built only when isWeChatAppInstalled passes; otherwise a
            // dialog_toast dialog appears whose sure button just dismisses it.
            if (isWeChatAppInstalled(this)) {
                Gson jsonParser = new Gson();
                EagleCourseBuyWxpayOrder.Data data = jsonParser.fromJson(jsonParser.toJson(response.data), EagleCourseBuyWxpayOrder.Data.class);
                orderNo = data.getOrderNo();
                PayReq req = new PayReq();
                //微信开放平台的APPID
                req.appId = "YOUR_WECHAT_APP_ID";
                EagleCourseBuyWxpayOrder.Data.ReturnData returnData = data.returnData;
                req.partnerId = returnData.partnerid;  //商户ID
                req.prepayId = returnData.prepayid;//预支付订单
                req.nonceStr = returnData.noncestr;  //随机字符串
                req.timeStamp = returnData.timestamp; //时间戳
                req.packageValue = "Sign=WXPay";
                req.sign = returnData.sign;//签名
                // 发送调起微信支付的请求
                mWXAPI.sendReq(req);
            } else {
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
            AppUtils.showConfirmDialog(mContext, response.rspMsg);
        }
    }

    @Override
    public void returnCheckOrder(BaseResponse response) {
        // The check response is only logged. Whatever it contains, "update_eagleList" is posted
        // with true and the screen finishes.
        Log.e(TAG, "支付校验结果 response = " + response.toString());
        AppLogger.error(StringUtils.appendResponse(response, new StringBuilder("支付校验结果")));
        RxBus.getDefault().post("update_eagleList", true);
        finish();
    }

    /**
     * Returns true when the SDK reports WeChat installed with an API level of at least
     * PAY_SUPPORTED_SDK_INT. Otherwise it scans every installed package for "com.tencent.mm",
     * ignoring case, so a client found by the scan also returns true.
     */
    private boolean isWeChatAppInstalled(Context context) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "Your WeChat AppId");
        final boolean bIsWXAppInstalledAndSupported = wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
        if (bIsWXAppInstalledAndSupported) {
            return true;
        } else {
            final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    final String pn = pinfo.get(i).packageName;
                    if (pn.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
