package app.permission;

import android.app.Activity;

import app.dialog.Dialog2;
import app.ui.dialogs.ConfirmListener;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Buttons of the "go to settings" dialog. Confirm opens the system settings page for the denied
 * permissions; the return from there is handled by SettingsPageCallback. Cancel only closes it.
 */
public final class SettingsDialogListener implements ConfirmListener {

    public final PermissionInterceptor interceptor;
    public final Activity activity;
    public final List<String> deniedPermissions;
    public final OnPermissionCallback callback;
    public final List<String> allPermissions;

    public SettingsDialogListener(PermissionInterceptor interceptor, Activity activity,
                                  List<String> deniedPermissions, OnPermissionCallback callback,
                                  List<String> allPermissions) {
        this.interceptor = interceptor;
        this.activity = activity;
        this.deniedPermissions = deniedPermissions;
        this.callback = callback;
        this.allPermissions = allPermissions;
    }

    @Override
    public void onConfirm(Dialog2 dialog) {
        dialog.dismiss();
        XXPermissions.startPermissionActivity(activity, deniedPermissions,
                new SettingsPageCallback(interceptor, callback, allPermissions, activity));
    }

    @Override
    public void onCancel(Dialog2 dialog) {
        dialog.dismiss();
    }
}
