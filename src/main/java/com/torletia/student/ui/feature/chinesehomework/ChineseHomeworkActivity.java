/*
 * Shows a paged list of recitation tasks with pull-to-refresh and load-more. initView reads the
 * stored token, attaches the adapter and asks the presenter for page 1. The presenter hands each
 * reply to returnReciteTask, which decides whether the empty view shows and then passes the rows
 * to setData. setData replaces or appends rows according to the adapter's page-bean refresh flag.
 * onRefresh and onLoadMore set that flag before each request, so it must be set before any request
 * is sent.
 */
package com.torletia.student.ui.feature.chinesehomework;

import android.util.Log;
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
import com.torletia.student.R;
import com.torletia.student.bean.GetChineseHomeworkBean;
import com.torletia.student.bean.ReciteTaskList;

import app.base2.BaseActivity;
import app.pref.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ChineseHomeworkActivity extends BaseActivity<ChineseHomeworkPresenter, ChineseHomeworkModel> implements ChineseHomeworkContract.View, OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "ChineseHomeworkActivity";
    @BindView(R.id.irecyclerView)
    public IRecyclerView irecyclerView;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;


    /**
     * Page index starting at 1. onRefresh resets it to 1 and onLoadMore requests the next page; the
     * index advances only when that page returns rows, so after two such load-mores it holds 3.
     */
    public int currentPage = 1;
    /**
     * Owns the rows shown in the list. setData fills it through replaceAll on refresh and through
     * addAll on load-more.
     */
    private ChineseHomeworkAdapter chineseHomeworkAdapter;
    /**
     * Handed to the adapter in initView. After that, rows change only through the adapter's
     * replaceAll and addAll.
     */
    public List<ReciteTaskList.Data> datas = new ArrayList<>();
    /**
     * True until the first reply arrives. Only that first reply may switch the screen to the empty
     * view.
     */
    public boolean isFirstLoad = true;
    /**
     * Read once in initView from the preference key "TOKEN" and sent with every page request.
     */
    public String mToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chinesehomework;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("语文作业");
        mToken = SpUtils.getString(this,"TOKEN");
        // Logs only whether a token exists, never its value.
        Log.e(TAG, "mToken ="+(mToken == null ? null : "***"));
        irecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chineseHomeworkAdapter = new ChineseHomeworkAdapter(this, datas);
        irecyclerView.setAdapter(chineseHomeworkAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        // Startup request with progress shown. Its reply goes through returnReciteTask like every
        // later one.
        getReciteTaskList(true);

        // When another screen posts "refresh_homework", the list reloads from page 1 as a refresh.
        mRxManager.subscribe("refresh_homework", o -> onRefresh());
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void returnReciteTask(ReciteTaskList data) {
        // The empty view is chosen on the first response and hidden again once a later response
        // has rows. Later responses, including empty ones, always reach setData.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (0 == data.data.size()) {
                rlEmpty.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
                return;
            } else {
                rlEmpty.setVisibility(View.GONE);
                irecyclerView.setVisibility(View.VISIBLE);
            }
        } else if (data.data.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            irecyclerView.setVisibility(View.VISIBLE);
        }
        setData(data);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String title) {

    }

    private void setData(ReciteTaskList data) {
        List<ReciteTaskList.Data> mDatas = data.data;
        // With refresh true, the rows replace the list and the spinner stops. Otherwise a
        // non-empty reply is appended and advances currentPage. An empty reply shows the end
        // footer and leaves currentPage alone, so the next load-more asks for the same page again.
        if (chineseHomeworkAdapter.getPageBean().refresh) {
            irecyclerView.setRefreshing(false);
            chineseHomeworkAdapter.replaceAll(mDatas);
        } else {
            if (mDatas.size() > 0) {
                // The page advances here, not in onLoadMore, so it only moves once rows have
                // actually arrived.
                currentPage++;
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                chineseHomeworkAdapter.addAll(mDatas);
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void onLoadMore(View view) {
        if (irecyclerView != null) {
            // Tells setData to append this reply instead of replacing the list.
            chineseHomeworkAdapter.getPageBean().refresh = false;
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            // Builds the request for the next page, then restores the index. For example, with
            // currentPage at 2 the request asks for page 3, currentPage returns to 2, and setData
            // raises it to 3 only if page 3 has rows.
            currentPage++;
            getReciteTaskList(false);
            currentPage--;
        }
    }

    @Override
    public void onRefresh() {
        if (irecyclerView != null) {
            // Marks the reply as a refresh so setData replaces the rows. The page index is reset
            // so the request asks for page 1.
            chineseHomeworkAdapter.getPageBean().refresh = true;
            currentPage = 1;
            irecyclerView.setRefreshing(true);
            getReciteTaskList(true);
        }
    }

    private void getReciteTaskList(boolean showProgress) {
        // Request bean carries the token, the current page and a page size of "10".
        GetChineseHomeworkBean bean = new GetChineseHomeworkBean(mToken, currentPage, "10");
        mPresenter.getReciteTaskRequest(bean, showProgress);
    }
}
