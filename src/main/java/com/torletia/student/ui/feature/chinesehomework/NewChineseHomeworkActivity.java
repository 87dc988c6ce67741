/*
 * Hosts four homework pages under a sliding tab bar over a ViewPager. The tabs run reading,
 * chanting, reciting and writing, which follow type numbers 1, 3, 2 and 4 from the class comment.
 * A "refresh_homework" event makes this screen request page 1 through the shared presenter. The
 * callbacks from that request have empty bodies here.
 */
package com.torletia.student.ui.feature.chinesehomework;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.torletia.student.R;
import com.torletia.student.bean.GetChineseHomeworkBean;
import com.torletia.student.bean.ReciteTaskList;
import com.torletia.student.ui.feature.chinesehomework.fragment.BeiSongFragment;
import com.torletia.student.ui.feature.chinesehomework.fragment.LangDuFragment;
import com.torletia.student.ui.feature.chinesehomework.fragment.ShuXieDuFragment;
import com.torletia.student.ui.feature.chinesehomework.fragment.YinSongFragment;

import app.base2.BaseActivity;
import app.base2.FragmentTitleAdapter;
import app.pref.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 语文作业 1-朗读作业 2-背诵作业 3-吟诵作业 4书写作业
 */
public class NewChineseHomeworkActivity extends BaseActivity<ChineseHomeworkPresenter, ChineseHomeworkModel> implements ChineseHomeworkContract.View {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.sliding_tab_layout)
    public SlidingTabLayout sliding_tab_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Tab titles, matched by index with fragments. Both lists must keep the same order and length.
     */
    private List<String> names = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_chinesehomework;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("语文作业");
        // Each "refresh_homework" post sends one page-1 request with progress shown.
        mRxManager.subscribe("refresh_homework", o -> getReciteTaskList(true));
        names.add("朗读作业");
        names.add("吟诵作业");
        names.add("背诵作业");
        names.add("书写作业");
        fragments.add(new LangDuFragment());
        fragments.add(new YinSongFragment());
        fragments.add(new BeiSongFragment());
        fragments.add(new ShuXieDuFragment());
        // The pager adapter takes each page title from names at the same index as its fragment.
        fragmentPagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, names);
        viewpager.setAdapter(fragmentPagerAdapter);
        // The tab bar gets its titles from this separate array, so it must stay in step with names
        // to keep the labels consistent.
        sliding_tab_layout.setViewPager(viewpager, new String[]{"朗读作业", "吟诵作业", "背诵作业","书写作业"}, this, fragments);
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void returnReciteTask(ReciteTaskList data) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String title) {

    }


    private void getReciteTaskList(boolean showProgress) {
        // Reads the token at call time and always asks for page 1 with 10 rows.
        GetChineseHomeworkBean bean = new GetChineseHomeworkBean(SpUtils.getToken(), 1, "10");
        mPresenter.getReciteTaskRequest(bean, showProgress);
    }
}
