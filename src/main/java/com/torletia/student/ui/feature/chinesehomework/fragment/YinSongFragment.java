/*
 * Shows a paged list of homework items of task type 3, fetched through WorkListPresenter and
 * WorkListModel and drawn by WorkListAdapter. initView subscribes to the "YinSongFragment" event,
 * builds the adapter, wires pull-to-refresh and load-more, then requests page 1. currentPage links
 * the steps: refresh and the event reset it, load-more raises it, returnList uses it to replace or
 * append, and showErrorTip lowers it after a failed later page. A response changes the list only
 * when success() is true.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.net.model.BaseResponse;
import com.torletia.student.R;
import app.base2.BaseMvpFragment;
import com.torletia.student.bean.WorkListBean;

import java.util.HashMap;
import java.util.List;

public class YinSongFragment extends BaseMvpFragment<WorkListPresenter, WorkListModel> implements WorkListContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Created in initAdapter and used by returnList and showErrorTip, so it has to exist before
     * any response arrives.
     */
    public WorkListAdapter adapter;

    /**
     * 1-based page number; 1 tells returnList to replace the list rather than append to it.
     */
    public int currentPage = 1;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_list;
    }

    public void initAdapter() {
        // A LinearLayoutManager gives a single scrolling column; setHasFixedSize tells
        // RecyclerView that item changes do not resize the RecyclerView itself.
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WorkListAdapter(R.layout.item_work_list);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter before any request is made.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // A "YinSongFragment" event reloads the list from page 1.
        mRxManager.subscribe2("YinSongFragment", s -> {
            currentPage = 1;
            listRequest();
        });

        // The adapter and listeners are set up before the first listRequest, so its response has
        // an adapter to fill.
        initAdapter();
        initSmartRefresh();

        listRequest();
    }

    private void initSmartRefresh() {
        // Both flags keep the list touchable during a refresh or load-more.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 and re-enables load-more, which an empty first page
            // switches off.
            currentPage = 1;
            ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
            listRequest();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances the page before requesting it, for example from 1 to 2; showErrorTip moves
            // it back if the request fails.
            currentPage++;
            ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
            listRequest();
        });
    }

    private void listRequest() {
        HashMap<String, Object> map = new HashMap<>();
        // pageSize is sent as the string "15", and taskType 3 selects the items this list shows.
        map.put("pageSize", "15");
        map.put("currentPage", currentPage);
        map.put("taskType", 3);
        mPresenter.listRequest(map);
    }

    @Override
    public void returnList(BaseResponse response) {
        // Both indicators are stopped on every response, whichever gesture started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // With the empty layout set, an adapter holding no items shows that layout.
        adapter.setEmptyView(R.layout.layout_empty);
        if (response.success()) {
            try {
                // The JSON round trip with a TypeToken turns whatever object data holds into a
                // typed List<WorkListBean>.
                List<WorkListBean> list = GsonUtils.fromJson(GsonUtils.toJson(response.data),
                        new TypeToken<List<WorkListBean>>() {
                        }.getType());
                // Page 1 replaces all items; an empty or null first page also disables load-more.
                if (currentPage == 1) {
                    adapter.setNewInstance(list);
                    if (list == null || list.size() == 0) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A null later page adds nothing, so the rows already shown stay.
                    if (list != null)
                        adapter.addData(list);

                }
                // No items, or fewer than 10 (for example 3), sets no-more-data; 10 or more calls
                // loadMoreComplete so loading can continue.
                if (list == null || list.size() == 0) {
                    refreshLayout.setNoMoreData(true);
                } else if (list.size() < Integer.parseInt("10")) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            } catch (Exception e) {
                // Exceptions from parsing or the adapter go to LogUtils by message and are not
                // rethrown.
                LogUtils.e(e.getMessage());
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed later page is taken back from currentPage so that a retry asks for it again.
        if (currentPage > 1) {
            currentPage--;
        }
        // Re-enables load-more and marks the load as failed so the user can retry.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }


}
