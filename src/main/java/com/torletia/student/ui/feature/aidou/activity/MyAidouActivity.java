/*
 * Shows the user's points balance and a paged record list. The balance text is taken from
 * App.resumeCount, while the records are requested through the presenter with the stored token,
 * currentPage and a page size of 10. One combined listener resets currentPage to 1 on pull-down
 * and increments it on pull-up, both calling getHoneyNum. returnMyAidouList pages the records in
 * only when rspCode is "200" and otherwise shows rspMsg in a toast; showErrorTip steps back a
 * failed increment and closes both refresh indicators.
 */
package com.torletia.student.ui.feature.aidou.activity;

import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.util.StringUtils;
import app.util2.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.MyAidouBean;
import com.torletia.student.ui.adapter.MyFengmiAdapter;
import com.torletia.student.ui.feature.aidou.contract.MyAidouContract;
import com.torletia.student.ui.feature.aidou.model.MyAidouModel;
import com.torletia.student.ui.feature.aidou.presenter.MyAidouPresenter;
import com.torletia.student.ui.html5.WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的蜂蜜
 */
public class MyAidouActivity extends BaseActivity<MyAidouPresenter, MyAidouModel> implements MyAidouContract.View {

    @BindView(R.id.tv_toolbar_right)
    public TextView tvToolbarRight;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_fengmi_num)
    public TextView tvFengmiNum;

    private MyFengmiAdapter adapter;
    /**
     * Read from SpUtils once in initView and sent with every page request.
     */
    private String mToken;
    /**
     * 1-based page sent with the next request.
     */
    private int currentPage = 1;
    /**
     * Handed to the adapter when it is constructed.
     */
    private List<MyAidouBean.MyAidou> dataLists = new ArrayList<>();

    private void getHoneyNum() {
        // Builds the request from the token, currentPage and a page size of 10.
        mPresenter.myAidouListRequest(new GetReadTaskBean(mToken, currentPage, Integer.parseInt("10")));
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyFengmiAdapter(R.layout.item_myaidou, dataLists);
        // The empty layout is set once here, before any data arrives.
        adapter.setEmptyView(R.layout.layout_empty);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Clears earlier bar settings, then makes the status bar transparent with light text; init
        // applies them.
        immersionBar.reset();
        immersionBar.transparentStatusBar();
        immersionBar.getBarParams().statusBarDarkFont = false;
        immersionBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myaidou;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mToken = SpUtils.getToken();
        getHoneyNum();
        initAdapter();
        // The balance shown is the App.resumeCount value at creation; refreshing the list does not
        // change it.
        tvFengmiNum.setText(String.valueOf(App.resumeCount));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull-up asks for the next page; a failure rolls this back in showErrorTip.
                currentPage++;//加载更多刷新页数累加+1
                getHoneyNum();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;//刷新将加载页重置为1
                getHoneyNum();
            }
        });
    }

    /**
     * 此方法用于处理点击事件
     */
    @OnClick({R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        // Returns early when isRepeatClick reports this view, so the click is ignored.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("H5_URL", App.H5_BASE_URL + "integral/1/beanRule"));
                break;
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
        // Undoes a load-more increment so the failed page is asked for again; e.g. page 2 failing
        // sets currentPage back to 1, and the next pull-up requests 2.
        if (currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void returnMyAidouList(MyAidouBean myAidouBean) {
        // Both indicators are closed because either gesture may have started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // rspCode is compared as a string; any other code shows rspMsg and leaves the list
        // unchanged.
        if ("200".equals(myAidouBean.rspCode)) {
            List<MyAidouBean.MyAidou> data = myAidouBean.data;
            // The response's pageSize is what setPaging receives as its page-count argument.
            setPaging(currentPage, myAidouBean.pageSize, adapter, refreshLayout, data);
        } else {
            AppUtils.showLongToast(myAidouBean.rspMsg);
        }
    }

}
