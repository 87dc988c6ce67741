/*
 * Shows a paged list of news of one type, fetched through NewsPresenter and NewsModel. initView
 * reads the "type" argument, sets up an IRecyclerView with a NewsListAdapter over the data list,
 * and requests a page. Refresh sets the adapter's page bean refresh flag and resets currentPage to
 * 1; load-more clears the flag and advances the page. returnNewsList reads that flag to decide
 * between replacing the list and appending to it.
 */
package com.torletia.student.ui.newversion.fragment.study.detail;

import app.common.AppLogger;
import app.base2.BaseMvpFragment;
import app.pref.util.SpUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.student.R;
import com.torletia.student.bean.GetNewsBean;
import com.torletia.student.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 资讯详情交互
 */
public class NewsDetailFragment extends BaseMvpFragment<NewsPresenter, NewsModel> implements NewsContract.View, com.aspsine.irecyclerview.OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener {
    private static final String TAG = "NewsDetailFragment";
    @BindView(R.id.irc_news_detail)
    public IRecyclerView iRecyclerView;
    private Unbinder unbinder;

    /**
     * The 1-based page number, sent as a string in each request.
     */
    private int currentPage = 1;
    /**
     * The list passed to the adapter in initView.
     */
    private List<NewsBean.News> data = new ArrayList<>();
    private NewsListAdapter mNewsListAdapter;
    private String mType;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_newsdetail;
    }

    @Override
    public void initView() {
        mType = getArguments().getString("type");
        Log.e(TAG,"mType = "+mType);
        AppLogger.info(mType);
        data.clear();
        mNewsListAdapter = new NewsListAdapter(requireActivity(), data);
        iRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        iRecyclerView.setAdapter(mNewsListAdapter);
        iRecyclerView.setOnRefreshListener(this);
        iRecyclerView.setOnLoadMoreListener(this);
        //加载数据
        if (mNewsListAdapter.getSize() <= 0) {
            getData();
        }
    }

    @Override
    public void initPresenter() {
        // Must run before getData is first called, because newsListRequest uses the model and view
        // set here.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * 加载下一页
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        if (mNewsListAdapter == null) {
            return;
        }
        // Marks the coming response as an append; returnNewsList checks this flag.
        mNewsListAdapter.getPageBean().refresh = false;
        iRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        // For example, after page 1 this asks for page 2, still 10 items per page.
        currentPage++;
        getData();
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        if (mNewsListAdapter == null) {
            return;
        }
        // Marks the coming response as a replacement of the whole list.
        mNewsListAdapter.getPageBean().refresh = true;
        currentPage = 1;
        iRecyclerView.setRefreshing(true);
        getData();
    }

    @Override
    public void returnNewsList(NewsBean newsBean) {
        Log.e(TAG,"newsBean = "+newsBean);
        AppLogger.info("返回的新闻数据为" + newsBean.toString());
        // This local shadows the field; the response list goes to the adapter and not to the
        // field.
        List<NewsBean.News> data = newsBean.data;
        // Example: after a refresh the flag is true, so the spinner stops and the list is replaced
        // even if the page is empty.
        if (mNewsListAdapter.getPageBean().refresh) {
            iRecyclerView.setRefreshing(false);
            mNewsListAdapter.replaceAll(data);
        } else {
            // On load-more an empty page means no more items, so the footer shows the end state
            // and nothing is appended.
            if (data.size() > 0) {
                iRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                mNewsListAdapter.addAll(data);
            } else {
                iRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }
    /**
     * 加载新闻数据
     */
    private void getData() {
        Log.e(TAG,"AppApplication.getToken() = <hidden>");
        // The arguments are token, page as a string, page size "10" and type; for example,
        // currentPage 3 becomes "3".
        GetNewsBean getNewsBean = new GetNewsBean(SpUtils.getToken(),
                currentPage + "", "10", mType);
        mPresenter.newsListRequest(getNewsBean);
    }

    @Override
    public void showErrorTip(String errorMsg) {
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void stopLoading() {
    }
}
