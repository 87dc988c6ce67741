/*
 * Shows a fixed remote page in a WebView, with an image button that closes the screen and a title
 * label that follows the page. onCreate binds the views. initView configures JavaScript, zoom,
 * file access and image loading, loads the page, and attaches clients that keep navigation in the
 * view and copy the page title. Back first steps through the WebView history and only then falls
 * through to the default key handling.
 */
package com.torletia.student.ui.html5;

import com.torletia.student.app.App;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.base2.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torletia.student.R;

public class HomeUrlActivity extends BaseActivity {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.toolbar)
    public ImageView toolbar;
    @BindView(R.id.title)
    public TextView mtitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up webView, toolbar and mtitle anywhere in the window hierarchy; an id missing
        // from the layout makes this throw.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homeurl;
    }

    @Override
    public void initView() {
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeUrlActivity.this.finish();
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        //设置可以支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setBlockNetworkImage(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = webView.getSettings();
            // From Lollipop on, an https page may not load http sub-resources; older versions skip
            // the call because setMixedContentMode does not exist there.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.loadUrl(App.H5_BASE_URL + "acvitity/1/hanjia");
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Uses the settings captured in initView, so each finished page re-enables network
                // images on this WebView and switches automatic image loading on if it had been
                // off.
                settings.setBlockNetworkImage(false);
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                //返回false，意味着请求过程里，不管有多少次的跳转请求（即新的请求地址），均交给webView自己处理，这也是此方法的默认处理
                //返回true，说明你自己想根据url，做新的跳转
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                System.out.println("=====++=====" + newProgress);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            //获取网站标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each received title replaces the header text, so it tracks the current page
                // after links and back steps.
                mtitle.setText(title);
            }

        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            // Consuming the key keeps the screen open while there is history to return to.
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }


}
