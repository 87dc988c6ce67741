/*
 * Shows the reading-task screen: a paged list of reading shares, a five-ability radar chart as the
 * list header, and a bottom input bar for replying to a share. Requests go out through the
 * presenter bound in initPresenter, and results come back through the return* callbacks:
 * returnLatestScore builds the header, and returnShareList fills or appends the list depending on
 * isLoadMore. Like and reply taps arrive as bus events carrying a TranBean. Their position,
 * shareContentId and row view holder are stored in fields that returnSupportResult and
 * returnCommentResult later read, so each response relies on those fields still describing the row
 * that sent the request. Opening the input bar focuses the field, shows the keyboard and polls the
 * visible window height until it settles, then scrolls the target row above the bar.
 */
package com.torletia.student.ui.feature.outsideread;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.blankj.utilcode.util.LogUtils;
import com.torletia.student.R;
import com.torletia.student.app.AppConstant;
import app.base2.BaseActivity;
import app.net.model.BaseResponse;
import com.torletia.student.bean.ActivityRollBean;
import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.Dynamic;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.HotBookList;
import com.torletia.student.bean.JudgeBindBean;
import com.torletia.student.bean.LatestScoreBean;
import com.torletia.student.bean.SchoolMagazine;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.SupportBean;
import com.torletia.student.bean.TranBean;
import com.torletia.student.mvp.contract.LoveBabyContract;
import com.torletia.student.mvp.model.LoveBabyModel;
import com.torletia.student.mvp.presenter.LoveBabyPresenter;
import com.torletia.student.ui.adapter.OutReadShareListAdapter;
import com.torletia.student.ui.feature.abilitytest.AbilityTestActivity;
import com.torletia.student.ui.feature.loveread.activity.readshare.ReadShareActivity;
import com.torletia.student.ui.feature.readtask.ReadTaskActivity;
import app.pref.util.SpUtils;
import android.text.TextUtils;
import app.util2.AppUtils;
import com.torletia.student.widget.MessageEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * 阅读任务
 */
public class OutsideReadActivity extends BaseActivity<LoveBabyPresenter, LoveBabyModel> implements LoveBabyContract.View, View.OnFocusChangeListener {
    /**
     * Tag
     */
    private static final String TAG = "OutsideReadActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_ability_test)
    LinearLayout ll_ability_test;

    /**
     * 消息输入框
     */
    @BindView(R.id.et_message)
    MessageEditText et_message;

    @BindView(R.id.rl_foot_bar)
    RelativeLayout rl_foot_bar;

    @BindView(R.id.tv_send)
    TextView tv_send; //发送按钮

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * 能力测评 或 去能力测评
     */
    @BindView(R.id.rl_abilityceping)
    RelativeLayout rl_abilityceping;

    /**
     * 打开阅读任务列表
     */
    @BindView(R.id.rl_readtask)
    RelativeLayout rl_readtask;

