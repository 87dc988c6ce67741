/*
 * Shows one news page in an embedded browser and mirrors its title into the header. initView reads
 * the page address from the launching intent, builds an AgentWeb inside llContainer with a default
 * progress bar, and loads that address. onPause, onResume and onDestroy pass each lifecycle step
 * to AgentWeb before the superclass call, so they depend on initView having already set mAgentWeb.
 * Tapping the back row closes the activity.
 */
package com.torletia.student.ui.newversion.activity;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.torletia.student.R;

public class NewsDetailActivity extends app.base2.BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.ll_container)
    public LinearLayout llContainer;

    private AgentWeb mAgentWeb;

    private String mEducationNewsInfoUrl;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    private static final String TAG = "NewsDetailActivity";


    @Override
    public int getLayoutId() {
        return R.layout.activity_newsdetail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        // If the intent has no such extra this is null, and the value is passed unchanged to go().
        mEducationNewsInfoUrl = getIntent().getStringExtra("educationNewsInfoUrl");

        Log.e(TAG, "mEducationNewsInfoUrl = " + mEducationNewsInfoUrl);

        String shareId = getIntent().getStringExtra("shareId");

        // The browser is attached as a full-size child of llContainer. The chrome client's only
        // added behaviour is the title update; the progress callback just delegates.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(llContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Runs each time the page reports a title, so the header follows the page's own
                // title rather than a fixed string.
                tvTitle.setText(title);
            }
        }).createAgentWeb().ready().go(mEducationNewsInfoUrl);
    }

    @Override
    public void onPause() {
        // Pausing the web content before the activity pauses keeps the page from running in the
        // background.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Lets AgentWeb release its browser before the activity is torn down.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
