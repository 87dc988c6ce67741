/*
 * Receives the raw result string returned by the Alipay pay call.
 */
package app.pay;

/**
 * 支付回调
 */
public interface PayResultCallback {
    void payResult(String result);
}
