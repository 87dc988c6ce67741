/*
 * Shows a paged list of class reading results, either for today or for a chosen date range, and
 * plays each entry's voice recording. initView loads the first page of today's results and
 * subscribes to two bus events: one stores a chosen start or end time, the other checks the range
 * and restarts paging in range mode. Refresh and load-more build a request from pageNum and
 * isToday. The presenter's callbacks then replace or append rows according to the adapter's
 * refresh flag. The inner adapter draws the rows and shares selection, isPlay and playPosition
 * with the fragment to drive the shared AudioPlayer.
 */
package com.torletia.student.ui.feature.loveread.fragment;

import app.common.AppLogger;
import app.common.DataCache;
import app.common.DateUtils;
import app.base2.BaseMvpFragment;
import app.pref.util.SpUtils;
import app.recorder.AudioPlayer;
import app.student.contract.ClassReadView;
import app.student.presenter.ClassReadPresenter;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import app.util.StringUtils;
import app.util2.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.student.R;
import com.torletia.student.bean.ChooseTimeBean;
import com.torletia.student.bean.ClassReadBean;
import com.torletia.student.bean.GetClassReadBean;
import com.torletia.student.mvp.model.ClassReadModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 班级朗读成绩界面
 */
public class ClassResultFragment extends BaseMvpFragment<ClassReadPresenter, ClassReadModel> implements ClassReadView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.irc_read_count)
    public IRecyclerView mIRecyclerView;
    @BindView(R.id.tv_date)
    public TextView tv_date;

    private ReadCountAdapter mReadCountAdapter;
    /**
     * Null until a time event arrives or the query handler fills it from DataCache.
     */
    private String endTime;
    private String startTime;
    /**
     * One-based page index sent as a string. Refresh resets it to 1 and load-more increments it
     * before requesting.
     */
    private int pageNum = 1;
    private List<ClassReadBean.ClassRead> data = new ArrayList<>();
    /**
     * Chooses which presenter call refresh and load-more use: today's results when true, the
     * startTime-to-endTime range when false.
     */
    private boolean isToday = true;
    /**
     * Layout position of the last tapped play control; -1 until a row is tapped.
     */
    private int selection = -1;
    private boolean isPlay = false;
    /**
     * Layout position of the row whose recording was last started; stays -1 until the first play,
     * which onDestroyView uses to decide whether to stop the player.
     */
    private int playPosition = -1;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_classresult;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tv_date.setText(DateUtils.formatTime("yyyy-MM-dd", System.currentTimeMillis()));
        data.clear();
        isToday = true;
        mIRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mReadCountAdapter = new ReadCountAdapter(requireActivity(), data);
        mIRecyclerView.setAdapter(mReadCountAdapter);
        mIRecyclerView.setOnRefreshListener(this);
        mIRecyclerView.setOnLoadMoreListener(this);
        // First page of today's results, ten rows per page. For example pageNum 1 is sent as "1"
        // with a page size of "10".
        mPresenter.loadTodayRead(new GetClassReadBean(SpUtils.getUserId(), StringUtils.appendIntString(new StringBuilder(), pageNum, ""), "10"));
        // Event type 1 sets the start time and type 2 the end time; any other type is ignored.
        mRxManager.subscribe2("choose_query_time", (ChooseTimeBean chooseTimeBean) -> {
            switch (chooseTimeBean.type) {
                case 1:
                    startTime = chooseTimeBean.time;
                    break;
                case 2:
                    endTime = chooseTimeBean.time;
                    break;
            }
        });

        mRxManager.subscribe2("query_data", o -> {
            AppLogger.error(StringUtils.newBuilder("查询的时间区间").append(startTime).append("--").append(endTime).toString());
            // A bound not chosen in this session falls back to the value cached under start_time
            // or end_time.
            if (AppUtils.isEmptyString(startTime)) {
                startTime = DataCache.getInstance(requireActivity()).getAsString("start_time");
            }
            if (AppUtils.isEmptyString(endTime)) {
                endTime = DataCache.getInstance(requireActivity()).getAsString("end_time");
            }
            // Both bounds are parsed as yyyy-MM-dd and compared as numbers. A start later than the
            // end only shows a short toast and leaves the current list and mode unchanged.
            if (DateUtils.parseTime("yyyy-MM-dd", startTime) > DateUtils.parseTime("yyyy-MM-dd", endTime)) {
                ToastUtils.showShort("开始时间不能大于结束时间");
            } else {
                isToday = false;
                mIRecyclerView.removeAllViews();
                // Setting refresh makes the coming response replace the rows instead of appending
                // them, and pageNum restarts at 1 for the new range.
                mReadCountAdapter.getPageBean().refresh = true;
                pageNum = 1;
                data.clear();
                mReadCountAdapter.notifyDataSetChanged();
                mPresenter.loadAreaRead(new GetClassReadBean(SpUtils.getUserId(), StringUtils.appendIntString(new StringBuilder(), pageNum, ""), "10", startTime, endTime));
                // Shows the range as the start time, the 至 separator, then the end time.
                StringUtils.appendToText(new StringBuilder().append(startTime).append("至"), endTime, tv_date);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Marks the request as a refresh, so returnTodayRead or returnAreaRead replaces the list
        // and stops the refresh indicator.
        mReadCountAdapter.getPageBean().refresh = true;
        pageNum = 1;
        mIRecyclerView.setRefreshing(true);
        if (isToday) {
            mPresenter.loadTodayRead(new GetClassReadBean(SpUtils.getUserId(), StringUtils.appendIntString(new StringBuilder(), pageNum, ""), "10"));
        } else {
            mPresenter.loadAreaRead(new GetClassReadBean(SpUtils.getUserId(), StringUtils.appendIntString(new StringBuilder(), pageNum, ""), "10", startTime, endTime));
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Clearing the flag makes the response append. For example, after page 1 the increment
        // sends page "2".
        mReadCountAdapter.getPageBean().refresh = false;
        mIRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        pageNum++;
        if (isToday) {
            mPresenter.loadTodayRead(new GetClassReadBean(SpUtils.getUserId(), StringUtils.appendIntString(new StringBuilder(), pageNum, ""), "10"));
        } else {
            mPresenter.loadAreaRead(new GetClassReadBean(SpUtils.getUserId(), StringUtils.appendIntString(new StringBuilder(), pageNum, ""), "10", startTime, endTime));
        }
    }

    @Override
    public void returnAreaRead(ClassReadBean classReadBean) {
        AppLogger.error(StringUtils.newBuilder("返回的区间的朗读成绩数据为").append(classReadBean.toString()).toString());
        List<ClassReadBean.ClassRead> data = classReadBean.data;
        // On refresh the whole list is replaced. On load-more a non-empty page is appended and the
        // footer hidden, while an empty page shows the end-of-list footer.
        if (mReadCountAdapter.getPageBean().refresh) {
            mIRecyclerView.setRefreshing(false);
            mReadCountAdapter.replaceAll(data);
        } else {
            if (data.size() > 0) {
                mIRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                mReadCountAdapter.addAll(data);
            } else {
                mIRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void returnTodayRead(ClassReadBean classReadBean) {
        AppLogger.error(StringUtils.newBuilder("返回的今天的朗读成绩数据为").append(classReadBean.toString()).toString());
        List<ClassReadBean.ClassRead> data = classReadBean.data;
        // Same replace-or-append handling as returnAreaRead, applied to today's results.
        if (mReadCountAdapter.getPageBean().refresh) {
            mIRecyclerView.setRefreshing(false);
            mReadCountAdapter.replaceAll(data);
        } else {
            if (data.size() > 0) {
                mIRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                mReadCountAdapter.addAll(data);
            } else {
                mIRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    public void showLoading(String message) {

    }

    @Override
    public void onDestroyView() {
        // Stops the shared player and clears its completion callback once any recording has been
        // started, so no playback outlives the view.
        if (playPosition != -1) {
            AudioPlayer.getInstance().stop();
            AudioPlayer.getInstance().setOnCompletionListener(null);
            isPlay = false;
        }
        super.onDestroyView();
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Binds each ClassRead to item_readcount and handles taps on the play control. It uses the
     * fragment's selection, isPlay and playPosition fields.
     */
    public class ReadCountAdapter extends MultiItemRecycleViewAdapter<ClassReadBean.ClassRead> {

        public ReadCountAdapter(Context context, List<ClassReadBean.ClassRead> modelList) {
            super(context, modelList, new MultiItemTypeSupport<ClassReadBean.ClassRead>() {

                @Override
                public int getItemViewType(int viewType, ClassReadBean.ClassRead classRead) {
                    // Every row uses the same view type, 0, so getLayoutId always yields
                    // item_readcount.
                    return 0;
                }

                @Override
                public int getLayoutId(int layoutId) {
                    return R.layout.item_readcount;
                }
            });
        }

        @Override
        public void convert(ViewHolderHelper helper, ClassReadBean.ClassRead item) {
            helper.setText(R.id.tv_name, item.username);
            helper.setText(R.id.tv_score, item.taskScore);
            helper.setText(R.id.tv_bean_count, item.aidou);
            String voiceUrl = item.voiceUrl;
            ImageView iv_play = (ImageView) helper.getView(R.id.iv_play);
            ImageView iv_pause = (ImageView) helper.getView(R.id.iv_pause);
            // Rows without a recording hide the play controls and show the tv_play view instead.
            if (AppUtils.isEmptyString(voiceUrl)) {
                helper.setVisible(R.id.rl_play, false);
                helper.setVisible(R.id.tv_play, true);
            } else {
                helper.setVisible(R.id.rl_play, true);
                helper.setVisible(R.id.tv_play, false);
                // Only the last tapped row can show the pause icon, and only while isPlay is true;
                // every other row with audio shows the play icon.
                if (selection == helper.getLayoutPosition()) {
                    AppLogger.error(StringUtils.newBuilder("点击就要执行").append(selection).append(" ").append(helper.getAdapterPosition()).toString());
                    if (isPlay) {
                        AppLogger.error("播放");
                        iv_play.setVisibility(View.GONE);
                        iv_pause.setVisibility(View.VISIBLE);
                    } else {
                        AppLogger.error("暂停");
                        iv_play.setVisibility(View.VISIBLE);
                        iv_pause.setVisibility(View.GONE);
                    }
                } else {
                    iv_play.setVisibility(View.VISIBLE);
                    iv_pause.setVisibility(View.GONE);
                }
            }
            // The listener is attached even when rl_play is hidden. It captures this row's helper
            // and voiceUrl.
            helper.setOnClickListener(R.id.rl_play, new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    playRecord(helper, voiceUrl);
                }
            });
        }

        // 再次点击正在播放的条目则停止，否则停止当前录音并播放所点条目
        private void playRecord(ViewHolderHelper helper, String voiceUrl) {
            // Records the tapped row first, so the redraw at the end highlights it whichever
            // branch runs.
            selection = helper.getLayoutPosition();
            if (AudioPlayer.getInstance().isPlaying()) {
                // Tapping the row that is playing stops it. For example, with row 2 playing,
                // tapping row 2 stops playback, while tapping row 5 stops row 2 and starts row 5.
                if (playPosition == selection) {
                    AudioPlayer.getInstance().stop();
                    isPlay = false;
                } else {
                    AudioPlayer.getInstance().stop();
                    playPosition = helper.getLayoutPosition();
                    AudioPlayer.getInstance().play("https://audio-bucket.example/" + voiceUrl);
                    isPlay = true;
                    // When the recording ends on its own, the callback only clears isPlay.
                    AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isPlay = false;
                        }
                    });
                }
            } else {
                playPosition = helper.getLayoutPosition();
                AudioPlayer.getInstance().play("https://audio-bucket.example/" + voiceUrl);
                isPlay = true;
                AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isPlay = false;
                    }
                });
            }
            // Redraws all rows so the play and pause icons follow the new selection and isPlay.
            notifyDataSetChanged();
        }
    }
}
