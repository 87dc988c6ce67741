/*
 * Loads a web page into llContainer through AgentWeb, with a transparent toolbar laid over it.
 * initView builds the final URL, creates mAgentWeb and starts the load. The back row, key presses
 * and the pause, resume and destroy events all go through that same instance, so initView must run
 * before any of them.
 */
package com.torletia.student.ui.html5;

import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base2.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.torletia.student.R;

/**
 * 透明标题栏网页（抽奖页）：网页铺满屏幕，标题栏浮在网页上方。
 * 调用方式：new Intent(context, WebTransparentToolbarActivity.class)
 * .putExtra("H5_URL", url).putExtra("pId", 商品id).putExtra("cId", 券类型id)
 * 商品id与券类型id以 productId / couponTypeId 参数随网址交给网页（与抽奖校验接口同名）。
 */
public class WebTransparentToolbarActivity extends BaseActivity {

    @BindView(R.id.ll_root)
    public LinearLayoutCompat ll_root;
    @BindView(R.id.ll_back)
    public LinearLayoutCompat ll_back;
    @BindView(R.id.cl_toolbar)
    public ConstraintLayout cl_toolbar;
    @BindView(R.id.img_left)
    public ImageView img_left;
    @BindView(R.id.tv_left)
    public TextView tv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.img_right)
    public ImageView img_right;
    @BindView(R.id.ll_container)
    public ViewGroup llContainer;

    /**
     * Created in initView. Every later method uses it without a null check.
     */
    private AgentWeb mAgentWeb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_transparent_toolbar;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * 状态栏透明，标题栏让出状态栏高度，网页从屏幕顶端开始。
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(cl_toolbar)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra(WebActivity.H5_URL);
        String pId = getIntent().getStringExtra("pId");
        String cId = getIntent().getStringExtra("cId");
        // A null URL skips the query building and is passed to go unchanged.
        if (url != null) {
            // For example, "page?a=1" with pId "7" and cId "3" becomes
            // "page?a=1&productId=7&couponTypeId=3". A missing or empty id adds no parameter.
            Uri.Builder builder = Uri.parse(url).buildUpon();
            if (!TextUtils.isEmpty(pId)) {
                builder.appendQueryParameter("productId", pId);
            }
            if (!TextUtils.isEmpty(cId)) {
                builder.appendQueryParameter("couponTypeId", cId);
            }
            url = builder.build().toString();
        }
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    //获取网站标题
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // The title can arrive while tv_title is null, so the check skips setText
                        // in that case.
                        if (tv_title != null) {
                            tv_title.setText(title);
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * 返回：网页有历史记录时先回到上一页，否则关闭页面
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            // canGoBack asks the web view whether its own history has an earlier page.
            WebView webView = mAgentWeb.getWebCreator().getWebView();
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first. When it reports the key handled, the activity's default
        // handling is skipped.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The web view pauses before the activity's own pause handling runs.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The web view resumes before super.onResume, the same order as in onPause.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Hands destruction to AgentWeb before the activity itself is torn down.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
