package app.mine.coupon;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.torletia.student.ui.feature.mine.coupon.MyCouponPackFragment;

/**
 * Load-more listener of the coupon list: asks the fragment for its next page.
 */
public final class CouponPackFragmentHolder implements OnLoadMoreListener {

    public final MyCouponPackFragment fragment;

    public CouponPackFragmentHolder(MyCouponPackFragment fragment) {this.fragment = fragment;}

    @Override
    public void onLoadMore() {
        fragment.loadNextPage();
    }

}
