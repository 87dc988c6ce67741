/*
 * Shows a splash screen with a transparent status bar and dark status icons, then after one second
 * picks the next screen and closes itself. The choice rests on two stored values: the
 * "FIRST_ENTER" flag and the saved token. With the flag set and a token present it opens the main
 * screen; with the flag set and no token it opens login; without the flag it opens the welcome
 * guide.
 */
package com.torletia.student.ui.feature.splash;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.pref.util.SpUtils;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

import com.blankj.utilcode.util.ActivityUtils;

import com.torletia.student.ui.feature.login.LoginActivity;
import com.torletia.student.ui.newversion.MainActivity;

public class SplashActivity extends AppCompatActivity {

    private Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置透明状态栏
        ImmersionBar immersionHelper = ImmersionBar.with(this);
        immersionHelper.statusBarDarkFont(true);
        BarParams config = immersionHelper.getBarParams();
        // A color of 0 with alpha 0 makes the status bar fully transparent, so the layout shows
        // behind it.
        config.statusBarColor = 0;
        config.statusBarAlpha = 0;
        immersionHelper.fitsSystemWindows(true);
        immersionHelper.init();
        inter();
    }

    private void inter() {
        // The flag is read once, before the delay, so a change made during that second is not seen
        // by the routing.
        final boolean has_enter = SpUtils.getBoolean(this, "FIRST_ENTER");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (has_enter) {
                    //不是第一次打开
                    if (!TextUtils.isEmpty(SpUtils.getToken())) {
                        //直接进入主页
                        MainActivity.startAction(SplashActivity.this);
                    } else {
                        //直接登录
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                } else {
                    //进入第一个欢迎界面
                    ActivityUtils.startActivity(WelcomeActivity.class);
                }
                // Finishing the splash keeps Back on the next screen from returning here.
                finish();
            }
        }, 1000L);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending callbacks stops the delayed routing from starting a screen after the
        // splash is already destroyed.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }
}
