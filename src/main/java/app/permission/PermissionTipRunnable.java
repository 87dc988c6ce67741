package app.permission;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torletia.student.R;

/**
 * Shows why a permission is asked for, as a popup across the top of the screen while the system
 * prompt is up. It does nothing if the request already ended or the activity is going away.
 */
public final class PermissionTipRunnable implements Runnable {

    public final PermissionInterceptor interceptor;
    public final Activity activity;
    public final ViewGroup decorView;
    public final String message;

    public PermissionTipRunnable(PermissionInterceptor interceptor, Activity activity,
                                 ViewGroup decorView, String message) {
        this.interceptor = interceptor;
        this.activity = activity;
        this.decorView = decorView;
        this.message = message;
    }

    @Override
    public void run() {
        if (!interceptor.launching || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.permission_tip_popup, decorView, false);
        TextView messageView = contentView.findViewById(R.id.tv_permission_tip_message);
        messageView.setText(message);

        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        interceptor.popupWindow = popupWindow;
        popupWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }
}
