/*
 * Checkout screen for a training course, paid through WeChat or Alipay. On setup it reads the
 * token, asks the presenter for course details (shown in returnTrainInfo), registers the WeChat
 * API and restores the last payment type. Tapping buy sends a purchase bean built from the token,
 * the type and the phone number to the presenter, which answers through returnWxpayOrder or
 * returnAlipayOrder. The WeChat path hands a signed PayReq to the WeChat app. The Alipay path
 * passes the returned order data to AppUtils.downloadFile. On status "9000" it posts the
 * "train_out_trade_no" RxBus event, which this screen handles by finishing and opening the pay
 * success screen.
 */
package com.torletia.student.ui.feature.trainorder;

import app.base2.BaseActivity;
import app.config.PermissionConfig;
import app.net.RxBus;
import app.net.model.BaseResponse;
import app.common.AppLogger;
import app.core.main.pay.PayResult;
import app.pay.PayResultCallback;
import app.pref.util.SpUtils;
import app.ui.recorder.ItemClickDialog;
import app.util.StringUtils;
import app.util2.AppUtils;

import com.google.gson.Gson;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torletia.student.R;
import com.torletia.student.bean.EagleCourseAlipayOrder;
import com.torletia.student.bean.EagleCourseBuyWxpayOrder;
import com.torletia.student.bean.TrainBuyBean;
import com.torletia.student.bean.TrainInfo;
import com.torletia.student.ui.feature.paybook.paysuccess.PaySuccessActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainOrderActivity extends BaseActivity<TrainOrderPresenter, TrainOrderModel> implements TrainOrderContract.View {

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
    @BindView(R.id.et_phone)
    public EditText etPhone;


    public String studentId;

    private String token;

    /**
     * Holds "wxpay" or "alipay" once a choice is made or restored; buy does nothing for any other
     * value.
     */
    private String type;//支付类型

    private List<String> ids = new ArrayList<>();

    private int selectPosition = 0;//选中的位置

    private IWXAPI mWXAPI; //微信支付

    /**
     * Set from the order data in both payment paths.
     */
    public String orderNo;

    public String tellPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trainorder;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The token read from "TOKEN" goes into the course info request and into every purchase
        // bean.
        token = SpUtils.getString(this, "TOKEN");
        getTrainInfo();
        //将应用id注册到微信
        mWXAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        mWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        //记录上次选中状态
        String type = SpUtils.getString(mContext, "PAYTYPE");
        this.type = type;
        //更新勾勾图片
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
        // Alipay success posts this event from proceedPay; the handler closes checkout before
        // opening the success screen.
        mRxManager.on("train_out_trade_no", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean success) {
                finish();
                Intent intent = new Intent(mContext, PaySuccessActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * 判断微信是否安装
     */
    private boolean isWeChatAppInstalled(Context context) {
        // 获取IWXAPI实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, "Your WeChat AppId");

        // 检查手机或者模拟器是否安装了微信
        if (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
            // Installed and new enough for WeChat payments means true at once.
            return true;
        } else {
            // 在已安装应用列表中查找微信
            List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
            if (null != packageInfoList) {
                for (int i = 0; i < packageInfoList.size(); ++i) {
                    PackageInfo packageInfo = packageInfoList.get(i);
                    if (packageInfo.packageName.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取培训课程信息
     */
    private void getTrainInfo() {
        // The reply arrives in returnTrainInfo, which fills the cover, name and price.
        mPresenter.trainPayInfo(token);
    }

    @OnClick({R.id.iv_back, R.id.ll_wechat_pay, R.id.ll_aliPay, R.id.tv_buy})
    public void onViewClicked(View view) {
        // A repeated click on the same view is ignored, so one tap cannot start two orders.
        if (StringUtils.isRepeatClick(view)) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_wechat_pay:
                //选择微信支付
                type = "wxpay";
                iv_ali_pay.setImageResource(R.drawable.icon_rb_unchecked);
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_checked);
                // Saving the choice under "PAYTYPE" lets initView restore it the next time this
                // screen opens.
                SpUtils.putString(mContext, "PAYTYPE", type);
                break;
            case R.id.ll_aliPay:
                //选择支付宝支付
                type = "alipay";
                iv_ali_pay.setImageResource(R.drawable.icon_rb_checked);
                iv_wetchat_pay.setImageResource(R.drawable.icon_rb_unchecked);
                SpUtils.putString(mContext, "PAYTYPE", type);
                break;
            case R.id.tv_buy:
                // An empty phone field stops the purchase with a dialog before any request is
                // made.
                if (AppUtils.isEmptyString(etPhone.getText().toString())) {
                    AppUtils.showConfirmDialog(mContext, "请输入电话号码");
                    return;
                }
                // 购买
                switch (type) {
                    case "wxpay":
                        //微信支付
                        TrainBuyBean trainBuyBean = new TrainBuyBean(token, type, etPhone.getText().toString());
                        mPresenter.wxpayRequest(trainBuyBean);
                        // PermissionConfig.requestCode is set to 4 only on the WeChat path, after
                        // the request is sent.
                        PermissionConfig.requestCode = 4;
                        break;
                    case "alipay":
                        TrainBuyBean trainBuyBean1 = new TrainBuyBean(token, type, etPhone.getText().toString());
                        //支付宝支付
                        mPresenter.alipayRequest(trainBuyBean1);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    //================微信===============
    @Override
    public void returnWxpayOrder(BaseResponse wxpayOrder) {
        AppLogger.error("返回的微信订单信息为 wxpayOrder = " + wxpayOrder);
        // A failed response shows the server's rspMsg instead of starting payment.
        if (wxpayOrder.success()) {
            if (isWeChatAppInstalled(this)) {
                //开始支付(微信)流程
                Gson jsonParser = new Gson();
                // The loosely typed data field is turned into EagleCourseBuyWxpayOrder.Data by
                // serializing it to JSON and parsing it back.
                EagleCourseBuyWxpayOrder.Data data = jsonParser.fromJson(jsonParser.toJson(wxpayOrder.data), EagleCourseBuyWxpayOrder.Data.class);
                //获取订单号
                orderNo = data.getOrderNo();
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = data.returnData.partnerid;
                request.prepayId = data.returnData.prepayid;
                request.nonceStr = data.returnData.noncestr;
                request.timeStamp = data.returnData.timestamp;
                // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app payment;
                // the other fields are copied from the server's signed data.
                request.packageValue = "Sign=WXPay";
                request.sign = data.returnData.sign;
                // The payment result from the WeChat app is not handled in this method.
                mWXAPI.sendReq(request);
            } else {
                //显示弹出框
                final ItemClickDialog singleDialog = new ItemClickDialog(TrainOrderActivity.this, R.layout.dialog_toast, R.id.dialog_sure);
                singleDialog.listener = new ItemClickDialog.ItemClickListener() {
                    @Override
                    public void OnSingleItemClick(ItemClickDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_sure:
                                singleDialog.dismiss();
                                break;
                            default:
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

    // 请求支付宝订单接口
    @Override
    public void returnAlipayOrder(BaseResponse alipayOrder) {
        AppLogger.error("返回的支付宝订单信息为 alipayOrder = " + alipayOrder);
        if (alipayOrder.success()) {

            //开始支付宝支付
            Gson jsonParser = new Gson();
            // Same JSON round trip as the WeChat path, here into EagleCourseAlipayOrder.Data.
            EagleCourseAlipayOrder.Data data = jsonParser.fromJson(jsonParser.toJson(alipayOrder.data), EagleCourseAlipayOrder.Data.class);
            //获取订单号
            orderNo = data.getOrderNo();
            Log.e("订单号为 = ", orderNo);
            // The order data from getReturnData() goes to AppUtils.downloadFile. Its callback
            // wraps the raw result in a PayResult and passes it on to proceedPay.
            AppUtils.downloadFile(TrainOrderActivity.this, data.getReturnData(), new PayResultCallback() {
                @Override
                public void payResult(String resultInfo) {
                    PayResult payResult = new PayResult(resultInfo);
                    AppLogger.error(StringUtils.newBuilder("支付返回结果").append(payResult.toString()).toString());
                    proceedPay(payResult);
                }
            });
        } else {
            AppUtils.showConfirmDialog(mContext, alipayOrder.rspMsg);
        }
    }


    private void proceedPay(PayResult payResult) {
        String resultStatus = payResult.resultStatus;
        // Only "9000" leads anywhere; any other status leaves the user on this screen with no
        // message.
        switch (resultStatus) {
            case "9000"://支付成功
                JSONObject jsonObject = null;
                try {
                    // The RxBus post sits inside the try, so a result that fails to parse skips
                    // the success screen even though the status was "9000".
                    jsonObject = new JSONObject(payResult.result);
                    AppLogger.error("交易单号 = " + (String) jsonObject.getJSONObject("alipay_trade_app_pay_response").get("out_trade_no"));
                    RxBus.getDefault().post("train_out_trade_no", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    //校验成功后
    @Override
    public void returnCheckOrder(BaseResponse checkOrder) {
        // Logs the check result and closes the screen.
        AppLogger.error(StringUtils.appendResponse(checkOrder, StringUtils.newBuilder("支付校验结果")));
        finish();
    }


    @Override
    public void returnTrainInfo(TrainInfo trainInfo) {
        AppUtils.loadImageWithRadius(ivCover, trainInfo.getData().getImageUrl(), R.drawable.icon_default);
        tvBookName.setText(trainInfo.getData().getName());
        // A price of 99 is shown as "￥99".
        tvPrice.setText(StringUtils.newBuilder("￥").append(trainInfo.getData().getPrice()).toString());
    }

    @Override
    public void returnErrorTip(String errorTip) {
        AppUtils.showShortToast(errorTip);
    }

    /**
     * These view callbacks are empty, so no loading indicator or error text comes from them; only
     * returnErrorTip shows a toast.
     */
    @Override
    public void showErrorTip(String errorTip) {

    }

    @Override
    public void showLoading(String info) {

    }

    @Override
    public void stopLoading() {

    }

}
