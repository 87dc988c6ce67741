/*
 * Shows one list of ElleViaData items: the course list when READ_TYPE is 1, and the free list for
 * any other value. initView reads the type and the token, then calls getData. getData installs a
 * fresh adapter on the shared datas list and asks ElleViaPresenter for page currentPage. The
 * presenter passes the response to returnElleVia. Pull-to-refresh flags the active adapter's page
 * bean, resets currentPage to 1 and calls getData again. isFree decides whether onRefresh and
 * returnElleVia use freeAdapter or mAdapter, so it must match the adapter getData created.
 */
package com.torletia.student.ui.feature.recite.ellevia;

import app.common.AppLogger;
import app.base2.BaseMvpFragment;
import app.pref.util.SpUtils;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.student.R;
import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.ElleViaBean;
import com.torletia.student.ui.feature.recite.adapter.ChineseClasseAdapter;
import com.torletia.student.ui.feature.recite.adapter.FreeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ElleViaFragment extends BaseMvpFragment<ElleViaPresenter, ElleViaModel>
        implements ElleViaContract.View, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "ElleViaFragment";
    @BindView(R.id.irecyclerView)
    public IRecyclerView irecyclerView;

    private MultiItemRecycleViewAdapter mAdapter;
    /**
     * Taken from the READ_TYPE argument. It stays 0 when no arguments were set, which selects the
     * free list.
     */
    public int mType;

    private String mToken;
    /**
     * Backs whichever adapter getData creates; both adapters are given this same list object.
     */
    private List<ElleVia.ElleViaData> datas = new ArrayList<>();
    /**
     * The page number sent with each request. It starts at 1, goes back to 1 on refresh, and rises
     * by one only after a course-list response.
     */
    private int currentPage = 1;
    /**
     * Stays "" for the course list. getData sets "1" for the free list, and onRefresh and
     * returnElleVia then use freeAdapter in place of mAdapter.
     */
    private String isFree = "";
    private FreeAdapter freeAdapter;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_ellevia;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Read once here and reused for every request, including refreshes.
        mToken = SpUtils.getToken();
        if (getArguments() != null) {
            mType = getArguments().getInt("READ_TYPE");
            Log.e(TAG, "mType = " + mType);
            AppLogger.error("传过来的type" + mType);
        }

        // Runs before the layout manager and listeners are set, so the first request goes out as
        // soon as the view is ready.
        getData();

        irecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);

    }

    @Override
    public void onRefresh() {
        if (isFree.equals("1")) {
            Log.e(TAG, "isFree 1 = " + isFree);
            // When this flag is set, returnElleVia replaces the rows instead of appending
            // them.
            freeAdapter.getPageBean().refresh = true;
        } else {
            Log.e(TAG, "isFree 0 = " + isFree);
            // For the course list the flag is set on mAdapter, the adapter that the last getData
            // call created.
            mAdapter.getPageBean().refresh = true;
        }
        // Resetting before getData makes the refresh request ask for page 1 again.
        currentPage = 1;
        irecyclerView.setRefreshing(true);
        getData();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
    }

    @Override
    public void returnElleVia(ElleVia elleVia) {
        if (isFree.equals("1")) {
            List<ElleVia.ElleViaData> content = elleVia.getData().getTypeList();
            if (freeAdapter.getPageBean().refresh) {
                irecyclerView.setRefreshing(false);
                freeAdapter.replaceAll(content);
            } else {
                // Without the refresh flag, an empty page means the end: the footer shows THE_END
                // and no rows are added. A non-empty page hides the footer and appends its rows.
                if (content.size() > 0) {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    freeAdapter.addAll(content);
                } else {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        } else {
            List<ElleVia.ElleViaData> content = elleVia.getData().getTypeList();
            // The page count rises before the branch, so every course response advances it, a
            // refresh included. For example, a refresh sends page 1 and leaves currentPage at 2.
            currentPage++;
            if (mAdapter.getPageBean().refresh) {
                irecyclerView.setRefreshing(false);
                mAdapter.replaceAll(content);
            } else {
                if (content.size() > 0) {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    mAdapter.addAll(content);
                } else {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }

    }

    private void getData() {
        if (mType == 1) {
            mAdapter = new ChineseClasseAdapter(requireActivity(), datas);
            irecyclerView.setAdapter(mAdapter);
            // Sends the page number, the value 10, isFree still "" and type 1 for the course list.
            mPresenter.ElleViaRequest(new ElleViaBean(mToken, currentPage, Integer.parseInt("10"), isFree, mType));
        } else {
            // Must be set before the response arrives, because returnElleVia uses it to pick
            // freeAdapter.
            isFree = "1";
            freeAdapter = new FreeAdapter(requireActivity(), datas);
            irecyclerView.setAdapter(freeAdapter);
            mPresenter.ElleViaRequest(new ElleViaBean(mToken, currentPage, Integer.parseInt("10"), isFree, mType));
        }

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

}
