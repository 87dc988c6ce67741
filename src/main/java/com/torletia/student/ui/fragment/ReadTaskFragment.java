/*
 * Lists a student's reading tasks, or evaluation scores when the READ_TYPE argument is 3, in one
 * IRecyclerView with pull-to-refresh and load-more. The two modes keep separate page counters and
 * data lists but share the adapter field, which getData replaces with a fresh task or score
 * adapter. Refresh and load-more set the refresh flag on the adapter's page bean. When results
 * return, setReadTaskData and setReadScoreData read that flag to choose between replacing rows,
 * appending a page or marking the end. Bus events can reload the list or ask the presenter to
 * delete a task.
 */
package com.torletia.student.ui.fragment;

import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.base2.BaseMvpFragment;
import app.student.contract.ReadTaskView;
import app.student.presenter.ReadTaskPresenter;
import app.pref.util.SpUtils;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.student.R;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.mvp.model.ReadTaskModel;
import com.torletia.student.ui.adapter.ReadScoreAdapter;
import com.torletia.student.ui.adapter.ReadTaskAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReadTaskFragment extends BaseMvpFragment<ReadTaskPresenter, ReadTaskModel> implements ReadTaskView, OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "ReadTaskFragment";
    /**
     * Page counter for task mode; scorecurrentPage plays the same role in score mode.
     */
    private int currentPage = 1;
    private String mToken;
    /**
     * A value of 3 selects score mode, and any other value is sent to the server as the task type;
     * it stays 0 when no arguments are set.
     */
    private int mType;
    private MultiItemRecycleViewAdapter mAdapter;
    private int scorecurrentPage = 1;

    @BindView(R.id.irc_readtask)
    public IRecyclerView irc_readtask;
    private List<ReadTaskBean.ReadTask> datas = new ArrayList<>();
    private List<ReadScoreBean.ReadScore> scoreData = new ArrayList<>();
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;

    /**
     * Each call drops the mode's current rows and adapter and requests page 1 with size 10, using
     * the token that initView must set first.
     */
    private void getData() {
        if (mType != 3) {
            datas.clear();
            mAdapter = new ReadTaskAdapter(requireActivity(), datas);
            irc_readtask.setAdapter(mAdapter);
            if (mAdapter.getSize() <= 0) {
                currentPage = 1;
                Log.e(TAG, "获取数据");
                mPresenter.getReadTask(new GetReadTaskBean(mToken, currentPage, Integer.parseInt("10"), mType), true);
            }
        } else {
            scoreData.clear();
            mAdapter = new ReadScoreAdapter(requireActivity(), scoreData);
            irc_readtask.setAdapter(mAdapter);
            if (mAdapter.getSize() <= 0) {
                scorecurrentPage = 1;
                mPresenter.getReadScore(new GetReadTaskBean(mToken, 1, Integer.parseInt("10")));
            }
        }

    }
    /**
     * 测评分数数据
     */
    private void setReadScoreData(List<ReadScoreBean.ReadScore> data) {
        // A refresh replaces all rows. Otherwise an empty reply marks the end and leaves the rows,
        // a later page is appended, and page 1 replaces them. For example, load-more bringing
        // score page 2 with 4 rows hides the footer and appends those rows.
        if (mAdapter.getPageBean().refresh) {
            irc_readtask.setRefreshing(false);
        } else {
            if (data.size() <= 0) {
                irc_readtask.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                return;
            } else if (scorecurrentPage != 1) {
                irc_readtask.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                mAdapter.addAll(data);
                return;
            }
            irc_readtask.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
        mAdapter.replaceAll(data);
    }
    /**
     * 阅读任务数据
     */
    private void setReadTaskData(List<ReadTaskBean.ReadTask> data) {
        // Makes the same choice as for scores but uses currentPage, so an empty load-more reply
        // sets the footer to THE_END and leaves the shown tasks untouched.
        if (mAdapter.getPageBean().refresh) {
            irc_readtask.setRefreshing(false);
        } else {
            if (data.size() <= 0) {
                irc_readtask.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                return;
            } else if (currentPage != 1) {
                irc_readtask.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                mAdapter.addAll(data);
                return;
            }
            irc_readtask.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
        mAdapter.replaceAll(data);
    }
    /**
     * 布局资源
     */
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_readtask;
    }

    /**
     * 绑定Presenter
     */
    @Override
    public void initPresenter() {

        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Token and type are read before getData builds the first request, which depends on both.
        mToken = SpUtils.getToken();
        if (getArguments() != null) {
            mType = getArguments().getInt("READ_TYPE");
            Log.e(TAG, "传过来的type = " + mType);
            AppLogger.error("传过来的type" + mType);
        }
        getData();
        irc_readtask.setLayoutManager(new LinearLayoutManager(getContext()));
        irc_readtask.setOnRefreshListener(this);
        irc_readtask.setOnLoadMoreListener(this);
        // Each listener reloads through getData, and getData resets the active mode's page counter
        // itself.
        mRxManager.on("refreshReadTask", object -> getData());
        //删除
        mRxManager.on("remove", (String message) -> {
            currentPage = 1;
                // The message must hold at least two space-separated integers, such as "12 3",
                // which become 12 and 3 in the delete request; anything else makes the parsing
                // throw.
                mPresenter.deleteTask2(new GetBookDetailBean(mToken, Integer.parseInt(message.split(" ")[0]), Integer.parseInt(message.split(" ")[1])));
        });
        mRxManager.on("ReadTaskFragment", o -> {
            currentPage = 1;
            getData();
        });
        mRxManager.on("refresh_lovereadfragment", (Object o) -> {
            currentPage = 1;
            getData();
        });
    }

    @Override
    public void returnReadTask(ReadTaskBean resultBean) {
        List<ReadTaskBean.ReadTask> data = resultBean.data;
        AppLogger.error("阅读任务数据" + data.toString());
        // On the first page an empty result switches to the empty layout and skips
        // setReadTaskData, while a non-empty first page shows the list again.
        if (currentPage == 1) {
            if (data.size() <= 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                irc_readtask.setVisibility(View.GONE);
                return;
            } else {
                rlEmpty.setVisibility(View.GONE);
                irc_readtask.setVisibility(View.VISIBLE);
            }
        }
        setReadTaskData(data);
    }

    /**
     * 返回测评分数
     */
    @Override
    public void returnReadScore(ReadScoreBean resultBean) {
        List<ReadScoreBean.ReadScore> data = resultBean.data;
        AppLogger.error("测评分数数据" + data.toString());
        // Makes the same empty-page switch as returnReadTask, keyed on the score page counter.
        if (scorecurrentPage == 1) {
            if (data.size() <= 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                irc_readtask.setVisibility(View.GONE);
                return;
            } else {
                rlEmpty.setVisibility(View.GONE);
                irc_readtask.setVisibility(View.VISIBLE);
            }
        }
        setReadScoreData(data);
    }

    @Override
    public void returnGoToJust(BaseResponse resultBean) {

    }

    @Override
    public void returnDeleteResul(BaseResponse resultBean) {
        AppLogger.error("删除返回结果" + resultBean);
        if (resultBean.rspCode.equals("200")) {
        }

    }

    @Override
    public void onRefresh() {
        // Flags the request as a refresh so the result replaces the rows instead of being
        // appended.
        mAdapter.getPageBean().refresh = true;
        irc_readtask.setRefreshing(true);
        if (mType == 3) {
            scorecurrentPage = 1;
            mPresenter.getReadScore(new GetReadTaskBean(mToken, currentPage, Integer.parseInt("10")));
        }else{
            currentPage = 1;
            mPresenter.getReadTask(new GetReadTaskBean(mToken, 1, Integer.parseInt("10"), mType), true);
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (irc_readtask != null) {
            // Flags a load-more so the result is appended or ends paging, then requests the next
            // page of the active mode; for example, task page 2 becomes 3.
            mAdapter.getPageBean().refresh = false;
            irc_readtask.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            if (mType == 3) {
                scorecurrentPage = scorecurrentPage + 1;
                mPresenter.getReadScore(new GetReadTaskBean(mToken, scorecurrentPage, Integer.parseInt("10")));
            }else{
                currentPage = currentPage + 1;
                mPresenter.getReadTask(new GetReadTaskBean(mToken, currentPage, Integer.parseInt("10"), mType), true);
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {

    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {
        Log.e(TAG, "AAAA-stopLoading");

    }


}
