/*
 * Shows the about screen with the app version, a back button, a contact row that offers to dial a
 * phone number from resources, and a QR image that can be saved through
 * AppUtils.saveBitmapToPictures. Tapping the QR image runs a storage-permission check. If the
 * permissions are held, the bundled image is saved at once; otherwise AppUtils requests them under
 * code 6. A denial opens a dialog leading to the app settings screen, and the return from that
 * screen is handled in onActivityResult. System permission results are forwarded to
 * AppUtils.dispatchPermissionResult with this activity as the callback receiver.
 */
package com.torletia.student.ui.feature.mine.setting;

import app.base.BaseApplication;
import app.base2.BaseActivity;
import app.common.AppLogger;
import app.common.image.ImageSaveState;
import app.config.PermissionConfig;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.MessageDialog;
import app.util.StringUtils;
import app.util2.AppUtils;
import app.dialog.Dialog2;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.app.App;

import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AboutActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.ll_contact)
    public LinearLayoutCompat ll_contact;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Bound to the QR image; tapping it starts the save flow through onViewClicked.
     */
    @BindView(R.id.img_qr)
    public ImageView imageView;



    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * No presenter is created, and the screen makes no model requests.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.str_adout));
        // The version label is the fixed prefix followed by App.appVersionName, so a version name
        // of 1.2 gives 版本:v1.2.
        StringUtils.appendToText(StringUtils.newBuilder("版本:v"), App.appVersionName, tv_version);
    }

    @OnClick({R.id.ll_back, R.id.ll_contact,R.id.img_qr})
    public void onViewClicked(View view) {
        // Taps that StringUtils.isRepeatClick reports as repeats are ignored before any branch
        // runs, in addition to the debouncing in the bound click listeners.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_qr:
                requestStoragePermission();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_contact: {
                MessageDialog messageDialog = new MessageDialog(mContext);
                messageDialog.messageView.setText("要拨打客服电话吗?");
                messageDialog.confirmView.setText(getString(R.string.common_confirm));
                messageDialog.setCancel(getString(R.string.common_cancel));
                // Turning off cancelable keeps the back key from closing the dialog, and both
                // listener methods dismiss it themselves.
                messageDialog.setCancelable(false);
                messageDialog.listener = new ConfirmListener() {
                    @Override
                    public void onCancel(Dialog2 dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog2 dialog) {
                        try {
                            String num = getString(R.string.str_kefu_phone);
                            // ACTION_DIAL opens the dialer with the number filled in rather than
                            // placing the call, so no call permission is needed.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + num);
                            intent.setData(data);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            AppLogger.error(e.getMessage());
                        } finally {
                            dialog.dismiss();
                        }
                    }
                };
                messageDialog.show();
                break;

            }
        }
    }

    /**
     * Annotated with request code 6 so that EasyPermissions can call this method again once that
     * request is fully granted; the second call then finds the permissions held and saves the
     * image.
     */
    @AfterPermissionGranted(6)
    private void requestStoragePermission() {
        String[] permissions = PermissionConfig.StoragePermissions.permissions;
        if (AppUtils.hasPermissions(this, permissions)) {
            downLoadImage();
        } else {
            // Asks for the storage permissions under code 6 with a rationale string, and the
            // answer arrives through onRequestPermissionsResult.
            AppUtils.requestPermissions(this, getString(R.string.request_storage_permissions),
                    6, permissions);
        }
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 从应用设置页返回
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // Checks the storage permissions again after the settings screen closes, because the
            // user may or may not have turned them on there.
            if (hasPermission()) {
                downLoadImage();
            } else {
                ToastUtils.showShort("权限取消");
            }
        }
    }
    // 保存二维码
    private void downLoadImage() {
        (ImageSaveState.progressDialog = ProgressDialog.show(this, "保存图片",
                "图片正在保存中，请稍等...", true)).setCanceledOnTouchOutside(true);
        // The image comes from a bundled mipmap, and the save runs on the calling thread while the
        // progress dialog is up. The dialog is stored in ImageSaveState.progressDialog and
        // dismissed and cleared on both the success and the IOException path.
        Bitmap map = BitmapFactory.decodeResource(BaseApplication.instance.getResources(),
                R.mipmap.icon_qr);
        try {

            // Only IOException is caught, and on either path the outcome text is stored in
            // ImageSaveState.message before it is shown in a toast.
            AppUtils.saveBitmapToPictures(map);
            ImageSaveState.message = "图片保存成功！";
            ToastUtils.showShort(ImageSaveState.message);
            ImageSaveState.progressDialog.dismiss();
            ImageSaveState.progressDialog = null;

        } catch (IOException e) {
            e.printStackTrace();
            ImageSaveState.message = "图片保存失败！";
            ToastUtils.showShort(ImageSaveState.message);
            ImageSaveState.progressDialog.dismiss();
            ImageSaveState.progressDialog = null;
        }
    }
    /**
     * Checks the same permission set that requestStoragePermission asks for.
     */
    private boolean hasPermission() {
        return AppUtils.hasPermissions(this, PermissionConfig.StoragePermissions.permissions);
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d("onPermissionsGranted:" + requestCode + ":" + perms.size());
        if (requestCode != 6) {
            downLoadImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d("onPermissionsDenied:" + requestCode + ":" + perms.size());
        // The literal strings are not empty, so TextUtils.isEmpty returns false and the literals
        // become the rationale and the title; the resource strings are not reached.
        String rationale = TextUtils.isEmpty("没有存储权限，请前往应用设置打开权限哦")
                ? getString(com.torletia.student.R.string.rationale_ask_again)
                : "没有存储权限，请前往应用设置打开权限哦";
        String title = TextUtils.isEmpty("需要存储权限")
                ? getString(com.torletia.student.R.string.title_settings_dialog) : "需要存储权限";
        // TextUtils.isEmpty(null) is true, so both button labels come from the platform's OK and
        // Cancel strings.
        String positiveButton = TextUtils.isEmpty(null) ? getString(android.R.string.ok) : null;
        String negativeButton = TextUtils.isEmpty(null) ? getString(android.R.string.cancel) : null;
        // The request code is passed back to onActivityResult when the user returns from the
        // settings screen.
        new AppSettingsDialog.Builder(this).setThemeResId(-1).setRationale(rationale).setTitle(title).setPositiveButton(positiveButton).setNegativeButton(negativeButton).setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result on to AppUtils together with this activity, which implements
        // EasyPermissions.PermissionCallbacks.
        AppUtils.dispatchPermissionResult(requestCode, permissions, grantResults,this);
    }

}
