/*
 * Shows the class results for one task. It reads taskId from the launching Intent, asks the
 * presenter for the class results, and fills the score circle, the summary texts and the
 * per-student list from the response. Pull-to-refresh repeats the same request. The presenter then
 * calls returnClassResult with the response or showErrorTip on failure, and both end the refresh
 * animation. The view fields are filled through the ButterKnife annotations before initView uses
 * them.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import com.blankj.utilcode.util.GsonUtils;

import app.base2.BaseActivity;
import app.net.model.BaseResponse;
import app.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.student.R;
import com.torletia.student.bean.WorkpaperDetailBean;
import com.torletia.student.widget.MagicProgressCircle;

/**
 * 班级成绩
 */
public class YinSongMarkActivity extends BaseActivity<YinSongMarkPresenter, YinSongMarkModel> implements YinSongMarkContract.View {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_score)
    public TextView tv_score;
    @BindView(R.id.tv_complete)
    public TextView tv_complete;
    @BindView(R.id.tv_unfinished)
    public TextView tv_unfinished;
    @BindView(R.id.tv_total_student)
    public TextView tv_total_student;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.magic_progress_circle)
    public MagicProgressCircle magic_progress_circle;

    /**
     * Created in initAdapter; each response replaces its whole data set.
     */
    private YinSongMarkAdapter adapter;
    /**
     * Task whose results are loaded; it stays 0 when the Intent carries no "taskId" extra, and 0
     * is then sent as is.
     */
    private int taskId = 0;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yin_song_mark;
    }

    @Override
    public void initView() {
        tvTitle.setText("班级作业成绩");
        // Load-more starts disabled; a refresh turns it on.
        refreshLayout.setEnableLoadMore(false);
        initAdapter();
        // taskId must be read before classResultRequest, which sends the field's current value.
        taskId = getIntent().getIntExtra("taskId", 0);
        classResultRequest();
    }

    /**
     * Refresh reloads the whole list. onLoadMore only ends the load, so the list has no paging.
     */
    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new YinSongMarkAdapter(R.layout.item_yin_song_mark);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
        // Keeps the list touchable while a refresh or load is running.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
                classResultRequest();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }


    /**
     * 班级成绩
     */
    @Override
    public void returnClassResult(BaseResponse baseResponse) {
        // Both animations are ended on every reply, whether or not it succeeded.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The adapter shows this layout when the list it is given is empty.
        adapter.setEmptyView(R.layout.layout_empty);
        if (baseResponse.success()) {
            // Converts baseResponse.data into a WorkpaperDetailBean by a JSON round trip through
            // Gson.
            String str = GsonUtils.toJson(baseResponse.data);
            WorkpaperDetailBean bean = GsonUtils.getGson().fromJson(str, WorkpaperDetailBean.class);
            String score = bean.getScore();
            try {
                // The parsed score becomes the circle's percent. Empty, "--" and non-numeric
                // scores give 0: "86.5" sets 86.5, while "A" throws NumberFormatException and
                // falls back to 0.
                if (!TextUtils.isEmpty(score) && !"--".equals(score)) {
                    magic_progress_circle.setPercent(Float.parseFloat(score));
                } else {
                    magic_progress_circle.setPercent(0f);
                }
            }catch (NumberFormatException e) {
                magic_progress_circle.setPercent(0f);
            }
            // Only an empty or null score is replaced by "--" in the text. A non-numeric score
            // such as "A" still shows as is, even though the circle shows 0.
            if (TextUtils.isEmpty(score)) {
                tv_score.setText("--");
            } else {
                tv_score.setText(score);
            }
            // tv_complete shows the rank number and tv_unfinished shows the time cost, each
            // falling back to "--" when empty.
            if (TextUtils.isEmpty(bean.getRankNum())) {
                tv_complete.setText("--");
            } else {
                tv_complete.setText(bean.getRankNum());
            }
            if (TextUtils.isEmpty(bean.getTimeCost())) {
                tv_unfinished.setText("--");
            } else {
                tv_unfinished.setText(bean.getTimeCost());
            }
            // For example, 40 students produces the text 班级成绩（40人）.
            tv_total_student.setText(StringUtils.newBuilder("班级成绩（")
                    .append(bean.getTotalStudent()).append("人）").toString());
            // setNewInstance replaces the list wholesale rather than appending, which matches a
            // refresh that reloads everything.
            adapter.setNewInstance(bean.getClassResults());
            // Marks the end of the data so a pull-up load shows "no more" straight away.
            refreshLayout.setNoMoreData(true);
        } else {
            // A failed response only shows a toast, and the values from the last success stay on
            // screen.
            ToastUtils.showShort(baseResponse.rspMsg);
        }
    }

    private void classResultRequest() {
        mPresenter.classResultRequest(taskId);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // A tap that StringUtils.isRepeatClick flags as repeated is ignored.
        if (StringUtils.isRepeatClick(view)) return;
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    /**
     * Both loading hooks do nothing, so the refresh layout's own animation is the only progress
     * shown.
     */
    @Override
    public void showLoading(String str) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Ending both animations here stops the layout from spinning after a failed request; the
        // message itself is not shown to the user.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


}
