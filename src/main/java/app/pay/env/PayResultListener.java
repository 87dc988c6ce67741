package app.pay.env;

import app.core.main.pay.PayResult;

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
