/*
 * Shows a paged reading-club list with pull-to-refresh and load-more. initView reads the READ_TYPE
 * argument, builds the adapter and refresh listeners, then calls autoRefresh, which runs onRefresh
 * and requests page 1. CalvaNoPresenter calls stopLoading and then either returnCalvaNoList or
 * showErrorTip. The page counter is shared between the refresh listeners and the result handler.
 * Tapping a row or its status button caches the row and opens ChooseBooksActivity. The fragment
 * also subscribes to the "refresh_publish" event.
 */
package com.torletia.student.ui.feature.readingcontest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.base2.BaseMvpFragment;
import app.net.model.BaseResponse;
import app.mvp.ObjectCache;
import app.util.StringUtils;
import app.util2.AppUtils;
import app.calvano.CalvaNoRefreshConsumer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.bean.CalvaNoBean;
import com.torletia.student.ui.adapter.CalvaNoAdapter;
import com.torletia.student.ui.feature.calvano.CalvaNoContract;
import com.torletia.student.ui.feature.calvano.choose.ChooseBooksActivity;
import com.torletia.student.ui.feature.calvano.detail.CalvaNoDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 读书会
 */
public class CalvaNoFragment extends BaseMvpFragment<CalvaNoPresenter, CalvaNoModel> implements CalvaNoContract.View {

    /**
     * Assigned by CalvaNoFragment_ViewBinding.
     */
    @BindView(R.id.rv_calvaNo)
    public RecyclerView rvCalvaNo;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private CalvaNoAdapter adapter;
    /**
     * Backing list for the adapter; returnCalvaNoList replaces it with the records of the page
     * just received.
     */
    private List<CalvaNoBean.DataList> dataLists = new ArrayList<>();
    /**
     * One-based page number: refresh resets it to 1 and load-more increments it before the
     * request.
     */
    private int currentPage = 1;
    /**
     * List type sent with every request; it stays 0 when the fragment has no arguments.
     */
    private int index;

    //进入读书会界面
    private void gotoCalvaNoDetailActivity(int position) {
        // The size check guards a position that is no longer in the adapter's data, for example
        // after a refresh shrank the list.
        if (adapter.getData() != null && adapter.getData().size() > 0 && adapter.getData().size() > position) {
            // The selected item is passed through ObjectCache under
            // CalvaNoDetailActivity.url_type rather than as an extra. The screen started is
            // ChooseBooksActivity.
            ObjectCache.Holder.INSTANCE.put(CalvaNoDetailActivity.url_type, adapter.getData().get(position));
            ActivityUtils.startActivity(ChooseBooksActivity.class);
        }
    }


    private void initAdapter() {
        // requireContext throws if the fragment is not attached, so this must run from initView.
        rvCalvaNo.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new CalvaNoAdapter(R.layout.item_reading_contest, dataLists);
        rvCalvaNo.setAdapter(adapter);
        // Registering btn_status is what makes the child click listener fire for that button.
        adapter.addChildClickViewIds(R.id.btn_status);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The repeat-click guard applies only to whole-row taps; the status button path
                // below has none.
                if (StringUtils.isRepeatClick(view)) {
                    return;
                }

                gotoCalvaNoDetailActivity(position);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                gotoCalvaNoDetailActivity(position);
            }
        });
        // Keeps the list scrollable and clickable while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 the counter becomes 2, and that value reaches
                // setPaging when the result arrives.
                currentPage++;
                ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
                requestCalvaNo(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
                // Both listeners pass false as isShow to the presenter.
                requestCalvaNo(false);
            }
        });
    }

    /**
     * 配置ViewModel
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * 获取布局文件
     */
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_reading_contest;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        if (getArguments() != null) {
            // getInt returns 0 when READ_TYPE is not set.
            index = getArguments().getInt("READ_TYPE");
        }

        initAdapter();
        // autoRefresh triggers onRefresh, which performs the first load of page 1.
        refreshLayout.autoRefresh();
        mRxManager.subscribe2("refresh_publish", new CalvaNoRefreshConsumer(this));
    }

    /**
     * 请求出错时结束刷新
     */
    @Override
    public void showErrorTip(String msg) {
        // Both indicators are finished because either a refresh or a load-more may have started
        // the failed request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading(String title) {
    }

    /**
     * 停止加载框
     */
    @Override
    public void stopLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The presenter calls this before returnCalvaNoList or showErrorTip, so indicators and the
        // dialog are closed on both paths.
        AppUtils.dismissLoadingDialog();
    }

    /**
     * 读书会列表返回
     */
    @Override
    public void returnCalvaNoList(BaseResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The empty view is set only once a response arrives, so it does not show during the first
        // load.
        adapter.setEmptyView(R.layout.layout_empty);
        if (response.success()) {
            try {
                // response.data has no concrete type, so it is serialized back to JSON and parsed
                // into CalvaNoBean.
                String json = GsonUtils.toJson(response.data);
                // When data is null, the list and paging state stay as they were.
                if (response.data != null) {
                    CalvaNoBean calvaNoBean = GsonUtils.getGson().fromJson(json, CalvaNoBean.class);
                    dataLists = calvaNoBean.records;
                    // setPaging receives the current page, the total page count and the new
                    // records.
                    setPaging(currentPage, calvaNoBean.pages, adapter, refreshLayout, dataLists);
                }
            } catch (Exception e) {
                // Parse errors are only logged; the indicators were already finished above.
                LogUtils.e(e.getMessage());
            }
        }
    }

    private void requestCalvaNo(boolean isShow) {
        // The page size is fixed at 10.
        int pageSize = Integer.parseInt("10");
        mPresenter.requestCalvaNo(currentPage, pageSize, index, isShow);
    }
}
