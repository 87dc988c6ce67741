/*
 * Lists courses for one grade, filtered by a month picked from a side list, with pull-to-refresh
 * and paged loading of ten per page. initView sets up both lists and asks the presenter for
 * months. returnMonth picks the first month and requests page one, and returnCourseList chooses
 * between the empty view, replacing the list and appending to it. Month clicks, refreshes,
 * load-more and onResume all go through getData, which sends the token, month, grade and
 * currentPage. Any playing audio is stopped when the month changes or the fragment pauses.
 */
package com.torletia.student.ui.feature.eagle.fragment;

import app.recorder.AudioPlayer;
import app.base2.BaseMvpFragment;
import app.pref.util.SpUtils;
import app.feature.eagle.fragment.TabRefreshConsumer;
import app.net.RxBus;
import app.common.AppLogger;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.student.R;
import com.torletia.student.bean.CourseList;
import com.torletia.student.bean.CourseListBean;
import com.torletia.student.bean.EagleBanner;
import com.torletia.student.bean.EagleGrade;
import com.torletia.student.bean.EagleMonth;
import com.torletia.student.ui.adapter.CourseListAdapter;
import com.torletia.student.ui.adapter.MonthAdapter;
import com.torletia.student.ui.feature.eagle.EagleContract;
import com.torletia.student.ui.feature.eagle.EagleModel;
import com.torletia.student.ui.feature.eagle.EaglePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 按年级和月份显示课程列表
 */
public class TabFragment extends BaseMvpFragment<EaglePresenter, EagleModel> implements EagleContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_month)
    public RecyclerView rvMonth;
    @BindView(R.id.irecyclerView)
    public IRecyclerView irecyclerView;
    public CourseListAdapter courseListAdapter;
    public MonthAdapter monthAdapter;
    private List<EagleMonth.Data> data = new ArrayList<>();
    /**
     * Month sent with every course request; it stays null until the month reply arrives or a month
     * is clicked.
     */
    public String intent_month;
    public List<CourseList.Data> courseData = new ArrayList<>();
    public String token;
    /**
     * Page number starting at 1; refresh, month clicks and onResume reset it, and load-more
     * increments it.
     */
    public int currentPage = 1;
    /**
     * Copied from each course reply and handed to the adapter.
     */
    private String signMsg;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;

    /**
     * Only returnCourseList calls this, after an empty first page has already been handled there.
     * The adapter's page-bean refresh flag picks the branch: on refresh the list is replaced;
     * otherwise an empty reply marks the footer as the end, a later page is appended, and page 1
     * replaces the list. Example: load-more moves from page 1 to 2 and clears the flag, so ten
     * returned items are appended; if page 3 returns none, the footer shows the end and the list
     * stays as it was.
     */
    private void setData(CourseList courseList) {
        List<CourseList.Data> list = courseList.data;
        if (courseListAdapter.getPageBean().refresh) {
            // 刷新
            irecyclerView.setRefreshing(false);
            courseListAdapter.replaceAll(list);
        } else {
            if (list.size() <= 0) {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                return;
            } else if (currentPage != 1) {
                // 加载更多
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                courseListAdapter.addAll(list);
                return;
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            }
            courseListAdapter.replaceAll(list);
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The flag is cleared before the request so that setData appends the reply instead of
        // replacing the list.
        courseListAdapter.getPageBean().refresh = false;
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage++;
        getData();
    }

    @Override
    public void onRefresh() {
        // Setting the flag routes the reply through the replace branch of setData, which also
        // stops the spinner.
        courseListAdapter.getPageBean().refresh = true;
        currentPage = 1;
        irecyclerView.setRefreshing(true);
        getData();
    }

    private void getData() {
        // The page size is fixed at ten and passed as a string.
        mPresenter.getCourseList(new CourseListBean(token, intent_month, grade, currentPage, "10"));
    }

    /**
     * Read from the GRADE argument; Bundle.getInt gives 0 when the arguments lack that key.
     */
    public int grade;

    private void getMonth() {
        // The request is null; the reply arrives in returnMonth.
        mPresenter.getMonth(null);
    }

    @Override
    public void returnBanner(EagleBanner model) {
        //不需要
    }

    @Override
    public void returnCourseList(CourseList model) {
        AppLogger.error("返回的课程列表 = " + model);
        signMsg = model.signMsg;
        // Static field shared by all adapter instances; it is reset on every course reply.
        CourseListAdapter.playPosition = -1;
        courseListAdapter.setSignMsg(signMsg);
        // Only the first page can switch between the empty view and the list; an empty later page
        // falls through to setData, which shows the end footer.
        if (currentPage == 1) {
            if (model.data.size() <= 0) {//如果获取到的list大小为0就显示空页面，然后隐藏RecyclerView
                irecyclerView.setRefreshing(false);
                irecyclerView.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
                return;
            } else {
                irecyclerView.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
            }
        }
        setData(model);
    }

    @Override
    public void returnMonth(EagleMonth model) {
        AppLogger.error("返回的月份 = " + model.data.toString());
        data = model.data;
        monthAdapter.setData(model.data);
        for (int i = 0; i < model.data.size(); i++) {
            intent_month = model.data.get(0).getMonth();
            AppLogger.error("intent_month = " + intent_month);
        }
        // intent_month ends as the first month's value, so courses for the top entry are shown
        // first; with an empty month list it keeps its previous value and getData still runs.
        getData();
    }

    @Override
    public void returnErrorTip(String error) {
        Log.e("返回的错误信息", error);
    }

    @Override
    public void returnGrade(EagleGrade grade) {

    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    public static final String GradeName = "GradeName";
    public String gradeName;
    public static final String GRADE = "grade";


    /**
     * Stores only the grade name; the grade number read in initView comes from the separate GRADE
     * key.
     */
    public static TabFragment newInstance(String GradeName) {
        Bundle args = new Bundle();
        TabFragment fragment = new TabFragment();
        args.putString("GradeName", GradeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        token = SpUtils.getToken();
        if (getArguments() != null) {
            gradeName = getArguments().getString("GradeName");
            grade = getArguments().getInt(GRADE);
            AppLogger.error("获取到的年级为 " + grade);
        }

        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        courseListAdapter = new CourseListAdapter(requireActivity(), courseData);
        irecyclerView.setAdapter(courseListAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);

        getMonth();

        rvMonth.setLayoutManager(new LinearLayoutManager(requireActivity()));
        monthAdapter = new MonthAdapter(requireActivity(), data);
        rvMonth.setAdapter(monthAdapter);
        monthAdapter.setOnItemClickListener(new MonthAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos, View view, String month) {
                // Picking a month restarts at page 1 and stops any playing audio before the list
                // is reloaded.
                monthAdapter.setPosition(pos);
                intent_month = month;
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stop();
                }
                currentPage = 1;
                getData();
            }
        });

        // Subscribes to the same event key that onPause posts on.
        mRxManager.on("refresh_courseListAdapter", new TabRefreshConsumer(this));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause stops playback and posts the event this fragment subscribed to in initView.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stop();
        }
        RxBus.getDefault().post("refresh_courseListAdapter", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the first page of the current month on resume. Before the month reply,
        // intent_month is null and returnMonth makes the request instead.
        if (intent_month != null) {
            currentPage = 1;
            getData();
        }
    }
}
