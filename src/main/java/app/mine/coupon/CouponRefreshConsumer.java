/*
 * RxJava consumer that ends the coupon screen's pull-to-refresh animation whenever it receives an
 * item. The item itself is ignored.
 */
package app.mine.coupon;

import com.torletia.student.ui.feature.mine.coupon.MyCouponPackActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class CouponRefreshConsumer implements Consumer {

    public final MyCouponPackActivity activity;

    public CouponRefreshConsumer(MyCouponPackActivity activity) {this.activity = activity;}

    @Override
    public void accept(Object o) {activity.refreshLayout.finishRefresh();}
}
