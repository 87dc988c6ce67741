package app.mine.coupon;

import com.torletia.student.ui.feature.mine.coupon.MyCouponPackActivity;

import f.a.a.e.g_2;

public final class CouponRefreshConsumer implements g_2 {

    public final MyCouponPackActivity activity;

    public CouponRefreshConsumer(MyCouponPackActivity activity) {this.activity = activity;}

    @Override
    public void accept(Object o) {activity.refreshLayout.s();}
}
