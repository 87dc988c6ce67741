/*
 * Shows a school magazine page in an AgentWeb view inside rlContainer, loading the "shareUrl"
 * intent extra; "shareTitle" and "shareContent" are read alongside it. The share icon opens a
 * SharePopup anchored at the bottom, whose buttons route to QQ or WeChat share methods or dismiss
 * the popup. Web view lifecycle and key handling follow the same pattern as the other web screens:
 * pause, resume and destroy are forwarded, and keys go to the web view first. The class also acts
 * as the contract's View, paired with its presenter and model through setVM.
 */
package com.torletia.student.ui.html5.schoolmagazine;

import app.ui.recorder.SharePopup;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.torletia.student.R;
import com.torletia.student.bean.SchoolMagazine;

import app.util.StringUtils;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;

/**
 * 校园杂志
 */
public class SchoolMagazineActivity extends BaseActivity<SchoolMagazinePresenter, SchoolMagazineModel> implements SchoolMagazineContract.View {

    @BindView(R.id.rl_container)
    public RelativeLayout rlContainer;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_share)
    public ImageView ivShare;

    public String token;
    public String shareUrl;
    public String shareTitle;
    public String shareContent;
    private AgentWeb mAgentWeb;
    /**
     * Replaced on every share tap; the popup's listener reads this field when clicked, so cancel
     * dismisses the most recently created popup.
     */
    private SharePopup mShareWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_schoolmagazine;
    }

    @Override
    public void initPresenter() {
        // mPresenter and mModel come from BaseActivity; setVM hands the presenter this view and
        // the model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        token = SpUtils.getString(this, "TOKEN");

        // The same URL is both the page loaded below and the link kept for sharing.
        shareUrl = getIntent().getStringExtra("shareUrl");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareContent = getIntent().getStringExtra("shareContent");
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))

                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(shareUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key the web view consumes is not passed on to the activity.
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

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        // Taps for which the repeat-click check returns true are dropped before any branch runs.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // A new popup is built on each tap; an earlier one is not dismissed here.
                mShareWindow = new SharePopup(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dispatches on the id of the popup child that was tapped; any other id
                        // does nothing.
                        switch (v.getId()) {
                            case R.id.iv_qq:
                                shareToQQ();
                                break;
                            case R.id.iv_wechat:
                                shareToWetchat();
                                break;
                            case R.id.tv_cancel:
                                mShareWindow.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
                // Shown at the bottom of the window containing the tapped view, with zero x and y
                // offsets.
                mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    private void shareToWetchat() {
    }

    private void shareToQQ() {
    }

    @Override
    public void returnSchoolMagazine(SchoolMagazine magazine) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

}
