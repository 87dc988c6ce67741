/*
 * Shows a paged list of ticket records fetched with the stored token. initView wires the list to
 * an adapter and requests page 1. The presenter then calls returnTicketRecord or showErrorTip, and
 * these either route rows into the adapter or update the list's refresh spinner and footer.
 * Pull-to-refresh and load-more share one request path, getData, and are told apart by the refresh
 * flag on the adapter's page bean, which onRefresh and onLoadMore set before each request.
 * currentPage is the shared cursor: it resets to 1 on refresh, advances on load-more and steps
 * back when a load-more fails.
 */
package com.torletia.student.ui.feature.mine.ticketrecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.blankj.utilcode.util.ToastUtils;
import com.torletia.student.R;
import com.torletia.student.bean.GetTicketRecordBean;
import com.torletia.student.bean.TicketRecord;

import app.base2.BaseActivity;
import app.pref.util.SpUtils;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TicketRecordActivity extends BaseActivity<TicketRecordPresenter, TicketRecordModel> implements
        TicketRecordContract.View, OnRefreshListener, OnLoadMoreListener {
    private TicketRecordAdapter ticketRecordAdapter;
    private String mToken;
    /**
     * Page number sent with each request; it starts at 1, so the request made from initView
     * fetches the first page.
     */
    private int currentPage = 1;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.irecyclerView)
    public IRecyclerView irecyclerView;
    /**
     * Backing list handed to the adapter in initView; setData declares a local list of the same
     * name and works through the adapter's replaceAll and addAll.
     */
    private List<TicketRecord.TicketRecordData> datas = new ArrayList<>();
    /**
     * True until the first response arrives; only that response can switch to the empty
     * placeholder, so an empty later page ends the list through the footer instead.
     */
    public boolean isFirstLoad = true;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticketrecord;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("兑奖记录");
        // The token is read once here and reused for every page request, so getData depends on
        // initView having run first.
        mToken = SpUtils.getToken();
        //设置布局管理器
        irecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置适配器
        ticketRecordAdapter = new TicketRecordAdapter(this, datas);
        irecyclerView.setAdapter(ticketRecordAdapter);
        //设置下拉刷新监听
        irecyclerView.setOnRefreshListener(this);
        //设置上拉加载
        irecyclerView.setOnLoadMoreListener(this);
        // Requested only after the adapter exists, because setData and showErrorTip both read the
        // adapter's page bean.
        getData();
    }


    @SuppressWarnings("unused")
    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void returnTicketRecord(TicketRecord ticketRecord) {
        if (isFirstLoad) {
            isFirstLoad = false;
            // Example: a first response with 0 rows shows the placeholder, hides the list and
            // skips setData; a first response with 5 rows goes on to setData.
            if (ticketRecord.data.size() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
                return;
            }
        }
        setData(ticketRecord);
    }

    private void setData(TicketRecord ticketRecord) {
        List<TicketRecord.TicketRecordData> datas = ticketRecord.data;
        // A refresh response replaces every row and stops the spinner; any other response is
        // treated as a further page.
        if (ticketRecordAdapter.getPageBean().refresh) { //下拉刷新
            irecyclerView.setRefreshing(false);
            ticketRecordAdapter.replaceAll(datas);
        } else { //上拉加载
            // A non-empty page is appended and the footer hidden; e.g. page 3 returning 0 rows
            // adds nothing and sets the footer to its end state.
            if (datas.size() > 0) {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                ticketRecordAdapter.addAll(datas);
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void showLoading(String msg) {

    }


    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
        // A failed refresh only stops the spinner. A failed load-more steps currentPage back, e.g.
        // from 3 to 2, so the next load-more asks for page 3 again, and the footer shows its error
        // state. A failure on page 1 outside a refresh changes neither.
        if (ticketRecordAdapter.getPageBean().refresh) {
            irecyclerView.setRefreshing(false);
        } else if (currentPage > 1) {
            currentPage = currentPage - 1;
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void stopLoading() {

    }

    /**
     * 上拉加载
     *
     * @param view
     */
    @Override
    public void onLoadMore(View view) {
        // Marks the coming response as an append before the request goes out, so setData and
        // showErrorTip take the load-more branch.
        ticketRecordAdapter.getPageBean().refresh = false;
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        // The page is advanced before the request and is rolled back in showErrorTip if the
        // request fails.
        currentPage = currentPage + 1;
        getData();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Marks the coming response as a replacement and restarts the cursor at page 1.
        ticketRecordAdapter.getPageBean().refresh = true;
        currentPage = 1;
        irecyclerView.setRefreshing(true);
        getData();
    }

    /**
     * 获取数据的方法
     */
    private void getData() {
        // The page size is fixed at 10 rows; it is kept as text and parsed back to an int for the
        // request bean.
        String pageSize = "10";
        mPresenter.getTicketRecord(new GetTicketRecordBean(mToken, currentPage, Integer.parseInt(pageSize)));
    }
}
