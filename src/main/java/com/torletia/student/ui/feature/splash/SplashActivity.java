package com.torletia.student.ui.feature.splash;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.core.student.data.prefs.SpUtils;
import app.util2.ImmersionConfig;
import app.view.bar.ImmersionHelper;

import support.navigation.ActivityNavigator;

import com.torletia.student.ui.feature.user.login.LoginActivity;
import com.torletia.student.ui.newversion.MainActivity;

public class SplashActivity extends AppCompatActivity {

    private Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置透明状态栏
        ImmersionHelper immersionHelper = ImmersionHelper.with(this);
        immersionHelper.setDarkFont(true);
        ImmersionConfig config = immersionHelper.config;
        config.statusBarColor = 0;
        config.statusBarAlpha = 0;
        immersionHelper.setFitsSystemWindows(true);
        immersionHelper.init();
        inter();
    }

    private void inter() {
        final boolean has_enter = SpUtils.getBoolean(this, "FIRST_ENTER");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (has_enter) {
                    //不是第一次打开
                    if (!TextUtils.isEmpty(SpUtils.getUserToken())) {
                        //直接进入主页
                        MainActivity.startAction(SplashActivity.this);
                    } else {
                        //直接登录
                        ActivityNavigator.startActivity(LoginActivity.class);
                    }
                } else {
                    //进入第一个欢迎界面
                    ActivityNavigator.startActivity(WelcomeActivity.class);
                }
                finish();
            }
        }, 1000L);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }
}