    /**
     * 打开阅读分享列表
     */
    @BindView(R.id.rl_readshare)
    RelativeLayout rl_readshare;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.iv_type)
    ImageView iv_type;

    private OutReadShareListAdapter readTaskAdapter;

    private View headerView;

    /**
     * Visible-frame bottom from the previous showSoftPanel run; two equal readings in a row mean
     * the keyboard has stopped moving. It is reset to 0 after each scroll so the next opening
     * starts a fresh comparison.
     */
    private int mShowLastHeight;

    /**
     * Page number sent with each list request of 10 items; onRefresh resets it to 1 and onLoadMore
     * increments it before requesting.
     */
    private int currentPage = 1; //当前页数

    /**
     * Tells returnShareList whether the next response is appended (true) or replaces the list
     * (false).
     */
    boolean isLoadMore = false;

    private String token;

    /**
     * Backing list given to the adapter; a refresh that returns data replaces this reference with
     * the returned list.
     */
    private List<ShareListBean.Share> shareList = new ArrayList<>();

    private List<RadarEntry> list;

    private RadarChart chart;

    private LatestScoreBean.Data mScore;  //五大能力实体类

    /**
     * Id of the share targeted by the latest reply or like event; sendComment and supportRequest
     * send it.
     */
    private String shareContentId;

    /**
     * Holds only the latest non-empty input, because the watcher skips empty text. It therefore
     * survives closeSoftPanel clearing the field after sending, and returnCommentResult uses it to
     * draw the new comment.
     */
    private String commmentContent; //评论的内容

    /**
     * 点赞人名
     */
    private String zanName = "";

    /**
     * 自己有没有点赞 0没点赞 1 点赞
     */
    private int selfCount;

    /**
     * Like count for the row being toggled, read from mZanCountMap in returnSupportResult.
     */
    private int zanCount;

    /**
     * Share from the latest like event; returnSupportResult reads it only for logging.
     */
    private ShareListBean.Share mShare;

    /**
     * Adapter position from the latest bus event and the key into the three like maps.
     */
    private int position;

    /**
     * Row view from the latest reply event; showSoftPanel scrolls the list until this view's
     * bottom meets the top of the input bar.
     */
    private View commentView;

    /**
     * Own-like state per position. It is seeded from the share on the first like event for that
     * position and then updated locally after each successful toggle, so later taps read this
     * value instead of the share bean.
     */
    private HashMap<Integer, Integer> mZanMap;

    /**
     * Names of the users who liked, per position; it is seeded and updated in the same way as
     * mZanMap.
     */
    private HashMap<Integer, String> mZannameMap;

    /**
     * Like count per position; it is seeded and updated in the same way as mZanMap.
     */
    private HashMap<Integer, Integer> mZanCountMap;

    /**
     * View holder of the row from the latest event; both result callbacks change its views
     * directly instead of rebinding the adapter.
     */
    private BaseViewHolder mHelper;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outsideread;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void initView() {
        //键盘弹出时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvTitle.setText("阅读任务");
        mZanMap = new HashMap<>();
        mZannameMap = new HashMap<>();
        mZanCountMap = new HashMap<>();
        mZanCountMap.clear();
        mZannameMap.clear();
        mZanMap.clear();
        // Logs only whether a token is stored and masks its value.
        LogUtils.e("存储的token为" + (SpUtils.getToken() == null ? "null" : "***"));
        // Cached for the refresh bus event; the other requests read the token again from SpUtils.
        token = SpUtils.getToken();
        initAdapter();
        getData();

        // The refresh event reloads page 1 of the share list only; it does not request the score
        // again.
        mRxManager.on("refresh_lovereadfragment", new Action1<Boolean>() {
            @Override
            public void call(Boolean refresh) {
                currentPage = 1;
                mPresenter.ShareListRequest(new GetShareListBean(token, "10", "" + currentPage, 1, 0));
            }
        });

        //回复
        mRxManager.on(AppConstant.share_reply_out, new Action1<TranBean>() {
            @Override
            public void call(TranBean bean) {
                // Saves the row context first, because sendComment, showSoftPanel and
                // returnCommentResult read these fields later.
                position = bean.position;
                commentView = bean.view;
                shareContentId = bean.share.shareContent.shareContentId + "";
                mHelper = bean.helper;
                et_message.setHint("回复");
                // requestFocus inside openSoftPanel fires onFocusChange, which shows the keyboard
                // and starts the scroll polling.
                openSoftPanel();
            }
        });

        mRxManager.on(AppConstant.share_hidesoft, new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                closeSoftPanel();
            }
        });

        et_message.setOnFocusChangeListener(this);

        et_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Text present gives the send button the white-text style, and empty input gives the
            // hint-colored style.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // An empty value is never stored here, so clearing the field keeps the last
                    // typed comment.
                    commmentContent = s.toString();
                    tv_send.setBackgroundResource(R.drawable.shape_send_unable);
                    tv_send.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_send.setBackgroundResource(R.drawable.shape_send_enable);
                    tv_send.setTextColor(getResources().getColor(R.color.color_hint));
                }
            }
        });

        //点赞
        mRxManager.on(AppConstant.share_zan, new Action1<TranBean>() {
            @Override
            public void call(TranBean bean) {
                position = bean.position;
                mShare = bean.share;
                mHelper = bean.helper;
                // Each map is seeded only when it has no entry for this position, so local results
                // win over the share bean on repeat taps. Example: a share with selfSupport 0 and
                // supportCount 2 seeds 0 and 2; after a successful like the maps hold 1 and 3, and
                // the next tap starts from those values.
                if (mZanMap.get(position) == null) {
                    mZanMap.put(position, bean.share.selfSupport);
                }
                if (mZannameMap.get(position) == null) {
                    mZannameMap.put(position, bean.share.supportUserName);
                }
                if (mZanCountMap.get(position) == null) {
                    mZanCountMap.put(position, bean.share.supportCount);
                }
                shareContentId = bean.share.shareContent.shareContentId + "";
                // The server result is handled in returnSupportResult, which reads the maps at the
                // stored position.
                mPresenter.supportRequest(new SupportBean(SpUtils.getToken(), shareContentId));
            }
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
                if (!TextUtils.isEmpty(s.toString())) {
                    commmentContent = s.toString();
                    tv_send.setBackgroundResource(R.drawable.shape_send_unable);
                    tv_send.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_send.setBackgroundResource(R.drawable.shape_send_enable);
                    tv_send.setTextColor(getResources().getColor(R.color.color_hint));
                }
            }
        });

        // The back key pressed inside the input field closes the input bar.
        et_message.setListener(new MessageEditText.SoftPanelBackListener() {
            @Override
            public void onClickBack() {
                closeSoftPanel();
            }
        });

        // Any touch on the list closes the input bar. Returning false lets the list still handle
        // the touch and scroll.
        rvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                closeSoftPanel();
                return false;
            }
        });

        // Slides a view in from one of its own heights above to its place over 500 ms;
        // hideAnimation below moves it the opposite way.
        Animation showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        showAnimation.setDuration(500);
        Animation hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        hideAnimation.setDuration(500);
    }


    /**
     * 获取阅读分享列表
     */
    private void getShareList() {
        // Requests a page of 10 shares for currentPage; the trailing 1 and 0 are passed on
        // unchanged.
        mPresenter.ShareListRequest(new GetShareListBean(SpUtils.getToken(), "10", "" + currentPage, 1, 0));
    }


    /**
     * 获取五大能力
     */
    private void getScore() {
        mPresenter.latestScoreRequest(SpUtils.getToken());
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The score and the share list are requested together on first load, on refresh and on
        // every load-more.
        getScore();
        getShareList();
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same list instance held in shareList.
        readTaskAdapter = new OutReadShareListAdapter(R.layout.item_share_list, shareList);
        rvList.setAdapter(readTaskAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page is incremented before the request, so the first load-more asks for page
                // 2.
                currentPage++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = false;
                currentPage = 1;
                getData();
            }
        });

        // Inflated against rvList so its layout params resolve, but it is not attached;
        // returnLatestScore adds it as the header once a score arrives.
        headerView = getLayoutInflater().inflate(R.layout.item_ability, rvList, false);
    }

    @OnClick({R.id.ll_ability_test, R.id.ll_back, R.id.rl_readtask, R.id.rl_readshare, R.id.tv_send, R.id.rl_abilityceping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ability_test:  //开启五大能力页
            // The test entry row and the evaluation row both open the same ability-test screen.
            case R.id.rl_abilityceping: //开启五大能力
                startActivity(AbilityTestActivity.class);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_readtask:      //开启阅读任务
                startActivity(ReadTaskActivity.class);
                break;
            case R.id.rl_readshare:     //开启阅读分享模块
                startActivity(ReadShareActivity.class);
                break;
            case R.id.tv_send:
                sendComment();
                break;
        }
    }


    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {
        // Dismisses the shared loading dialog from AppUtils.
        AppUtils.dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * 轮播图
     *
     * @param activityRollBean
     */
    @Override
    public void returnActivityRoll(ActivityRollBean activityRollBean) {
        Log.e(TAG, "返回的轮播图数据 = " + activityRollBean);
    }

    /**
     * 获取最近五大能力
     *
     * @param latestScoreBean
     */
    @Override
    public void returnLatestScore(LatestScoreBean latestScoreBean) {
        LogUtils.d("返回的获取五大能力数据: " + latestScoreBean.toString());
        // The header is built and added only when the response carries score data; without it the
        // list has no chart.
        mScore = latestScoreBean.data;
        if (mScore != null) {
            setRadarChart(headerView, mScore);
            readTaskAdapter.addHeaderView(headerView);
        }
    }

    /**
     * 获取阅读分享
     *
     * @param shareListBean
     */
    @Override
    public void returnShareList(ShareListBean shareListBean) {
        Log.e(TAG, "获取的阅读分享数据shareListBean: " + shareListBean);

        // On load-more, a non-empty page is appended to the current rows. On refresh, a non-empty
        // page replaces the rows. An empty refresh still shows the list if a score header exists,
        // otherwise it shows the empty view. Example: a refresh returning 0 shares with mScore set
        // keeps rvList visible, so only the chart shows.
        List<ShareListBean.Share> shares = shareListBean.data;

        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            if (shares != null && shares.size() > 0) {
                readTaskAdapter.addData(shares);
            }
        } else {
            refreshLayout.finishRefresh();
            if (shares != null && shares.size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                shareList = shares;
                readTaskAdapter.setNewInstance(shareList);
            } else {
                if (mScore != null) {
                    rvList.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                } else {
                    rvList.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * 初始化雷达图
     * @param headerView
     * @param scoreBean
     */
    private void setRadarChart(View headerView, LatestScoreBean.Data scoreBean) {
        // Configures the chart inside the header view, fills its data, then sets the label
        // formatter; the formatter reads scoreBean each time a label is drawn.
        chart = headerView.findViewById(R.id.radar);
        //禁用描述文本
        chart.getDescription().setEnabled(false);
        //设置web网的宽度，就是那些射线的宽度
        chart.setWebLineWidth(1f);
        //设置web网的颜色
        chart.setWebColor(Color.LTGRAY);
        //设置内部的web网宽度
        chart.setWebLineWidthInner(1f);
        //设置内部的web网的颜色
        chart.setWebColorInner(mContext.getResources().getColor(R.color.color_gray01));
        //设置web网络透明度，范围从0到255，255表示完全不透明
        chart.setWebAlpha(50);
        //得到Y轴并设置字体颜色
        YAxis yAxis = chart.getYAxis();
        yAxis.setTextColor(mContext.getResources().getColor(R.color.color_gray01));
        //设置Y轴最小坐标值
        chart.getYAxis().setAxisMinimum(0f);
        //保证雷达图存在数据时才显示的坐标数字，否则不显示
        if (scoreBean.knowScore == 0 && scoreBean.recapitulationScore == 0 && scoreBean.inferenceScore == 0 && scoreBean.appreciationScore == 0 && scoreBean.creationScore == 0) {
            yAxis.setEnabled(false);
        } else {
            yAxis.setEnabled(true);
        }

        //初始化数据
        setRadarData(scoreBean);
        // Runs after setRadarData so there is data to animate along both axes for 1400 ms.
        chart.animateXY(1400, 1400, Easing.EaseInOutQuad);

        //得到XAxis,并设定字体颜色
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(mContext.getResources().getColor(R.color.color_gray01));
        xAxis.setTextSize(9f);
        xAxis.setSpaceMin(10f);
        xAxis.setAxisMinimum(0f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setCenterAxisLabels(true);
        // Maps each spoke index to its score and a label on a second line. Example: with
        // inferenceScore 60, index 2 gives "60\n推理延展". Indexes outside 0 to 4 give an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return scoreBean.knowScore + "\n信息提取";
                } else if (value == 1) {
                    return scoreBean.recapitulationScore + "\n概括论述";
                } else if (value == 2) {
                    return scoreBean.inferenceScore + "\n推理延展";
                } else if (value == 3) {
                    return scoreBean.appreciationScore + "\n评价鉴赏";
                } else if (value == 4) {
                    return scoreBean.creationScore + "\n应用创造";
                } else {
                    return "";
                }
            }
        });

        //隐藏图例
        Legend l = chart.getLegend();
        l.setEnabled(false);
        // Tapping the chart opens the ability-test screen, like the header rows do.
        chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(AbilityTestActivity.class);
            }
        });
    }


    /**
     * 设置雷达图数据
     */
    private void setRadarData(LatestScoreBean.Data mScore) {
        // The entry order must match the formatter indexes 0 to 4 in setRadarChart, or labels and
        // values will not line up.
        list = new ArrayList<>();

        //5个RadarEntry分别代表信息提取，概况论述，推理延展，评价鉴赏，应用创造
        list.add(new RadarEntry(mScore.knowScore));
        list.add(new RadarEntry(mScore.recapitulationScore));
        list.add(new RadarEntry(mScore.inferenceScore));
        list.add(new RadarEntry(mScore.appreciationScore));
        list.add(new RadarEntry(mScore.creationScore));

        //用y轴的集合来设置参数
        RadarDataSet dataSet = new RadarDataSet(list, "");
        //设置雷达图上点的颜色
        dataSet.setColor(mContext.getResources().getColor(R.color.app_color));
        //是否填充雷达图颜色
        dataSet.setDrawFilled(true);
        // Point values are hidden because each axis label already shows its score.
        dataSet.setDrawValues(false);
        //设置填充颜色
        dataSet.setFillColor(mContext.getResources().getColor(R.color.app_color));

        //用来装载一个Y轴所有的点集合的数据
        RadarData data = new RadarData(dataSet);
        //设置数据
        chart.setData(data);

        //刷新
        chart.invalidate();
    }


    /**
     * 评论
     *
     * @param baseResponse
     */
    @Override
    public void returnCommentResult(BaseResponse baseResponse) {
        // On code "200", appends a comment row under the row held by mHelper. The row shows the
        // stored user name and commmentContent with a 20-pixel top margin, and the comment
        // container is made visible in case it was hidden.
        LogUtils.e("评论结果" + baseResponse.toString());
        if (baseResponse.rspCode.equals("200")) {
            LinearLayout ll_comment_container = mHelper.getView(R.id.ll_comment_container);
            ll_comment_container.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = 20;
            View layout = View.inflate(this, R.layout.item_comments, null);
            TextView tv_comment_name = layout.findViewById(R.id.tv_comment_name);
            TextView tv_comment_content = layout.findViewById(R.id.tv_comment_content);
            tv_comment_name.setText(SpUtils.getSharedStringData(this, "USER_NAME") + ":");
            tv_comment_content.setText(commmentContent);
            ll_comment_container.addView(layout, params);
        }
    }

    @Override
    public void returnSupportResult(BaseResponse baseResponse) {
        LogUtils.e("点赞返回结果" + baseResponse.toString());
        if (baseResponse.rspCode.equals("200")) {
            // These unbox values that the like event seeded for this same position before the
            // request went out.
            selfCount = mZanMap.get(position);
            zanName = mZannameMap.get(position);
            zanCount = mZanCountMap.get(position);
            LogUtils.e("三个值分别为" + selfCount + " " + zanName + " " + zanCount);
            TextView tv_zan_count = mHelper.getView(R.id.tv_zan_count);
            // A value above 0 means this user already likes the item. Example: selfCount 1 with
            // zanCount 3 becomes 0 and 2, and this user's name with its "、" separator is removed
            // from the list.
            if (selfCount > 0) {   //取消点赞
                mZanMap.put(position, selfCount - 1);
                // The displayed count is read only to check that it does not go below 0; the new
                // text is derived from zanCount.
                int count = Integer.parseInt(tv_zan_count.getText().toString());
                int num = count - 1;
                if (num >= 0) {
                    tv_zan_count.setText((zanCount - 1) + "");
                }
                mHelper.setImageResource(R.id.iv_zan, R.drawable.icon_zan_no);
                LogUtils.e("点赞总数" + mShare.supportCount);
                // When the last like is removed, the like row is hidden and the cached name and
                // count are reset to empty and 0.
                if (zanCount - 1 <= 0) {
                    mHelper.setGone(R.id.ll_support, true);
                    mZannameMap.put(position, "");
                    mZanCountMap.put(position, 0);
                } else {
                    mHelper.setGone(R.id.ll_support, false);
                    //刷新保存的当前对象
                    String myName = SpUtils.getSharedStringData(this, "USER_NAME");
                    // Removes this user's name with its separator. If the name comes first, the
                    // name and the following "、" are cut off; otherwise "、" plus the name is
                    // removed. Example: "A、B、C" with B as this user gives "A、C", and with A gives
                    // "B、C".
                    String leftNames = zanName.startsWith(myName + "、")
                            ? zanName.substring(myName.length() + 1)
                            : zanName.replace("、" + myName, "");
                    mHelper.setText(R.id.tv_zan_name, leftNames);
                    mZannameMap.put(position, leftNames);
                    mZanCountMap.put(position, zanCount - 1);
                }
            } else {
                // Adding a like shows the like row and appends this user's name, with "、" only
                // when other names are already shown; the count and icon switch to the liked
                // state.
                mHelper.setGone(R.id.ll_support, false);
                if (!TextUtils.isEmpty(zanName)) {
                    mHelper.setText(R.id.tv_zan_name, zanName + "、" + SpUtils.getSharedStringData(this, "USER_NAME"));
                } else
                    mHelper.setText(R.id.tv_zan_name, zanName + SpUtils.getSharedStringData(this, "USER_NAME"));
                mZannameMap.put(position, zanName + "、" + SpUtils.getSharedStringData(this, "USER_NAME"));
                mZanMap.put(position, selfCount + 1);
                mZanCountMap.put(position, zanCount + 1);
                tv_zan_count.setText((zanCount + 1) + "");
                mHelper.setImageResource(R.id.iv_zan, R.drawable.icon_zan_yes);
            }
        }
    }

    @Override
    public void returnAwardInfo(BaseResponse<List<String>> baseResponse) {
        LogUtils.e("滚屏数据为" + baseResponse.toString());
        List<String> data = baseResponse.data;
        for (String str : data) {
            View layout = View.inflate(this, R.layout.layout_notice, null);
            TextView tv_content = layout.findViewById(R.id.tv_content);
            tv_content.setText(str);
        }
    }

    @Override
    public void returnJudgeBind(JudgeBindBean judgeBindBean) {
        // This screen only logs the binding result.
        LogUtils.e("返回的是否绑定数据为" + judgeBindBean.toString());
    }



    /**
     * Required by LoveBabyContract.View; this screen does nothing with hot books.
     */
    @Override
    public void returnHotPushBook(BaseResponse<List<HotBookList>> judgeBindBean) {
    }


    @Override
    public void returnChineseList(ElleVia elleVia) {

    }


    @Override
    public void returnSchoolMagazine(SchoolMagazine schoolMagazine) {

    }

    @Override
    public void returnDynamic(Dynamic dynamic) {

    }

    /**
     * 发送评论
     */
    private void sendComment() {
        // The empty check uses the raw text, but the request sends the trimmed text with the
        // stored shareContentId and a "0" flag. The input is cleared by closeSoftPanel right
        // after, while commmentContent keeps the text for the result callback.
        if (TextUtils.isEmpty(et_message.getText().toString())) {
            ToastUtils.showShort("评论不能为空!");
        } else {
            mPresenter.commentRequest(new CommentBean(SpUtils.getToken(), et_message.getText().toString().trim(), shareContentId, "0"));
            closeSoftPanel();
        }
    }


    /**
     * 获取当前窗口下可视区域的高度
     *
     * @return
     */
    private int getDecorViewHeight() {
        // While the keyboard covers the window, the bottom of the visible frame is smaller than
        // the display height; showSoftPanel uses this to detect it.
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.bottom;//此处只需要bottom
    }

    /**
     * Keeps the showSoftPanel polling running; onFocusChange sets it to false when the field loses
     * focus, which stops the loop.
     */
    private boolean softPanelIsShow = false;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus forces the keyboard open and starts polling after 20 ms. Losing focus
        // hides the keyboard and makes the field unfocusable, so it can regain focus only through
        // openSoftPanel.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (hasFocus) {
            softPanelIsShow = true;
            //调用系统输入法
            imm.showSoftInput(et_message, InputMethodManager.SHOW_FORCED);
            //等待键盘弹出后滚动到评论位置
            handler.postDelayed(showSoftPanel, 20);
        } else {
            softPanelIsShow = false;
            et_message.setFocusable(false);
            et_message.setFocusableInTouchMode(false);
            imm.hideSoftInputFromWindow(et_message.getWindowToken(), 0);
        }
    }

    /*点击空白处关闭软键盘*/
    private void closeSoftPanel() {
        if (et_message != null && rl_foot_bar != null) {
            // Making the focused field unfocusable drops its focus, which runs onFocusChange with
            // false and hides the keyboard.
            et_message.setFocusable(false);
            et_message.setFocusableInTouchMode(false);
            et_message.setText("");
            rl_foot_bar.setVisibility(View.GONE);
        }
    }

    /**
     * The bar is made visible and the field focusable before requestFocus, since a hidden or
     * unfocusable view cannot take focus.
     */
    private void openSoftPanel() {
        if (rl_foot_bar != null && et_message != null) {
            rl_foot_bar.setVisibility(View.VISIBLE);
            et_message.setFocusable(true);
            et_message.setFocusableInTouchMode(true);
            et_message.requestFocus();
        }
    }

    private Handler handler = new Handler();

    /**
     * Polls every 10 ms while the input bar is shown. It scrolls once two readings in a row match
     * and differ from the display height, meaning the keyboard has settled. The scroll distance is
     * the comment view's bottom minus the bar's top: with a row bottom at 1500 and the bar top at
     * 1100, the list scrolls 400 pixels over 100 ms.
     */
    final Runnable showSoftPanel = new Runnable() {
        @Override
        public void run() {
            final int decorHeight = getDecorViewHeight();
            if (mShowLastHeight == decorHeight && decorHeight != AppUtils.getDisplayHeight(OutsideReadActivity.this)) {
                int[] location = new int[2];
                rl_foot_bar.getLocationOnScreen(location);
                int[] location2 = new int[2];
                commentView.getLocationOnScreen(location2);
                int shouldMove = location2[1] + commentView.getHeight() - location[1];
                rvList.smoothScrollBy(shouldMove, 100);
                commentView.getLocationOnScreen(location2);
                mShowLastHeight = 0;
                handler.removeCallbacks(this);
            } else {
                // Either the height is still changing or no keyboard covers the window yet, so the
                // reading is saved for the next comparison.
                mShowLastHeight = decorHeight;
                if (softPanelIsShow) {
                    handler.postDelayed(this, 10);
                }
            }
        }
    };

}
