/*
 * Base screen for the MVP pages. onCreate adds the activity to ActivityStack, removes the title
 * bar and locks portrait before the subclass layout is set. It then binds views with ButterKnife,
 * builds the presenter and model through AppUtils, runs the initPresenter and initView hooks, and
 * styles the bars with ImmersionBar. EventBus registration happens in onStart and is undone in
 * onDestroy, together with the presenter, the Rx subscriptions and the stack entry. Touches
 * outside a focused EditText hide the soft keyboard, and helpers cover navigation, toasts, loading
 * dialogs, paging and status bar colour or visibility.
 */
package app.base2;

import android.graphics.Color;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import app.util2.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.activity.ActivityStack;
import app.common.AppLogger;
import app.misc.Placeholder;
import app.net.RxManager;
import app.ui.statusbar.StatusBarUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Stack;

/**
 * 自定义Activity基类
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    /**
     * 状态栏颜色
     */
    public int statusBarColor = 0;
    /**
     * 状态栏view覆盖物
     */
    public View statusBarView = null;
    /**
     * Built in onCreate by AppUtils.newTypeArgumentInstance and may be null, which onCreate and
     * onDestroy both check.
     */
    public T mPresenter;
    /**
     * Rx 管理器
     */
    public RxManager mRxManager;
    /**
     * 上下文
     */
    public Activity mContext;
    /**
     * Built in onCreate alongside mPresenter and may be null the same way.
     */
    public E mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.error(this.getClass().getSimpleName());
        // Walks the current call stack and logs the line of the first frame that lies outside
        // AppLogger's package and outside BaseActivity, labelled with the runtime subclass name.
        // When a subclass overrides onCreate and calls super, that call is the first match. Frames
        // without a positive line number are skipped.
        String className = this.getClass().getSimpleName();
        //这里打印输出activity
        for (StackTraceElement traceElement : (new Throwable()).getStackTrace()) {
            int classLine = traceElement.getLineNumber();
            String classFile = traceElement.getClassName();
            if (classLine > 0 && !classFile.startsWith(AppLogger.class.getPackage().getName())
                    && !classFile.equals(BaseActivity.class.getName())) {
                AppLogger.error("Class (" + className + ".java" + ":" + classLine + ") ");
                break;
            }
        }
        // Created before any hook runs, so initPresenter and initView can add subscriptions to it;
        // onDestroy clears it.
        mRxManager = new RxManager();
        // Must come before setContentView, because requestWindowFeature fails once content has
        // been added, and inside the helper such a failure is only logged.
        doBeforeSetcontentView();
        setContentView(getLayoutId());//分配布局id
        // Binds after setContentView so that the annotated views already exist in the decor view.
        ButterKnife.bind(this, getWindow().getDecorView()); //绑定视图
        // Set before the presenter is built and before the hooks run, so both hooks can use it.
        mContext = this;
        mPresenter = (T) AppUtils.newTypeArgumentInstance(this, 0); //初始化P
        mModel = (E) AppUtils.newTypeArgumentInstance(this, 1);//初始化M
        // Gives the presenter its context before initPresenter, so the hook finds mContext already
        // filled in.
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        initPresenter();//初始化方法
        initView();//分配组件
        // Runs after the subclass hooks, so these bar settings are applied after any bar changes
        // made in initView.
        initImmersionBar();
    }

    /**
     * Fits content inside the system bars and sets both bar colours to -1, which as an ARGB int is
     * opaque white. Dark status bar icons keep the icons visible on that white.
     */
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        com.gyf.immersionbar.BarParams barParams = immersionBar.getBarParams();
        barParams.statusBarColor = -1;
        barParams.navigationBarColor = -1;
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    /**
     * onDestroy
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter clears its own RxManager; mRxManager below is the activity's separate one.
        if (mPresenter != null)
            mPresenter.onDestroy();
        mRxManager.clear();
        // Undoes the push made in doBeforeSetcontentView.
        ActivityStack.getInstance().activityList.remove(this);
        finish();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        // The check comes first because EventBus rejects registering the same subscriber twice,
        // and onStart runs again each time the activity comes back from being stopped.
        synchronized (eventBus) {
            registered = eventBus.isRegistered(this);
        }
        // EventBus also rejects a subscriber with no @Subscribe method; onEmptyEvent gives every
        // subclass at least one.
        if (!registered)
            EventBus.getDefault().register(this);//注册
    }

    // 空事件订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(Placeholder event) {
    }

    /**
     * toast
     *
     * @param msg
     */
    public void toast(CharSequence msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * activity之间跳转 不带任何数据
     *
     * @param clazz
     */
    public void startActivity(Class<?> clazz) {
        // Passes a null bundle, so the intent carries no extras.
        startActivity(clazz, null);
    }

    /**
     * activity之间跳转
     *
     * @param clazz
     * @param bundle
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        // Builds an explicit intent to clazz and copies in extras only when a bundle is given.
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * activity之间跳转并等待结果
     *
     * @param clazz
     * @param requestCode
     */
    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(clazz, null, requestCode);

    }

    /**
     * Builds the intent the same way as startActivity; the result comes back to onActivityResult
     * under requestCode.
     */
    public void startActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 设置加载内容
     */
    public void startProgressDialog() {
        AppUtils.showLoadingDialog(this);
    }

    /**
     * 显示内容
     *
     * @param message
     */
    public void startProgressDialog(String message) {
        AppUtils.showLoadingDialogWithMessage(this, message, true);
    }

    /**
     * 关闭掉弹窗
     */
    public void stopProgressDialog() {
        AppUtils.dismissLoadingDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化controller
     */
    public abstract void initPresenter();


    /**
     * 初始化布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * 设置粗体
     */
    public void setFold(TextView text) {
        // Fake bold thickens the stroke on this view's paint instead of switching to a bold
        // typeface.
        text.getPaint().setFakeBoldText(true);
    }

    /*
     * @param pageNo
     * @param pageSize
     * @param adapter
     * @param refreshLayout
     * @param data
     * @Description: 设置分页数据
     */
    public <Bean> void setPaging(int pageNo, int pageSize, BaseQuickAdapter<Bean, BaseViewHolder> adapter, SmartRefreshLayout refreshLayout, List<Bean> data) {
        AppUtils.setRefreshData(pageNo, pageSize, adapter, refreshLayout, data);
    }

    /**
     * 设置主题
     */
    private void initTheme() {
    }

    /**
     * Pushes this activity onto ActivityStack's static list, creating the list on first use. It
     * then removes the title, hides any support action bar and locks portrait. An exception only
     * logs its message and skips the steps after the failing one.
     */
    private void doBeforeSetcontentView() {
        try {
            initTheme();
            // 确保实例已创建，再把当前页面加入栈
            ActivityStack.getInstance();
            if (ActivityStack.activityList == null) {
                ActivityStack.activityList = new Stack<>();
            }
            ActivityStack.activityList.add(this);
            // 设置无标题
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
                AppLogger.error("getSupportActionBar-hide");
            }
            // 设置竖屏显示
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
    }

    /**
     * 点击自定义外侧隐藏键盘
     *
     * @param v
     * @param ev
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // rectangle in window coordinates; a null or non-EditText focus gives false. Edges count
        // as outside: with left 100 and width 200, right is 300, so a touch at x = 300 hides the
        // keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是EditText区域，不隐藏软键盘
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    // 点击空白处自动关闭软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Only the down event is checked, so a gesture triggers the hide at most once; the
            // event is still dispatched normally.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideKeyboard(v, ev)) {
                    // v is non-null here, since isShouldHideKeyboard returns true only for a
                    // non-null EditText.
                    hideKeyboard(v.getWindowToken());
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
        // Reached only when dispatch threw; false reports the event as not consumed.
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setStatusBarColor() {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
    }

    /**
     * 动态修改状态栏颜色
     *
     * @param color
     */
    public void setStatusBarColor(int color) {
        StatusBarUtils.setStatusBarColor(this, color);
    }

    /**
     * 隐藏状态栏
     */
    public void hideStatusBar() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Setting FLAG_FULLSCREEN hides the status bar; the overlay view, if set, turns
        // transparent so no coloured strip remains.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        if (null != statusBarView) {
            // 设置view为透明
            statusBarView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * 显示状态栏
     */
    public void showStatusBar() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Clears only the fullscreen bit and keeps the other window flags. The overlay gets
        // statusBarColor back, and its default of 0 is fully transparent.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        if (null != statusBarView) {
            // 重置状态栏颜色
            statusBarView.setBackgroundColor(statusBarColor);
        }
    }

    /**
     * 设置透明状态栏属性代码
     */
    public void setTranslanteBar() {
        // This local hides the statusBarColor field, so the field is left unchanged.
        int statusBarColor = StatusBarUtils.TRANSPARENT;//状态栏颜色
        int statusBarAlpha = 112; //状态栏透明度


        //获取Activity中顶层View 设置一些属性
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        // The first child of the content frame is the layout from setContentView; with
        // fitsSystemWindows off, it draws under the status bar.
        View rootView = contentView.getChildAt(0);

        if (rootView != null) {
            rootView.setFitsSystemWindows(false);
        }


        int systemVersion = Build.VERSION.SDK_INT;//当前手机系统版本号

        //获取状态栏高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);

        Window window = this.getWindow();//activity的顶级window容器
        // Translucent status is set on every version. The API 21 branch replaces it with an
        // explicit colour, while older versions keep it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (systemVersion >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Required for window.setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //按透明度将状态栏颜色压暗，结果不透明
            int statusColor = 0;//状态栏最终颜色初始值
            // Each channel is scaled by 1 - 112/255 ≈ 0.561 and rounded, so a channel of 200
            // becomes (int)(200 × 0.561 + 0.5) = 112.
            float colorBg = 1 - statusBarAlpha / 255f;
            int red = (int) (((statusBarColor >> 16) & 0xff) * colorBg + 0.5);
            int green = (int) (((statusBarColor >> 8) & 0xff) * colorBg + 0.5);
            int blue = (int) ((statusBarColor & 0xff) * colorBg + 0.5);
            statusColor = 0xff000000 | red << 16 | green << 8 | blue;

            window.setStatusBarColor(statusColor);

            if (rootView != null) {
                // Dispatches the window insets again so the cleared fitsSystemWindows flag takes
                // effect.
                ViewCompat.requestApplyInsets(rootView);
            }

        } else {//低于5.0
            ViewGroup mContentView = (ViewGroup) window.getDecorView();
            // A Boolean true tag on the decor view leads to removing its first child and the
            // matching top margin. The tag is then set to false, so a repeat call does nothing.
            if (mContentView.getTag() != null && mContentView.getTag() instanceof Boolean && (boolean) mContentView.getTag()) {
                mContentView.removeView(mContentView.getChildAt(0));
                //去掉之前为状态栏预留的topMargin
                View firstView = contentView.getChildAt(0);
                if (firstView != null) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) firstView.getLayoutParams();
                    // The margin shrinks only if it can absorb the whole bar height: with a height
                    // of 24, a margin of 60 becomes 36, and a margin of 20 stays.
                    if (lp != null && lp.topMargin >= statusBarHeight) {
                        lp.topMargin -= statusBarHeight;
                        firstView.setLayoutParams(lp);
                    }
                }
                mContentView.setTag(false);
            }
            return;

        }
    }
}
