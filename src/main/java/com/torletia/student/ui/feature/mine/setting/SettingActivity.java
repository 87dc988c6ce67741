/*
 * Runs the settings screen: one click handler opens other screens or web pages, or builds a
 * confirm dialog for clearing the cache, logging out or cancelling the account. Logout and
 * cancellation call the presenter's model and add the resulting subscriber to the presenter's
 * composite disposable. The results come back through returnLoginOutResult and
 * returnCancellAccountResult, which clear the stored token and phone number and open the login
 * screen. A version check stores its response in mUpdateData and then checks storage permissions.
 * showUpdate runs from that check, from a later permission grant, or on return from the app
 * settings page.
 */
package com.torletia.student.ui.feature.mine.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.LogoutAccountBean;
import com.torletia.student.bean.UpdateData;
import com.torletia.student.http.model.HttpUpdateData;
import com.torletia.student.mvp.model.SettingModel;
import com.torletia.student.ui.feature.login.LoginActivity;
import com.torletia.student.ui.html5.WebActivity;

import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AppSettingsDialog;

import app.net.model.BaseResponse;
import app.net.RxManager;
import app.common.AppLogger;
import app.common.DataCache;
import app.dialog.Dialog2;
import app.base2.BaseActivity;
import app.config.PermissionConfig;
import app.pref.util.SpUtils;
import lib.core.student.http.request.api.update.UpdateApi;
import app.activity.ActivityStack;
import app.student.contract.LoginOutView;
import app.student.presenter.CancelAccountSubscriber;
import app.student.presenter.LoginOutSubscriber;
import app.student.presenter.LoginOutPresenter;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.BaseRequest;
import com.hjq.http.request.GetRequest;
import app.ui.dialogs.MessageDialog;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.UpdateDialog;
import app.util2.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import app.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import okhttp3.Call;

/**
 * The activity is both the view for LoginOutPresenter and the receiver of EasyPermissions
 * callbacks, so the permission results and the logout results both arrive here.
 */
