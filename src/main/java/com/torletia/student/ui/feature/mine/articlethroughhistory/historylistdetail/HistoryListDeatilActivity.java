/*
 * Pages through the test-history entries of one test. initView reads the saved token and the
 * Intent's testId, asks the presenter for the history, and gives the shared data list to a
 * TestHistoryAdapter inside a RollPagerView. When the answer arrives in returnTestHistory, the
 * entries are appended to that list, the adapter is refreshed, the "current/total" index is set
 * and a page listener keeps the index updated. The previous and next buttons move the underlying
 * ViewPager. On the last page, next is swapped for a button that opens
 * ArticleThroughHistoryActivity.
 */
package com.torletia.student.ui.feature.mine.articlethroughhistory.historylistdetail;

import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.util.StringUtils;
import app.util2.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.torletia.student.R;
import com.torletia.student.bean.GetTestHistoryBean;
import com.torletia.student.bean.TestHistory;
import com.torletia.student.ui.adapter.TestHistoryAdapter;
import com.torletia.student.ui.feature.mine.articlethroughhistory.ArticleThroughHistoryActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryListDeatilActivity extends BaseActivity<TestHistoryPresenter, TestHistoryModel> implements TestHistoryContract.View {
    private static final String TAG = "TestHistoryActivity";
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.roll_checkwrong)
    public RollPagerView rollCheckwrong;
    @BindView(R.id.bt_latest)
    public Button btLatest;
    @BindView(R.id.bt_short_article)
    public Button btShortArticle;
    @BindView(R.id.bt_next)
    public Button btNext;
    @BindView(R.id.bt_commit)
    public Button btCommit;
    @BindView(R.id.bt_back)
    public Button btBack;
    public int testId;  //试验id
    public String mToken;
    public TestHistoryAdapter testHistoryAdapter;
    private ViewPager viewPager;
    /**
     * The adapter holds this same list object, so entries must be added to it in place for
     * notifyDataSetChanged to show them.
     */
    public List<TestHistory.TestHistoryData> data = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_testhistory;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, which getTestHistory needs for mModel and
        // mView.
        mPresenter.setVM(this, mModel);

    }

    @Override
    public void initView() {
        mToken = SpUtils.getString(this, "TOKEN");
        testId = getIntent().getIntExtra("testId", 0);
        Log.e(TAG, StringUtils.newBuilder("testId = ").append(testId).toString());
        // The result comes back through returnTestHistory, which uses the adapter and viewPager
        // set below.
        mPresenter.getTestHistory(new GetTestHistoryBean(mToken, testId));

        testHistoryAdapter = new TestHistoryAdapter(this, data);

        rollCheckwrong.setAdapter(testHistoryAdapter);
        // No hint view is set; tvIndex shows the page position instead.
        rollCheckwrong.setHintView(null);
        // Kept so the buttons can read and change the current page directly.
        viewPager = rollCheckwrong.getViewPager();


    }

    @OnClick({R.id.iv_back, R.id.bt_latest, R.id.bt_short_article, R.id.bt_next, R.id.bt_back})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.bt_short_article:
                finish();
                break;
            case R.id.bt_latest:
                // On the first page the button is only greyed out. Otherwise the pager steps back
                // without animation: from item 2 of 5 it goes to item 1 and shows "2/5".
                if (viewPager.getCurrentItem() == 0) {
                    btLatest.setBackgroundResource(R.drawable.up_gray);
                }
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, false);
                    tvIndex.setText(viewPager.getCurrentItem() + 1 + "/" + data.size());
                    // A step back can never leave the user on the last page, so next is shown
                    // again and the back-to-list button is hidden.
                    btNext.setVisibility(View.VISIBLE);
                    btBack.setVisibility(View.GONE);

                }
                break;
            case R.id.bt_next:
                // The check below uses the new item. With 3 entries, moving from item 1 to item 2
                // equals size - 1, so next is hidden and the back-to-list button is shown.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                if (viewPager.getCurrentItem() == data.size() - 1) {
                    btNext.setVisibility(View.GONE);
                    btBack.setVisibility(View.VISIBLE);
                } else {
                    btNext.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.bt_back:
                // Opens the list screen as a new activity and leaves this one on the stack.
                startActivity(new Intent(this, ArticleThroughHistoryActivity.class));
                break;
        }
    }


    @Override
    public void showLoading(String loadingMessage) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors are shown in a confirm dialog built on mContext.
        AppUtils.showConfirmDialog(mContext, msg);
    }

    @Override
    public void returnTestHistory(TestHistory testHistory) {
        Log.e(TAG, "testHistory = " + testHistory);
        // Each call appends to the existing entries and registers one more page listener.
        data.addAll(testHistory.data);
        testHistoryAdapter.notifyDataSetChanged();
        // The branches test the size of this response, but the text uses the total in data; on the
        // first call both are the same, so an empty answer shows "0/0".
        if (testHistory.data.size() == 0) {
            tvIndex.setText("0/" + data.size());

        } else {
            if (testHistory.data.size() == 1) {
                tvIndex.setText(StringUtils.newBuilder("1/").append(data.size()).toString());
                btBack.setVisibility(View.VISIBLE);
                // With a single entry there is nothing to move forward to, so next becomes
                // INVISIBLE, which keeps its space, and the back-to-list button appears.
                btNext.setVisibility(View.INVISIBLE);
            } else {
                tvIndex.setText("1/" + data.size());

            }

        }
        // Paging starts on the first entry, so the previous button begins greyed out.
        btLatest.setBackgroundResource(R.drawable.up_gray);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the first page shows "1/total".
                tvIndex.setText(position + 1 + "/" + data.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
