/*
 * Shows whether the app holds the storage, camera and record-audio permissions and lets the user
 * request each one. initView calls verifyPermissions once per group with isClick false to paint
 * each label. A click calls it again with isClick true, which requests the permission, opens a
 * dialog leading to the app's system settings page, or opens that page directly when the
 * permission is already granted. Grant results come back through onRequestPermissionsResult, whose
 * request code picks the label and preference key passed to setStatus. setStatus stores a
 * per-group status through SpUtils, and verifyPermissions reads it on the next click to choose
 * between asking again and going to settings.
 */
package com.torletia.student.ui.feature.mine.setting;

import app.base2.BaseActivity;
import app.dialog.Dialog2;
import app.mine.setting.action.SysPermissionConfirmCallback;
import app.pref.util.SpUtils;
import app.ui.dialogs.MessageDialog;
import app.util.StringUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;

import java.util.ArrayList;
import java.util.List;

//系统权限设置界面
public class SysPermissionSettingsActivity extends BaseActivity {
    //存储权限请求码
    private static final int REQUEST_EXTERNAL_STORAGE_CODE = 4;

    /**
     * 相机请求码
     */
    public static final int REQUEST_CAMERA_CODE = 5;

    /**
     * 录音请求码
     */
    public static final int REQUEST_RECORD_AUDIO_CODE = 6;

    /**
     * SP 系统设置中的 存储键 SP键
     */
    private static final String KEY_STORAGE = "PERMISSIONS_STORAGE";

    /**
     * SP键  系统设置 中的相机权限键
     */
    private static final String KEY_CAMERA = "PERMISSIONS_CAMERA";

    /**
     * SP 键   系统设置 的录音权限键
     */
    private static final String KEY_RECORD_AUDIO = "PERMISSIONS_RECORD_AUDIO";

    /**
     * 储存的权限
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 相机的权限
     */
    private static final String[] PERMISSION_CAMERA = {
            Manifest.permission.CAMERA
    };

    /**
     * 录音的权限
     */
    private static final String[] PERMISSION_RECORD_AUDIO = {
            Manifest.permission.RECORD_AUDIO
    };

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * 储存权限
     */
    @BindView(R.id.tv_storage)
    public TextView tv_storage;
    /**
     * 相机权限
     */
    @BindView(R.id.tv_camera)
    public TextView tv_camera;

    /**
     * 录音权限
     */
    @BindView(R.id.tv_record_audio)
    public TextView tv_record_audio;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_permission_settings;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("\u7cfb\u7edf\u6743\u9650\u8bbe\u7f6e");

