/*
 * Lists ability test scores page by page, ten per page, using the stored token. initView fetches
 * page 1 and builds the adapter. The presenter replies through returnAbilityTestList, which
 * replaces or appends rows depending on currentPage and turns load-more on only after a full page.
 * The load-more listener bumps currentPage before each further request, and stopLoading and
 * showErrorTip end the spinners.
 */
package com.torletia.student.ui.activity;

import app.pref.util.SpUtils;
import app.student.contract.AbilityTestView;
import app.student.presenter.AbilityPresenter;
import app.base2.BaseActivity;
import app.util.StringUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.student.R;
import com.torletia.student.bean.AbilityTestScoreBean;
import com.torletia.student.mvp.model.TestScoreModel;
import com.torletia.student.ui.adapter.TestScoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class TestScoreActivity extends BaseActivity<AbilityPresenter,TestScoreModel> implements AbilityTestView {
    /**
     * Page index starting at 1; a refresh resets it to 1, and it goes up by one before each
     * load-more request.
     */
    private int currentPage = 1;
    public static final String type = "type";

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    private TestScoreAdapter adapter;
    private String mToken;
    private List<AbilityTestScoreBean.Current> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_score;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.str_book_evaluation_score));
        // The token is read once here and reused for every page request.
        mToken = SpUtils.getToken();
        getData();
        initAdapter();
    }


    private void getData() {
        // The page size is sent as the string "10"; returnAbilityTestList compares each page
        // against the same 10 to decide whether more pages may exist.
        mPresenter.getAbilityTestList(mToken, currentPage, "10");
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setHasFixedSize(true);
        adapter = new TestScoreAdapter(R.layout.item_testscore, dataList);
        rvList.setAdapter(adapter);
        // Both gestures start off; returnAbilityTestList enables load-more once a page comes back
        // with 10 or more rows.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before fetching; marking no more data here is undone by the
                // reply when it carries a full page.
                currentPage++;
                refreshLayout.setNoMoreData(true);
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                refreshLayout.setNoMoreData(true);
                getData();
            }
        });
    }

    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The adapter's own load-more module is switched on and marked failed, separately from the
        // refresh layout.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }


    private boolean isLoadMore = false;

    /**
     * 获取能力测试成绩
     */
    @Override
    public void returnAbilityTestList(AbilityTestScoreBean json) {
        List<AbilityTestScoreBean.Current> current = json.data;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Set before the data so that an empty adapter shows layout_empty.
        adapter.setEmptyView(R.layout.layout_empty);
        if (json.total > 0) {
            // Page 1 replaces all rows; later pages append, skipping a null list.
            if (currentPage == 1) {
                adapter.setNewInstance(current);
                if (current == null || current.size() == 0) {
                    refreshLayout.setNoMoreData(false);
                }
            } else {
                if (current != null) {
                    adapter.addData(current);
                }
            }
            // Example with 25 rows in total and pages of 10: pages 1 and 2 return 10 rows each and
            // keep load-more on; page 3 returns 5, which is below 10, so no more data is shown.
            if (current == null || current.size() == 0 || current.size() < Integer.parseInt("10")) {
                refreshLayout.setNoMoreData(true);
            } else {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setNoMoreData(false);
            }

        } else {
            // When total is 0, the rows are left untouched and only the no-more-data flag is
            // cleared.
            refreshLayout.setNoMoreData(false);
        }
    }
}
