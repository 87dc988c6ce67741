/*
 * Shows a paged ranking list, ten rows per request, with pull-to-refresh and load-more. Requests
 * carry the current page, a type and a history flag. An event named after this class can change
 * type and history, and it restarts from page 1. returnHonorRoll drops the entries ranked 1 to 3
 * and hands the rest to the base class's setPaging. showErrorTip undoes the page step and marks
 * the load as failed.
 */
package com.torletia.student.ui.fragment;

import app.base2.BaseMvpFragment;
import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.student.presenter.HonorRollPresenter;
import app.student.contract.HonorRollView;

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

public class RankingClassFragment extends BaseMvpFragment<HonorRollPresenter, TopPeopleMonthModel>
        implements HonorRollView {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    private HonorRollAdapter adapter;

    /**
     * Defaults for the first request until an event supplies new values. Pages count from 1.
     */
    private String type = "CLASS";
    private int history = 0;
    private int currentPage = 1;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_ranking_class;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The event key is this class's simple name. The payload must hold a String "type" and a
        // non-null Integer "history", or the cast or unboxing throws. currentPage is reset to 1
        // here, so the reload starts from the first page.
        mRxManager.on(RankingClassFragment.class.getSimpleName(),
                (HashMap<String, Object> hashMap) -> {
                    type = (String) hashMap.get("type");
                    history = (int) hashMap.get("history");
                    currentPage = 1;
                    getHonorRoll();
                });
        // The adapter and the refresh listeners are set up before the first request, because both
        // response handlers use the adapter and the refresh layout.
        initAdapter();
        initSmartRefresh();
        getHonorRoll();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Only pages above 1 are stepped back. A failed load of page 3 leaves currentPage at 2, while
     * a failed first page stays at 1.
     */
    @Override
    public void showErrorTip(String msg) {
        if (currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void returnHonorRoll(BaseResponse<PageResult<HonorRollBean>> result) {
        // If the call fails, or data or records is null, nothing happens here, so the refresh and
        // load-more animations are not finished.
        if (result.success()) {
            if (result.data != null) {
                List<HonorRollBean> honorInfoBeans1 = result.data.records;
                if (honorInfoBeans1 != null) {
                    List<HonorRollBean> honorInfoBeans = new ArrayList<>();
                    for (int i = 0; i < honorInfoBeans1.size(); i++) {
                        // Entries with seq 1, 2 or 3 are left out. A first page holding seq 1 to
                        // 10 therefore shows 7 rows.
                        if (honorInfoBeans1.get(i).getSeq() != 1 && honorInfoBeans1.get(i).getSeq() != 2
                                && honorInfoBeans1.get(i).getSeq() != 3) {
                            honorInfoBeans.add(honorInfoBeans1.get(i));
                        }
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    adapter.setEmptyView(R.layout.layout_empty);
                    // setPaging receives the current page and the total page count along with the
                    // filtered rows.
                    setPaging(currentPage, result.data.pages, adapter, refreshLayout, honorInfoBeans);
                }
            }

        }

    }


    /**
     * 增加下拉刷新和上拉加载
     */
    private void initSmartRefresh() {
        // Keeps the list usable while a refresh or a load is running.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 1, whatever page load-more had reached.
            currentPage = 1;

            ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
            getHonorRoll();
        });
        //加载
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. showErrorTip steps it back, so a failed
            // load is requested again on the next load more.
            currentPage++;
            ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
            getHonorRoll();
        });
    }

    private void getHonorRoll() {
        //每页数量
        String pageSize = "10";
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The size is kept as a string and parsed, so the request carries the integer 10.
        map.put("pageSize", Integer.parseInt(pageSize));
        map.put("currentPage", currentPage);
        map.put("type", type);
        map.put("history", history);
        mPresenter.loadHonorRoll(map);
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HonorRollAdapter(R.layout.item_list_top_people_month);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
    }
}
