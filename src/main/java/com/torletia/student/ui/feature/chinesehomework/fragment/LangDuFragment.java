/*
 * Shows a paged list of WorkListBean rows, requested with taskType 1, in a RecyclerView wrapped by
 * a SmartRefreshLayout, and loads each page through the MVP presenter. initView subscribes to the
 * "refresh_homework" event, builds the adapter and refresh listeners, then requests page 1.
 * Pull-to-refresh, load-more and the event share currentPage and each ends in listRequest. Results
 * arrive through returnList, which fills or extends the adapter and settles whether paging can go
 * on, or through showErrorTip, which undoes the page step of a failed load.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import app.net.model.BaseResponse;
import app.base2.BaseMvpFragment;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torletia.student.R;
import com.torletia.student.bean.WorkListBean;

import java.util.HashMap;
import java.util.List;

public class LangDuFragment extends BaseMvpFragment<WorkListPresenter, WorkListModel> implements WorkListContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Built in initAdapter; the reply callbacks use it, so it has to be in place before any
     * request returns.
     */
    public WorkListAdapter adapter;

    /**
     * One-based page number sent with each request; reset by refresh and the event, raised by
     * load-more, and lowered by showErrorTip when a request fails.
     */
    public int currentPage = 1;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView() {

        // The event restarts from page 1, so the next returnList swaps in a fresh list instead of
        // appending.
        mRxManager.on("refresh_homework", o -> {
            currentPage = 1;
            listRequest();
        });

        // The adapter and listeners are set up before the first request so that its reply can be
        // shown.
        initAdapter();
        initSmartRefresh();
        listRequest();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    public void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WorkListAdapter(R.layout.item_work_list);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
    }

    private void initSmartRefresh() {
        // The list stays scrollable while refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
                listRequest();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; showErrorTip steps it back if the
                // request fails.
                currentPage++;
                ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
                listRequest();
            }
        });
    }

    /**
     * Parameters are rebuilt from currentPage on each call; pageSize is the string "15", while
     * currentPage and taskType are integers.
     */
    private void listRequest() {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("pageSize", "15");
        paramsMap.put("currentPage", currentPage);
        paramsMap.put("taskType", 1);
        mPresenter.listRequest(paramsMap);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Example: loading page 4 fails, so currentPage returns to 3 and a later load-more retries
        // page 4; the first page stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        // Whichever of refresh or load-more started this request, its indicator is stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void returnList(BaseResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.setEmptyView(R.layout.layout_empty);
        // A response that is not a success leaves rows and currentPage untouched after the
        // indicators stop.
        if (response.success()) {
            try {
                // A JSON round trip turns the untyped response.data into a typed list; if it
                // fails, the catch below only logs the error and no rows change.
                List<WorkListBean> data = GsonUtils.fromJson(GsonUtils.toJson(response.data), new TypeToken<List<WorkListBean>>() {
                }.getType());

                // The first page replaces the list, and an empty or null first page disables
                // load-more.
                if (currentPage == 1) {
                    adapter.setNewInstance(data);
                    if (data == null || data.size() == 0) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // Later pages are appended when present; null adds nothing.
                    if (null != data) {
                        adapter.addData(data);
                    }
                }

                if (data != null && data.size() != 0) {
                    // Example: 15 rows returned means loadMoreComplete and paging continues; 4
                    // rows means no more data is flagged.
                    if (data.size() >= Integer.parseInt("10")) { //不足10条视为没有更多数据
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                } else {
                    // A null or empty page stops further paging.
                    refreshLayout.setNoMoreData(true);
                }
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }

        }

    }
}
