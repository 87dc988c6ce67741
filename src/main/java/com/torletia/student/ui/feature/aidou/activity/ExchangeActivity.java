/*
 * Shows a paged list of exchange records with pull-to-refresh and load-more. initView connects the
 * list to the adapter and asks the presenter for page 1. The presenter calls back
 * returnExchangeList, which either shows the empty layout or passes the records to setData.
 * onRefresh and onLoadMore set the adapter's page-bean refresh flag and currentPage before each
 * request, because setData reads both to decide whether to replace or append and which footer
 * status to show.
 */
package com.torletia.student.ui.feature.aidou.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.blankj.utilcode.util.LogUtils;
import app.util.StringUtils;
import com.torletia.student.R;
import app.base2.BaseActivity;
import com.torletia.student.bean.ExchangeBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.ui.adapter.ExchangeListAdapter;
import com.torletia.student.ui.feature.aidou.contract.ExchangeContract;
import com.torletia.student.ui.feature.aidou.model.ExchangeModel;
import com.torletia.student.ui.feature.aidou.presenter.ExchangePresenter;
import com.torletia.student.ui.html5.ExchangeBliefActivity;
import app.pref.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeActivity extends BaseActivity<ExchangePresenter, ExchangeModel> implements ExchangeContract.View
        , OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.irc_exchange)
    IRecyclerView irc_exchange;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Read from shared preferences in initView and sent with every list request.
     */
    private String mToken;
    private ExchangeListAdapter mExchangeListAdapter;
    /**
     * One-based page number for the next request; onRefresh resets it to 1 and each onLoadMore
     * raises it by one.
     */
    private int currentPage = 1;
    /**
     * Backing list handed to the adapter; it is cleared in initView before the adapter is built.
     */
    private List<ExchangeBean.Exchange> data = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("兑换记录");
        tvToolbarRight.setText("兑奖规则");
        mToken = SpUtils.getSharedStringData(mContext, "TOKEN");
        data.clear();
        irc_exchange.setLayoutManager(new LinearLayoutManager(mContext));
        mExchangeListAdapter = new ExchangeListAdapter(mContext, data);
        irc_exchange.setAdapter(mExchangeListAdapter);
        irc_exchange.setOnRefreshListener(this);
        irc_exchange.setOnLoadMoreListener(this);
        getExchangeList();
    }

    //获取兑换列表
    private void getExchangeList() {
        // Fixed page size of 10 records, sent together with the token and currentPage.
        int pageSize = 10;
        mPresenter.exchangeListRequest(new GetReadTaskBean(mToken, currentPage, Integer.parseInt("" + pageSize)));
    }

    @Override
    public void returnExchangeList(ExchangeBean bean) {
        // Only the first page can switch to the empty layout; an empty later page goes to setData,
        // which marks the footer as the end.
        List<ExchangeBean.Exchange> data = bean.data;
        LogUtils.e("返回的兑换记录数据为" + bean.toString());
        if (currentPage == 1) {
            if (data.size() > 0) {
                rlEmpty.setVisibility(View.GONE);
                irc_exchange.setVisibility(View.VISIBLE);
                setData(data);
            } else {
                rlEmpty.setVisibility(View.VISIBLE);
                irc_exchange.setVisibility(View.GONE);
            }
        } else {
            setData(data);
        }
    }

    /**
     * After a pull-to-refresh the adapter contents are replaced; otherwise page 1 replaces them
     * and later pages are appended. For example, once onLoadMore has moved currentPage to 2, ten
     * returned records are appended and the footer is hidden, while zero records set the footer to
     * THE_END and leave the list unchanged.
     */
    private void setData(List<ExchangeBean.Exchange> list) {
        if (mExchangeListAdapter.getPageBean().isRefresh()) {
            // Stops the refresh spinner started in onRefresh.
            irc_exchange.setRefreshing(false);
            mExchangeListAdapter.replaceAll(list);
        } else {
            if (list.size() > 0) {
                if (currentPage == 1) {
                    irc_exchange.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    mExchangeListAdapter.replaceAll(list);
                } else {
                    irc_exchange.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    mExchangeListAdapter.addAll(list);
                }
            } else {
                irc_exchange.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onRefresh() {
        // Skips the request when the list view field isn't bound.
        if (irc_exchange != null) {
            // The flag must be set before the request so that setData treats the reply as a
            // refresh.
            mExchangeListAdapter.getPageBean().setRefresh(true);
            currentPage = 1;
            irc_exchange.setRefreshing(true);
            getExchangeList();
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (irc_exchange != null) {
            mExchangeListAdapter.getPageBean().setRefresh(false);
            // The footer shows loading until setData sets it to GONE or THE_END.
            irc_exchange.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            currentPage += 1;
            getExchangeList();
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_toolbar_right})
    public void onViewClicked(View view) {
        // Ignores a tap that StringUtils.isRepeatClick reports as a repeat on the same view.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_toolbar_right://兑奖规则
                startActivity(ExchangeBliefActivity.class);
                break;
        }
    }
}
