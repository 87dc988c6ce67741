/*
 * Shows a reading-contest detail page in an embedded AgentWeb view and leads on to book selection.
 * initView reads a CalvaNoDetailActivity bean from ObjectCache under url_type, styles btnTest from
 * its flags, and loads linkUrl with the token and activityId appended. Clicks, lifecycle callbacks
 * and onKeyDown all go to mAgentWeb first, and each checks it for null because initView leaves it
 * unset when no bean is cached.
 */
package com.torletia.student.ui.feature.calvano.detail;

import app.mvp.ObjectCache;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.util.StringUtils;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.torletia.student.R;
import com.torletia.student.bean.CalvaNoBean;
import com.torletia.student.ui.feature.calvano.choose.ChooseBooksActivity;

/**
 * 阅读大赛活动详情页
 */
public class CalvaNoDetailActivity extends BaseActivity {

    private static final String TAG = "CalvaNoDetailAct";

    /**
     * Public key under which the contest bean is read from ObjectCache and written back to it.
     */
    public static String url_type = "url_type";

    private AgentWeb mAgentWeb;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_container)
    public RelativeLayout rlContainer;
    @BindView(R.id.btn_test)
    public Button btnTest;

    private CalvaNoBean.DataList data;
    private int activityId;
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reading_contest_detail;
    }

    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.ll_back, R.id.btn_test})
    public void onViewClicked(View view) {

        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                //处理返回页面
                if (mAgentWeb != null && mAgentWeb.back()) {
                    // Returning here keeps the page open when AgentWeb stepped back in its own
                    // history; otherwise the break falls through to finish().
                    return;
                }
                break;

            case R.id.btn_test:
                // The same bean is stored again under url_type so it is in the cache when
                // ChooseBooksActivity starts; this page then finishes.
                ObjectCache.SingletonHolder.instance.put(url_type,data);
                ActivityUtils.startActivity(ChooseBooksActivity.class);
                break;

            default:
                // Unknown ids return without reaching finish().
                return;
        }
        finish();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.str_calvaNo_title));
        data = ObjectCache.SingletonHolder.instance.take(url_type, null);
        // With no cached bean the page keeps only its title, and mAgentWeb stays null.
        if (data == null) {
            return;
        }
        activityId = data.activityId;
        // toLink gives the main-colour background. Without it the button gets the gray background
        // and loses any click listener, including one routed to onViewClicked. It stays enabled,
        // and reads "已完成测评" when evaluation is true.
        if (data.toLink) {
            btnTest.setBackgroundResource(R.drawable.shape_default_main_corner);
            btnTest.setEnabled(true);
        } else {
            if (data.evaluation) {
                btnTest.setEnabled(true);
                btnTest.setText("已完成测评");
            } else {
                btnTest.setEnabled(true);
            }
            btnTest.setBackgroundResource(R.drawable.shape_default_gray_corner);
            btnTest.setOnClickListener(null);
        }
        //拼接接口
        url = data.linkUrl + "?token=" + SpUtils.getToken() + "&activityId=" + data.activityId;
        // The URL above has the form linkUrl?token=...&activityId=...; for linkUrl "page", token
        // "t" and activityId 7 it is "page?token=t&activityId=7". Only linkUrl is logged.
        Log.d(TAG, StringUtils.newBuilder("跳转url: ").append(data.linkUrl).toString());
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(rlContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);
    }

    private void setBackgroundOfVersion(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    @Override
    public void onPause() {
        // Forwards pause to the web view before the activity's own pause; onResume and onDestroy
        // forward in the same order.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Keys that AgentWeb handles, such as back while the page has history, are consumed here;
        // other keys get the default handling.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
