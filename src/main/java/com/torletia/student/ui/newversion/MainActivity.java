/*
 * Runs the student app's main screen, where four fragments share the fl_body container and a
 * bottom tab bar switches between them by hiding three and showing one. onCreate builds or
 * restores the fragments and selects the starting tab, taken from the "id" extra or from saved
 * state. initView prepares the application context, starts the update check and fills the tab bar.
 * A successful update reply is stored in mUpdateData. Unless its forceUpdate is 5, it leads
 * through the storage-permission request to showUpdate, and the isShow flag limits that dialog to
 * one showing per activity.
 */
package com.torletia.student.ui.newversion;

import com.blankj.utilcode.util.ToastUtils;
import app.net.RxBus;
import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;
import app.config.PermissionConfig;
import app.base2.BaseActivity;
import lib.core.student.http.request.api.update.UpdateApi;
import app.util2.AppUtils;
import app.ui.dialogs.UpdateDialog;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.LogStrategy;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.BaseRequest;
import com.hjq.http.request.GetRequest;
import app.recorder.AppContext;
import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.TabEntity;
import com.torletia.student.bean.UpdateData;
import com.torletia.student.http.model.HttpUpdateData;
import com.torletia.student.http.model.RequestHandler;
import com.torletia.student.ui.feature.home.BookListFragment;
import com.torletia.student.ui.feature.home.HomePageFragment;
import com.torletia.student.ui.feature.home.HoneyMallFragment;
import com.torletia.student.ui.feature.home.MineFragment;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class MainActivity extends BaseActivity implements PermissionCallbacks {

    /**
     * Index of the tab to show at start. It is 0 unless the "id" extra is non-zero, and saved
     * state replaces it on restore.
     */
    private int currentTabPosition = 0;

    /**
     * Time of the last back press that showed the exit hint, in ms. Starting at 0 makes the first
     * press always show the hint.
     */
    public long exitTime = 0;

    /**
     * This array and the two below are read together by index in intTab, so all three must keep
     * the same length and order (four entries each).
     */
    private int[] mIconUnSelectIds = {R.drawable.tab_one_normal, R.drawable.tab_two_normal,
            R.drawable.tab_three_normal, R.drawable.tab_four_normal};

    private int[] mIconSelectIds = {R.drawable.tab_one_selected, R.drawable.tab_two_selected,
            R.drawable.tab_three_selected, R.drawable.tab_four_selected};

    private String[] mTitles = {"学习", "书屋", "积分", "我的"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @BindView(R.id.tab_layout)
    public CommonTabLayout tabLayout;

    public static final int DEFAULT_TAB_INDEX = 0;

    /** Read by app.ui.main.VersionProvider and ChannelInfoProvider; nothing changes it. */
    public static int initialTab = DEFAULT_TAB_INDEX;

    /**
     * The "id" extra as read in initFragment. It is also 0 when the extra is absent.
     */
    private int id;

    private HomePageFragment homePageFragment;

    private BookListFragment babyBookFragment;

    private HoneyMallFragment honeyMallFragment;
    private MineFragment mineFragment;

    /**
     * Written only by SwitchTo, and left unchanged for positions outside 0 to 3.
     */
    private int selectedPosition;

    /**
     * Cleared on the first showUpdate call, so at most one update dialog appears per activity
     * instance, even if several permission paths reach showUpdate.
     */
    public boolean isShow = true;

    /**
     * Filled from a successful update reply. showUpdate shows nothing while it is null.
     */
    private UpdateData mUpdateData;

    /**
     * Opens this screen from another activity with a fade-in/fade-out transition.
     */
    public static void startAction(Activity activity) {
        Intent starter = new Intent(activity, MainActivity.class);
        activity.startActivity(starter);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // The cast requires the application object to be an App instance.
        App application = (App) getApplication();
        AppContext.init(application);
        application.initThirdParty();
        checkUpdate();
        // 依次初始化每个Tab
        intTab();

    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and ends in tabLayout.setCurrentTab, so tabLayout must already
        // be bound by this point.
        initFragment(savedInstanceState);
    }

    private void initFragment(Bundle savedInstanceState) {
        // A non-zero extra picks the starting tab: for example, id=2 opens the third tab ("积分"). A
        // missing extra or 0 keeps tab 0.
        id = getIntent().getIntExtra("id", 0);
        if (id != 0) {
            currentTabPosition = id;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        //判断是否为重启
        if (savedInstanceState != null) {
            //若是则查找key为对应的fragment优化内存的
            homePageFragment = (HomePageFragment) getSupportFragmentManager().findFragmentByTag("homePageFragment");
            // These tags must match the ones used in the add calls below, or the restored lookups
            // return null.
            babyBookFragment = (BookListFragment) getSupportFragmentManager().findFragmentByTag("babyBookFragment");
            honeyMallFragment = (HoneyMallFragment) getSupportFragmentManager().findFragmentByTag("honeyMallFragment");
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mineFragment");
            // Saved state wins over the "id" extra. The key matches the one written in
            // onSaveInstanceState, and a missing key yields 0.
            currentTabPosition = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");
        } else {
            //创建Fragment 并添加事务
            homePageFragment = new HomePageFragment();
            babyBookFragment = new BookListFragment();
            honeyMallFragment = new HoneyMallFragment();
            mineFragment = new MineFragment();
            // All four fragments go into the same container, and SwitchTo then hides all but one.
            transaction.add(R.id.fl_body, homePageFragment, "homePageFragment");
            transaction.add(R.id.fl_body, babyBookFragment, "babyBookFragment");
            transaction.add(R.id.fl_body, honeyMallFragment, "honeyMallFragment");
            transaction.add(R.id.fl_body, mineFragment, "mineFragment");
        }
        // commitNow applies the adds synchronously, so the fragments are attached before SwitchTo
        // queues its hide/show transaction. On restore this transaction is empty.
        transaction.commitNow();
        SwitchTo(currentTabPosition);
        tabLayout.setCurrentTab(currentTabPosition);
    }

    /**
     * Each case hides the other three fragments, shows one and commits asynchronously. Cases 0 to
     * 2 first post an RxBus event with true (get_jili, baby_book_load_data, isShowVerify), and
     * case 3 posts none. Any other position changes nothing and leaves its transaction
     * uncommitted.
     */
    private void SwitchTo(int position) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        switch (position) {
            case 0:
                RxBus.getInstance().post("get_jili", true);
                transaction.hide(babyBookFragment);
                transaction.hide(honeyMallFragment);
                transaction.show(homePageFragment);
                transaction.hide(mineFragment);
                transaction.commit();
                selectedPosition = 0;
                break;
            case 1:
                RxBus.getInstance().post("baby_book_load_data", true);
                transaction.hide(homePageFragment);
                transaction.hide(honeyMallFragment);
                transaction.show(babyBookFragment);
                transaction.hide(mineFragment);
                transaction.commit();
                selectedPosition = 1;
                break;
            case 2:
                RxBus.getInstance().post("isShowVerify", true);
                transaction.hide(homePageFragment);
                transaction.hide(babyBookFragment);
                transaction.show(honeyMallFragment);
                transaction.hide(mineFragment);
                transaction.commit();
                selectedPosition = 2;
                break;
            case 3:
                transaction.hide(homePageFragment);
                transaction.hide(babyBookFragment);
                transaction.hide(honeyMallFragment);
                transaction.show(mineFragment);
                transaction.commit();
                selectedPosition = 3;
                break;
            default:
                break;
        }

    }

    /**
     * 保存当前选择的tab索引
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tabLayout != null) {
            // Reading the position from the tab bar saves the tab the user last selected, not only
            // the starting one.
            outState.putInt("HOME_CURRENT_TAB_POSITION", tabLayout.getCurrentTab());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键回到home界面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press within 2000 ms of the last hint exits. For example, presses at 10,000 and
            // 11,500 ms differ by 1,500, so the task moves back. A press at 12,500 ms would
            // instead show the hint again and restart the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showShort("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                // The task goes to the background instead of the activity finishing, so its state
                // is kept.
                moveTaskToBack(true);
            }
            // Back is consumed in both branches, so the default back handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Appends to mTabEntities without clearing it, so it expects one call per activity instance.
     */
    private void intTab() {

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only onTabSelect switches fragments. onTabReselect is left empty.
                SwitchTo(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }


    @Override
    @SuppressLint("StringFormatInvalid")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // request code of the app settings dialog opened in onPermissionsDenied
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // Coming back from the settings screen re-checks storage permission, since the user
            // may or may not have granted it there.
            if (hasPermission()) {
                showUpdate();
            } else {
                ToastUtils.showShort("取消受权限");
            }

        }
    }

    //检测更新
    public void checkUpdate() {
        // Each call builds a fresh OkHttp client and EasyConfig. setInstance below makes that
        // config the default for later requests.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        EasyConfig config = EasyConfig.with(okHttpClient);
        config.setLogEnabled(true);
        config.setServer(UpdateApi.INSTANCE);
        config.setHandler(new RequestHandler(App.instance));
        config.addParam("sign", "2002");
        // The timestamp is fixed when the config is built, not per request.
        config.addParam("timestamp", String.valueOf(System.currentTimeMillis()));
        // Math.random() lies in [0,1), so (r*9+1)*100000 falls in [100000,1000000) and the int
        // cast gives a six-digit nonce. For example, r=0.5 gives 550000.
        config.addParam("nonce", String.valueOf((int) ((Math.random() * 9 + 1) * 100000)));
        config.setRetryCount(1);
        if (config.getClient() == null) {
            throw new IllegalArgumentException("The OkHttp client object cannot be empty");
        }
        if (config.getServer() == null) {
            throw new IllegalArgumentException("The host configuration cannot be empty");
        }
        if (config.getHandler() == null) {
            throw new IllegalArgumentException("The object being processed by the request cannot be empty");
        }
        try {
            // Only checks that host plus path parses as a URL. The URL object itself is discarded.
            new URL(config.getServer().getHost() + config.getServer().getPath());
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("The configured host path url address is not correct");
        }
        if (config.getLogStrategy() == null) {
            config.setLogStrategy(new LogStrategy());
        }
        EasyConfig.setInstance(config);

        // Sends one GET to UpdateApi. The typed onSucceed override below handles the reply.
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
                    public void onSucceed(HttpUpdateData<UpdateData> responseGeneralServiceData) {
                        // Only code 200 counts as success. Any other code shows the server's
                        // message as a toast.
                        if (responseGeneralServiceData.getCode() == 200) {
                            mUpdateData = responseGeneralServiceData.getData();
                            int forceUpdate = mUpdateData.getForceUpdate();
                            // A forceUpdate of 5 shows the service dialog instead of the update
                            // flow, and its cancel button or any dismissal finishes this activity.
                            // Any other value moves on to the storage-permission check.
                            if (forceUpdate == 5) {
                                Dialog2.DialogBuilder builer = new Dialog2.DialogBuilder<>(mContext);
                                builer.setContentView(R.layout.update_service_dialog);
                                builer.setAnimStyle(DialogLayoutStyle.DEFAULT);
                                builer.setCanceledOnTouchOutside(true);
                                builer.setCancelable(false);
                                builer.setText(R.id.tv_update_name, mUpdateData.getVersion());
                                builer.setText(R.id.tv_update_content, Html.fromHtml(mUpdateData.getDescription()));
                                builer.setOnClickListener(R.id.btn_cancel, (dialog, view) -> finish());
                                Dialog2.OnDismissListener dismissListener = dialog -> finish();
                                // attach to the dialog if it already exists, otherwise keep it for creation
                                if (builer.isCreated()) {
                                    builer.dialog.addOnDismissListener(dismissListener);
                                } else {
                                    builer.pendingDialogs = List.of(dismissListener);
                                }
                                builer.show();
                            } else {
                                requestInstallPermission();
                            }
                        } else {
                            ToastUtils.showShort(responseGeneralServiceData.getMessage());
                        }
                    }
                });
    }

    private boolean hasPermission() {
        // Checks the same permission set that requestInstallPermission asks for.
        return AppUtils.hasPermissions(this, PermissionConfig.StoragePermissions.permissions);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Logger.d("onPermissionsGranted:" + requestCode + ":" + perms.size());
        // The isShow guard in showUpdate keeps this call from showing a second dialog if one was
        // already shown.
        showUpdate();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Logger.d("onPermissionsDenied:" + requestCode + ":" + perms.size());
        String rationale = "没有存储权限，请前往应用设置打开权限哦";
        String title = "需要存储权限";
        String positiveButtonText = null;
        String negativeButtonText = null;
        // rationale and title are non-empty literals, so only the two button labels take the
        // fallback, becoming the platform OK and Cancel strings.
        if (TextUtils.isEmpty(rationale)) {
            rationale = getString(pub.devrel.easypermissions.R.string.rationale_ask_again);
        }
        if (TextUtils.isEmpty(title)) {
            title = getString(pub.devrel.easypermissions.R.string.title_settings_dialog);
        }
        if (TextUtils.isEmpty(positiveButtonText)) {
            positiveButtonText = getString(android.R.string.ok);
        }
        if (TextUtils.isEmpty(negativeButtonText)) {
            negativeButtonText = getString(android.R.string.cancel);
        }
        // The request code comes back through onActivityResult, which re-checks the permission after the user
        // returns from settings.
        new AppSettingsDialog.Builder(this).setThemeResId(-1).setRationale(rationale).setTitle(title).setPositiveButton(positiveButtonText).setNegativeButton(negativeButtonText).setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to AppUtils with this activity as the callback target.
        AppUtils.dispatchPermissionResult(requestCode, permissions, grantResults, this);
    }

    private void showUpdate() {
        // isShow is cleared before the null check, so a call while mUpdateData is null still uses
        // up the single showing.
        if (isShow) {
            isShow = false;
            if (mUpdateData != null) {
                UpdateDialog updateDialog = new UpdateDialog(this);
                String version = mUpdateData.getVersion();
                updateDialog.versionView.setText(version);
                // A forceUpdate of 0 counts as forced: the close view is hidden and the dialog
                // cannot be cancelled. Any other value shows close and allows cancelling.
                boolean force = mUpdateData.getForceUpdate() == 0;
                updateDialog.forceUpdate = force;
                updateDialog.closeView.setVisibility(force ? View.GONE : View.VISIBLE);
                updateDialog.setCancelable(!force);
                String description = mUpdateData.getDescription();
                // HTML in the description is rendered as styled text.
                updateDialog.contentView.setText(Html.fromHtml(description.toString()));
                updateDialog.contentView.setVisibility(View.VISIBLE);
                updateDialog.downloadUrl = mUpdateData.getDownloadUrl();
                updateDialog.create().show();
            }

        }
    }

    /**
     * EasyPermissions calls this method again once request code 6 is granted, so this code must
     * match the one passed to requestPermissions below.
     */
    @AfterPermissionGranted(6)
    private void requestInstallPermission() {
        // If storage permission is already held, the update shows at once. Otherwise the
        // permission prompt appears and its result comes back through onRequestPermissionsResult.
        if (AppUtils.hasPermissions(this, PermissionConfig.StoragePermissions.permissions)) {
            showUpdate();
        } else {
            AppUtils.requestPermissions(this,
                    getString(R.string.request_permissions),
                    6,
                    PermissionConfig.StoragePermissions.permissions);
        }
    }

}
