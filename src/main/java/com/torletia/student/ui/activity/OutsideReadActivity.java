/*
 * Shows a paged list of reading shares, a radar chart of the user's five latest ability scores,
 * and a bottom input bar for replying to a share. On start, after the "check_succeed" event, and
 * on pull-to-refresh or load-more, getData requests both the latest score and a page of shares;
 * the presenter then calls back returnLatestScore and returnShareList, which redraw the chart and
 * fill or extend the adapter. Reply and like taps arrive as bus events carrying the item's
 * position, view and view holder, which are kept in shared fields (position, mHelper, commentView,
 * shareContentId). The later returnCommentResult and returnSupportResult callbacks read those
 * fields, so each response is applied to whichever item was tapped most recently. Focus on the
 * input drives the keyboard and a polling runnable that scrolls the tapped item above the bar.
 */
package com.torletia.student.ui.activity;

import app.util.StringUtils;
import app.mvp.ObjectCache;
import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.base2.BaseActivity;
import app.student.contract.HomeView;
import app.student.presenter.CommentSubscriber;
import app.student.presenter.LatestScoreSubscriber;
import app.student.presenter.ShareListPresenter;
import app.student.presenter.SupportSubscriber;
import app.ui.dialog.ConfirmDismissListener;
import app.ui.dialog.OpenAbilityTestClick;
import app.player.MusicPlayer;
import app.pref.util.SpUtils;
import app.ui.dialogs.MessageDialog;
import app.util2.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.student.R;
import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.Dynamic;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.HonorRollBean;
import com.torletia.student.bean.HotBookList;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.JudgeBindBean;
import com.torletia.student.bean.LatestScoreBean;
import com.torletia.student.bean.ReadNoteBean;
import com.torletia.student.bean.RecentlyReadBean;
import com.torletia.student.bean.SchoolMagazine;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.SupportBean;
import com.torletia.student.bean.TranBean;
import com.torletia.student.mvp.model.LoveBabyModel;
import com.torletia.student.ui.adapter.OutReadShareListPinnedAdapter;
import com.torletia.student.widget.MessageEditText;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives the HomeView callbacks from ShareListPresenter and listens for focus changes on
 * et_message through onFocusChange.
 */
public class OutsideReadActivity extends BaseActivity<ShareListPresenter, LoveBabyModel> implements HomeView, View.OnFocusChangeListener {

