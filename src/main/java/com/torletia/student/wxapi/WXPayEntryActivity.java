/*
 * Receives WeChat OpenSDK payment results. onCreate and onNewIntent pass the incoming intent to
 * IWXAPI.handleIntent, which reports back through onReq and onResp. onResp logs the response,
 * turns success into an RxBus event, shows a toast for two error codes and then finishes the
 * activity.
 */
package com.torletia.student.wxapi;

import app.net.RxBus;
import app.config.PermissionConfig;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torletia.student.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Incoming requests are ignored; only payment responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Logs the error code, error text, transaction, openId and response type on one line.
        Log.e(TAG, StringUtils.newBuilder("微信回调信息 resp = ").append
                (baseResp.errCode).append(" ").append
                (baseResp.errStr).append(" ").append
                (baseResp.transaction).append(" ")
                .append
                        (baseResp.openId).append(" ").append
                        (baseResp
                                .getType()).toString());
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // PermissionConfig.requestCode picks the RxBus key, each posted with true: 1 for
                // course, 2 for myOrder, 3 for hotPush and 4 for train. Any other value posts
                // nothing.
                if (PermissionConfig.requestCode == 1) {
                    RxBus.getDefault().post("course_out_trade_no", true);
                } else if (PermissionConfig.requestCode == 2) {
                    RxBus.getDefault().post("myOrder_out_trade_no", true);
                } else if (PermissionConfig.requestCode == 3) {
                    RxBus.getDefault().post("hotPush_out_trade_no", true);
                } else if (PermissionConfig.requestCode == 4) {
                    RxBus.getDefault().post("train_out_trade_no", true);
                }
                break;
            // ERR_COMM and ERR_USER_CANCEL each show a short toast; any other error code shows
            // nothing and goes straight on to finish.
            case BaseResp.ErrCode.ERR_COMM:
                Toast.makeText(this, "已取消支付", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();
                break;
        }

        // The activity finishes after every response, with the move_in_right and move_out_right
        // animations.
        finish();
        overridePendingTransition(R.anim.move_in_right, R.anim.move_out_right);
    }
}
