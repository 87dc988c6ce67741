/*
 * Shows a looping image banner above a strip of grade tabs. initView wires banner item clicks,
 * then requests banners with the stored TOKEN and grades with null; the results arrive through
 * returnBanner and returnGrade. returnBanner installs a new RollPagerAdapter over bannerData.
 * returnGrade builds one TabFragment per grade, attaches a MyPagerAdapter to the ViewPager and
 * only then binds the TabLayout to it. The tabs, tab_grade and fragments lists match by index, and
 * the pager adapter reads them on each call.
 */
package com.torletia.student.ui.feature.eagle;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import app.common.AppLogger;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.util2.AppUtils;
import app.util.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.RollPagerView;
import com.torletia.student.R;
import com.torletia.student.bean.CourseList;
import com.torletia.student.bean.EagleBanner;
import com.torletia.student.bean.EagleGrade;
import com.torletia.student.bean.EagleMonth;
import com.torletia.student.ui.feature.eagle.fragment.TabFragment;
import com.torletia.student.ui.html5.eagle.EagleBannerActivity;

import java.util.ArrayList;
import java.util.List;

public class EagleActivity extends BaseActivity<EaglePresenter, EagleModel> implements EagleContract.View {
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.iv_banner)
    public RollPagerView mRollPagerView;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.iv_back)
    public ImageView ivBack;

    /**
     * Index i in tabs, tab_grade and fragments describes the same grade, because initData builds
     * all three from one grade list in the same order.
     */
    private List<Fragment> fragments;
    private List<String> tabs = new ArrayList<>();
    private List<Integer> tab_grade = new ArrayList<>();
    /**
     * returnBanner replaces this list wholesale; the banner item listener and each new
     * RollPagerAdapter read it by position.
     */
    public List<EagleBanner.BannerData> bannerData = new ArrayList<>();



    /**
     * Index of the page whose fragment was last resumed; it starts at 0, matching the ViewPager's
     * first page.
     */
    public int currentPageIndex;
    @Override
    public int getLayoutId() {
        return R.layout.activity_eagle;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * 默认不可滚动的限制数量
     */
    public static final int MOVABLE_COUNT = 4;
    /**
     * After initData this points at the last fragment it created.
     */
    public TabFragment tabFragment;
    public String token;
    public TextView tv;

    @Override
    public void initView() {
        mRollPagerView.setAnimationDurtion(5000);
        mRollPagerView.setHintView(null);
        // position indexes bannerData directly. An empty httpUrl only logs and opens nothing;
        // otherwise the URL is passed to EagleBannerActivity as "linkUrl".
        mRollPagerView.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(int position) {
                if (bannerData != null && bannerData.size() > 0) {
                    String bannerUrl = bannerData.get(position).httpUrl;
                    if (AppUtils.isEmptyString(bannerUrl)) {
                        AppLogger.error("bannerUrl-不跳转");
                    } else {
                        startActivity(new Intent(mContext, EagleBannerActivity.class).putExtra("linkUrl", bannerUrl));
                    }

                } else {
                    Log.e("test", "数据为空，不做处理");
                }
            }
        });



        // The saved TOKEN goes only to the banner request; the grade request is sent with null.
        token = SpUtils.get(this, "TOKEN");
        mPresenter.getBanner(token);
        mPresenter.getGrade(null);
    }


    /**
     * 轮播图数据
     */
    @Override
    public void returnBanner(EagleBanner bannerRes) {
        AppLogger.error("返回轮播图数据为 = " + bannerRes);
        bannerData=bannerRes.data;
        // Zero or one banner gets play delay 0, and two or more get 6000; three banners, for
        // example, give 6000.
        if (bannerData == null || bannerData.size() < 2) {
            mRollPagerView.setPlayDelay(0);
        } else {
            mRollPagerView.setPlayDelay(6000);
        }

        // A fresh adapter is built on each response so it picks up the bannerData list just
        // assigned.
        RollPagerAdapter adapter = new RollPagerAdapter(mRollPagerView);
        mRollPagerView.setAdapter(adapter);


    }

    @Override
    public void returnGrade(EagleGrade mEagleGrade) {
        AppLogger.error(StringUtils.newBuilder("返回的年级数据为 ").append(mEagleGrade.data.toString()).toString());
        // The tab count is taken here so that initTabLayout can choose between fixed and
        // scrollable tabs.
        int tabCount = mEagleGrade.data.size();
        initData(mEagleGrade.data);

        // The adapter must be on the ViewPager before setupWithViewPager runs in initTabLayout,
        // because TabLayout builds its tabs from the adapter's page titles.
        initViewPager();
        initTabLayout(tabCount);
    }

    @Override
    public void returnMonth(EagleMonth eagleMonth) {

    }

    @Override
    public void returnCourseList(CourseList courseList) {


    }

    @Override
    public void returnErrorTip(String message) {
        // Errors reported through returnErrorTip open a confirm dialog, while showErrorTip below
        // ignores its message.
        AppUtils.showConfirmDialog(mContext, message);
    }


    public class RollPagerAdapter extends LoopPagerAdapter {
        private List<EagleBanner.BannerData> rolls = new ArrayList<>();

        public RollPagerAdapter(RollPagerView viewPager) {
            super(viewPager);
            // This holds the same list object as bannerData at construction time; a later
            // returnBanner assigns a new list to the field and leaves this one unchanged.
            rolls = bannerData;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setAdjustViewBounds(true);
            view.setScaleType(ImageView.ScaleType.FIT_XY);

            // Each page loads the banner's imgUrl through Glide as a GIF, stretched with FIT_XY to
            // fill the page.
            Glide.with(mContext).asGif()
                    .load(rolls.get(position).imgUrl)
                    .into(view);
            return view;
        }

        @Override
        public int getRealCount() {
            // A null list counts as zero items, so a response without data still gives an empty
            // banner.
            return rolls == null ? 0 : rolls.size();
        }
    }


    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Each fragment receives its grade name under "GradeName" and its grade code under "grade"; an
     * empty grade list yields no fragments and no tabs.
     */
    private void initData(List<EagleGrade.Data> eagleGrade) {
        tabs = new ArrayList<>();
        tab_grade = new ArrayList<>();
        for (int i = 0; i < eagleGrade.size(); i++) {
            tabs.add(eagleGrade.get(i).getGradeName());
            tab_grade.add(eagleGrade.get(i).getGrade());
        }

        fragments = new ArrayList<>();
        for (int i = 0; i < tab_grade.size(); i++) {
            tabFragment = new TabFragment();
            Bundle bundle = new Bundle();
            String gradeName = tabs.get(i);
            int gradeCode = tab_grade.get(i);
            bundle.putString("GradeName", gradeName);
            bundle.putInt("grade", gradeCode);
            tabFragment.setArguments(bundle);
            fragments.add(tabFragment);
        }
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Because fragments is read on each call, initData must have filled it before this
            // adapter is attached.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }

    }

    private void initTabLayout(int tabCount) {
        // More than MOVABLE_COUNT tabs make the strip scrollable: six grades scroll, while four
        // stay fixed.
        tabLayout.setTabMode(tabCount > MOVABLE_COUNT ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_normal_2), getResources().getColor(R.color.app_color));
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initViewPager() {
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // On a page change, the previous page's fragment is paused and the new one is
                // resumed only if it is already added. Moving from page 0 to 2 pauses
                // fragments[0], resumes fragments[2] if added and sets currentPageIndex to 2.
                fragments.get(currentPageIndex).onPause(); // 调用切换前fragment的onPause()
                if (fragments.get(position).isAdded()) {
                    fragments.get(position).onResume(); // 调用切换后fragment的onResume()
                }
                currentPageIndex = position;
            }
        });

    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        // Only iv_back is handled here; a click routed in from the banner view passes through the
        // switch without any action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
