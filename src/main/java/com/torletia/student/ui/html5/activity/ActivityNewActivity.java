/*
 * Hosts the web page named by the "bannerUrl" Intent extra in an AgentWeb view inside llContainer,
 * and maps certain URLs to native screens. initView sets a placeholder title and calls normal.
 * normal builds the AgentWeb with a title-copying chrome client and loads the URL. It then sets a
 * new WebView client that checks each finished page and each navigation with setBannerJump and a
 * chain of substring tests. Lifecycle callbacks are forwarded to AgentWeb, so mAgentWeb must exist
 * before they run.
 */
package com.torletia.student.ui.html5.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import app.base2.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;

import com.just.agentweb.AgentWeb;
import com.torletia.student.R;
import com.torletia.student.ui.feature.mine.bind.BindPhoneActivity;
import com.torletia.student.ui.feature.mine.ticketrecord.TicketRecordActivity;
import com.torletia.student.ui.feature.calvano.CalvaNoActivity;
import com.torletia.student.ui.feature.trainorder.TrainOrderActivity;
import com.torletia.student.ui.newversion.MainActivity;

public class ActivityNewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tv_Title;
    private AgentWeb mAgentWeb;
    @BindView(R.id.ll_container)
    public ViewGroup llContainer;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;


    @Override
    public int getLayoutId() {
        return R.layout.activity_activitynew;
    }

    private void normal() {
        String bannerUrl = getIntent().getStringExtra("bannerUrl");
        LogUtils.d(StringUtils.concat("bannerUrl = ", bannerUrl));

        // The web view is created to fill llContainer, shows AgentWeb's default progress
        // indicator, and starts loading bannerUrl at go.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        if (tv_Title != null)
                            tv_Title.setText(title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(bannerUrl);
        // These settings and this client are applied after go has started the load;
        // setWebViewClient replaces any client set earlier on this WebView.
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.d(StringUtils.concat("onPageFinished url = ", url));
                // Also checked on each finished page, so a marker in the starting bannerUrl, which
                // loadUrl does not pass through shouldOverrideUrlLoading, still triggers its jump.
                setBannerJump(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null) {
                    LogUtils.d(StringUtils.concat("拦截——url = ", url));
                    // setBannerJump runs first. For a URL with the book list marker, it starts
                    // MainActivity with id 1 and finishes, and the book branch below then skips
                    // that marker so the screen is not started twice.
                    setBannerJump(url);
                    if (url.contains("center")) {
                        startActivity(new Intent(mContext, TicketRecordActivity.class));
                    } else if (url.contains("bind")) {
                        ActivityUtils.startActivity(BindPhoneActivity.class);
                    } else if (url.contains("shop")) {
                        startActivity(new Intent(mContext, MainActivity.class)
                                .putExtra("id", 2));
                    } else if (url.contains("book")) {
                        if (!url.contains("book.mifengyuedu.cn.list")) {
                            startActivity(new Intent(mContext, MainActivity.class)
                                    .putExtra("id", 1));
                        }
                    } else if(url.contains("trainingCamp")){
                        startActivity(new Intent(mContext, TrainOrderActivity.class));
                    }else {
                        // URLs that match none of the tests fall back to the default handling,
                        // which lets the WebView load them itself.
                        return super.shouldOverrideUrlLoading(view,url);
                    }
                    // Each matched URL is consumed and not loaded; for example, a trainingCamp
                    // link opens TrainOrderActivity while the page stays as it is.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Tests the four list markers in order. On the first match, it opens the matching native
     * screen, or none for the book item marker, and finishes this activity. Because contains is
     * used, the order matters only when a URL holds more than one marker.
     */
    private void setBannerJump(String url) {
        if(url.contains("activity.mifengyuedu.cn.list")){
            startActivity(new Intent(mContext, CalvaNoActivity.class));
            finish();
        }else if(url.contains("book.mifengyuedu.cn.list")){
            startActivity(new Intent(mContext, MainActivity.class)
                    .putExtra("id", 1));
            finish();
        }else if(url.contains("point.mifengyuedu.cn.list")){
            startActivity(new Intent(mContext, MainActivity.class)
                    .putExtra("id", 2));
            finish();
        }else if(url.contains("bookItem.mifengyuedu.cn.list")){
            LogUtils.d(StringUtils.concat("书单列表 url = ", url));
            finish();
        }
    }

    @Override
    public void initView() {
        tv_Title.setText("活动");
        normal();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true result means AgentWeb used the key, so it is not passed on; otherwise the default
        // key handling runs.
        if (mAgentWeb.handleKeyEvent(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                // Unlike the back row in ActivityActivity, this one steps back through web history
                // and closes the screen only when there is no history left.
                if(mAgentWeb.getWebCreator().getWebView().canGoBack()){
                    mAgentWeb.getWebCreator().getWebView().goBack();
                }else {
                    finish();
                }
                break;
            default:
                break;

        }
    }
}