    public static final int NONE = 0;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_type)
    public TextView tv_type;

    @BindView(R.id.iv_type)
    public ImageView iv_type;

    @BindView(R.id.iv_right)
    public ImageView img_toolbar_right;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_foot_bar)
    public RelativeLayout rl_foot_bar;

    @BindView(R.id.et_message)
    public MessageEditText et_message;

    @BindView(R.id.tv_send)
    public TextView tv_send;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.rl_teacher_publish)
    public RelativeLayout rlTeacherPublish;

    @BindView(R.id.rl_student_publish)
    public RelativeLayout rlStudentPublish;

    @BindView(R.id.radar)
    public RadarChart chart;

    @BindView(R.id.rl_testscore)
    public RelativeLayout rlTestscore;

    /**
     * One-based page number, sent to the server as a string. Refresh resets it to 1 and load-more
     * increments it before the request; returnShareList replaces the list only when it is 1 and
     * appends otherwise.
     */
    private int currentPage = 1;

    /**
     * User id read once in initView and used by the "refresh_lovereadfragment" reload;
     * getShareList reads the id from SpUtils again on each call.
     */
    private String token;

    /**
     * Id of the share that the next comment or like targets, set by the reply event and by
     * supportShare and read by sendComment.
     */
    private String shareContentId;

    private List<ShareListBean.Share> shareList = new ArrayList<>();

    private OutReadShareListPinnedAdapter adapter = null;

    /**
     * View holder of the most recently tapped item; the result callbacks change its views directly
     * instead of going through the adapter.
     */
    private BaseViewHolder mHelper;

    /**
     * Working copies of the three map entries for the current position; returnSupportResult loads
     * them before toggling.
     */
    private int selfCount;

    private int zanCount;

    private String zanName = "";

    /**
     * Last non-empty text typed into et_message. It survives closeSoftPanel clearing the field,
     * because the watcher only stores non-empty text, so returnCommentResult can still display
     * what was sent.
     */
    private String commmentContent;

    private View commentView;

    /**
     * Adapter position of the tapped item, used as the key into the three like maps.
     */
    private int position;

    private List<ShareListBean.Share> pinnedData = new ArrayList<>();

    private ShareListBean.Share mShare;

    /**
     * Per-position like state keyed by adapter position: the current user's own like count (above
     * zero means liked), the liker names joined with "、", and the total like count.
     */
    private HashMap<Integer, Integer> mZanMap;
    private HashMap<Integer, String> mZannameMap;
    private HashMap<Integer, Integer> mZanCountMap;

    private LatestScoreBean.Data mScore;

    /**
     * True while et_message has focus; showSoftPanel only reposts itself while this is true.
     */
    private boolean softPanelIsShow = false;

    private Handler handler = new Handler();
    /**
     * Visible-frame bottom from the previous showSoftPanel sample; a scroll happens only when two
     * consecutive samples match.
     */
    private int mShowLastHeight;
    private static final String TAG = "OutsideReadActivity";

    // Once the soft keyboard height has settled, scrolls the list so the comment view sits above the input bar
    public final Runnable showSoftPanel = new Runnable() {
        @Override
        public void run() {
            // Sampled first, before the null check, so every run measures the frame.
            final int heightDifference = getDecorViewHeight();
            if (commentView == null) {
                return;
            }
            // Two equal samples that differ from the full display height mean the keyboard has
            // finished opening. For example, with mShowLastHeight at 0 a sample of 1200 is stored
            // and the runnable reposts after 10 ms; a second sample of 1200 then triggers the
            // scroll. A sample equal to the display height means the keyboard is not up yet, so
            // polling continues.
            if (mShowLastHeight == heightDifference
                    && heightDifference != AppUtils.getDisplayHeight(OutsideReadActivity.this)) {
                int[] etLocation = new int[2];
                //EditText或者是评论编辑区域
                rl_foot_bar.getLocationOnScreen(etLocation);

                int[] commentLocation = new int[2];
                commentView.getLocationOnScreen(commentLocation);
                // Distance from the input bar's top to the comment view's bottom. A comment bottom
                // at 900 px and a bar top at 700 px give 200, so the list scrolls up 200 px over
                // 100 ms and the comment ends just above the bar; a negative value scrolls the
                // other way.
                int posY = commentLocation[1] + commentView.getHeight() - etLocation[1];
                rvList.smoothScrollBy(posY, 100);
                commentView.getLocationOnScreen(commentLocation);
                // Resetting the last sample means the next opening starts measuring from scratch,
                // and removing callbacks drops any repost still queued.
                mShowLastHeight = 0;
                handler.removeCallbacks(this);
            } else {
                mShowLastHeight = heightDifference;
                if (softPanelIsShow) {
                    handler.postDelayed(this, 10);
                }
            }
        }
    };


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_outsideread;
    }

    @Override
    public void initView() {
        // Pan mode shifts the window to keep the focused input visible rather than resizing the
        // layout, so the list keeps its height and showSoftPanel does its own scrolling.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        tvTitle.setText(getString(R.string.str_reading_task));
        img_toolbar_right.setVisibility(View.VISIBLE);

        mZanMap = new HashMap<>();
        mZannameMap = new HashMap<>();
        mZanCountMap = new HashMap<>();
        mZanCountMap.clear();
        mZannameMap.clear();
        mZanMap.clear();

        // Stored once here and used in the "refresh_lovereadfragment" handler below.
        token = SpUtils.getUserId();

        initAdapter();

        // An all-zero placeholder draws the empty chart frame with y-axis labels hidden until
        // returnLatestScore supplies real scores.
        setRadarChart(new LatestScoreBean.Data(0, 0, 0, 0, 0, 0));

        //刷新数据
        getData();


        //打卡成功后刷新当前界面数据
        mRxManager.subscribe2("check_succeed", o -> getData());

        // Reloads only the first page of shares; the score is not requested again on this event.
        mRxManager.subscribe2("refresh_lovereadfragment", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Throwable {
                currentPage = 1;
                mPresenter.loadShareList(new GetShareListBean(token, "10", currentPage + "", 1, 0));
            }
        });

        //阅读分享,回复点击,监听回复(评论)
        mRxManager.subscribe2("share_reply_out", (TranBean tranBean) -> {
            // Keeps the reply target so that sendComment, returnCommentResult and the scroll
            // runnable all work on the tapped item.
            position = tranBean.position;
            commentView = tranBean.view;
            shareContentId = tranBean.share.shareContent.shareContentId + "";
            mHelper = tranBean.helper;

            et_message.setHint("回复");

            // Making the input focusable and requesting focus fires onFocusChange, which shows the
            // keyboard and starts showSoftPanel.
            openSoftPanel();
        });

        et_message.setOnFocusChangeListener(this);

        et_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With text present the send button gets shape_send_unable and white text; empty
                // text switches it to shape_send_enable with hint colour and leaves
                // commmentContent at its last value.
                if (!AppUtils.isEmptyString(s.toString())) {
                    commmentContent = s.toString();
                    tv_send.setBackgroundResource(R.drawable.shape_send_unable);
                    tv_send.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_send.setBackgroundResource(R.drawable.shape_send_enable);
                    tv_send.setTextColor(getResources().getColor(R.color.color_hint));
                }
            }
        });


        //阅读分享点赞事件
        mRxManager.subscribe2("share_zan", this::supportShare);

        et_message.setOnFocusChangeListener(this);

        et_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!AppUtils.isEmptyString(s.toString())) {
                    commmentContent = s.toString();
                    tv_send.setBackgroundResource(R.drawable.shape_send_unable);
                    tv_send.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_send.setBackgroundResource(R.drawable.shape_send_enable);
                    tv_send.setTextColor(getResources().getColor(R.color.color_hint));
                }
            }
        });

        // A back press while the input is active closes the reply bar instead of leaving the
        // screen.
        et_message.setListener(new MessageEditText.BackListener() {
            @Override
            public void onClickBack() {
                closeSoftPanel();
            }
        });
        // Any touch on the list closes the reply bar; returning false lets the list still handle
        // the touch and scroll.
        rvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeSoftPanel();
                return false;
            }
        });


        TranslateAnimation animIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animIn.setDuration(500);
        TranslateAnimation animOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        animOut.setDuration(500);

    }

    private void initAdapter() {
        // Keeps the list usable while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);

        adapter = new OutReadShareListPinnedAdapter(R.layout.item_share_list);
        rvList.setNestedScrollingEnabled(false);
        // Refresh sets fixed size and turns nested scrolling and focus off; load-more turns them
        // back on. Both listeners below switch between these two states.
        rvList.setHasFixedSize(true);
        rvList.setFocusable(false);
        rvList.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request. If it fails, showErrorTip only stops
                // the indicators, and the next load-more asks for the page after this one.
                currentPage = currentPage + 1;
                rvList.setNestedScrollingEnabled(true);
                rvList.setHasFixedSize(false);
                rvList.setFocusable(true);

                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                currentPage = 1;
                rvList.setNestedScrollingEnabled(false);
                rvList.setHasFixedSize(true);
                rvList.setFocusable(false);

                getData();
            }
        });

    }

    /**
     * The score request and the share request run independently, and their results can arrive in
     * either order.
     */
    private void getData() {
        getScore();
        getShareList();
    }

    private void getScore() {
        // Uses the model directly rather than a presenter method; the disposable is added to the
        // presenter's composite along with its other requests.
        Disposable disposable = mPresenter.mModel.getLatestScore(SpUtils.getUserId())
                .subscribeWith(new LatestScoreSubscriber(mPresenter, mPresenter.mContext, false));
        mPresenter.mRxManage.compositeDisposable.add(disposable);
    }

    private void getShareList() {
        // Asks for 10 items per page; returnShareList compares against that 10 to detect the last
        // page.
        mPresenter.loadShareList(new GetShareListBean(SpUtils.getUserId(), "10", currentPage + "", 1, 0));
    }


    @OnClick({R.id.tv_send, R.id.iv_right, R.id.ll_back, R.id.rl_teacher_publish, R.id.rl_student_publish
            , R.id.rl_testscore})
    public void onViewClicked(View view) {
        // Rapid repeated taps on the same view are swallowed here.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }

        Class cls = null;


        // Send, help and back return straight away. The publish and test-score entries only pick a
        // target class and fall through to the shared startActivity call.
        switch (view.getId()) {
            case R.id.tv_send:
                sendComment();
                return;
            case R.id.iv_right:
                // The help dialog has no cancel button and cannot be dismissed by back or an
                // outside tap, so the confirm button, handled by its listener, is the only way
                // out.
                MessageDialog dialog = new MessageDialog(mContext);
                dialog.messageView.setText("老师打卡图书：老师给班级同学布置的阅读 打卡图书 \n" +
                        "学生打卡图书：学生自己在书屋中给自己发 布的打卡图书");
                dialog.confirmView.setText(getString(R.string.common_confirm));
                dialog.setCancelText(null);
                dialog.setCancelable(false);
                dialog.listener = ConfirmDismissListener.INSTANCE;
                dialog.show();
                return;
            case R.id.ll_back:
                finish();
                return;
            case R.id.rl_teacher_publish:
                // Teacher-published books store type 2 under "type" and student-published ones
                // store type 1 before the same PublishedActivity opens.
                ObjectCache.Holder.INSTANCE.put("type", 2);
                cls = PublishedActivity.class;
                break;
            case R.id.rl_student_publish:
                ObjectCache.Holder.INSTANCE.put("type", 1);
                cls = PublishedActivity.class;
                break;
            case R.id.rl_testscore:
                cls = TestScoreActivity.class;
                break;
            default:
                return;
        }

        ActivityUtils.startActivity(cls);


    }

    /**
     * Bottom edge of the visible window area; it shrinks below the display height while the
     * keyboard covers part of the screen.
     */
    private int getDecorViewHeight() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }

    private void openSoftPanel() {
        // Both views are null-checked, so this is a no-op if they are not bound.
        if (rl_foot_bar != null && et_message != null) {
            rl_foot_bar.setVisibility(View.VISIBLE);
            et_message.setFocusable(true);
            et_message.setFocusableInTouchMode(true);
            et_message.requestFocus();
        }
    }

    /**
     * 关闭软键盘布局
     */
    private void closeSoftPanel() {
        if (et_message != null && rl_foot_bar != null) {
            et_message.setFocusable(false);
            et_message.setFocusableInTouchMode(false);
            // Clearing the text triggers the watcher's empty branch, which resets the send button
            // style and keeps commmentContent.
            et_message.setText(null);
            rl_foot_bar.setVisibility(View.GONE);
        }
    }

    private void sendComment() {
        // The emptiness check uses the raw text, while the text sent is trimmed.
        if (AppUtils.isEmptyString(et_message.getText().toString())) {
            ToastUtils.showShort("评论不能为空!");
        } else {
            CommentBean commentBean = new CommentBean(SpUtils.getUserId(), et_message.getText().toString().trim(), shareContentId, "0");

            //发表评论的网络请求
            Disposable disposable = mPresenter.mModel.comment(commentBean)
                    .subscribeWith(new CommentSubscriber(mPresenter, mPresenter.mContext, false));
            mPresenter.mRxManage.compositeDisposable.add(disposable);

            // The bar closes as soon as the request is sent, before any response;
            // returnCommentResult relies on commmentContent for the text to show.
            closeSoftPanel();

        }
    }

    /**
     * Runs once with zeros from initView and again for every non-null score, restyling the whole
     * chart each time before loading the new entries.
     */
    private void setRadarChart(LatestScoreBean.Data data) {
        // no description text
        chart.getDescription().setEnabled(false);

        chart.setWebLineWidth(1f);
        chart.setWebColor(Color.LTGRAY);
        chart.setWebLineWidthInner(1f);
        chart.setWebColorInner(mContext.getResources().getColor(R.color.color_gray01));
        chart.setWebAlpha(50);

        YAxis yAxis = chart.getYAxis();
        yAxis.setTextColor(mContext.getResources().getColor(R.color.color_gray01));

        chart.getYAxis().setAxisMinimum(0f);

        //当为0的时候,不显示具体数值标识
        if (data.knowScore == 0 && data.recapitulationScore == 0 && data.inferenceScore == 0
                && data.appreciationScore == 0 && data.creationScore == 0) {
            // With all five scores at zero the y-axis labels are hidden so the empty chart shows
            // no scale numbers.
            yAxis.setEnabled(false);
        } else {
            yAxis.setEnabled(true);
        }

        setRadarData(data);

        // Starts a 1400 ms ease-in-out animation on both axes each time data is applied.
        chart.animateXY(1400, 1400, Easing.EaseInOutQuad);

        // 雷达图每一个单向的标签(信息提取,概括论述,推理延展,评价鉴赏,应用创造)
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(mContext.getResources().getColor(R.color.color_gray01));
        xAxis.setTextSize(9f);

        xAxis.setSpaceMin(10l);
        xAxis.setAxisMinimum(0f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setCenterAxisLabels(true);
        // Maps each x index to "score\nlabel" using the data passed to this call, for example
        // index 2 gives inferenceScore followed by its label; any other value gives an empty
        // label.
        xAxis.setValueFormatter(new ValueFormatter() {
            // 设置标签Label
            @Override
            public String getFormattedValue(float value) {
                if (value == 0f) {
                    return data.knowScore + "\n信息提取";
                } else if (value == 1f) {
                    return data.recapitulationScore + "\n概括论述";
                } else if (value == 2f) {
                    return data.inferenceScore + "\n推理延展";
                } else if (value == 3f) {
                    return data.appreciationScore + "\n评价鉴赏";
                } else if (value == 4f) {
                    return data.creationScore + "\n应用创造";
                }

                return "";
            }
        });

        //不显示图例
        chart.getLegend().setEnabled(false);

        chart.setOnClickListener(OpenAbilityTestClick.INSTANCE);
    }

    /**
     * Entries of the chart currently shown; replaced on every setRadarData call.
     */
    private List<RadarEntry> list;

    /**
     * 设置雷达图数据
     */
    private void setRadarData(LatestScoreBean.Data data) {
        // 每一个单向都会有对应的数值,设置数值
        list = new ArrayList<>();
        // The order of these five entries must match the indices 0 to 4 used by the axis label
        // formatter above.
        list.add(new RadarEntry(data.knowScore));
        list.add(new RadarEntry(data.recapitulationScore));
        list.add(new RadarEntry(data.inferenceScore));
        list.add(new RadarEntry(data.appreciationScore));
        list.add(new RadarEntry(data.creationScore));

        RadarDataSet set = new RadarDataSet(list, "");

        set.setColor(mContext.getResources().getColor(R.color.app_color));
        set.setDrawFilled(true);
        set.setDrawValues(false);
        set.setFillColor(mContext.getResources().getColor(R.color.app_color));

        // Setting new data followed by invalidate redraws the chart at once.
        RadarData data1 = new RadarData(set);
        // chart绑定数据
        chart.setData(data1);
        // 刷新
        chart.invalidate();
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Both indicators are stopped so a failed request leaves neither spinning; the message
        // itself is not shown.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void showLoading(String s) {

    }


    /********************************************* 接口返回回调(开始) ************************************************/

    public void returnSchoolMagazine(SchoolMagazine schoolMagazine) {

    }

    @Override
    public void returnHonorRoll(BaseResponse<PageResult<HonorRollBean>> honorRollBeanBaseResponse) {

    }

    public void returnAwardInfo(BaseResponse<List<String>> awardInfo) {
        // Logs the list and inflates one notice layout per string, setting its text.
        AppLogger.error(StringUtils.appendResponse(awardInfo, StringUtils.newBuilder("滚屏数据为")));
        List<String> info = awardInfo.data;
        for (String s : info) {
            View tip = View.inflate(OutsideReadActivity.this, R.layout.layout_notice, null);
            TextView content = tip.findViewById(R.id.tv_content);
            content.setText(s);
         }
    }

    @Override
    public void returnLatestScore(LatestScoreBean score) {

        // The score is logged before its data is checked.
        AppLogger.info(StringUtils.newBuilder("返回的获取五大能力数据: ").append(score.toString()).toString());
        LatestScoreBean.Data data = score.data;
        // The latest data is cached even when null, but the chart is only redrawn when data
        // exists, so a null result leaves the previous chart in place.
        mScore = data;
        if (data != null) {
            setRadarChart(data);
        }
    }

    /**
     * 点赞返回的结果
     */
    @Override
    public void returnSupportResult(BaseResponse baseResponse) {

        AppLogger.error(StringUtils.appendResponse(baseResponse, StringUtils.newBuilder("点赞返回结果")));

        // Any exception here, such as a map entry missing for the position or non-numeric count
        // text, is logged and ignored, and the item keeps its previous look.
        try {
            if (baseResponse.success()) {

                // The values are read for the position from the most recent tap, so a response
                // that arrives after another tap updates the newer item.
                selfCount = mZanMap.get(position);
                zanName = mZannameMap.get(position);
                zanCount = mZanCountMap.get(position).intValue();

                AppLogger.error("三个值分别为" + selfCount + " " + zanName + " " + zanCount);

                TextView tv_zan_count = mHelper.getView(R.id.tv_zan_count);

                // A positive own count means the user had liked the item, so a successful call is
                // treated as an unlike; otherwise it is treated as a like.
                if (selfCount > 0) {
                    mZanMap.put(position, selfCount - 1);

                    String text = tv_zan_count.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        text = "0";
                    }
                    // The displayed count is only lowered when the text shows at least 1; an empty
                    // text counts as 0. The new value comes from zanCount, not from the text.
                    if (Integer.parseInt(text) - 1 >= 0) {
                        tv_zan_count.setText((zanCount - 1) + "");
                    }

                    mHelper.setImageResource(R.id.iv_zan, R.drawable.icon_zan_no);

                    // 取消后没有点赞时隐藏点赞栏
                    if (zanCount - 1 <= 0) {
                        mHelper.setGone(R.id.ll_support, true);
                        mZannameMap.put(position, "");
                        mZanCountMap.put(position, 0);
                    } else {
                        mHelper.setGone(R.id.ll_support, false);
                        String myName = SpUtils.getString(this, "USER_NAME");
                        // Removes the user's name from the joined list. "Me、A、B" loses its leading
                        // "Me、" and becomes "A、B", while "A、Me、B" loses "、Me" and also becomes
                        // "A、B".
                        String leftNames = zanName.startsWith(myName + "、")
                                ? zanName.substring(myName.length() + 1)
                                : zanName.replace("、" + myName, "");
                        mHelper.setText(R.id.tv_zan_name, leftNames);
                        mZannameMap.put(position, leftNames);
                        mZanCountMap.put(position, zanCount - 1);
                    }

                } else {
                    mHelper.setGone(R.id.ll_support, false);
                    // The user's name is appended to the displayed list: an empty list becomes
                    // "Me" and "A" becomes "A、Me".
                    mHelper.setText(R.id.tv_zan_name, (AppUtils.isEmptyString(zanName) ? zanName + SpUtils.getString(this, "USER_NAME") : zanName + "、" + SpUtils.getString(this, "USER_NAME")));

                    mZannameMap.put(position, zanName+"、" + SpUtils.getString(this, "USER_NAME"));
                    // The own count and the total each go up by one, so the next tap on this item
                    // takes the unlike branch.
                    mZanMap.put(position, selfCount + 1);
                    mZanCountMap.put(position, zanCount + 1);

                    tv_zan_count.setText((zanCount + 1) + "");

                    mHelper.setImageResource(R.id.iv_zan, R.drawable.icon_zan_yes);

                }
            }
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
    }

    /**
     * 返回阅读分享网络请求
     */
    @Override
    public void returnShareList(ShareListBean shareListBean) {
        Log.e(TAG, "获取的阅读分享数据shareListBean: " + shareListBean);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // The empty layout is shown whenever the adapter ends up with no items.
        adapter.setEmptyView(R.layout.layout_empty);
        List<ShareListBean.Share> data = shareListBean.data;
        //第一页数据
        if (currentPage == 1) {
            // Page 1 replaces the items, and the like maps are cleared because their position keys
            // now refer to different shares. Load-more is enabled only when the first page
            // returned items.
            adapter.setNewInstance(data);
            mZanMap.clear();
            mZannameMap.clear();
            mZanCountMap.clear();
            refreshLayout.setNoMoreData(false);
            refreshLayout.setEnableLoadMore(data != null && data.size() > 0);

        } else {

            // A null later page appends nothing.
            if (data != null) {
                adapter.addData(data);
            }
        }
        // A page shorter than 10 is the last one. For example, 7 items set no-more-data, while
        // exactly 10 mark the load as complete so another page can be requested.
        if (data==null||data.size()==0||data.size()<Integer.parseInt("10")) {
            refreshLayout.setNoMoreData(true);
        }else{
            adapter.getLoadMoreModule().loadMoreComplete();
        }

    }

    @Override
    public void returnIsBind(IsBind isBind) {

    }

    public void returnJudgeBind(JudgeBindBean judgeBindBean) {
        AppLogger.error(StringUtils.newBuilder("返回的是否绑定数据为").append(judgeBindBean.toString()).toString());
    }

    @Override
    public void returnCommentResult(BaseResponse baseResponse) {
        AppLogger.error(StringUtils.appendResponse(baseResponse, StringUtils.newBuilder("评论结果")));
        // The comment is shown only on rspCode "200". A row with the user's stored name and the
        // cached comment text, separated from the row above by a 20 px top margin, is appended to
        // the tapped item's comment container without reloading the list.
        if (baseResponse.rspCode.equals("200")) {
            LinearLayout ll = mHelper.getView(R.id.ll_comment_container);
            ll.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.topMargin = 20;
            View view = View.inflate(this, R.layout.item_comments, null);
            TextView tv_name = view.findViewById(R.id.tv_comment_name);
            TextView tv_content = view.findViewById(R.id.tv_comment_content);


            tv_name.setText(SpUtils.getString(this, "USER_NAME") + ":");
            tv_content.setText(commmentContent);

            ll.addView(view, layoutParams);
        }

    }

    public void returnDynamic(Dynamic baseResponse) {

    }

    public void returnChineseList(ElleVia elleVia) {

    }

    @Override
    public void returnReadNote(BaseResponse<PageResult<ReadNoteBean>> pageResultBaseResponse) {

    }

    /**
     * 热推书单网络请求的结果
     */
    public void returnHotPushBook(BaseResponse<List<HotBookList>> book) {

    }


    @Override
    public void returnRecentlyRead(BaseResponse<List<RecentlyReadBean>> recentlyReadBeanList) {

    }

    @Override
    public void returnHomeBanner(BaseResponse<List<AppPromote>> banner) {

    }

    public void returnADBanner(BaseResponse<List<AppPromote>> adBanner) {

    }


    /********************************************* 接口返回回调(结束) ************************************************/


    /**
     * 阅读分享点赞按钮事件
     */
    public void supportShare(TranBean tranBean) {
        // Records the target item for returnSupportResult, which reads these fields when the
        // response arrives.
        position = tranBean.position;
        mShare = tranBean.share;
        mHelper = tranBean.helper;

        // The maps are seeded from the share only on the first tap for a position; later taps use
        // the locally toggled values. For example, a share with selfSupport 0 and supportCount 3
        // is seeded as 0 and 3, a successful like makes them 1 and 4, and the next tap then
        // unlikes from 1 and 4.
        if (mZanMap.get(position) == null) {
            mZanMap.put(position, tranBean.share.selfSupport);
        }

        if (mZannameMap.get(position) == null) {
            mZannameMap.put(position, tranBean.share.supportUserName);
        }

        if (mZanCountMap.get(position) == null) {
            mZanCountMap.put(position, tranBean.share.supportCount);
        }

        shareContentId = tranBean.share.shareContent.shareContentId + "";
        SupportBean supportBean = new SupportBean(SpUtils.getUserId(), shareContentId);
        Disposable disposable = mPresenter.mModel.support(supportBean)
                .subscribeWith(new SupportSubscriber(mPresenter, mPresenter.mContext, false));
        mPresenter.mRxManage.compositeDisposable.add(disposable);

    }

    @Override
    public void onDestroy() {
        // The pending keyboard runnable is removed before teardown so it cannot run against
        // destroyed views.
        handler.removeCallbacks(showSoftPanel);
        super.onDestroy();

        // Any audio still playing is stopped when the screen goes away.
        if (MusicPlayer.Holder.INSTANCE.isPlaying()) {
            MusicPlayer.Holder.INSTANCE.stop();
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        if (MusicPlayer.Holder.INSTANCE.isPlaying()) {
            MusicPlayer.Holder.INSTANCE.stop();
            // When playback is stopped on pause, the adapter's static isStop flag is set and all
            // rows are rebound so they can reflect the stop.
            OutReadShareListPinnedAdapter.isStop = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Gaining focus marks the panel shown, forces the keyboard open and starts showSoftPanel
        // after 20 ms. Losing focus clears the flag, makes the input non-focusable again and hides
        // the keyboard.
        if (hasFocus) {
            softPanelIsShow = true;
            imm.showSoftInput(et_message, InputMethodManager.SHOW_FORCED);
            handler.postDelayed(showSoftPanel, 20);
        } else {
            softPanelIsShow = false;
            et_message.setFocusable(false);
            et_message.setFocusableInTouchMode(false);
            imm.hideSoftInputFromWindow(et_message.getWindowToken(), 0);
        }
    }

}
