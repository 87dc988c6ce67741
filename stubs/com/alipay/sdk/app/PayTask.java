// Stand-in for the Alipay SDK (com.alipay.sdk.app), not served by any registry here: only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Payment task. No Alipay wallet or payment service is reachable here, so every payment ends as
 * cancelled by the user (status 6001), reported in Alipay's "key={value};..." result form.
 */
public class PayTask {

    /** Status code of a payment the user left without paying. */
    public static final String STATUS_CANCELLED = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs a payment for the signed order string and returns the raw result string. Must not be
     * called on the main thread, like the real call. An empty order is reported as a failure (4000).
     */
    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        if (orderInfo == null || orderInfo.trim().isEmpty()) {
            return format("4000", "订单信息为空", "");
        }
        return format(STATUS_CANCELLED, "用户取消支付", "");
    }

    private static String format(String status, String memo, String result) {
        return "resultStatus={" + status + "};memo={" + memo + "};result={" + result + "}";
    }
}
