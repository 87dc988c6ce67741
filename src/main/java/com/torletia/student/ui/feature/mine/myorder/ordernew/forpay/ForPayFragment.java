/*
 * Lists the user's orders page by page, ten per request, in a pull-to-refresh list that loads more
 * at the bottom. Each load goes through the presenter with the current token, page and type, and
 * the answer comes back in returnMyOrderList, which shows the empty view or passes the page to
 * setData. The shared currentPage and the adapter's refresh flag decide whether a page replaces
 * the list or is appended. Removing an order follows the RxBus tag the adapter posts on; on
 * success the list reloads from page 1.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew.forpay;

import app.base2.BaseMvpFragment;
import app.mine.order.pay.PayOrderDeleteAction;
import app.net.model.BaseResponse;
import com.blankj.utilcode.util.ToastUtils;
import app.util2.AppUtils;
import app.pref.util.SpUtils;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.student.R;
import com.torletia.student.bean.MyOrderBean;
import com.torletia.student.bean.MyOrderList;
import com.torletia.student.ui.feature.mine.myorder.ordernew.MyOrderContractNew;
import com.torletia.student.ui.feature.mine.myorder.ordernew.MyOrderModelNew;
import com.torletia.student.ui.feature.mine.myorder.ordernew.MyOrderPresenterNew;

import java.util.ArrayList;
import java.util.List;

public class ForPayFragment extends BaseMvpFragment<MyOrderPresenterNew, MyOrderModelNew> implements MyOrderContractNew.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.irecyclerView)
    public IRecyclerView irecyclerView;

    public String token;
    /**
     * One-based page number sent with each request; reset to 1 on resume, refresh and successful
     * removal.
     */
    public int currentPage = 1;
    /**
     * Sent unchanged as the type in every order-list request.
     */
    public int type = 0;
    public ForPayAdapter forPayAdapter;
    /**
     * First backs the adapter, then is reassigned to each response page; the adapter is not
     * rebound to the new list.
     */
    public List<MyOrderList.OrderList> data = new ArrayList<>();
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    private Unbinder unbinder;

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
        // The token is read once per initView and reused by every later request and by the cancel
        // listener.
        token = SpUtils.getToken();
        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        forPayAdapter = new ForPayAdapter(requireActivity(), data);
        irecyclerView.setAdapter(forPayAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        // Subscribes to the same tag ForPayAdapter posts when a cancel button is tapped.
        mRxManager.on("order_cancel_1", new PayOrderDeleteAction(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // Each return to the screen reloads from the first page.
        currentPage = 1;
        getMyOrderList();

    }

    private void getMyOrderList() {
        // The page size is passed as the string "10".
        mPresenter.getMyOrderList(new MyOrderBean(token, currentPage, type, "10"));
    }

    @Override
    public void returnMyOrderList(MyOrderList myOrderList) {
        // An empty first page shows the empty view and returns before the adapter is touched; an
        // empty later page goes on to setData.
        data = myOrderList.data.getOrderList();
        if (currentPage == 1) {
            if (data.size() > 0) {
                irecyclerView.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
                return;
            }
        }
        setData(data);
    }

    private void setData(List<MyOrderList.OrderList> data) {
        // A refresh replaces the whole list. Otherwise page 1 replaces the list and later pages
        // append. An empty later page marks the footer THE_END, e.g. page 3 with no orders.
        if (forPayAdapter.getPageBean().refresh) {
            irecyclerView.setRefreshing(false);
            forPayAdapter.replaceAll(data);
        } else {
            if (data.size() > 0) {
                if (currentPage == 1) {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    forPayAdapter.replaceAll(data);
                } else {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    forPayAdapter.addAll(data);
                }
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }


        }
    }

    @Override
    public void returnRemoveOrder(BaseResponse response) {
        // Success is the string code "200". After success the list is requested again from
        // page 1.
        if (response.rspCode.equals("200")) {
            ToastUtils.showShort(response.rspMsg);
            currentPage = 1;
            getMyOrderList();
        } else {
            // On failure the server message is shown in a confirm dialog and the list is left as
            // is.
            AppUtils.showConfirmDialog(mContext, response.rspMsg);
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
        // A failed refresh only stops the spinner. A failed load-more steps the page back, so the
        // next attempt asks for the same page: page 3 fails, currentPage returns to 2, and the
        // next onLoadMore requests 3 again.
        if (forPayAdapter.getPageBean().refresh) {
            irecyclerView.setRefreshing(false);
        } else if (currentPage > 1) {
            currentPage--;
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The footer refuses while it is already loading or has reached the end, so no extra page
        // is requested.
        if (!((LoadMoreFooterView) loadMoreView).canLoadMore()) {
            return;
        }
        // Clearing the flag makes setData append this page instead of replacing the list.
        forPayAdapter.getPageBean().refresh = false;
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage++;
        getMyOrderList();
    }



    @Override
    public void onRefresh() {
        // Setting the flag before the request makes setData replace the list and stop the spinner
        // when the page arrives.
        forPayAdapter.getPageBean().refresh = true;
        currentPage = 1;
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        irecyclerView.setRefreshing(true);
        getMyOrderList();
    }

}
