/*
 * Application class that sets up global services and tracks whether the app has gone to the
 * background. A static block registers classic refresh header and footer creators for every
 * SmartRefreshLayout. onCreate then initialises logging, preferences, night mode, the players and
 * the uploader, and records the version code and version name; finally it registers itself for
 * activity callbacks. onActivityStopped sets hasStopped, which onActivityResumed uses to show the
 * eye dialog when the "eye_type" setting is 1. The app also acts as its own LifecycleOwner.
 */
package com.torletia.student.app;

import app.base.BaseApplication;
import app.common.AppLogger;
import app.net.RxManager;
import app.pref.util.SpUtils;
import app.recorder.AppContext;
import app.recorder.AudioPlayer;
import app.ui.recorder.OssUploader;
import app.ui.dialogs.EyeDialogManager;
import app.widget.toast.ToastUtil;
import app.widget.toast.style.ToastStyle;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.iflytek.cloud.SpeechUtility;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.crashreport.CrashReport;
import com.torletia.student.ui.newversion.manager.SharedPreferencesUtil;
import app.api.ApiConfig;
import app.player.MusicPlayer;
import app.player.sound.EaglePlayer;

import java.util.List;

public class App extends BaseApplication implements Application.ActivityLifecycleCallbacks, LifecycleOwner {

    public RxManager cacheManager = new RxManager();
    public static App instance2;
    public static int resumeCount;
    public static int activityCount;
    /**
     * Holds whatever OssUploader's init returns in onCreate; it is null before onCreate runs.
     */
    public static OssUploader themeConfig;
    /**
     * Kept as a string so onCreate can build it by concatenation; saveVersionCode parses it back
     * to an int.
     */
    public static String appVersionCode;
    public static String appVersionName;
    // Media hosts that the homework screens put before stored file paths (the placeholder hosts
    // that the code beside them writes inline).
    public static String QINIU_BASE_URL = "https://media.example/";
    public static String ossBaseUrl = "https://oss-media.example/";
    // Host of the app's own web pages (agreements, help, rules, messages, the mall's lottery page); a setting
    // that the host points at the server it runs with.
    public static String H5_BASE_URL = "https://www.student-h5.example/student/";

    /**
     * Built in the constructor because it needs this as its owner. Of the lifecycle events, only
     * ON_CREATE is dispatched in onCreate.
     */
    public final LifecycleRegistry lifecycleRegistry;
    /**
     * Set on each activity stop and cleared by the next resume.
     */
    public boolean hasStopped = false;
    /**
     * Cleared when the login screen hears "finish_fromcamera" on the bus.
     */
    public boolean hasUser;

    public App() {
        lifecycleRegistry = new LifecycleRegistry(this);
    }


