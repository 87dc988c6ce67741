package app.mine.coupon;

import com.torletia.student.ui.feature.mine.coupon.MyCouponPackFragment;

/**
 * Only keeps a reference to the fragment and adds no behaviour.
 */
public final class CouponPackFragmentHolder {

    public final MyCouponPackFragment fragment;

    public CouponPackFragmentHolder(MyCouponPackFragment fragment) {this.fragment = fragment;}

}
