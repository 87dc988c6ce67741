/*
 * Shows the class ranking list. On start it reads the stored token, asks the presenter for the
 * class list and renders each ClassRankInfo through ClassListAdapter in an IRecyclerView with
 * pull-to-refresh. Every result arrives at returnClassList. On the first response an empty list
 * swaps the recycler out for the rl3 placeholder; any other response goes to setData, which either
 * replaces the rows or appends a page. The refresh flag on the adapter's page bean, which
 * onRefresh sets, picks between those two branches.
 */
package com.torletia.student.ui.newversion.activity.classlist;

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
import app.base2.BaseActivity;
import com.torletia.student.bean.ClassList;
import app.pref.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassListActivity extends BaseActivity<ClassListPresenter, ClassListModel> implements ClassListContract.View, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "ClassListActivity";


    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    /**
     * Row list handed to the adapter when initView builds it; later changes go through the
     * adapter's replaceAll and addAll.
     */
    List<ClassList.ClassRankInfo> datas = new ArrayList<>();
    ClassListAdapter classListAdapter;
    /**
     * Session token read once in initView and sent with every class-list request this activity
     * makes.
     */
    String mToken;
    /**
     * True until the first class-list response arrives, and only that response can show the empty
     * placeholder.
     */
    boolean isFirstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classlist;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its view and mModel as its model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("班级榜单");
        mToken = SpUtils.getToken();
        irecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        classListAdapter = new ClassListAdapter(this, datas);
        irecyclerView.setAdapter(classListAdapter);
        //设置刷新头和加载脚
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        // Issues the first request once the list, adapter and listeners are in place.
        getClassList();
    }

    private void getClassList() {
        mPresenter.getClassList(mToken);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnClassList(ClassList classList) {
        Log.e(TAG, "班级榜单-classList = " + classList);
        // Only the first response chooses between the placeholder and the list. A later empty
        // response, such as one after a refresh, goes to setData and either clears the rows or
        // marks the end of paging.
        if (isFirstLoad) {
            isFirstLoad = false;
            // Reads data.classRankInfo without null checks, so the response has to carry both data
            // and classRankInfo.
            int size = classList.data.classRankInfo.size();
            if (size == 0) {
                rl3.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
            } else {
                setData(classList);
            }
        } else {
            setData(classList);
        }
    }

    private void setData(ClassList classList) {
        List<ClassList.ClassRankInfo> classRankInfo = classList.data.classRankInfo;
        // On refresh it stops the spinner and replaces every row. Otherwise the response is
        // treated as the next page: a non-empty page is appended and the footer hidden, and an
        // empty page sets the footer to THE_END. For example, a page of 10 rows after 20 gives 30
        // rows, while an empty page leaves 20 and shows the end state.
        if (classListAdapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false);
            classListAdapter.replaceAll(classRankInfo);
        } else {
            if (classRankInfo.size() > 0) {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                classListAdapter.addAll(classRankInfo);
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
    }

    @Override
    public void onRefresh() {
        // Sets the refresh flag so the next response replaces rows instead of appending them, then
        // shows the spinner and requests again with the same token.
        classListAdapter.getPageBean().setRefresh(true);
        irecyclerView.setRefreshing(true);
        getClassList();
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, and it closes the activity.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
