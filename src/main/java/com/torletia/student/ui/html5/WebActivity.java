/*
 * Shows either a web page from the "H5_URL" extra or a rule page whose HTML comes from one of
 * three rule requests picked by the "type" extra. initView configures the WebView, keeps in-page
 * link clicks inside it, drives the progress bar and title from the page, and then loads. A URL,
 * when given, wins over "type"; with neither extra the view stays empty. The back key first walks
 * the page history, and onDestroy tears the WebView down before the base activity.
 */
package com.torletia.student.ui.html5;

import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.base2.BaseActivity;
import app.net.BaseObserver;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.torletia.student.R;
import com.torletia.student.app.App;

import io.reactivex.rxjava3.core.Observable;

/**
 * 通用网页：协议、规则、资讯、消息等。
 * 调用方式：new Intent(context, WebActivity.class).putExtra("H5_URL", url)
 * 规则说明页（原 HtmlActivity 的调用方）：putExtra("type", 0 班级榜单 / 1 账号管理 / 2 荣誉榜).putExtra("title", 标题)，
 * 规则内容（HTML）由服务器的规则接口给出。
 */
public class WebActivity extends BaseActivity {

    /**
     * 要打开的网页地址
     */
    public static final String H5_URL = "H5_URL";

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.pb_web)
    public ProgressBar pbWeb;

    @BindView(R.id.webView)
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage let script-driven pages run; file access is also enabled.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Together, wide viewport and overview mode lay the page out at its own width and scale it
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //设置可以支持缩放，但不显示缩放按钮
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 this call is skipped, and the WebView's default mixed-content handling
            // applies.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //页面内的跳转仍在本页面打开
                view.loadUrl(url);
                // Returning true after loadUrl means the WebView itself handles the link and no
                // outside app is asked.
                return true;
            }
        });
        // A title the caller gives stands; otherwise the page's own title is shown.
        String givenTitle = getIntent().getStringExtra("title");
        // givenTitle is also read inside onReceivedTitle, which writes the page title only when
        // the caller gave none.
        if (!TextUtils.isEmpty(givenTitle)) {
            tvTitle.setText(givenTitle);
        }
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                pbWeb.setProgress(newProgress);
                // The bar hides at 100 and shows again when a new load reports less.
                pbWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            //获取网站标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(givenTitle)) {
                    tvTitle.setText(title);
                }
            }
        });

        String url = getIntent().getStringExtra(H5_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (getIntent().hasExtra("type")) {
            // Only reached when no URL is given.
            loadRule(getIntent().getIntExtra("type", 0));
        }
    }

    /**
     * 规则说明：0 班级榜单规则，1 账号管理规则，2 荣誉榜奖励规则；data 为规则的 HTML。
     */
    private void loadRule(int type) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        // 0 and 1 select their rules; 2 and any other value fall through to the honor-roll rule.
        Observable<BaseResponse> rule = type == 0 ? api.getRankRule(cacheControl, App.appVersionName)
                : type == 1 ? api.getLoginRule(cacheControl, App.appVersionName)
                : api.getHonorRollRule(cacheControl, App.appVersionName);
        // The subscription is added to the activity's mRxManager instead of being dropped.
        mRxManager.add(rule.compose(new SchedulerTransformer<>()).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse response) {
                if (response.success() && response.data != null) {
                    // data is turned into a string and loaded as HTML with no base URL, so
                    // relative links in it have nothing to resolve against.
                    webView.loadDataWithBaseURL(null, String.valueOf(response.data), "text/html", "utf-8", null);
                } else {
                    // A failed response and a success with null data both show the server's
                    // message.
                    ToastUtils.showShort(response.rspMsg);
                }
            }

            @Override
            public void _onError(String message) {
                ToastUtils.showShort(message);
            }
        }));
    }

    /**
     * 返回按钮关闭页面
     */
    public void onViewClicked(View view) {
        // Only the back view is handled; any other id does nothing.
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 网页有历史记录时，返回键先回到上一页
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            // The chrome client is detached first so progress and title callbacks cannot touch
            // views during teardown, and the WebView is destroyed before super.onDestroy.
            webView.setWebChromeClient(null);
            webView.destroy();
        }
        super.onDestroy();
    }
}
