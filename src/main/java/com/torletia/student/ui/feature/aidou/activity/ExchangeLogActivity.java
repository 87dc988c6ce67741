/*
 * Shows a paged list of exchange records fetched through the presenter, ten per request. initView
 * sets up the adapter and the pull-to-refresh layout, then requests page 1. Pull-down resets
 * currentPage to 1 and pull-up increments it, and both go through getExchangeList. The presenter
 * answers through returnExchangeList on success, which hands the page number, page count and
 * records to the inherited setPaging, or through showErrorTip on failure, which steps currentPage
 * back. stopLoading, returnExchangeList and showErrorTip each close both refresh indicators, since
 * either gesture may be the one in progress.
 */
package com.torletia.student.ui.feature.aidou.activity;

import com.torletia.student.app.App;
import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.base2.BaseActivity;
import app.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.bean.ExchangeBean;
import com.torletia.student.ui.adapter.ExchangeListAdapter;
import com.torletia.student.ui.feature.aidou.contract.ExchangeLogContract;
import com.torletia.student.ui.feature.aidou.model.ExchangeLogModel;
import com.torletia.student.ui.feature.aidou.presenter.ExchangeLogPresenter;
import com.torletia.student.ui.html5.WebActivity;

/**
 * 兑换记录页
 */
public class ExchangeLogActivity extends BaseActivity<ExchangeLogPresenter, ExchangeLogModel>
        implements ExchangeLogContract.View {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_right)
    public TextView tvToolbarRight;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private ExchangeListAdapter adapter;
    /**
     * 1-based number of the page most recently requested; the listeners change it before each
     * request and showErrorTip undoes a failed increment.
     */
    private int currentPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_log;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("兑换记录");
        tvToolbarRight.setText("兑奖规则");

        // The adapter is created before the first request is sent, so the presenter callbacks find
        // it set.
        initAdapter();

        initSmartRefresh();

        getExchangeList();
    }

    @OnClick({R.id.ll_back, R.id.tv_right})
    public void onViewClicked(View view) {
        // Returns early when isRepeatClick reports this view, so the click is ignored.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                // Opens WebActivity with H5_URL built from App.H5_BASE_URL plus the
                // "integral/1/exchangeDetail" path.
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("H5_URL", App.H5_BASE_URL + "integral/1/exchangeDetail"));
                break;
        }
    }


    /**
     * 初始化SmartRefresh
     */
    private void initSmartRefresh() {
        // With both set to false the list stays touchable while a refresh or a load-more is
        // running.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and turns load-more back on before reloading.
                currentPage = 1;
                ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
                getExchangeList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before requesting it; if the request fails, showErrorTip
                // steps back, e.g. page 3 failing returns currentPage to 2, so the next pull-up
                // asks for 3 again.
                currentPage++;
                ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
                getExchangeList();
            }
        });
    }

    /**
     * 获取兑换列表
     */
    private void getExchangeList() {
        // The page size goes to the presenter as the string "10".
        mPresenter.exchangeListRequest(currentPage, "10");
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ExchangeListAdapter(R.layout.item_exchange);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void showErrorTip(String msg) {
        // Undoes the increment made by onLoadMore so the failed page is requested again; page 1 is
        // left as is, since a refresh never increments.
        if (currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Besides the refresh layout, the adapter's own load-more module is re-enabled and put
        // into its failed state.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void returnExchangeList(BaseResponse<PageResult<ExchangeBean>> baseResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The empty layout is set on each successful response, so a page with no records shows it
        // instead of a blank list.
        adapter.setEmptyView(R.layout.layout_empty);
        try {
            PageResult<ExchangeBean> data = baseResponse.data;
            // A response without data leaves the list unchanged; any exception thrown while paging
            // is only logged.
            if (data != null) {
                setPaging(currentPage, data.pages, adapter, refreshLayout, data.records);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }
}
