/*
 * Shows the invalid coupons screen as two fixed tabs in a ViewPager, each one an
 * InvalidCouponFragment. It has no presenter of its own, and each fragment loads its own list.
 */
package com.torletia.student.ui.feature.mine.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.util.StringUtils;
import app.base2.BaseActivity;
import app.base2.FragmentTitleAdapter;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.torletia.student.R;

import java.util.ArrayList;
import java.util.List;

public class InvalidCouponActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.sliding_tab_layout)
    public SlidingTabLayout sliding_tab_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private List<String> names = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_invalid_coupon;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        tvTitle.setText("失效券");

        names.add("已使用");
        names.add("已过期");

        // names, fragments and the titles array below line up by index. The first tab, "已使用", gets
        // type 1, and the second, "已过期", gets type 0.
        fragments.add(new InvalidCouponFragment(1));
        fragments.add(new InvalidCouponFragment(0));

        fragmentPagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, names);
        viewpager.setAdapter(fragmentPagerAdapter);
        // The limit equals the tab count (2), so both pages are kept off screen rather than
        // destroyed when the user switches tabs.
        viewpager.setOffscreenPageLimit(names.size());
        String[] titles = {"已使用", "已过期"};
        // The tab layout takes its own title array, which must match names in order and length.
        sliding_tab_layout.setViewPager(viewpager, titles, this, fragments);

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // The back action is skipped whenever StringUtils.isRepeatClick reports true.
        if (StringUtils.isRepeatClick(view))
            return;
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
