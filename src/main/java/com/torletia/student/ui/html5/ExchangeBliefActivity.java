/*
 * Shows one remote exchange-detail page in a WebView, with a back row and a title label. initView
 * wires the back row to finish the activity and turns on file access and zoom. It then loads the
 * page from App.H5_BASE_URL and installs clients so that links stay in the WebView and the page
 * title fills tv_title. The hardware Back key walks the WebView history first and leaves the
 * screen only when there is no earlier page.
 */
package com.torletia.student.ui.html5;

import com.torletia.student.app.App;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base2.BaseActivity;

import butterknife.BindView;

import com.torletia.student.R;

public class ExchangeBliefActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.wv_exchange)
    public WebView wv_exchange;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchangeblief;
    }

    @Override
    public void initView() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeBliefActivity.this.finish();
            }
        });

        WebSettings settings = wv_exchange.getSettings();
        settings.setAllowFileAccess(true);
        //设置可以支持缩放
        settings.setBuiltInZoomControls(true);
        // The address is the shared H5 base plus a fixed path, so changing App.H5_BASE_URL moves
        // this page as well.
        wv_exchange.loadUrl(App.H5_BASE_URL + "integral/1/exchangeDetail");
        //如果不设置WebViewClient，请求会跳转系统浏览器
        wv_exchange.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                //返回false，意味着请求过程里，不管有多少次的跳转请求（即新的请求地址），均交给webView自己处理，这也是此方法的默认处理
                //返回true，说明你自己想根据url，做新的跳转
                view.loadUrl(url);
                return true;
            }
        });
        wv_exchange.setWebChromeClient(new WebChromeClient() {
            //获取网站标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Runs each time a page reports its title, so the header follows the page now
                // shown, including after a step back.
                tv_title.setText(title);
            }


        });
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_exchange.canGoBack()) {
            wv_exchange.goBack();
            // Consuming the key keeps the activity open while the WebView still has history.
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }


}
