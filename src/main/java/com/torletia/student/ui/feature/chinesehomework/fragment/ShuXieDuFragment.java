/*
 * Shows a paged list of homework items of task type 4, fetched through WorkListPresenter and
 * WorkListModel and drawn by WorkListAdapter. initView subscribes to the "refresh_homework" event,
 * builds the adapter, wires pull-to-refresh and load-more, then asks for page 1. currentPage is
 * the state all of these share. Refresh and the event set it to 1, load-more increments it before
 * asking, returnList reads it to choose between replacing and appending, and showErrorTip steps it
 * back after a failure. A response changes the list only when success() is true.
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

public class ShuXieDuFragment extends BaseMvpFragment<WorkListPresenter, WorkListModel> implements WorkListContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Created in initAdapter; returnList and showErrorTip dereference it, so initAdapter has to
     * run before any response arrives.
     */
    public WorkListAdapter adapter;
    /**
     * 1-based page number sent with each request; the value 1 makes returnList replace the list
     * instead of appending to it.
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
        // Hands this view and the model to the presenter, which uses both in listRequest.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // An event on "refresh_homework" resets currentPage to 1 and requests the list again.
        mRxManager.subscribe2("refresh_homework", (token) -> {
            currentPage = 1;
            listRequest();
        });
        // The adapter and listeners are set up before the first request, so returnList always
        // finds an adapter.
        initAdapter();
        initSmartRefresh();
        listRequest();
    }

    private void initSmartRefresh() {

        // Both flags keep the list touchable while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh starts again at page 1 and turns load-more back on, since returnList
            // disables it after an empty first page.
            currentPage = 1;
            ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
            listRequest();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout ->{
            // The page advances before the request, for example from 2 to 3; showErrorTip moves it
            // back to 2 if that request fails.
            currentPage ++;
            ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
            listRequest();
        });
    }

    private void listRequest() {
        HashMap<String, Object> map = new HashMap<>();
        // pageSize goes as the string "15", while currentPage and taskType go as ints; taskType 4
        // selects the items this fragment lists.
        map.put("pageSize", "15");
        map.put("currentPage", currentPage);
        map.put("taskType", 4);
        mPresenter.listRequest(map);
    }

    @Override
    public void returnList(BaseResponse response) {
        // Both indicators are finished whichever gesture started the request, so neither keeps
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // With the empty layout set, an adapter holding no items shows that layout.
        adapter.setEmptyView(R.layout.layout_empty);
        if (response.success()) {
            try {

            // Serializing data back to JSON and parsing it with a TypeToken turns whatever object
            // data holds into a typed List<WorkListBean>.
            List<WorkListBean> list = GsonUtils.fromJson(GsonUtils.toJson(response.data),
                    new TypeToken<List<WorkListBean>>(){}.getType());
            // On page 1 the list is replaced; if page 1 is empty or null, load-more is switched
            // off until the next pull-to-refresh.
            if (currentPage == 1){
                adapter.setNewInstance(list);
                if (list==null || list.size()==0) {
                    refreshLayout.setEnableLoadMore(false);
                }
            }else {
                // A null later page appends nothing and leaves the items already shown.
                if (list!=null)
                    adapter.addData(list);

            }
            // An empty page, or one with fewer than 10 items (for example 7), sets no-more-data;
            // 10 or more calls loadMoreComplete so another page can load.
            if (list==null || list.size()==0){
                refreshLayout.setNoMoreData(true);
            }else if (list.size() < Integer.parseInt("10")){
                refreshLayout.setNoMoreData(true);
            }else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            } catch (Exception e) {
                // Parse or adapter failures are logged by message only; both indicators were
                // already finished above.
                LogUtils.e(e.getMessage());
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed load-more steps currentPage back so the same page is requested again.
        if (currentPage > 1) {
            currentPage--;
        }
        // Load-more is enabled again and marked as failed, so the user can retry the page that
        // currentPage now points to.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Left empty; the presenter calls stopLoading right before returnList.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }


}
