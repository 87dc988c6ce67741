package com.torletia.student.ui.feature.chinesehomework.fragment;

import a.g.a.a.c_2;
import a.g.a.a.e_2;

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

/**
 * Lists tasks with taskType 4 page by page. Refresh goes back to page 1. Load-more advances
 * currentPage before its request is sent.
 */
public class ShuXieDuFragment extends BaseMvpFragment<WorkListPresenter, WorkListModel> implements WorkListContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public WorkListAdapter adapter;
    /**
     * The page index starts at 1. It is sent as "currentPage" and decides whether a reply replaces
     * the list or extends it.
     */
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
        // An event on "refresh_homework" re-requests the current value of currentPage without
        // resetting it to 1.
        mRxManager.subscribe2("refresh_homework", (token) -> listRequest());
        initAdapter();
        initSmartRefresh();
        listRequest();
    }

    private void initSmartRefresh() {

        refreshLayout.c0 = false;
        refreshLayout.d0 = false;
        refreshLayout.j0 = refreshLayout -> {
            currentPage = 1;
            ((SmartRefreshLayout) refreshLayout).A(true);
            listRequest();
        };

        // currentPage moves forward before the request, so returnList sees the page that was asked
        // for.
        refreshLayout.C(refreshLayout ->{
            currentPage ++;
            ((SmartRefreshLayout) refreshLayout).A(true);
            listRequest();
        });
    }

    private void listRequest() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", "15");
        map.put("currentPage", currentPage);
        map.put("taskType", 4);
        mPresenter.listRequest(map);
    }

    @Override
    public void returnList(BaseResponse response) {
        refreshLayout.s();
        refreshLayout.q();
        adapter.setEmptyView(R.layout.layout_empty);
        // An unsuccessful response leaves the adapter data alone, but s() and q() above still run.
        if (response.success()) {
            try {

            List<WorkListBean> list = c_2.a(c_2.c(response.data),
                    new TypeToken<List<WorkListBean>>(){}.getType());
            // Page 1 replaces the data, and a null list clears it. Later pages append only a
            // non-null list.
            if (currentPage == 1){
                adapter.setNewInstance(list);
                if (list==null || list.size()==0) {
                    refreshLayout.A(false);
                }
            }else {
                if (list!=null)
                    adapter.addData(list);

            }
            // With page size "15", a reply of 12 items reaches f(), while 9 items or none take
            // B(true).
            if (list==null || list.size()==0){
                refreshLayout.B(true);
            }else if (list.size() < Integer.parseInt("10")){
                refreshLayout.B(true);
            }else {
                adapter.getLoadMoreModule().f();
            }
            } catch (Exception e) {
                e_2.a(e.getMessage());
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.s();
        refreshLayout.q();
        // currentPage keeps the value already sent when the request fails.
        adapter.getLoadMoreModule().j(true);
        adapter.getLoadMoreModule().h();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }


}
