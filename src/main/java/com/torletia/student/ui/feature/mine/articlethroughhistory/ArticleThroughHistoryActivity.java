/*
 * Shows a paged, pull-to-refresh list of article records, with a back button. initView reads the
 * stored token, attaches the adapter and asks the presenter for page 1. Before each later request,
 * onRefresh and onLoadMore set the adapter's page-bean refresh flag and the page number. The
 * presenter answers through returnArticleThroughHistory or showErrorTip, which read that flag to
 * decide whether to replace, append or roll back. currentPage, isFirstLoad and the refresh flag
 * are the state shared across these calls.
 */
package com.torletia.student.ui.feature.mine.articlethroughhistory;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;

import app.base2.BaseActivity;
import app.pref.util.SpUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.student.R;
import com.torletia.student.bean.ArticleThroughHistory;
import com.torletia.student.bean.GetArticleThroughHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 这里是文章穿越记录的页面
 */
public class ArticleThroughHistoryActivity extends BaseActivity<ArticleThroughHistoryPresenter, ArticleThroughHistoryModel> implements ArticleThroughHistoryContract.View, OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "ArticleThroughHistoryActivity";
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.irecyclerView)
    public IRecyclerView irecyclerView;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.tv_no_article)
    public TextView tvNoArticle;
    @BindView(R.id.rl3)
    public RelativeLayout rl3;

    private ArticleThroughHistoryAdapter articleThroughHistoryAdapter;

    /**
     * Page number of the latest request: starts at 1, is reset to 1 on refresh and goes up by one
     * per load-more, then down again if that load-more fails.
     */
    private int currentPage = 1;
    private String mToken;
    /**
     * The list instance handed to the adapter in initView, cleared just before that.
     */
    private List<ArticleThroughHistory.ArticleThroughHistoryData> data = new ArrayList<>();

    /**
     * Stays true until the first successful response; only that response can switch to the
     * empty-state layout.
     */
    public boolean isFirstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_articlethroughhistory;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
         // Token stored under the "TOKEN" key, reused by every request this screen sends.
         mToken = SpUtils.getString(mContext, "TOKEN");
        data.clear();
        //设置布局管理器
        irecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置adapter
        articleThroughHistoryAdapter =  new ArticleThroughHistoryAdapter(mContext, data);
        irecyclerView.setAdapter(articleThroughHistoryAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        // This first request is sent without setting the refresh flag, so the way its result is
        // merged depends on the flag's initial value in the page bean. The third argument
        // evaluates to 10.
        mPresenter.getArticleThroughHistoryRequest(new GetArticleThroughHistoryBean(mToken, currentPage,Integer.parseInt("10")));
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        irecyclerView.setRefreshing(false);
        // Rollback applies only to a failed load-more past page 1. For example, a failure while
        // requesting page 3 sets currentPage back to 2, so the next load-more asks for page 3
        // again. A failed refresh or first load changes neither currentPage nor isFirstLoad.
        if (!articleThroughHistoryAdapter.getPageBean().refresh && currentPage > 1) {
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            currentPage--;
        }
    }

    @Override
    public void returnArticleThroughHistory(ArticleThroughHistory articleThroughHistory) {
        Log.e(TAG, "articleThroughHistory = " + articleThroughHistory);
        // Local list that shadows the field of the same name.
        final List<ArticleThroughHistory.ArticleThroughHistoryData> data;
        if (isFirstLoad) {
            isFirstLoad = false;
           // An empty first response shows rl3 and hides the list. After the first response, an
           // empty result never shows rl3; on refresh it simply empties the adapter.
           if (articleThroughHistory.data.size() == 0) {
               Log.e(TAG, "articleThroughHistory.data = " + articleThroughHistory.data);
                    rl3.setVisibility(View.VISIBLE);
                    irecyclerView.setVisibility(View.GONE);
                } else {
                    data = articleThroughHistory.data;
                    // Refresh replaces every row; otherwise the page is appended below the
                    // existing rows.
                    if (articleThroughHistoryAdapter.getPageBean().refresh) {//isFresh
                        irecyclerView.setRefreshing(false);
                        articleThroughHistoryAdapter.replaceAll(data);
                    }else if (data.size() > 0) {
                        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                        articleThroughHistoryAdapter.addAll(data);
                    }else {
                        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    }

                }
        }else{
            data = articleThroughHistory.data;
            if (articleThroughHistoryAdapter.getPageBean().refresh) {//isFresh
                irecyclerView.setRefreshing(false);
                articleThroughHistoryAdapter.replaceAll(data);
            }else if (data.size() > 0) {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                articleThroughHistoryAdapter.addAll(data);
            }else {
                // An empty page after a load-more sets the footer to its end state, and
                // currentPage is not rolled back here.
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }

    }

    @Override
    public void onRefresh() {
        // Set before the request so the response handler replaces the rows instead of appending.
        articleThroughHistoryAdapter.getPageBean().refresh = true;
        currentPage = 1;
        irecyclerView.setRefreshing(true);
        mPresenter.getArticleThroughHistoryRequest(new GetArticleThroughHistoryBean(mToken, currentPage, Integer.parseInt("10")));

    }

    @Override
    public void onLoadMore(View view) {
        articleThroughHistoryAdapter.getPageBean().refresh = false;
        // The flag is cleared so the response is appended; showErrorTip undoes the increment if
        // this request fails.
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage++;
        mPresenter.getArticleThroughHistoryRequest(new GetArticleThroughHistoryBean(mToken, currentPage, Integer.parseInt("10")));

    }
}
