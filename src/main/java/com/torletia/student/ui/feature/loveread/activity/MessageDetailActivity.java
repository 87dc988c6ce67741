/*
 * Shows a message page in a WebView. Its address is the app's H5 base URL followed by a relative
 * path taken from the "messageurl" intent extra. Links open inside the same view, and the back key
 * steps through that history before leaving. The toolbar image closes the screen.
 */
package com.torletia.student.ui.feature.loveread.activity;

import com.torletia.student.app.App;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;

import com.torletia.student.R;

public class MessageDetailActivity extends app.base2.BaseActivity {
    private String mMessageurl;
    @BindView(R.id.toolbar)
    public ImageView mToolbar;
@BindView(R.id.wv_messagedetail)
public WebView wv_messagedetail;
    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_messagedetail;
    }


    @Override
    public void initView() {
        // The extra must hold a path relative to App.H5_BASE_URL. If it is absent, getStringExtra
        // yields null, and string concatenation then appends the text "null".
        mMessageurl = getIntent().getStringExtra("messageurl");

        // This close action has no repeat-click check, unlike the other screens that use
        // StringUtils.isRepeatClick.
        mToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings webSettings = wv_messagedetail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setBuiltInZoomControls(true);//设置支持缩放
          wv_messagedetail.loadUrl(App.H5_BASE_URL+mMessageurl);
        // Returning true after loading the URL in the same view keeps every navigation in this
        // WebView, which builds the history that onKeyDown uses.
        wv_messagedetail.setWebViewClient(new WebViewClient() {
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
        // Back goes to the previous page only while history exists. Otherwise super handles the
        // key and the activity closes by default.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_messagedetail.canGoBack()) {  //表示按返回键 时的操作
            wv_messagedetail.goBack();   //后退

            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }
}
