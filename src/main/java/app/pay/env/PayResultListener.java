package app.pay.env;

import app.sdk.pay.result.PayResult;

/**
 * Callback that receives the outcome of a payment as a PayResult.
 */
public interface PayResultListener {
    /**
     * 支付结果回调
     *
     * @param result 支付结果
     */
    void onPayResult(PayResult result);
}
