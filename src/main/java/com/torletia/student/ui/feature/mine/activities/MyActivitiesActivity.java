/*
 * Lists the user's activities in a pull-to-refresh list. initView starts the request and builds
 * the adapter. The presenter's result arrives in returnAbilityTestList, which parses the payload
 * into ActivitiesListBean items, replaces the list and marks that there is no more data. Errors
 * and stopLoading end the refresh indicators.
 */
package com.torletia.student.ui.feature.mine.activities;

import app.base2.BaseActivity;
import app.net.model.BaseResponse;
import app.util.StringUtils;
import app.util2.AppUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.student.R;
import com.torletia.student.bean.ActivitiesListBean;

import java.util.List;

public class MyActivitiesActivity extends BaseActivity<MyActivitiesPresenter, MyActivitiesModel> implements MyActivitiesContract.View {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    private MyActivitiesAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_activities;
    }

    @Override
    public void initPresenter() {
        this.mPresenter.setVM(this, this.mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("活动列表");
        refreshLayout.setEnableLoadMore(false);
        // The request is sent before the adapter is built. This relies on returnAbilityTestList,
        // which writes into the adapter, running only after initAdapter has finished.
        getData();
        initAdapter();

    }

    private void getData() {
        mPresenter.abilityTestListRequest();
    }

    private void initAdapter() {
        // The layout manager and the fixed-size hint are set before the adapter is attached.
        rvList.setLayoutManager(new LinearLayoutManager(MyActivitiesActivity.this));
        rvList.setHasFixedSize(true);
        adapter = new MyActivitiesAdapter(R.layout.item_my_activities);
        rvList.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {
        // Both indicators are stopped, so the pull animation ends whichever call reaches the view
        // first.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The adapter's load-more module is also marked as failed, although load more is turned
        // off for this list.
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void returnAbilityTestList(BaseResponse baseResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.setEmptyView(R.layout.layout_empty);
        if(baseResponse.success()){
            // A TypeToken gives Gson the generic element type so that each element becomes an
            // ActivitiesListBean.
            List<ActivitiesListBean> abilityTestList = (List<ActivitiesListBean>) GsonUtils.fromJson(GsonUtils.toJson(baseResponse.data), new TypeToken<List<ActivitiesListBean>>(){}.getType());
            adapter.setNewInstance(abilityTestList);
            // The whole list arrives in one response, so the layout is told there is nothing more
            // to load.
            refreshLayout.setNoMoreData(true);


        } else AppUtils.showConfirmDialog(mContext, baseResponse.rspMsg);
    }
}
