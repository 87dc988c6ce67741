/*
 * Shows the user's coupon pack: a promotion banner above tabs built from the server's coupon
 * categories, with one MyCouponPackFragment per category. initView subscribes to the
 * refresh-finished event, then asks the presenter for the categories and the banner, and the
 * answers return through returnCouponCategory and returnBanner. Pull-to-refresh posts a bus event
 * instead of reloading here. The toolbar buttons open the coupon rules page or the invalid coupon
 * screen.
 */
package com.torletia.student.ui.feature.mine.coupon;

import app.util.StringUtils;
import app.net.model.BaseResponse;
import app.net.RxBus;
import app.base2.BaseActivity;
import app.base2.FragmentTitleAdapter;
import app.mine.coupon.CouponBannerClickListener;
import app.mine.coupon.CouponRefreshConsumer;
import com.blankj.utilcode.util.ToastUtils;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;
import com.blankj.utilcode.util.ActivityUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.CategoryBean;
import com.torletia.student.ui.adapter.CommonBannerAdapter;
import com.torletia.student.ui.html5.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCouponPackActivity extends BaseActivity<CouponCategoryPresenter, CouponCategoryModel> implements CouponCategoryContract.View {

    /**
     * Event key under which initView subscribes CouponRefreshConsumer on mRxManager.
     */
    public static final String REFRESH_FINISH = "refresh_finish";
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_right)
    public ImageView img_toolbar_right;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.sliding_tab_layout)
    public SlidingTabLayout sliding_tab_layout;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private List<String> names;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Called only from a successful returnBanner, with the promotions list as the server sent it.
     */
    private void initBanner(List<AppPromote> promotes) {
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new CommonBannerAdapter(promotes))
                .setIndicator(new CircleIndicator(mContext))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .start();

        banner.setOnBannerListener(new CouponBannerClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon_pack;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("我的券包");
        img_toolbar_right.setVisibility(View.VISIBLE);
        mRxManager.subscribe2(REFRESH_FINISH, new CouponRefreshConsumer(this));
        //请求网络获得优惠券的分类列表
        mPresenter.getCouponPack();
        mPresenter.getBannerRequest(1, "coupon");
        // Load-more does nothing. Refresh only posts "refresh_coupon_pack" with TRUE on the
        // default RxBus, leaving any reload to subscribers of that key.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                RxBus.getDefault().post("refresh_coupon_pack", Boolean.TRUE);
            }
        });

    }

    @OnClick({R.id.ll_back, R.id.iv_right, R.id.tv_right, R.id.tv_invalid_coupon})
    public void onViewClicked(View view) {
        // Repeat clicks reported by StringUtils.isRepeatClick are ignored for all four buttons.
        if (StringUtils.isRepeatClick(view))
            return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_right:
            // The icon and the text button both open the rules page. Its address is H5_BASE_URL +
            // "coupon/" + version name + "/couponRule", so it follows the installed app version.
            case R.id.tv_right:
                //优惠券规则
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("H5_URL", App.H5_BASE_URL + "coupon/" + App.appVersionName + "/couponRule"));
                break;
            case R.id.tv_invalid_coupon:
                //失效券
                ActivityUtils.startActivity(InvalidCouponActivity.class);
                break;
        }
    }

    @Override
    public void returnCouponCategory(BaseResponse<List<CategoryBean>> listBaseResponse) {
        // A failed category response is dropped without a message.
        if (listBaseResponse.success()) {
            List<CategoryBean> categoryBeans = listBaseResponse.data;
            names = new ArrayList<>(categoryBeans.size());
            for (CategoryBean bean : categoryBeans) {
                // Null entries are skipped, and each kept category adds its title and its fragment
                // together, so names and fragments stay aligned by index. For example, data [A,
                // null, B] gives two tabs, A at 0 and B at 1.
                if (null == bean) continue;
                names.add(bean.getName());
                fragments.add(new MyCouponPackFragment(bean.getType()));
            }

            // An empty category list leaves the pager with no adapter and no tabs.
            if (names != null && names.size() > 0) {
                String[] titles = names.toArray(new String[0]);
                fragmentPagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, names);
                viewpager.setAdapter(fragmentPagerAdapter);
                // The off-screen limit equals the tab count, so every category page is kept rather
                // than destroyed on swipe.
                viewpager.setOffscreenPageLimit(names.size());
                sliding_tab_layout.setViewPager(viewpager, titles, this, fragments);
            }
        }
    }

    @Override
    public void returnBanner(BaseResponse<List<AppPromote>> promotes) {
        // On failure the server message is shown as a toast and the banner is left unset.
        if (promotes.success()) {
            initBanner(promotes.data);
        } else {
            ToastUtils.showShort(promotes.rspMsg);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Left empty, so a failed category request shows nothing, and the stopLoading call before it
     * does nothing either.
     */
    @Override
    public void showErrorTip(String msg) {

    }

}
