/*
 * Builds a screen with four tabs, each showing a CalvaNoFragment for one READ_TYPE value from 0 to
 * 3. initView fills the parallel names and fragments lists. It hands both lists to a
 * FragmentTitleAdapter on the ViewPager. It then binds the SlidingTabLayout to that pager. The
 * back view is the only click handled, and it closes the screen.
 */
package com.torletia.student.ui.feature.calvano;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.StringUtils;
import app.base2.BaseActivity;
import app.base2.FragmentTitleAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.torletia.student.R;
import com.torletia.student.ui.feature.readingcontest.CalvaNoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读大赛
 */
public class CalvaNoActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.sliding_tab_layout)
    public SlidingTabLayout sliding_tab_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Tab titles in page order; the entry at index i titles the fragment at index i in fragments.
     */
    private List<String> names = new ArrayList<>();
    private FragmentPagerAdapter fragmentPagerAdapter;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Each of the four fields holds the fragment made by the matching createFragment method, set
     * each time that method runs.
     */
    private CalvaNoFragment endCalvaNoFragment;
    /**
     * 进行中
     */
    private CalvaNoFragment conductCalvaNoFragment;

    /**
     * 未开课
     */
    private CalvaNoFragment startCalvaNoFragment;

    private CalvaNoFragment allCalvaNoFragment;

    /**
     * Creates a CalvaNoFragment, passes readType under the "READ_TYPE" argument key, stores it in
     * endCalvaNoFragment and returns it; the other three create methods do the same for their own
     * field.
     */
    private Fragment createFragment1(int readType) {
        endCalvaNoFragment = new CalvaNoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", readType);
        endCalvaNoFragment.setArguments(bundle);
        return endCalvaNoFragment;
    }

    private Fragment createFragment2(int readType) {
        conductCalvaNoFragment = new CalvaNoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", readType);
        conductCalvaNoFragment.setArguments(bundle);
        return conductCalvaNoFragment;
    }

    private Fragment createFragment3(int readType) {
        startCalvaNoFragment = new CalvaNoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", readType);
        startCalvaNoFragment.setArguments(bundle);
        return startCalvaNoFragment;
    }

    private Fragment createFragment4(int readType) {
        allCalvaNoFragment = new CalvaNoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", readType);
        allCalvaNoFragment.setArguments(bundle);
        return allCalvaNoFragment;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.str_calvaNo));

        // The order added here is the page order.
        names.add("全部");
        names.add("正在进行");
        names.add("未开始");
        names.add("已结束");

        // The readType values follow page position, so the "未开始" tab at index 2 gets READ_TYPE 2.
        fragments.add(createFragment1(0));
        fragments.add(createFragment2(1));
        fragments.add(createFragment3(2));
        fragments.add(createFragment4(3));

        // The adapter pairs fragments and names by index, so both lists must have the same length.
        fragmentPagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager(),fragments,names);
        // The pager then keeps names.size(), here 4, pages offscreen, so all pages stay alive. The
        // tab layout is given its own title array, which must match names in content and order.
        viewpager.setAdapter(fragmentPagerAdapter);
        //保留全部页面
        viewpager.setOffscreenPageLimit(names.size());
        //绑定
        sliding_tab_layout.setViewPager(viewpager,new String[]{"全部", "正在进行", "未开始", "已结束"},
                CalvaNoActivity.this,fragments);

    }

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reading_contest;
    }

    /**
     * A repeated click on the same view returns early, before any action.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        }
    }

}