        //检查当前各项权限状态并刷新显示
        verifyPermissions(false, tv_storage, KEY_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE_CODE);
        // This call and the storage call above pass isClick false, so on entry they only paint the
        // labels from the current grant state and never prompt.
        verifyPermissions(false, tv_camera, KEY_CAMERA, Manifest.permission.CAMERA, PERMISSION_CAMERA, REQUEST_CAMERA_CODE);
        verifyPermissions(false, tv_record_audio, KEY_RECORD_AUDIO, Manifest.permission.RECORD_AUDIO, PERMISSION_RECORD_AUDIO, REQUEST_RECORD_AUDIO_CODE);
    }

    //检查权限并刷新显示；点击时按 SP 中记录的状态申请权限或引导到系统设置
    private void verifyPermissions(boolean isClick, TextView textView, String spKey, String permission, final String[] str, int requestCode) {
        // Any exception from checking, showing the dialog or starting the request is caught below
        // and only printed, so the label keeps whatever text was last set before the failure.
        try {
            //检查是否拥有该权限
            int permissionExternalMemory = ContextCompat.checkSelfPermission(this, permission);
            Log.i("", "checkPermission: " + permissionExternalMemory);
            // Only the single permission argument is checked, so for the storage group a grant of
            // WRITE_EXTERNAL_STORAGE alone paints the granted label even though the request array
            // also holds READ_EXTERNAL_STORAGE.
            if (permissionExternalMemory != PackageManager.PERMISSION_GRANTED) {
                //未赋予权限
                textView.setText("\u53bb\u6388\u6743");
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_deep07));
                // Without a click the method ends here after repainting, which is what initView
                // relies on.
                if (isClick) {
                    //读取 SP 中记录的权限状态
                    final int status = SpUtils.getInt(this, spKey);
                    Log.i("", "verifyStoragePermissions() status: " + status);
                    // setStatus writes 2 when a denied permission can no longer show a rationale,
                    // so the system prompt would not appear again; every other stored value,
                    // including 3 and a key never written, falls through to a fresh system
                    // request.
                    if (status == 2) {
                        //不再提示后，进入系统详情界面
                        final MessageDialog dialog = new MessageDialog(mContext);
                        dialog.titleView.setText("\u6743\u9650\u8bbe\u7f6e");
                        dialog.messageView.setText("\u5e94\u7528\u7f3a\u4e4f\u5fc5\u8981\u7684\u6743\u9650\uff0c\u662f\u5426\u524d\u5f80\u624b\u52a8\u6388\u4e88\u8be5\u6743\u9650\uff1f");
                        dialog.confirmView.setText("\u524d\u5f80");
                        dialog.setCancelText("\u53d6\u6d88");
                        dialog.setCancelable(false);
                        //点击的 Dialog 的回调确认
                        dialog.listener = new SysPermissionConfirmCallback(this, spKey);
                        dialog.show();
                    } else {
                        //申请权限
                        ActivityCompat.requestPermissions(this, str, requestCode);
                    }
                }
            } else {
                //已有权限
                textView.setText("\u5df2\u5141\u8bb8");
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_hint));
                // A click on a granted label does not request anything; it opens the app's details
                // settings page instead.
                if (isClick) {
                    //点击时进入系统设置
                    goToAppSettings();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开设置，并关闭界面
     *
     * @param spKey  SP 键
     * @param dialog Dialog
     */
    public void openSettingsAndFinish(String spKey, Dialog2 dialog) {
        // Opens the settings page, stores status 3 for the key and closes this screen; with 3
        // stored, the next click on that label requests the permission again instead of showing
        // the settings dialog, and the label is repainted from the real grant state when the
        // screen is opened again.
        goToAppSettings();
        SpUtils.putInt(this, spKey, 3);
        this.finish();
    }

    /**
     * 跳转到 APP 应用的系统详情界面
     */
    private void goToAppSettings() {
        // The package URI built from this app's package name scopes
        // ACTION_APPLICATION_DETAILS_SETTINGS to this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        // FLAG_ACTIVITY_NEW_TASK starts the settings page in its own task rather than stacking it
        // on this activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 判断权限设置状态
     *
     * @param permissions 权限集合
     * @param grantResult 授权结果
     * @param textView    提示 View
     * @param spKey       SP 键
     */
    private void setStatus(String[] permissions, int[] grantResult, TextView textView, String spKey) {
        // flag stays true only if every result is granted. An empty grantResult, from an
        // interrupted request, changes nothing, so the label and stored status stay as they were.
        if (grantResult.length == 0) {
            return;
        }
        boolean flag = true;
        for (int i : grantResult) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                break;
            }
        }

        // One denial anywhere takes the else branch; for example, storage results {GRANTED,
        // DENIED} give flag false and the not-granted label.
        if (flag) {
            Log.e("", "onRequestPermissionsResult \u540c\u610f");
            textView.setText("\u5df2\u5141\u8bb8");
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_hint));
        } else {
            textView.setText("\u53bb\u6388\u6743");
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_deep07));

            //拒绝权限
            int status;
            // Example: storage results {GRANTED, DENIED} where WRITE can no longer show a
            // rationale put one entry in this list and store 2; if WRITE can still show a
            // rationale the list stays empty and 3 is stored.
            List<String> refusePermissionList = new ArrayList<>();
            for (String permission : permissions) {
                Log.e("", "onRequestPermissionsResult - \u5faa\u73af -");
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    //已经拒绝并勾选了不再提示
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        //且当前仍未授权
                        refusePermissionList.add(permission);
                    }
                }
            }

            if (refusePermissionList.size() > 0) {
                //拒绝且不再提醒
                Log.e("", "onRequestPermissionsResult \u62d2\u7edd\u4e0d\u518d\u63d0\u9192");
                status = 2;
            } else {
                //本次拒绝
                Log.e("", "onRequestPermissionsResult \u672c\u6b21\u62d2\u7edd");
                status = 3;
            }

            // The key is written only on denial; a full grant leaves the previous status in place,
            // so an earlier 2 is still read on a later click if the permission is lost again.
            SpUtils.putInt(this, spKey, status);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        // Request codes 4, 5 and 6 route each result back to the label and key used when it was
        // requested; any other code is ignored.
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE_CODE:
                //储存权限申请时
                setStatus(permissions, grantResult, tv_storage, KEY_STORAGE);
                break;
            case REQUEST_CAMERA_CODE:
                //相机权限
                setStatus(permissions, grantResult, tv_camera, KEY_CAMERA);
                break;
            case REQUEST_RECORD_AUDIO_CODE:
                //录音权限设置
                setStatus(permissions, grantResult, tv_record_audio, KEY_RECORD_AUDIO);
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.tv_storage, R.id.tv_camera, R.id.tv_record_audio, R.id.ll_back})
    public void onViewClicked(View view) {
        // This repeat-click check runs on top of the DebouncingOnClickListener that the view
        // binding installs on each of these views.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_storage:
                //储存权限
                verifyPermissions(true, tv_storage, KEY_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE_CODE);
                break;
            case R.id.tv_camera:
                //相机权限
                verifyPermissions(true, tv_camera, KEY_CAMERA, Manifest.permission.CAMERA, PERMISSION_CAMERA, REQUEST_CAMERA_CODE);
                break;
            case R.id.tv_record_audio:
                //录音权限
                verifyPermissions(true, tv_record_audio, KEY_RECORD_AUDIO, Manifest.permission.RECORD_AUDIO, PERMISSION_RECORD_AUDIO, REQUEST_RECORD_AUDIO_CODE);
                break;
            case R.id.ll_back:
                //返回按钮
                finish();
                break;
            default:
                break;
        }
    }
}
