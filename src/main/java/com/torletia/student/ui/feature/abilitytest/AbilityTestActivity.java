/*
 * Shows a paged list of ability-test scores with pull-to-refresh and load-more, and shows an empty
 * view when the first page has no items. initView binds the list to the adapter and asks the
 * presenter for page 1. The refresh listener then either resets or advances currentPage and asks
 * again, and the presenter answers through returnAbilityTestList or showErrorTip. isLoadMore and
 * currentPage are shared between the request side and the reply side, so they must be set before
 * getTestList is called: the reply handlers read them to choose between appending and replacing.
 */
package com.torletia.student.ui.feature.abilitytest;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.student.R;
import com.torletia.student.bean.AbilityTestScoreBean;
import com.torletia.student.ui.activity.BookSearchClassifyActivity;
import com.torletia.student.ui.adapter.AbilityTestAdapter;

import com.blankj.utilcode.util.ActivityUtils;

import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.util2.AppUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AbilityTestActivity extends BaseActivity<AbilityTestPresenter, AbilityTestModel> implements AbilityTestContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.bt_test)
    public Button bt_test;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private AbilityTestAdapter mAbilityTestAdapter;
    /**
     * Backing list of the adapter. A first-page reply replaces this field with the reply's list
     * and hands that same list to setNewInstance, so the field and the adapter keep pointing at
     * one list.
     */
    private List<AbilityTestScoreBean.Current> currentList = new ArrayList<>();
    /**
     * One-based page number sent with each request; page 1 is loaded first.
     */
    private int currentPage = 1;

    /**
     * True while the pending request is a load-more, and decides whether the reply is appended to
     * the list or replaces it.
     */
    public boolean isLoadMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_abilitytest;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("能力测评");
        initAdapter();//初始化adapter
        getTestList();
    }

    private void getTestList() {
        // Page size of ten items, sent as a string.
        String limit = "10";
        // The stored token is sent as the customerId argument.
        String customerId = SpUtils.getToken();
        mPresenter.abilityTestListRequest(customerId, currentPage, limit);
    }

    //能力测评列表适配器
    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));          //创建布局管理
        rvList.setHasFixedSize(true);                                            //如果Item够简单，高度是确定的，打开FixSize将提高性能
        mAbilityTestAdapter = new AbilityTestAdapter(R.layout.item_abilitytest, currentList);
        rvList.setAdapter(mAbilityTestAdapter);                                          //设置Adapter
        mAbilityTestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                isLoadMore = false;
                // Starting again at page 1 makes the reply take the replace branch of
                // returnAbilityTestList.
                currentPage = 1;
                getTestList();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                isLoadMore = true;
                // Asks for the page after the last one requested, e.g. page 3 after pages 1 and 2.
                currentPage = currentPage + 1;
                getTestList();
            }
        });
    }

    @Override
    public void returnAbilityTestList(AbilityTestScoreBean scoreBean) {
        List<AbilityTestScoreBean.Current> data = scoreBean.data;
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            // A null or empty page only ends the load-more animation and leaves the list as it is.
            if (data != null && data.size() > 0) {
                int size = currentList.size();
                // Inserting at the current size appends the page after the existing items, e.g. at
                // index 10 after one page of ten.
                mAbilityTestAdapter.addData(size, data);
            }
        } else {
            refreshLayout.finishRefresh();
            if (data != null && data.size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                currentList = data;
                mAbilityTestAdapter.setNewInstance(currentList);
            } else {
                // An empty first page hides the refresh layout and shows the empty view instead.
                refreshLayout.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        AppUtils.showConfirmDialog(mContext, msg);
        // A failed load-more puts the page counter back, so the next load-more asks for the
        // failed page again.
        if (isLoadMore) {
            currentPage--;
        }
        // Both animations are ended because the failed request may have been either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @OnClick({R.id.bt_test, R.id.ll_back})
    public void onViewClicked(View view) {
        // When StringUtils.isRepeatClick returns true, the click is dropped.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_test:
                // Opens BookSearchClassifyActivity with no extras; this activity is not finished.
                ActivityUtils.startActivity(BookSearchClassifyActivity.class);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
