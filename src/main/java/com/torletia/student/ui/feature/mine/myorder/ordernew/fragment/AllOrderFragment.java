/*
 * Shows a paged, pull-to-refresh list of the user's orders of type -1, and sends order removal
 * requests. initView connects the IRecyclerView to this fragment's refresh and load-more
 * callbacks. Each trigger sets currentPage and calls getMyOrderList: resume, refresh, load-more,
 * or a removeOrder_refresh event. The presenter answers through returnMyOrderList or showErrorTip.
 * The adapter's shared page flag refresh tells setData whether to stop the spinner or update the
 * load-more footer. A removal runs from DeleteOrderConfirmListener to the presenter and comes back
 * through returnRemoveOrder.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew.fragment;

import com.torletia.student.bean.GetRemoveOrderBean;
import app.ui.dialogs.ConfirmListener;
import app.dialog.Dialog2;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base2.BaseMvpFragment;
import app.mine.order.all.AllOrderDeleteAction;
import app.net.RxBus;
import app.net.model.BaseResponse;
import app.pref.util.SpUtils;
import app.util2.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.student.R;
import com.torletia.student.bean.MyOrderBean;
import com.torletia.student.bean.MyOrderList;
import com.torletia.student.ui.adapter.myorder.MyOrderAdapterNew;
import com.torletia.student.ui.feature.mine.myorder.ordernew.MyOrderContractNew;
import com.torletia.student.ui.feature.mine.myorder.ordernew.MyOrderModelNew;
import com.torletia.student.ui.feature.mine.myorder.ordernew.MyOrderPresenterNew;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;

public class AllOrderFragment extends BaseMvpFragment<MyOrderPresenterNew, MyOrderModelNew> implements MyOrderContractNew.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.irecyclerView)
    public IRecyclerView irecyclerView;
    public String token;
    public MyOrderAdapterNew myOrderAdapterNew;
    /**
     * 1-based page of the newest request. onLoadMore raises it before requesting, and showErrorTip
     * lowers it again when a later page fails. Every other trigger resets it to 1.
     */
    public int currentPage = 1;
    public int type = -1;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    private Unbinder unbinder;

    /**
     * Starts as the empty list handed to the adapter in initView. returnMyOrderList replaces this
     * field with each response's list, and rows reach the adapter only through setData.
     */
    public List<MyOrderList.OrderList> data = new ArrayList<>();

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_forpay;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        token = SpUtils.getToken();
        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        myOrderAdapterNew = new MyOrderAdapterNew(requireActivity(), data);
        irecyclerView.setAdapter(myOrderAdapterNew);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        mRxManager.on("order_cancel_0", new AllOrderDeleteAction(this));
        // A removeOrder_refresh event, which returnRemoveOrder posts after a successful removal,
        // reloads the list from page 1.
        mRxManager.on("removeOrder_refresh", aBoolean -> {
            currentPage = 1;
            getMyOrderList();
        });

    }

    /**
     * Applies one page of results. While the refresh flag is set, it only stops the spinner and
     * replaces the rows. Otherwise an empty page marks the footer THE_END and leaves the rows
     * alone, a non-empty later page hides the footer and is appended, and page 1 hides the footer
     * and replaces the rows. Example: load-more moves to page 2 and 10 orders arrive, so they are
     * appended after page 1's rows.
     */
    private void setData(List<MyOrderList.OrderList> list) {
        if (myOrderAdapterNew.getPageBean().refresh) {
            irecyclerView.setRefreshing(false);
        } else {
            if (list.size() <= 0) {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                return;
            }
            if (currentPage != 1) {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                myOrderAdapterNew.addAll(list);
                return;
            }
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
        myOrderAdapterNew.replaceAll(list);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (!((LoadMoreFooterView) loadMoreView).canLoadMore()) {
            return;
        }
        // Clearing the flag before the request makes setData treat the reply as a footer page
        // rather than a refresh.
        myOrderAdapterNew.getPageBean().refresh = false;
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage++;
        getMyOrderList();
    }

    @Override
    public void onRefresh() {
        // Setting the flag before the request sends the reply through setData's spinner-stopping
        // branch. Hiding the footer clears any THE_END or ERROR left from paging.
        myOrderAdapterNew.getPageBean().refresh = true;
        currentPage = 1;
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        irecyclerView.setRefreshing(true);
        getMyOrderList();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view; onDestroyView releases them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The unbinder is nulled after use because unbinding twice throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 but leaves the refresh flag as the last refresh or load-more
        // set it. Either way setData replaces the rows, because currentPage is 1.
        currentPage = 1;
        getMyOrderList();
    }

    private void getMyOrderList() {
        MyOrderBean myOrderBean = new MyOrderBean(token, currentPage, type, "10");
        mPresenter.getMyOrderList(myOrderBean);
    }

    @Override
    public void returnMyOrderList(MyOrderList rsp) {
        Log.e("所有订列表 = ", rsp.toString());
        data = rsp.data.getOrderList();
        // Only the first page chooses between the empty view and the list. An empty later page
        // goes to setData, which ends paging instead of hiding the list.
        if (currentPage == 1 && data.size() <= 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            irecyclerView.setVisibility(View.GONE);
        } else if (currentPage == 1 && data.size() > 0) {
            irecyclerView.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            setData(data);
        } else {
            setData(data);
        }

    }

    @Override
    public void returnRemoveOrder(BaseResponse rsp) {
        // rspCode is compared as a string. On success the message is toasted and
        // removeOrder_refresh is posted, which initView's subscription turns into a page-1 reload.
        // Any other code shows the message in a confirm dialog.
        if (rsp.rspCode.equals("200")) {
            ToastUtils.showShort(rsp.rspMsg);
            RxBus.getDefault().post("removeOrder_refresh", true);
        } else
            AppUtils.showConfirmDialog(mContext, rsp.rspMsg);
    }

    @Override
    public void showLoading(String tips) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void showErrorTip(String msg) {
        // A failed refresh only stops the spinner. A failed load-more undoes the page increment
        // and shows ERROR: if page 3 fails, currentPage returns to 2, so the next onLoadMore asks
        // for page 3 again. A failed page-1 load outside a refresh changes nothing here.
        if (myOrderAdapterNew.getPageBean().refresh) {
            irecyclerView.setRefreshing(false);
        } else if (currentPage > 1) {
            currentPage--;
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    /**
     * Confirmation callback for removing one order. It uses the fragment's presenter and token
     * together with the order number it was given.
     */
    public static class DeleteOrderConfirmListener implements ConfirmListener {
        public final AllOrderFragment fragment;
        public final String orderNo;

        public DeleteOrderConfirmListener(AllOrderFragment fragment, String orderNo) {
            this.fragment = fragment;
            this.orderNo = orderNo;
        }

        @Override
        public void onCancel(Dialog2 dialog) {
            dialog.dismiss();
        }

        @Override
        public void onConfirm(Dialog2 dialog) {
            // The reply arrives in returnRemoveOrder. The dialog is dismissed right after the
            // request is sent, without waiting for that reply.
            fragment.mPresenter.removeOrder(new GetRemoveOrderBean(fragment.token, orderNo));
            dialog.dismiss();
        }
    }
}
