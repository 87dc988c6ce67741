/*
 * Runs one Alipay payment for an order string and passes the SDK's result string to the callback.
 */
package app.pay;

import com.alipay.sdk.app.PayTask;

import android.app.Activity;

/**
 * 支付
 */
public class PayRunnable implements Runnable {
    public final Activity activity;
    public final String orderInfo;
    public final PayResultCallback payCallback;

    public PayRunnable(Activity activity, PayResultCallback payCallback, String orderInfo) {
        this.activity = activity;
        this.payCallback = payCallback;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // pay returns its result directly, so this blocks until the payment flow ends, and the
        // callback runs on this same thread.
        payCallback.payResult(alipay.pay(orderInfo, true));
    }
}
