/*
 * Reports back when the user returns from the system permission settings page. onGranted passes
 * the whole list to the callback as all granted. onDenied asks again which permissions are still
 * denied and reopens the interceptor's settings dialog with them.
 */
package app.permission;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * <p>来自权限设置页面返回的回调
 */
public class SettingsPageCallback implements OnPermissionPageCallback {
    public final Activity activity;
    public final OnPermissionCallback callback;
    /**
     * Raw list of the permissions that the settings page was opened for.
     */
    public final List permissions;
    public final PermissionInterceptor interceptor;

    public SettingsPageCallback(PermissionInterceptor interceptor, OnPermissionCallback callback, List permissions, Activity activity) {
        this.interceptor = interceptor;
        this.callback = callback;
        this.permissions = permissions;
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Without a callback nothing is reported.
        if (this.callback == null) {
            return;
        }
        this.callback.onGranted(this.permissions, true);
    }

    @Override
    public void onDenied() {
        this.interceptor.showSettingDialog(this.activity, this.permissions, XXPermissions.getDenied(this.activity, this.permissions), this.callback);
    }
}
