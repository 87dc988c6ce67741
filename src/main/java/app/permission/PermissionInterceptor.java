/*
 * Hooks into XXPermissions requests to explain a permission before the system prompt and to react
 * to the outcome. launchPermissionRequest either starts the request at once and posts a tip
 * shortly after, or first shows a confirm dialog whose confirm button starts it. Both paths pass
 * this object to PermissionFragment, so the granted, denied and finish hooks come back here.
 * Denials go to the callback first, then to a toast or, when the user chose not to be asked again,
 * to a settings dialog. finishPermissionRequest clears launching and closes the tip popup.
 */
package app.permission;

import app.dialog.Dialog2;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.MessageDialog;
import app.widget.toast.ToastUtil;
import app.util2.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.torletia.student.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Main-thread handler used to post the tip after the request has started.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * True from launchPermissionRequest until finishPermissionRequest.
     */
    public boolean launching;

    /**
     * Title and explanation of the permission being asked for; null keeps the generic title and
     * the recording text.
     */
    public final String title;
    public final String message;

    public PermissionInterceptor() {
        this(null, null);
    }

    public PermissionInterceptor(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                        OnPermissionCallback callback) {
        launching = true;
        boolean isMeetSpecialPermission;
        // Taken before any prompt, so the cancel branch reports every permission that was not
        // granted at launch.
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        int orientation = activity.getResources().getConfiguration().orientation;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        // The direct path needs portrait, and any special permission not yet granted turns it off,
        // except MANAGE_EXTERNAL_STORAGE below Android 11, which the loop skips. For example,
        // portrait with only runtime permissions keeps it true; landscape makes it false before
        // the loop starts.
        isMeetSpecialPermission = (orientation == Configuration.ORIENTATION_PORTRAIT);
        for (String permission : allPermissions) {
            if (!XXPermissions.isSpecial(permission)) {
                continue;
            }
            if (!XXPermissions.isGranted(activity, permission) && (
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
                            !TextUtils.equals(Permission.MANAGE_EXTERNAL_STORAGE, permission))
            ) {
                isMeetSpecialPermission = false;
                break;
            }
        }
        if (isMeetSpecialPermission) {
            // The fragment gets a copy of the permission list.
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
            // The tip appears 300 ms after the request starts and falls back to the recording text
            // when no message was given.
            mainHandler.postDelayed(new PermissionTipRunnable(this, activity, decorView, message != null ? message : "当您在我们的产品中使用\"录音\"文件的上传与发送功能时,需要获取您设备的录音权限,不授权不影响App其他功能的使用,使用该权限的功能为:图书详情-录音上传"), 300);

        } else {
            // On this path nothing is requested until the user confirms, and the dialog is made
            // non-cancelable so one of its two buttons must be used.
            MessageDialog dialog = new MessageDialog(activity);
            String permissionDescription = activity.getString(R.string.common_permission_description);
            dialog.titleView.setText(title != null ? title : permissionDescription);
            dialog.messageView.setText(message != null ? message : "当您在我们的产品中使用\"录音\"文件的上传与发送功能时,需要获取您设备的录音权限,不授权不影响App其他功能的使用,使用该权限的功能为:图书详情-录音上传");
            dialog.confirmView.setText(dialog.context.getString(R.string.common_permission_granted));
            dialog.setCancelText("取消");
            dialog.setCancelable(false);
            dialog.listener = new ConfirmListener() {
                @Override
                public void onConfirm(Dialog2 dialog) {
                    // Dismiss first, then start the request with this interceptor so its hooks
                    // still apply.
                    dialog.dismiss();
                    PermissionFragment.launch(activity, new ArrayList<>(allPermissions), PermissionInterceptor.this, callback);
                }

                @Override
                public void onCancel(Dialog2 dialog) {
                    dialog.dismiss();
                    // Cancelling reports the permissions captured at launch as denied, with
                    // doNotAskAgain false.
                    if (callback == null) {
                        return;
                    }
                    callback.onDenied(deniedPermissions, false);

                }
            };
            dialog.show();
        }
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                        List<String> deniedPermissions, boolean doNotAskAgain,
                                        OnPermissionCallback callback) {
        // The callback hears of the denial before any toast or dialog is shown.
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }

        if (doNotAskAgain) {
            // A lone ACCESS_MEDIA_LOCATION denial only gets a toast; any other permanent denial
            // offers the settings page.
            if (deniedPermissions.size() == 1 && Permission.ACCESS_MEDIA_LOCATION.equals(deniedPermissions.get(0))) {
                ToastUtil.showResToast(R.string.common_permission_media_location_hint_fail);
            } else {
                showSettingDialog(activity, allPermissions, deniedPermissions, callback);
            }
        } else {

            // A single background location or background body sensor permission gets a hint naming
            // the system's background option label, and nothing more.
            if (deniedPermissions.size() == 1) {
                String permission = deniedPermissions.get(0);
                String backgroundLabel = getBackgroundLabel(activity);
                if (Permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                    ToastUtil.showToast(activity.getString(R.string.common_permission_background_location_fail_hint, backgroundLabel));
                    return;
                } else if (Permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                    ToastUtil.showToast(activity.getString(R.string.common_permission_background_sensors_fail_hint, backgroundLabel));
                    return;
                }
            }
            // Otherwise the toast lists the readable names, or shows the generic hint when none
            // could be translated.
            List<String> selectedPermissions = AppUtils.translatePermissions(activity, deniedPermissions);
            String tip = selectedPermissions.isEmpty() ?
                    activity.getString(R.string.common_permission_fail_hint) :
                    activity.getString(R.string.common_permission_fail_assign_hint, AppUtils.joinPermissionNames(activity, selectedPermissions));
            ToastUtil.showToast(tip);
        }
    }

    /**
     * On Android 11 and later it asks the package manager for the background option label; below
     * that, or when the label is empty, it uses the app's default string.
     */
    public final String getBackgroundLabel(Context context) {
        String backgroundPermissionOptionLabel = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            backgroundPermissionOptionLabel = String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel());
        }
        if (TextUtils.isEmpty(backgroundPermissionOptionLabel)) {
            backgroundPermissionOptionLabel = context.getString(R.string.common_permission_background_default_option_label);
        }
        return backgroundPermissionOptionLabel;
    }

    @Override
    public void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> grantedPermissions, boolean allGranted,
                                         OnPermissionCallback callback) {
        // Without a callback the grant result is dropped.
        if (callback == null) {
            return;
        }

        callback.onGranted(grantedPermissions, allGranted);
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions,
                                        boolean skipRequest, OnPermissionCallback callback) {
        launching = false;

        // Closes the tip whether the request was granted, denied or skipped.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow popupWindow;

    /**
     * 跳转到权限设置界面
     */
    public final void showSettingDialog(Activity activity, List<String> allPermissions,
                                        List<String> deniedPermissions, OnPermissionCallback callback) {
        // Returns early when the activity is gone or closing, so no dialog is attached to a dead
        // window.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        String messageText = null;
        List<String> deniedPermissionsName = AppUtils.translatePermissions(activity, deniedPermissions);
        if (!deniedPermissionsName.isEmpty()) {
            if (deniedPermissions.size() == 1) {
                String permission = deniedPermissions.get(0);
                if (Permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                    messageText = activity.getString(R.string.common_permission_manual_assign_fail_background_location_hint, getBackgroundLabel(activity));
                } else if (Permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                    messageText = activity.getString(R.string.common_permission_manual_assign_fail_background_sensors_hint, getBackgroundLabel(activity));
                }
            }
            if (TextUtils.isEmpty(messageText)) {
                activity.getString(R.string.common_permission_manual_assign_fail_hint, AppUtils.joinPermissionNames(activity, deniedPermissionsName));
            }
        } else {
            activity.getString(R.string.common_permission_manual_fail_hint);
        }

        MessageDialog dialog = new MessageDialog(activity);
        dialog.titleView.setText("权限设置");
        // 提示内容固定使用通用文案
        dialog.messageView.setText("应用缺乏必要的权限，是否前往手动授予该权限？");
        dialog.confirmView.setText("前往");
        dialog.setCancelText("取消");
        dialog.setCancelable(false);
        // SettingsDialogListener is given the interceptor, activity, lists and callback it needs
        // to open the settings page and report back.
        dialog.listener = new SettingsDialogListener(this, activity, deniedPermissions, callback, allPermissions);
        dialog.show();
    }
}
