/*
 * Shows a rule page in a WebView, loaded from the app's H5 base URL plus a fixed path, under a
 * title set in code. Links stay inside the same WebView, so they build a history that the back key
 * walks before the activity closes. The back row closes the screen after a repeat-click check.
 */
package com.torletia.student.ui.feature.aidou.activity;

import com.torletia.student.app.App;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import app.util.StringUtils;

public class FengmiRuleActivity extends app.base2.BaseActivity {
    @BindView(R.id.wv_aidourule)
    public WebView wv_aidourule;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aidourule;
    }

    @Override
    public void initView() {
        tvTitle.setText("蜂蜜规则");
        WebSettings webSettings = wv_aidourule.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setBuiltInZoomControls(true);//设置支持缩放

        // The address is App.H5_BASE_URL with "integral/1/beanRule" appended, so the base value
        // must end with a path separator for the result to be a valid URL.
        wv_aidourule.loadUrl(App.H5_BASE_URL + "integral/1/beanRule");

        // The client is set after loadUrl. Every later link is loaded into this same view, and
        // returning true stops the system from handing it to another app; this is what gives
        // onKeyDown a history to go back through.
        wv_aidourule.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }

        });
    }


    //Webview监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is taken here only while the page has history. Otherwise it falls through
        // to super, which gives the normal back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_aidourule.canGoBack()) {  //表示按返回键 时的操作
            wv_aidourule.goBack();   //后退

            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // A repeated tap on the same view is dropped before finish is reached.
        if (StringUtils.isRepeatClick(view))
            return;
        if (view.getId() == R.id.ll_back){
            finish();
        }
    }
}
