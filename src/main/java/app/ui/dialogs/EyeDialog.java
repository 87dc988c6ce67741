/*
 * Full-screen overlay window that lays a grey layer from eye_layout over the screen. A static flag
 * keeps show from opening it twice, and the layer's alpha, kept in the static sAlpha, is set to 30
 * on show and back to 100 on dismiss.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.common.AppLogger;

import com.torletia.student.R;

public class EyeDialog extends Dialog {
    public ImageView eyeView;

    /**
     * Shared across instances, so a second EyeDialog also refuses to show while one is up.
     */
    public static boolean sShowing = false;
    public static int sAlpha = 100;


    public EyeDialog(Context context) {
        super(context, R.style.eye_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //获取Window
        Window window = getWindow();

        //获取LayoutParams
        WindowManager.LayoutParams lp = window.getAttributes();

        // 去掉内边距
        window.getDecorView().setPadding(0, 0, 0, 0);

        //全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        // 添加FLAG
        lp.flags
                // 全屏
                = WindowManager.LayoutParams.FLAG_FULLSCREEN
                // 布局占满整个屏幕
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                // 窗口外的触摸事件交给后面的窗口
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                // 不获取焦点 ，点击的事件是穿过去的
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                // 不接受触摸事件
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        // 设置窗口类型为悬浮窗
        lp.type = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY);

        //应用窗口属性
        window.setAttributes(lp);

        //全屏
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * super.show() runs onCreate on first use, so eyeView is set before the alpha is applied; any
     * exception is logged and sShowing stays false.
     */
    @Override
    public void show() {
        try {
            if (!sShowing) {
                super.show();
                sShowing = true;
                if (eyeView != null) {
                    sAlpha = 30;
                    eyeView.setBackgroundColor(Color.argb(sAlpha, 100, 100, 100));

                }
            }
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }


    }

    /**
     * Clears the shared flag so the next show can proceed, and restores alpha 100 on the layer.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        sShowing = false;
        if (eyeView != null) {
            sAlpha = 100;
            eyeView.setBackgroundColor(Color.argb(sAlpha, 100, 100, 100));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eye_layout);
        eyeView = findViewById(R.id.iv_eye);
    }



}
