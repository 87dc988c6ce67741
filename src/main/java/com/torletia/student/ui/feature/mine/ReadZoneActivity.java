/*
 * Shows the user's read-zone entries as a paged list inside a pull-to-refresh layout. currentPage
 * is the shared state: refresh sets it to 1, load-more increments it, and each request sends it to
 * the presenter with the stored token and a page size of "15". Results come back through
 * returnZoneBean, which replaces the rows for page 1 and appends them for later pages. Failures
 * come back through showErrorTip, which steps the page back. A "refresh_ReadZoneActivity" event
 * from the RxManager also reloads page 1.
 */
package com.torletia.student.ui.feature.mine;

import app.util.StringUtils;
import app.base2.BaseActivity;
import app.student.contract.ReadZoneView;
import app.student.presenter.ReadZonePresenter;
import app.pref.util.SpUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.bean.ReadZoneBean;
import com.torletia.student.mvp.model.ReadZoneModel;
import com.torletia.student.ui.adapter.ReadZoneAdapter;

import java.util.List;

public class ReadZoneActivity extends BaseActivity<ReadZonePresenter, ReadZoneModel> implements ReadZoneView {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    private ReadZoneAdapter adapter;

    /**
     * 1-based page number, sent as a string such as "2".
     */
    private int currentPage = 1;

    /**
     * Filled in initView, but the requests read the token again through SpUtils.getString with the
     * key "TOKEN".
     */
    public String mToken;

    private void initSmartRefresh() {
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        // Re-enabling load-more here undoes the switch-off that returnZoneBean applies after an
        // empty first page.
        refreshLayout.setOnRefreshListener((refreshlayout) -> {
            currentPage=1;
            ((SmartRefreshLayout) refreshlayout).setEnableLoadMore(true);
            requestZoneData();
        });
        refreshLayout.setOnLoadMoreListener((refreshlayout) -> {
            // The page advances before the request; if it fails, showErrorTip steps it back, so a
            // failed page 3 leaves 2 and the next load-more asks for 3 again.
            currentPage++;
            ((SmartRefreshLayout) refreshlayout).setEnableLoadMore(true);
            requestZoneData();
        });
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ReadZoneAdapter(R.layout.item_readzone);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);

    }

    private void requestZoneData() {
        mPresenter.loadReadZone(  SpUtils.getString(mContext, "TOKEN"), currentPage + "", "15");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_readzone;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    public void initView() {
        tvTitle.setText("我的动态");
        mToken = SpUtils.getToken();
        initAdapter();
        initSmartRefresh();
        requestZoneData();
        // Another screen can post "refresh_ReadZoneActivity" to reload the list;
        // currentPage is reset to 1.
        mRxManager.on("refresh_ReadZoneActivity", o -> {
            currentPage = 1;
            mPresenter.loadReadZone(  SpUtils.getString(mContext, "TOKEN"), currentPage + "", "15");
        });
    }

    @Override
    public void stopLoading() {

    }

    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String msg) {
        // The > 1 check keeps a failed first page from lowering the counter to 0.
        if (currentPage > 1) {
            currentPage--;
        }
        // Both finish calls are made because the failed request may have come from either gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @OnClick({R.id.ll_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // A click that StringUtils counts as repeated is dropped; tv_title is bound here but has
        // no case, so only ll_back acts.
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
    public void returnZoneBean(ReadZoneBean readZoneBean) {
        List<ReadZoneBean.ReadZone> readZoneBeans = readZoneBean.data;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.setEmptyView(R.layout.layout_empty);
        // Page 1 replaces the rows. A null or empty first page also turns load-more off until the
        // next pull-to-refresh.
        if (currentPage == 1) {
            adapter.setNewInstance(readZoneBeans);
            if(readZoneBeans==null||readZoneBeans.size()==0)
            {
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Later pages append; a null page adds nothing.
            if (readZoneBeans != null) {
                adapter.addData(readZoneBeans);
            }
        }
        // The threshold is 10, while 15 rows are requested per page: a page of 12 rows calls
        // loadMoreComplete, while 9 rows, an empty page or null marks the list as having no more
        // data.
        if( readZoneBeans != null&&readZoneBeans.size()!=0&&readZoneBeans.size()>= Integer.parseInt("10"))
        {
            adapter.getLoadMoreModule().loadMoreComplete();//加载完毕,可以继续加载
        }
        else
        {
            refreshLayout.setNoMoreData(true);//显示加载完毕
        }
    }
}