    static {

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //指定为经典Header
                return new ClassicsHeader(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                ClassicsFooter footer = new ClassicsFooter(context);
                // Sets the size of the footer's icon.
                footer.setDrawableSize(20);
                return footer;
            }
        });
    }


    public void init() {
    }

    @Override

    public void onActivityResumed(Activity arg0) {
        // Acts only on the first resume after a stop, then clears the flag so later resumes do
        // nothing.
        if (hasStopped) {
            //app从后台返回到前台时执行
            if (SpUtils.getInt(BaseApplication.instance, "eye_type") == 1) {
                // Any exception raised while getting or showing the dialog is logged and
                // swallowed, so the resume carries on and hasStopped is still cleared.
                try {
                    EyeDialogManager.getInstance().getEyeDialog().show();
                } catch (Exception e) {
                    AppLogger.error(e.getMessage());
                }
            }
            hasStopped = false;
        }
    }

    @Override
    public void onActivityStopped(Activity arg0) {
        hasStopped = true;
        Context context = BaseApplication.instance;
        boolean isForeground = false;
        // getRunningAppProcesses may return null; isForeground then stays false, which allows the
        // dialog to be dismissed.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                // Counts as foreground only when a process whose name equals the package name has
                // IMPORTANCE_FOREGROUND.
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && info.processName.equals(packageName)) {
                    isForeground = true;
                    break;
                }
            }
        }
        // 应用不在前台时关闭护眼弹窗
        if (!isForeground && EyeDialogManager.getInstance().getEyeDialog() != null && EyeDialogManager.getInstance().getEyeDialog().isShowing()) {
            EyeDialogManager.getInstance().getEyeDialog().dismiss();
        }

    }


    @Override
    public void onActivityCreated(Activity arg0, Bundle arg1) {}

    @Override
    public void onActivityDestroyed(Activity arg0) {}

    @Override
    public void onActivityPaused(Activity arg0) {}

    @Override
    public void onActivitySaveInstanceState(Activity arg0, Bundle arg1) {}

    @Override
    public void onActivityStarted(Activity arg0) {}

    @Override
    public void onCreate() {
        // The order matters: SharedPreferencesUtil must be initialised in initPreferences before
        // initNightMode reads "isNight" from it.
        super.onCreate();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        instance2 = this;
        initLogger();
        SpUtils.initAppContext(this);
        initPreferences();
        SpUtils.initPrefs(this);
        //设置夜间模式
        initNightMode();
        AppContext.init(this);
        // The players and the uploader are set up once, before any screen uses them.
        MusicPlayer.getInstance().init(this);
        EaglePlayer.getInstance().init(this);
        AudioPlayer.init(this);
        themeConfig = OssUploader.SingletonHolder.instance.init(this, ApiConfig.ossEndpoint, ApiConfig.ossBucket, ApiConfig.ossKeyId, ApiConfig.ossKeySecret);

        // 获取当前版本号
        PackageManager manager = this.getPackageManager();
        // Concatenating the int onto "" turns the version code into a string; if the package
        // lookup fails, the string stays empty.
        String versionCode = "";
        try {
            versionCode += manager.getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        appVersionCode = versionCode;
        // Must run after appVersionCode is set. If the lookup above failed, the value is empty and
        // Integer.parseInt throws NumberFormatException.
        saveVersionCode();

        Context context = BaseApplication.instance;
        String versionName;
        try {
            PackageInfo info;
            // The lookup is serialized on the application context object.
            synchronized (context) {
                info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // If the lookup fails, the version name falls back to an empty string.
            versionName = "";
        }
        appVersionName = versionName;

        Log.e("AppApplication", "app版本号版本名: " + appVersionCode + ", " + appVersionName);

        ToastUtil.init(this, new ToastStyle());
        // Registered last, so the callbacks only fire once everything above is initialised;
        // onTerminate unregisters it.
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Starts the third-party SDKs the screens use (speech); the main screen calls it once. Crash
     * reporting (initCrashReport) stays off, as it always was: it would report to Bugly's servers.
     */
    public void initThirdParty() {
        initSpeechUtility();
    }

    public final void saveVersionCode() {
        SpUtils.putInt(this, "VERSION_CODE", Integer.parseInt(appVersionCode));
    }

    public final void initCrashReport() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    public final void initSpeechUtility() {
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
    }

    public final void initLogger() {
        AppLogger.init(false);
    }

    public final void initNightMode() {
        // Defaults to false, so without a stored value the app starts in day mode (MODE_NIGHT_NO).
        boolean isNight = SharedPreferencesUtil.getInstance().getBoolean("isNight", false);
        AppCompatDelegate.setDefaultNightMode(isNight ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate
                .MODE_NIGHT_NO);
    }

    public void initPreferences() {
        // The preference file is named after the package with "_preference" appended and opened
        // with MODE_MULTI_PROCESS.
        SharedPreferencesUtil.init(getApplicationContext(), this.getPackageName() + "_preference", Context
                .MODE_MULTI_PROCESS);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterActivityLifecycleCallbacks(this);
    }
}
