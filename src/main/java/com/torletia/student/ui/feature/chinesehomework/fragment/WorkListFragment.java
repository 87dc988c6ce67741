/*
 * Abstract base for a paged list of WorkListBean items; each subclass builds its own query in
 * listRequest. initView sets up the adapter and the refresh and load-more listeners, then requests
 * the first page. currentPage is reset to 1 by refresh, incremented by load-more, and read by
 * returnList to choose between replacing and appending. Unlike the concrete fragments, returnList
 * does not check success() and has no try block, and showErrorTip leaves currentPage as it is.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import com.blankj.utilcode.util.GsonUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.net.model.BaseResponse;
import com.torletia.student.R;
import app.base2.BaseMvpFragment;
import com.torletia.student.bean.WorkListBean;

import java.util.List;

@Deprecated
public abstract class WorkListFragment extends BaseMvpFragment<WorkListPresenter, WorkListModel> implements WorkListContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Declared as a raw BaseQuickAdapter but holds a WorkListAdapter, which is what makes
     * getLoadMoreModule() available.
     */
    public BaseQuickAdapter adapter;
    public int currentPage = 1;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_list;
    }

    public void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WorkListAdapter(R.layout.item_work_list);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        initAdapter();
        initSmartRefresh();
        // Runs after the adapter and listeners exist, so the first response has an adapter to
        // fill.
        listRequest();
    }

    private void initSmartRefresh() {

        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh goes back to page 1 and turns load-more on again, since returnList may have
            // disabled it.
            currentPage = 1;
            ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
            listRequest();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout ->{
            // The page advances before listRequest runs, so the subclass query sees the new
            // number.
            currentPage ++;
            ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
            listRequest();
        });
    }

    /**
     * Called from initView and from both listeners after currentPage has been set.
     */
    public abstract void listRequest();

    @Override
    public void returnList(BaseResponse response) {
        // Parsing runs before the indicators are finished, so an exception here leaves them
        // running and propagates to the caller.
        List<WorkListBean> list = GsonUtils.fromJson(GsonUtils.toJson(response.data),
                new TypeToken<List<WorkListBean>>(){}.getType());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.setEmptyView(R.layout.layout_empty);
        // Page 1 replaces the items and disables load-more when empty; a later non-null page is
        // appended.
        if (currentPage == 1){
            adapter.setNewInstance(list);
            if (list==null || list.size()==0) {
                refreshLayout.setEnableLoadMore(false);
            }
        }else if (list != null) {
            adapter.addData(list);
        }
        // An empty page or one under 10 items (for example 4) sets no-more-data; otherwise
        // loadMoreComplete lets the next page load.
        if (list==null || list.size()==0){
            refreshLayout.setNoMoreData(true);
        }else if (list.size() < Integer.parseInt("10")){
            refreshLayout.setNoMoreData(true);
        }else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Re-enables load-more and marks the load as failed so the user can retry.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showLoading(String msg) {

    }

}
