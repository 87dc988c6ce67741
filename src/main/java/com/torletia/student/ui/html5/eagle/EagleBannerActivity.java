/*
 * A deprecated screen that shows a web page, taken from the "linkUrl" intent extra, in an AgentWeb
 * view filling rlContainer. Pause, resume and destroy are forwarded to the web view's lifecycle.
 * Key presses go to the web view first and reach the activity only when it does not handle them.
 * Tapping the back image closes the screen.
 */
package com.torletia.student.ui.html5.eagle;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.torletia.student.R;

import app.util.StringUtils;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;

@Deprecated
public class EagleBannerActivity extends BaseActivity {

    @BindView(R.id.rl_container)
    public RelativeLayout rlContainer;
    @BindView(R.id.iv_back)
    public ImageView ivBack;

    public String token;
    public String linkUrl;
    private AgentWeb mAgentWeb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler; the layout must already be
        // attached to the window for the required lookups to succeed.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eaglebanner;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Stored in a public field only; nothing in this class reads it afterwards.
        token = SpUtils.getString(this, "TOKEN");

        linkUrl = getIntent().getStringExtra("linkUrl");
        // The web view is added to rlContainer with match-parent size on both axes, then loads
        // linkUrl.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))

                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(linkUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The web view is torn down after the base class's destroy handling has run.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the web view consumes the key, for example a back press it can use, true stops the
        // activity from handling it as well.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The web view is paused before the base pause and resumed before the base resume.
        mAgentWeb.getWebLifeCycle().onPause();

        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();

        super.onResume();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Clicks for which StringUtils.isRepeatClick returns true are ignored.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        // Only iv_back is bound to this handler, so the default branch is reached only by direct
        // calls with other views.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

}
