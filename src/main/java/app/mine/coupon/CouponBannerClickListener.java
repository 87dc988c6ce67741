/*
 * Routes a tap on a coupon-page banner to AppUtils.handlePromote with the activity's context and
 * the tapped item.
 */
package app.mine.coupon;

import app.util2.AppUtils;

import com.youth.banner.listener.OnBannerListener;
import com.torletia.student.bean.AppPromote;
import com.torletia.student.ui.feature.mine.coupon.MyCouponPackActivity;

/** 点击Banner */
public final class CouponBannerClickListener implements OnBannerListener {

    public final MyCouponPackActivity activity;

    public CouponBannerClickListener(MyCouponPackActivity activity) {this.activity = activity;}

    @Override
    public void OnBannerClick(Object data, int position) {AppUtils.handlePromote(activity.mContext, (AppPromote) data);}
}
