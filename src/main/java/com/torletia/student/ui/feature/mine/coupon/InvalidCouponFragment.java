/*
 * Shows one paged list of invalid coupons, with pull-to-refresh and load-more. initView reads
 * type, sets up the adapter and the listeners, then requests page 1. Each reply comes back through
 * the presenter into returnCouponExpired or showErrorTip. currentPage is the shared state: the
 * listeners change it before a request, and failures roll it back.
 */
package com.torletia.student.ui.feature.mine.coupon;

import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.base2.BaseMvpFragment;
import com.blankj.utilcode.util.LogUtils;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.bean.CouponPackBean;

import java.util.List;

/**
 * One tab of invalid coupons. type is given at construction, kept in the arguments, and sent with every
 * page request.
 */
public class InvalidCouponFragment extends BaseMvpFragment<InvalidCouponPresenter, InvalidCouponModel> implements InvalidCouponContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public MyCouponPackAdapter adapter;
    /**
     * Page number sent with each request, starting at 1.
     */
    public int currentPage = 1;
    /**
     * Set from the arguments in initView, not by the constructor, so it is also correct after the
     * system recreates the fragment.
     */
    private int type;

    /** The system recreates the fragment through this one; type then comes back from its arguments. */
    public InvalidCouponFragment() {
    }

    public InvalidCouponFragment(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_list;
    }

    public void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyCouponPackAdapter(R.layout.item_my_coupon_pack, true);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
    }

    private void initSmartRefresh() {
        // The content stays touchable while a refresh or a load-more is running.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // A refresh always restarts from page 1, while load-more below advances one page. Both
            // enable load-more again before requesting.
            currentPage = 1;
            ((SmartRefreshLayout) refreshlayout).setEnableLoadMore(true);
            listRequest();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            currentPage++;
            ((SmartRefreshLayout) refreshlayout).setEnableLoadMore(true);
            listRequest();
        });
    }

    private void listRequest() {
        // The page size is fixed at 10 rows.
        mPresenter.getCouponPack(Integer.parseInt("10"), currentPage ,type);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // type must be read before listRequest, which sends it.
        type = requireArguments().getInt("type");
        initAdapter();
        initSmartRefresh();
        listRequest();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // A failed load-more rolls back its increment, so the next attempt asks for the same page.
        // For example, a failed request for page 3 leaves currentPage at 2, and the next load-more
        // asks for 3 again. Page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void returnCouponExpired(BaseResponse<PageResult<CouponPackBean>> response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.setEmptyView(R.layout.layout_empty);
        // A null data body ends the indicators without touching the list, and exceptions while
        // paging are only logged. An unsuccessful response takes the same path as a network error.
        if (response.success()) {
            try {
                if (null != response.data) {
                    List<CouponPackBean> list = response.data.records;
                    setPaging(currentPage, response.data.pages, adapter, refreshLayout, list);
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        } else {
            showErrorTip(response.rspMsg);
        }
    }


}
