package com.torletia.student.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import common.nav.ActivityLauncher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.app.base.BaseMvpVmActivity;
import com.helper.view.click.ClickHelper;
import com.torletia.student.R;
import com.torletia.student.ui.feature.user.login.LoginActivity;

/**
 * 修改密码成功页面
 */

public class SetPwdSuccessActivity extends BaseMvpVmActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.bt_back_login)
    public Button btBackLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds only after super.onCreate. The required views must already be in the window, or
        // binding throws.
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
        if (ClickHelper.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            // Both the back arrow and the button open the login screen; neither one only closes
            // this page.
            case R.id.bt_back_login:
            case R.id.ll_back:
                ActivityLauncher.startActivity(LoginActivity.class);
                break;
        }
    }
}
