/*
 * Shows two pages of news lists in a ChildViewPager, each a NewsDetailFragment given its own type
 * argument. Two labels act as a switch above the pager: tapping one restyles both labels and moves
 * to its page, while a swipe restyles them through onPageSelected. The fragment binds its own
 * views in onCreateView and releases them in onDestroyView.
 */
package com.torletia.student.ui.newversion.fragment.study;

import app.util.StringUtils;
import app.base2.BaseMvpFragment;
import app.base2.FragmentListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torletia.student.R;
import com.torletia.student.ui.newversion.fragment.study.detail.NewsDetailFragment;
import com.torletia.student.widget.ChildViewPager;

import java.util.ArrayList;

public class StudyNewsFragment extends BaseMvpFragment {
    @BindView(R.id.tv_latest)
    public TextView tvLatest;
    @BindView(R.id.tv_hot)
    public TextView tvHot;
    @BindView(R.id.vp_detail)
    public ChildViewPager mViewPager;
    private Unbinder unbinder;
    public FragmentListAdapter baseFragmentAdapter1;
    private ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * 创建 NewsFragment
     */
    private Fragment createFragment(String type) {
        // Each call makes a fresh page whose only argument is the "type" string;
        // NewsDetailFragment reads it in initView and sends it with every list request.
        Fragment NewsFragment = new NewsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        NewsFragment.setArguments(bundle);
        return NewsFragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_studynews;
    }

    @Override
    public void initView() {
        // Cleared first so a repeated initView still leaves exactly two pages.
        fragments.clear();
        // Page 0 gets type "3" and page 1 type "4"; the label styling below assumes tv_latest maps
        // to page 0 and tv_hot to page 1.
        fragments.add(createFragment("3"));
        fragments.add(createFragment("4"));

        baseFragmentAdapter1 = new FragmentListAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(baseFragmentAdapter1);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist. Position 0 gives tvLatest the filled drawable with
                // white text and tvHot the outline drawable in app colour, and position 1 does the
                // reverse.
                switch (position) {
                    case 0:
                        tvLatest.setBackgroundResource(R.drawable.shape_news_detail);
                        tvLatest.setTextColor(getResources().getColor(R.color.white));
                        tvHot.setBackgroundDrawable(null);
                        tvHot.setTextColor(getResources().getColor(R.color.app_color));
                        tvHot.setBackgroundResource(R.drawable.shape_news_detail1);
                        break;
                    case 1:
                        tvHot.setBackgroundResource(R.drawable.shape_news_detail3);
                        tvHot.setTextColor(getResources().getColor(R.color.white));
                        tvLatest.setBackgroundDrawable(null);
                        tvLatest.setTextColor(getResources().getColor(R.color.app_color));
                        tvLatest.setBackgroundResource(R.drawable.shape_news_detail2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can release the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Guarded because the binding's unbind throws when called twice; nulling the field makes a
        // repeated onDestroyView do nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * Styles the labels as onPageSelected does, since tapping the label of the page already shown
     * changes no page and fires no onPageSelected.
     */
    @OnClick({R.id.tv_latest, R.id.tv_hot})
    public void onViewClicked(View view) {
        // A true result from StringUtils.isRepeatClick drops the click, with no restyle and no page
        // change.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_latest:
                tvLatest.setBackgroundResource(R.drawable.shape_news_detail);
                tvLatest.setTextColor(getResources().getColor(R.color.white));
                tvHot.setBackgroundDrawable(null);
                tvHot.setTextColor(getResources().getColor(R.color.app_color));
                tvHot.setBackgroundResource(R.drawable.shape_news_detail1);
                // When the page actually changes, ViewPager also fires onPageSelected, which
                // reapplies the same styling.
                mViewPager.setCurrentItem(0);
                break;

            case R.id.tv_hot:
                tvHot.setBackgroundResource(R.drawable.shape_news_detail3);
                tvHot.setTextColor(getResources().getColor(R.color.white));
                tvLatest.setBackgroundDrawable(null);
                tvLatest.setTextColor(getResources().getColor(R.color.app_color));
                tvLatest.setBackgroundResource(R.drawable.shape_news_detail2);
                mViewPager.setCurrentItem(1);
                break;
        }
    }

}
