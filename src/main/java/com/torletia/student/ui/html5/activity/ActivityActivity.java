/*
 * Shows a web page whose address comes in the launching Intent as the "bannerUrl" extra, with a
 * progress bar, a title that follows the page and a back row. initView shuts off file access,
 * enables JavaScript and zoom, loads the URL and installs two clients. The view client turns
 * matching links into native screens instead of loading them, and the chrome client drives the
 * progress bar and the title. Back steps through WebView history first, and the back row closes
 * the screen.
 */
package com.torletia.student.ui.html5.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.StringUtils;
import app.base2.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;

import com.torletia.student.R;
import com.torletia.student.ui.feature.mine.bind.BindPhoneActivity;
import com.torletia.student.ui.feature.mine.ticketrecord.TicketRecordActivity;
import com.torletia.student.ui.newversion.MainActivity;

public class ActivityActivity extends BaseActivity {

    private static final String TAG = "ActivityActivity";
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.myProgressBar)
    public ProgressBar myProgressBar;
    @BindView(R.id.webView)
    public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity;
    }

    @Override
    public void initView() {
        tvTitle.setText("活动");
        // Null when the launching Intent carries no "bannerUrl" extra.
        String bannerUrl = getIntent().getStringExtra("bannerUrl");
        Log.e(TAG, "bannerUrl = "+ bannerUrl);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //设置可以支持缩放
        settings.setBuiltInZoomControls(true);

        webView.loadUrl(bannerUrl);
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden when a page finishes; onProgressChanged makes it visible again as soon as
                // the next load reports progress.
                myProgressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null) {
                    Log.e(TAG, "拦截——url = " + url);
                    if (url.contains("center")) {
                        ActivityUtils.startActivity(TicketRecordActivity.class);
                    } else if (url.contains("bind")) {
                        ActivityUtils.startActivity(BindPhoneActivity.class);
                    } else if (url.contains("shop")) {
                        startActivity(new Intent(ActivityActivity.this, MainActivity.class)
                                .putExtra("id", 2));
                    }
                    // Every non-null URL is consumed and never loaded in the WebView. Links
                    // containing center, bind or shop open a native screen, and any other link
                    // does nothing. The tests run in order, so a URL containing both center and
                    // shop opens only TicketRecordActivity. For example, a URL with shop but not
                    // center or bind starts MainActivity with id 2.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (myProgressBar != null) {
                    myProgressBar.setVisibility(View.VISIBLE);
                    myProgressBar.setProgress(newProgress);
                }
            }

            //获取网站标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (tvTitle != null)
                    tvTitle.setText(title);
            }

        });
    }
    @Override
    public void initPresenter() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // Taps that StringUtils.isRepeatClick flags as repeats are dropped before the id switch.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;

        }
    }
}
