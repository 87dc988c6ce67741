/*
 * Colours an activity's status bar. On Lollipop and later it sets the window's status bar colour.
 * On older versions it makes the bar translucent, pushes the content down by the bar's height and
 * adds a coloured view under the bar. It then tags the decor view so that later calls only
 * recolour that view.
 */
package app.ui.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarUtils {
    public static final int TRANSPARENT = Color.parseColor("#00000000");

    /**
     * 更改状态栏颜色
     *
     * @param activity Activity
     * @param color    颜色
     */
    public static void setStatusBarColor(final Activity activity, int color) {
        Window window = activity.getWindow();
        ViewGroup contentView = activity.findViewById(android.R.id.content);

        // 5.0以上直接setStatusBarColor即可
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Translucent status is cleared right after it is added, so it ends up off before the
            // system-drawn bar background is turned on.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            // 让view根据system window来调整自己的布局
            View mChildView = contentView.getChildAt(0);
            if (mChildView != null) {
                // With fitsSystemWindows set, the first content child pads itself below the status
                // bar.
                mChildView.setFitsSystemWindows(true);
            }
            return;
        }

        // 已经加过遮罩时只更新其颜色
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        // Only the overlay branch below sets a true Boolean tag, so the tag means the cover
        // already exists. The cover was added at index 0, so decor child 0 is the one recoloured.
        if (decorView.getTag() != null && decorView.getTag() instanceof Boolean && (Boolean) decorView.getTag()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View mChildView = decorView.getChildAt(0);
            if (mChildView != null) {
                mChildView.setBackgroundColor(color);
            }
            return;
        }

        int statusBarHeight = getStatusBarHeight(activity);
        // 设置mChildView
        View mChildView = contentView.getChildAt(0);
        if (mChildView != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 把mChildView设置顶部Margin
            mChildView.setFitsSystemWindows(false);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mChildView.getLayoutParams();
            // Adds the bar height to any existing top margin so the content starts below the
            // translucent bar. The cast expects the content child to have FrameLayout params.
            lp.topMargin += statusBarHeight;
            mChildView.setLayoutParams(lp);

            // 用mCover盖住StatusBar
            View mCover = new View(activity);
            FrameLayout.LayoutParams mCoverLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            mCoverLp.gravity = Gravity.TOP;
            mCover.setLayoutParams(mCoverLp);
            mCover.setBackgroundColor(color);
            // Index 0 draws the cover before the other decor children. The tag marks the cover for
            // the update branch above.
            decorView.addView(mCover, 0);
            // decorView作为标记
            decorView.setTag(true);
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context Context
     * @return int
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension, and returns 0 when that resource is
        // not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }
}
