/*
 * Shows the historical honor roll as a paged list, ten rows per request, with pull-to-refresh and
 * load-more from a SmartRefreshLayout. Each request goes to the presenter with the current type,
 * history flag and page number. The reply arrives in returnHonorRoll, which drops ranks one to
 * three before passing the rest to setPaging. An event keyed by this class's simple name can
 * switch type and history and reload from page one.
 */
package com.torletia.student.ui.fragment;

import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.base2.BaseMvpFragment;
import app.student.contract.HonorRollView;
import app.student.presenter.HonorRollPresenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.bean.HonorRollBean;
import com.torletia.student.mvp.model.TopPeopleMonthModel;
import com.torletia.student.ui.adapter.HonorRollAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description ：历史排名
 */
public class RankingHistoryFragment extends BaseMvpFragment<HonorRollPresenter, TopPeopleMonthModel> implements HonorRollView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    /**
     * Query filters sent with every request; they keep these defaults until an event replaces
     * them.
     */
    private String type = "CLASS";
    private int history = 1;
    /**
     * One-based page number: refresh resets it, load-more raises it, and showErrorTip lowers it
     * again after a failure.
     */
    private int currentPage = 1;
    private HonorRollAdapter adapter;

    private void initSmartRefresh() {
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            currentPage = 1;
            ((SmartRefreshLayout) refreshLayout1).setEnableLoadMore(true);
            getHonorRoll();
        });

        // Asks for the next page; if it fails, showErrorTip undoes the increment, so page 3
        // failing falls back to 2 and the next attempt asks for 3 again.
        refreshLayout.setOnLoadMoreListener(layout -> {
            currentPage++;
            ((SmartRefreshLayout) layout).setEnableLoadMore(true);
            getHonorRoll();
        });
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HonorRollAdapter(R.layout.item_list_top_people_month);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
    }

    private void getHonorRoll() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", Integer.parseInt("10"));
        map.put("currentPage", currentPage);
        map.put("type", type);
        map.put("history", history);
        mPresenter.loadHonorRoll(map);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_ranking_history;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The event map must hold a String under "type" and an int under "history", since a
        // missing "history" makes the unboxing cast throw; the list then restarts at page 1.
        mRxManager.on(RankingHistoryFragment.class.getSimpleName(), (Map<String, Object> map) -> {
            type = (String) map.get("type");
            history = (int) map.get("history");
            currentPage = 1;
            getHonorRoll();
        });
        initAdapter();
        initSmartRefresh();
        getHonorRoll();
    }

    @Override
    public void returnHonorRoll(BaseResponse<PageResult<HonorRollBean>> bean) {
        // Both spinners stop before the success check, so neither keeps running when the reply is
        // unsuccessful or has no data.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.setEmptyView(R.layout.layout_empty);
        if (bean.success()) {
            if (bean.data != null) {
                List<HonorRollBean> records = bean.data.records;
                if (records != null) {
                    // 排除前三名
                    List<HonorRollBean> tmp = new ArrayList<>();
                    // Keeps only rows whose seq is outside 1 to 3; for seq values 1, 2, 3, 4, 5 on
                    // one page, tmp holds the rows for 4 and 5.
                    for (int i = 0; i < records.size(); i++) {
                        int seq = records.get(i).getSeq();
                        if (seq == 1 || seq == 2 || seq == 3) {
                        } else {
                            tmp.add(records.get(i));
                        }
                    }
                    // The server's page count is passed unchanged, so it still counts the rows
                    // filtered out above.
                    setPaging(currentPage, bean.data.pages, adapter, refreshLayout, tmp);
                }
            }
        }
    }

    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Re-enables the adapter's load-more module and marks the attempt as failed.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
        if (currentPage > 1) {
            currentPage--;
        }
    }
}