public class SettingActivity extends BaseActivity<LoginOutPresenter, SettingModel> implements LoginOutView, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    private static final String TAG = "SettingActivity";

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_feedback)
    public LinearLayout ll_feedback;
    @BindView(R.id.ll_change_pwd)
    public LinearLayout ll_change_pwd;
    @BindView(R.id.ll_clear_cache)
    public LinearLayout ll_clear_cache;
    @BindView(R.id.ll_version_update)
    public LinearLayout ll_version_update;
    @BindView(R.id.tv_cacheSize)
    public TextView tv_cacheSize;
    @BindView(R.id.btn_logout)
    public Button btnLogout;
    @BindView(R.id.ll_about)
    public LinearLayout ll_about;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.ll_help)
    public LinearLayout ll_help;
    public static final int DEFAULT_CODE = 0;
    /**
     * Stays null until checkUpdate gets a response with code 200, so showUpdate does nothing
     * before that; a later successful check replaces it.
     */
    private UpdateData mUpdateData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; the dialog confirm handlers later read
        // presenter.mModel and presenter.mRxManage, so this must run before any of them.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.str_setting));
        // One try covers both labels, so an exception while formatting the cache size also leaves
        // the version label unset.
        try {
            String cacheSize = DataCache.formatCacheSize(mContext);
            tv_cacheSize.setText(cacheSize);
            String versionName = App.appVersionName;
            // Prefixes the version name, so "2.3.1" shows as "V2.3.1".
            tv_version.setText("V" + versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_feedback, R.id.ll_change_pwd, R.id.ll_sys_permission_settings, R.id.ll_help, R.id.ll_clear_cache, R.id.btn_logout, R.id.ll_about, R.id.ll_version_update
            , R.id.ll_cancell_account, R.id.ll_user_agreement, R.id.ll_user_privacy,
    })
    public void onViewClicked(View view) {
        // Returns at once for a repeated click on the same view, before any dialog or screen is
        // built.
        if (StringUtils.isRepeatClick(view)) return;
        // These stay null for the navigation cases; only the dialog cases set them, and the shared
        // tail after the switch shows a dialog only when one was built.
        MessageDialog normalDialog = null;
        ConfirmListener clickListener = null;
        Class aimClass = null;

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_feedback:
            case R.id.ll_change_pwd:
            case R.id.ll_sys_permission_settings:
                // The three rows share this branch, and each ternary overwrites aimClass only when
                // its id matches. For example, a click on the change-password row keeps null
                // through the first two lines and then picks ChangePwdActivity.
                aimClass = R.id.ll_sys_permission_settings == view.getId() ? SysPermissionSettingsActivity.class : aimClass;
                aimClass = ll_feedback.getId() == view.getId() ? FeedBackActivity.class : aimClass;
                aimClass = ll_change_pwd.getId() == view.getId() ? ChangePwdActivity.class : aimClass;
                startActivity(aimClass);
                break;
            case R.id.ll_help:
                // The help, agreement and privacy rows all open WebActivity with an "H5_URL" extra
                // made of App.H5_BASE_URL plus a fixed path.
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("H5_URL", App.H5_BASE_URL + "questions/1/index")
                );
                break;

            case R.id.ll_user_agreement:
                startActivity(new Intent(mContext, WebActivity.class).putExtra("H5_URL", App.H5_BASE_URL + "protocol/1/registerProtocol"));
                break;
            case R.id.ll_user_privacy:
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("H5_URL", App.H5_BASE_URL + "protocol/3/privacyProtocol"));
                break;

            case R.id.ll_clear_cache:
                normalDialog = new MessageDialog(mContext);
                normalDialog.messageView.setText("确定要清除所有缓存吗?");
                String confirm = mContext.getString(R.string.common_confirm);
                normalDialog.confirmView.setText(confirm);
                String cancel = mContext.getString(R.string.common_cancel);
                normalDialog.setCancelText(cancel);
                normalDialog.setCancelable(false);

                clickListener = new ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog2 normalDialog) {
                        Context context = mContext;
                        // Deletes the app's internal cache directory. The external cache directory
                        // is deleted only when the storage state string is "mounted", the value of
                        // Environment.MEDIA_MOUNTED.
                        AppUtils.deleteRecursively(context.getCacheDir());
                        if (Environment.getExternalStorageState().equals("mounted")) {
                            AppUtils.deleteRecursively(context.getExternalCacheDir());
                        }
                        // Writes "0MB" directly instead of measuring the cache again with
                        // DataCache.formatCacheSize.
                        tv_cacheSize.setText("0MB");
                        normalDialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog2 normalDialog) {
                        normalDialog.dismiss();
                    }
                };
                break;
            case R.id.btn_logout:
                normalDialog = new MessageDialog(mContext);
                normalDialog.messageView.setText("确定要退出登录吗?");
                String confirm2 = mContext.getString(R.string.common_confirm);
                normalDialog.confirmView.setText(confirm2);
                String cancel2 = mContext.getString(R.string.common_cancel);
                normalDialog.setCancelText(cancel2);
                normalDialog.setCancelable(false);

                clickListener = new ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog2 normalDialog) {
                        LoginOutPresenter presenter = mPresenter;
                        // Reads the token under the key "TOKEN", which returnLoginOutResult
                        // empties after a successful logout.
                        String token = SpUtils.getString(mContext, "TOKEN");
                        RxManager rxManager = presenter.mRxManage;
                        io.reactivex.rxjava3.observers.DisposableObserver disposable = presenter.mModel.loginOut(token)
                                .subscribeWith(new LoginOutSubscriber(presenter, presenter.mContext, false));
                        // Adding the observer to the presenter's composite disposable lets the
                        // presenter dispose the request; the outcome is delivered through
                        // LoginOutSubscriber to returnLoginOutResult.
                        rxManager.compositeDisposable.add(disposable);
                        normalDialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog2 normalDialog) {
                        normalDialog.dismiss();
                    }
                };
                break;
            case R.id.ll_cancell_account:
                normalDialog = new MessageDialog(mContext);
                normalDialog.titleView.setText("提示");
                int color = getResources().getColor(R.color.black);
                normalDialog.titleView.setTextColor(color);
                normalDialog.messageView.setText("注销后星火书房不能使用，确定要注销么？");
                String confirm3 = mContext.getString(R.string.common_confirm);
                normalDialog.confirmView.setText(confirm3);
                String cancel3 = mContext.getString(R.string.common_cancel);
                normalDialog.setCancelText(cancel3);
                normalDialog.setCancelable(false);
                clickListener = new ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog2 normalDialog) {
                        // Wraps the token from SpUtils.getToken() in the request body;
                        // CancelAccountSubscriber delivers the outcome to
                        // returnCancellAccountResult.
                        LogoutAccountBean logoutAccountBean = new LogoutAccountBean(SpUtils.getToken());
                        LoginOutPresenter presenter = mPresenter;
                        RxManager rxManager = presenter.mRxManage;
                        io.reactivex.rxjava3.observers.DisposableObserver disposable = presenter.mModel.cancellAccount(logoutAccountBean)
                                .subscribeWith(new CancelAccountSubscriber(presenter, presenter.mContext, false));
                        rxManager.compositeDisposable.add(disposable);
                        normalDialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog2 normalDialog) {
                        normalDialog.dismiss();
                    }
                };
                break;
            case R.id.ll_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.ll_version_update:
                checkUpdate();
                break;
            default:
                break;
        }

        // The listener is attached before show(), so confirm and cancel in the shown dialog always
        // reach the handler built for that case.
        if (Objects.nonNull(normalDialog)) {
            normalDialog.listener = clickListener;
            normalDialog.show();
        }
    }

    /**
     * Sends a GET with UpdateApi.INSTANCE. The wrapped OnHttpListener has empty bodies, so start,
     * end and failure produce no visible effect; only the typed onSucceed below acts on the
     * result.
     */
    public void checkUpdate() {
        BaseRequest<GetRequest> request = new GetRequest(this);
        request.api(UpdateApi.INSTANCE);
        request.request(new HttpCallback<HttpUpdateData<UpdateData>>(new OnHttpListener() {
            @Override
            public void onStart(Call call) {
            }

            @Override
            public void onEnd(Call call) {
            }

            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(Object result) {
            }
        }) {
            @Override
            public void onSucceed(HttpUpdateData<UpdateData> result) {
                // Code 200 stores the data and moves on to the permission step; any other code
                // shows the server's message as a toast.
                if (result.getCode() == 200) {
                    mUpdateData = result.getData();
                    requestInstallPermission();
                } else
                    ToastUtils.showShort(result.getMessage());
            }
        });
    }

    // 安装权限
    @pub.devrel.easypermissions.AfterPermissionGranted(6)
    private void requestInstallPermission() {
        // With the storage permissions already held, the update dialog shows at once. Otherwise a
        // request is made under code 6, the same code the AfterPermissionGranted annotation names,
        // so a later grant can run this method again.
        if (AppUtils.hasPermissions(this, PermissionConfig.StoragePermissions.permissions)) {
            showUpdate();
        } else {
            AppUtils.requestPermissions(this, getString(R.string.request_permissions), 6, PermissionConfig.StoragePermissions.permissions);
        }
    }

    /**
     * Same check as requestInstallPermission, used in onActivityResult after the user comes back
     * from the app settings page.
     */
    private boolean hasPermission() {
        return AppUtils.hasPermissions(this, PermissionConfig.StoragePermissions.permissions);
    }

    private void showUpdate() {
        if (mUpdateData != null) {
            UpdateDialog update = new UpdateDialog(this);
            String version = mUpdateData.getVersion();
            update.versionView.setText(version);
            // A forceUpdate value of 0 means a forced update. For 0 the close button is hidden and
            // the dialog cannot be cancelled; for 1 the close button shows and back dismisses it.
            boolean forceUpdate = mUpdateData.getForceUpdate().intValue() == 0;
            update.forceUpdate = forceUpdate;
            update.closeView.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
            update.setCancelable(!forceUpdate);
            String description = mUpdateData.getDescription();
            // The description is parsed as HTML, so markup in the server text shows as formatting
            // in the dialog.
            update.contentView.setText(Html.fromHtml(description.toString()));
            update.contentView.setVisibility(View.VISIBLE);
            // The dialog is given the download URL from the response.
            update.downloadUrl = mUpdateData.getDownloadUrl();
            update.create().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the raw result, together with this activity, to
        // AppUtils.dispatchPermissionResult.
        AppUtils.dispatchPermissionResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 成功登出的执行逻辑
     */
    @Override
    public void returnLoginOutResult(BaseResponse<String> obj) {
        // Logs the response, then goes on only when rspCode is the string "200"; on any other code
        // the user stays on this screen with no message.
        AppLogger.info(StringUtils.appendResponse(obj, StringUtils.newBuilder("退出登录返回的结果")));
        if (!obj.rspCode.equals("200")) return;
        // Empties the stored token and phone number, opens LoginActivity with the action
        // "setting", and then finishes through ActivityStack.
        SpUtils.put(mContext, "TOKEN", "", true);
        SpUtils.put(mContext, "phoneNum", "", true);
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.setAction("setting");
        startActivity(intent);
        ActivityStack.getInstance().finishActivity();

    }

    @Override
    public void returnCancellAccountResult(BaseResponse obj) {

        // The server message is shown as a toast for every response, before the success check.
        ToastUtils.showShort(obj.rspMsg);

        AppLogger.info("注销账号返回的结果: " + obj.toString());

        // Unlike logout, success here is decided by obj.success() and not by comparing rspCode;
        // the cleanup after it is the same as for logout.
        if (!obj.success()) return;
        SpUtils.put(mContext, "TOKEN", "", true);
        SpUtils.put(mContext, "phoneNum", "", true);
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.setAction("setting");
        startActivity(intent);
        ActivityStack.getInstance().finishActivity();
    }


    /**
     * The presenter's loading and error callbacks are empty, so calls to them have no visible
     * effect on this screen.
     */
    public void showLoading(String message) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d(StringUtils.buildIntString("onPermissionsGranted:", requestCode, ":").append(perms.size()).toString());
        // showUpdate runs here only for request codes other than 6; for code 6 the
        // AfterPermissionGranted method is left to run it.
        if (requestCode != 6) {
            showUpdate();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d(StringUtils.buildIntString("onPermissionsDenied:", requestCode, ":").append(perms.size()).toString());
        // Any denial opens the app settings dialog with this rationale and title. The user's
        // return is handled in onActivityResult.
        String rationale = "没有存储权限，请前往应用设置打开权限哦";
        String title = "需要存储权限";
        String positiveButton = null;
        String negativeButton = null;
        // Empty or null texts fall back to the default strings, so here only the two buttons use
        // the defaults. The request code must match the request code checked in onActivityResult.
        new AppSettingsDialog.Builder(this).setThemeResId(-1)
                .setRationale(TextUtils.isEmpty(rationale) ? getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : rationale)
                .setTitle(TextUtils.isEmpty(title) ? getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : title)
                .setPositiveButton(TextUtils.isEmpty(positiveButton) ? getString(android.R.string.ok) : positiveButton)
                .setNegativeButton(TextUtils.isEmpty(negativeButton) ? getString(android.R.string.cancel) : negativeButton)
                .setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();

    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // return from the settings dialog opened in onPermissionsDenied
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // If the permissions are now held, showUpdate uses the stored mUpdateData; otherwise a
            // toast is shown and the whole settings screen closes.
            if (hasPermission()) {
                showUpdate();
            } else {
                ToastUtils.showShort("权限取消");
                finish();
            }
        }
    }
}
