/*
 * Shows the screen that follows a successful password change. Both the back row and the button
 * start LoginActivity.
 */
package com.torletia.student.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base2.BaseActivity;
import app.util.StringUtils;
import com.torletia.student.R;
import com.torletia.student.ui.feature.login.LoginActivity;

/**
 * 修改密码成功页面
 */

public class SetPwdSuccessActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.bt_back_login)
    public Button btBackLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and the @OnClick handler below to the decor view; until this call,
        // llBack and btBackLogin stay null and clicks are not routed.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setpwd_success;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }


    @OnClick({R.id.ll_back, R.id.bt_back_login})
    public void onViewClicked(View view) {
        // Clicks that StringUtils.isRepeatClick reports as repeats are ignored.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            // Both ids fall through to the same call, and this activity is not finished here.
            case R.id.bt_back_login:
            case R.id.ll_back:
                ActivityUtils.startActivity(LoginActivity.class);
                break;
        }
    }
}
