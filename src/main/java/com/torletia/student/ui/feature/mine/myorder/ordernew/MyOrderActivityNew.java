/*
 * Shows the user's orders as five swipeable tabs: all, awaiting payment, awaiting delivery,
 * completed and cancelled. initPresenter builds parallel lists of tab titles and fragments, gives
 * each fragment its index as the "READ_TYPE" argument, and hands both lists to a
 * FragmentTitleAdapter on the ViewPager. It then links the TabLayout to the pager. A page-change
 * listener uses currentPageIndex to call onPause on the page being left and onResume on the page
 * being entered. The back icon finishes the activity.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base2.BaseActivity;
import app.base2.FragmentTitleAdapter;
import app.net.model.BaseResponse;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.torletia.student.R;
import com.torletia.student.bean.MyOrderList;
import com.torletia.student.ui.feature.mine.myorder.ordernew.forpay.ForPayFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.fragment.AllOrderFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.fragment.CancelFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.fragment.CompleteFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.fragment.ForGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivityNew extends BaseActivity<MyOrderPresenterNew, MyOrderModelNew> implements MyOrderContractNew.View {
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Titles are paired with fragments by position, so names and fragments must be filled in the
     * same order.
     */
    private List<String> names = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Starts at 0, the first page, and is updated only in onPageSelected, so it always names the
     * page that was last shown.
     */
    public int currentPageIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder_new;
    }

    @Override
    public void initView() {

    }

    @Override
    public void showLoading(String tip) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void initPresenter() {
        names.add("全部");
        names.add("待付款");
        names.add("待收货");
        names.add("已完成");
        names.add("已取消");

        // The second argument is true only while the layout is still empty, so only the first tab,
        // "全部", is selected.
        tabLayout.addTab(tabLayout.newTab().setText("全部"), tabLayout.getTabCount() == 0);
        tabLayout.addTab(tabLayout.newTab().setText("待付款"), tabLayout.getTabCount() == 0);
        tabLayout.addTab(tabLayout.newTab().setText("待收货"), tabLayout.getTabCount() == 0);
        tabLayout.addTab(tabLayout.newTab().setText("已完成"), tabLayout.getTabCount() == 0);
        tabLayout.addTab(tabLayout.newTab().setText("已取消"), tabLayout.getTabCount() == 0);

        fragments.add(createAllFragment(0));
        fragments.add(createForPayFragment(1));
        fragments.add(createForGoodsFragment(2));
        fragments.add(createCompleteFragment(3));
        fragments.add(createCancelFragment(4));

        fragmentPagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, names);
        viewpager.setAdapter((FragmentTitleAdapter) fragmentPagerAdapter);
        // setupWithViewPager repopulates the tabs from the pager's adapter, so the adapter's
        // titles decide what the tabs finally show.
        tabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: swiping from page 0 to page 2 pauses fragments[0], resumes fragments[2]
                // if it is added, and then sets currentPageIndex to 2. These lifecycle methods are
                // called directly, not through the FragmentManager.
                fragments.get(currentPageIndex).onPause(); // 调用切换前Fragment的onPause()
                // A fragment the pager has not yet attached is skipped, because resuming it before
                // it has a view would touch state that does not exist yet.
                if (fragments.get(position).isAdded()) {
                    fragments.get(position).onResume(); // 调用切换后Fragment的onResume()
                }
                currentPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The five factory methods differ only in the fragment class. Each one stores its index under
     * "READ_TYPE", so index 0 is the all-orders list and index 4 is the cancelled list.
     */
    private Fragment createAllFragment(int i) {
        Fragment fragmentSearch = new AllOrderFragment();
        Bundle bundleSearch = new Bundle();
        bundleSearch.putInt("READ_TYPE", i);
        fragmentSearch.setArguments(bundleSearch);
        return fragmentSearch;
    }

    private Fragment createForPayFragment(int i) {
        Fragment fragmentSearch = new ForPayFragment();
        Bundle bundleSearch = new Bundle();
        bundleSearch.putInt("READ_TYPE", i);
        fragmentSearch.setArguments(bundleSearch);
        return fragmentSearch;
    }

    private Fragment createForGoodsFragment(int i) {
        Fragment fragmentSearch = new ForGoodsFragment();
        Bundle bundleSearch = new Bundle();
        bundleSearch.putInt("READ_TYPE", i);
        fragmentSearch.setArguments(bundleSearch);
        return fragmentSearch;
    }

    private Fragment createCompleteFragment(int i) {
        Fragment fragmentSearch = new CompleteFragment();
        Bundle bundleSearch = new Bundle();
        bundleSearch.putInt("READ_TYPE", i);
        fragmentSearch.setArguments(bundleSearch);
        return fragmentSearch;
    }

    private Fragment createCancelFragment(int i) {
        Fragment fragmentSearch = new CancelFragment();
        Bundle bundleSearch = new Bundle();
        bundleSearch.putInt("READ_TYPE", i);
        fragmentSearch.setArguments(bundleSearch);
        return fragmentSearch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds against the decor view, so the generated binding's (target, View) constructor
        // finds the tab layout, pager and back icon anywhere in the window.
        ButterKnife.bind(this, this.getWindow().getDecorView());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void returnMyOrderList(MyOrderList myOrderList) {

    }

    @Override
    public void returnRemoveOrder(BaseResponse baseResponse) {

    }
}
