/*
 * Shows a paged, pull-to-refresh list of lottery records and opens the coupon pack screen from the
 * toolbar. initView wires the toolbar, the list adapter and the refresh listeners, then calls
 * autoRefresh, which fires the refresh listener for page 1. Each refresh or load-more calls
 * listRequest, which asks the presenter for one page. The presenter answers through
 * returnLotteryRecord on success or showErrorTip on error. currentPage is shared by the listeners
 * and both callbacks, so it must already hold the page being requested when listRequest runs.
 */
package com.torletia.student.ui.feature.mine.lottery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseActivity;
import app.net.model.PageResponse;
import com.blankj.utilcode.util.LogUtils;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.bean.LotteryRecordListBean;
import com.torletia.student.ui.feature.mine.coupon.MyCouponPackActivity;

import java.util.List;

public class LotteryRecordActivity extends BaseActivity<LotteryRecordPresenter, LotteryRecordModel>
        implements LotteryRecordContract.View{

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvToolbarRight;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Created in initAdapter; it must exist before the first response arrives, which initView
     * ensures by calling initAdapter before autoRefresh.
     */
    public LotteryRecordAdapter adapter;
    /**
     * The page index starts at 1. Refresh resets it to 1 and load-more increments it before
     * requesting; a load-more that fails through the error path steps it back again.
     */
    public int currentPage = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_lottery_record;
    }

    /**
     * Each adapter row is a date group that builds its own nested list, so this outer list only
     * needs a vertical linear layout.
     */
    public void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LotteryRecordAdapter(R.layout.item_lottery_record);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("抽奖记录");
        tvToolbarRight.setText("我的券包");
        tvToolbarRight.setTextColor(mContext.getResources().getColor(R.color.orange1));
        initAdapter();
        initSmartRefresh();
        // Must come after initAdapter and initSmartRefresh, since it fires the refresh listener,
        // which requests data that lands in the adapter.
        refreshLayout.autoRefresh();
    }


    @OnClick({R.id.ll_back, R.id.tv_right})
    public void onViewClicked(View v) {
        // Drops a click that StringUtils judges to be a repeat of the previous one on the same
        // view.
        if (StringUtils.isRepeatClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                  startActivity(MyCouponPackActivity.class);
                break;
        }
    }

    private void initSmartRefresh() {
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        // A refresh restarts from page 1 and turns load-more back on, in case paging had turned it
        // off.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
            listRequest();
        });

        // The page is advanced before the request, so the request asks for the next page;
        // showErrorTip steps it back if that fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
            listRequest();
        });
    }

    private void listRequest() {
        // Always requests pages of 10 items, sent as page size first and page number second to
        // match the presenter's parameter order.
        mPresenter.getLotteryRecord(Integer.parseInt("10"),currentPage);
    }

    @Override
    public void returnLotteryRecord(PageResponse<List<LotteryRecordListBean>> listPageResponse) {
        // Both are finished because the response may answer either a refresh or a load-more, and
        // the code does not track which one is pending.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The empty view is set on every response so that an empty first page shows the
        // placeholder layout.
        adapter.setEmptyView(R.layout.layout_empty);
        // An unsuccessful response only ends the spinners and leaves the list as it was.
        if(listPageResponse.success()){
            try {
                List<LotteryRecordListBean> list = listPageResponse.data;
                // setPaging is given the page number the request used, so currentPage must not
                // change between the request and this call.
                setPaging(currentPage, listPageResponse.pageSize, adapter, refreshLayout, list);
            }catch (Exception e){
                LogUtils.d(e.getMessage());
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
        // Only a failed load-more is rolled back. A failed refresh keeps page 1, so the next
        // load-more still asks for page 2.
        if (currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Load-more is re-enabled before being marked failed, so the adapter's load-more module
        // shows its failure state and can be tried again.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();

    }
}
