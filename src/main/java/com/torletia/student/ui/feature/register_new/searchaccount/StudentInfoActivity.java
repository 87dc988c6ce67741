/*
 * Shows the account and password from a UserLoginBean taken out of ObjectCache. The back view and
 * the back-to-login button open LoginActivity. A screenshot button is guarded by the
 * external-storage write permission. A screenshot click installs permissionsResult as the listener
 * on the shared static PermissionDialog.instance. It then either requests the permission with
 * request code 100 or calls passPermission at once, which saves a screenshot through AppUtils.
 * onRequestPermissionsResult handles code 100: on any denial it shows a settings dialog stored on
 * the same shared instance, and otherwise it calls that instance's listener.
 */
package com.torletia.student.ui.feature.register_new.searchaccount;

import app.mvp.ObjectCache;
import app.common.ForbidClickListener;
import app.common.GoSettingsListener;
import app.common.PermissionDialog;
import app.base2.BaseActivity;
import app.util.StringUtils;
import app.util2.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.register.UserLoginBean;
import com.torletia.student.ui.feature.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class StudentInfoActivity extends BaseActivity {

    /**
     * The ObjectCache key under which initView looks for the UserLoginBean; it is public, static
     * and not final.
     */
    static public String data_type = "data_type";

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.bt_screenShots)
    public Button btScreenShots;
    @BindView(R.id.bt_back_login)
    public Button btBackLogin;
    @BindView(R.id.tv_login_account)
    public TextView tvLoginAccount;
    @BindView(R.id.tv_login_pwd)
    public TextView tvLoginPwd;

    /**
     * Stays null when the cache has nothing under data_type.
     */
    public UserLoginBean userLoginBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_success;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        //取出缓存数据的集合
        userLoginBean = ObjectCache.Holder.INSTANCE.take(data_type, null);
        if (userLoginBean != null) {
            tvLoginAccount.setText(userLoginBean.account);
            tvLoginPwd.setText(userLoginBean.pwd);
        }
    }

    @OnClick({R.id.ll_back, R.id.bt_back_login, R.id.bt_screenShots})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_back:
                // Opens LoginActivity without calling finish, so this activity is not closed here.
                ActivityUtils.startActivity(LoginActivity.class);
                break;
            //截屏
            case R.id.bt_screenShots:
                // 申请的权限。
                String[] mPermissionList = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // The shared instance is created on first use, so the listener assignment below
                // never hits a null instance.
                if (PermissionDialog.instance == null) {
                    PermissionDialog.instance = new PermissionDialog();
                }
                // Assigning the listener here lets the permission result, which arrives later in
                // onRequestPermissionsResult, reach this activity's screenshot.
                PermissionDialog.instance.listener = permissionsResult;

                // Below API 23, permissions are granted at install time, so the screenshot is
                // taken directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    List<String> mPmList = new ArrayList<>();
                    int permissionCheck = -1;
                    for (int i = 0; i < mPermissionList.length; i++) {
                        //检查是否有对应的权限
                        permissionCheck = ContextCompat.checkSelfPermission(this, mPermissionList[i]);
                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            //还没有，添加到检测列表
                            mPmList.add(mPermissionList[i]);
                        }
                    }
                    if (mPmList.size() > 0) {//有权限没有通过，需要申请
                        // Request code 100 must match the check in onRequestPermissionsResult, or
                        // the result is ignored.
                        ActivityCompat.requestPermissions(this, mPermissionList, 100);
                    } else {
                        //通过直接申请权限回调
                        permissionsResult.passPermission();
                    }
                } else {
                    permissionsResult.passPermission();
                }
                break;
            //返回登录
            case R.id.bt_back_login:
                ActivityUtils.startActivity(LoginActivity.class);
                break;
        }
    }

    private void screenshot() {
        AppUtils.saveScreenshot(this);
    }

    // 动态申请权限结果的回调
    public PermissionDialog.PermissionCallback permissionsResult = new PermissionDialog.PermissionCallback() {
        @Override
        public void passPermission() {
            screenshot();
        }

        @Override
        public void forbidPermission() {
            AppUtils.showConfirmDialog(mContext,"权限未通过~");
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionDialog.instance == null) {
            PermissionDialog.instance = new PermissionDialog();
        }
        // Both the settings dialog and the success listener are read from this shared instance, so
        // the outcome depends on what was last assigned to it.
        PermissionDialog permissionDialog = PermissionDialog.instance;
        if (100 == requestCode) {
            boolean hasDenied = false;
            // One denied entry is enough to set hasDenied. An empty grantResults array leaves it
            // false, so passPermission runs.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasDenied = true;
                }
            }
            if (hasDenied) {
                // 有权限被拒绝时，提示用户去设置中手动授予
                String packageName = getPackageName();
                // The settings dialog is built on each denial for this screen and kept on the shared
                // instance, where its buttons find it.
                permissionDialog.dialog = new AlertDialog.Builder(this)
                        .setMessage("已禁用权限，请手动授予")
                        .setPositiveButton("设置", new GoSettingsListener(permissionDialog, packageName, this))
                        .setNegativeButton("取消", new ForbidClickListener(permissionDialog)).create();
                permissionDialog.dialog.show();
            } else {
                // Calls whichever listener was last set on the shared instance; for clicks from
                // this screen, that is permissionsResult.
                permissionDialog.listener.passPermission();
            }
        }
    }
}
