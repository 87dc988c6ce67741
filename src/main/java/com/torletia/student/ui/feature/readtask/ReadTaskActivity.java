/*
 * Shows a four-tab pager of reading tasks with a MagicIndicator title strip above it, and handles
 * the reply to an evaluation check. initMagicIndicator builds one ReadTaskFragment per title and
 * gives each a list type through the READ_TYPE argument. It then binds the strip to the pager, so
 * swipes and title taps stay in step. When the presenter delivers returnGoToJust, a successful
 * result either opens an evaluation dialog that can start BasisTestActivity or shows the returned
 * message.
 */
package com.torletia.student.ui.feature.readtask;

import app.net.model.BaseResponse;
import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;
import app.base2.BaseActivity;
import app.base2.FragmentTitleAdapter;
import app.readtask.ReadTaskClickListener;
import app.student.presenter.ReadTaskPresenter;
import app.student.contract.ReadTaskView;
import com.google.gson.Gson;
import app.util2.AppUtils;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.QueryBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.mvp.model.ReadTaskModel;
import com.torletia.student.ui.activity.BasisTestActivity;
import com.torletia.student.ui.fragment.ReadTaskFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class ReadTaskActivity extends BaseActivity<ReadTaskPresenter, ReadTaskModel> implements ReadTaskView  {

    private static final String TAG = "ReadTaskActivity";
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;

    private FragmentPagerAdapter mFragmentPagerAdapter;
    private List<Fragment> mReadTaskFragmentList = new ArrayList<>();

    /**
     * Book, reading record and difficulty are sent to BasisTestActivity from the evaluation
     * dialog; being public, they can be set from outside this class.
     */
    public int bookId;
    public int readId;
    private int mType;
    public int hard;

    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Tab titles in display order. mDataList is a fixed-size list view over this array and
     * supplies both the pager titles and the indicator count.
     */
    private static final String[] mTitles = {"全部","老师发布","我的发布","测评分数"};

    private List<String> mDataList = Arrays.asList(mTitles);

    @Override
    public int getLayoutId() {
        return R.layout.activity_readtask;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, whose results come back through the
        // ReadTaskView callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("阅读任务");

        initMagicIndicator();
        // the pager only accepts a current item once its adapter is set
        if (getIntent().getAction() != null) {
            // Any intent action opens index 2, the "我的发布" tab, whose fragment has READ_TYPE 1.
            viewPager.setCurrentItem(2);
        }

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            // 返回键监听
            case R.id.ll_back:
                finish();
                break;

            default:
                break;

        }
    }

    private void initMagicIndicator() {
        // Fragment types do not follow tab indices: tabs 0 to 3 get types 0, 2, 1 and 3, so "老师发布"
        // uses type 2 and "我的发布" uses type 1.
        mReadTaskFragmentList.add(createListFragments(0));
        mReadTaskFragmentList.add(createListFragments(2));
        mReadTaskFragmentList.add(createListFragments(1));
        mReadTaskFragmentList.add(createListFragments(3));
        // The fragment list and mDataList are both indexed by tab position here, so they must be
        // kept in the same order.
        mFragmentPagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), mReadTaskFragmentList, mDataList);
        viewPager.setAdapter(mFragmentPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles across the strip's width instead of scrolling them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {

                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.app_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is a ColorTransitionPagerTitleView inside a BadgePagerTitleView. Its
                // colour moves between color_deep01 and app_color as the page changes, and tapping
                // it selects the page at the same index.
                BadgePagerTitleView colorTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView simpleTitleView = new ColorTransitionPagerTitleView(context);
                simpleTitleView.setText(mDataList.get(index));
                simpleTitleView.setNormalColor(getResources().getColor(R.color.color_deep01));
                simpleTitleView.setSelectedColor(getResources().getColor(R.color.app_color));
                simpleTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                colorTitleView.setInnerPagerTitleView(simpleTitleView);
                return colorTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, which drives
        // the line and the title colour changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private ReadTaskFragment createListFragments(int type){
        // 创建每一个标题对应的 Fragment
        ReadTaskFragment httpFragment = new ReadTaskFragment();
        // Fragment 传递的 Bundle
        Bundle bundle = new Bundle();
        // Each fragment gets its list type under the READ_TYPE key in its arguments.
        bundle.putInt("READ_TYPE", type);
        httpFragment.setArguments(bundle);
        return httpFragment;
    }

    /**
     * The loading, error and result callbacks from ReadTaskView do nothing in this activity; only
     * returnGoToJust acts.
     */
    public void showLoading(String msg) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnReadTask(ReadTaskBean readTaskBean) {

    }

    @Override
    public void returnReadScore(ReadScoreBean readScoreBean) {

    }

    @Override
    public void returnGoToJust(BaseResponse baseResponse) {
        // A failed response shows rspMsg. On success, data is turned into a QueryBean by writing
        // it to JSON and parsing that back with Gson.
        if (baseResponse.success()) {
            Gson jsonParser = new Gson();
            QueryBean queryBean = jsonParser.fromJson(jsonParser.toJson(baseResponse.data), QueryBean.class);
            // A success value of 1 opens the evaluation dialog. Any other value shows
            // queryBean.msg in a confirm dialog and logs that no jump happens.
            if (queryBean.success == 1) {
                Dialog2.DialogBuilder dialogBuilder = new Dialog2.DialogBuilder<>(this);
                dialogBuilder.setLayoutRes(R.layout.dialog_evaluation);
                dialogBuilder.setStyle(DialogLayoutStyle.EVALUATION_DIALOG);
                dialogBuilder.setGravity(Gravity.CENTER);
                // The cover image click goes to the shared ReadTaskClickListener; the test button
                // below builds the test intent.
                dialogBuilder.setOnViewClick(R.id.iv_cover, ReadTaskClickListener.INSTANCE);
                dialogBuilder.setOnViewClick(R.id.bt_test, (Dialog2.OnViewClickListener<Button>) (dialog, clickedView) -> {
                    // The test starts when any of bookId, readId or mType is non-zero; for example
                    // bookId 0, readId 5 and mType 0 start it. With all three at 0 the dialog just
                    // closes.
                    if (bookId != 0 || readId != 0 || mType != 0) {
                        Intent intent = new Intent(mContext, BasisTestActivity.class);
                        intent.putExtra("BOOKID", bookId);
                        intent.putExtra("READID", readId);
                        intent.putExtra("READ_TYPE", mType);
                        intent.putExtra("HARD", hard);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    dialog.dismiss();
                });
                dialogBuilder.show();
            } else {
                AppUtils.showConfirmDialog(mContext, queryBean.msg);
                Log.e(TAG, "returnGoToJust: 不跳转");
            }
        } else {
            AppUtils.showConfirmDialog(mContext, baseResponse.rspMsg);
        }
    }

    @Override
    public void returnDeleteResul(BaseResponse baseResponse) {

    }


}
