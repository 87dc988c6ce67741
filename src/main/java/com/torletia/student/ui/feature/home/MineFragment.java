/*
 * Shows the signed-in student's profile tab: it asks the presenter for user data, fills the
 * avatar, name, account and score views, and sends row taps to other screens, mostly by activity
 * class. An eye-protection switch toggles a tinted dialog only after overlay permission is
 * present. The switch then follows the stored eye_type preference, not the user's touch. Changing
 * the avatar runs a popup, a permission request and the camera or gallery, then onActivityResult
 * compresses the image, previews it, uploads it and reports the new key to the presenter. The
 * support row fetches contact data over HTTP and shows it in a dialog on the UI thread.
 */
package com.torletia.student.ui.feature.home;

import app.api.ApiConfig;
import app.common.AppLogger;
import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.permission.PermissionInterceptor;
import app.base2.BaseMvpFragment;
import app.student.contract.ChooseHeaderView;
import app.student.presenter.UserPresenter;
import app.feature.home.listener.MineRefreshConsumer;
import app.ui.recorder.PicSourcePopup;
import app.ui.recorder.OssUploader;
import app.ui.dialogs.EyeDialog;
import app.ui.dialogs.EyeDialogManager;
import app.ui.dialogs.ContactDialog;
import app.pref.util.SpUtils;
import app.recorder.DialogState;
import app.util2.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import app.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.blankj.utilcode.util.ActivityUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.ContactDetailsBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.KefuResponseBean;
import com.torletia.student.bean.UpdateImgBean;
import com.torletia.student.bean.UserInfoBean;
import com.torletia.student.event.EyeCareEvent;
import com.torletia.student.mvp.model.PersonInfoModel;
import com.torletia.student.ui.activity.SignInActivity;
import com.torletia.student.ui.feature.mine.PersonInfoActivity;
import com.torletia.student.ui.feature.mine.ReadZoneActivity;
import com.torletia.student.ui.feature.mine.account.AccountManagementActivity;
import com.torletia.student.ui.feature.mine.activities.MyActivitiesActivity;
import com.torletia.student.ui.feature.mine.bind.BindPhoneActivity;
import com.torletia.student.ui.feature.mine.changebind.ChangeBindActivity;
import com.torletia.student.ui.feature.mine.coupon.MyCouponPackActivity;
import com.torletia.student.ui.feature.mine.myorder.ordernew.MyOrderActivityNew;
import com.torletia.student.ui.feature.mine.setting.SettingActivity;
import com.torletia.student.ui.feature.mine.setting.address.AddressListActivity;
import com.torletia.student.widget.dialog.EyePermissionDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Binds UserPresenter and PersonInfoModel through the base class; status bar handling goes through
 * the immersion proxy field, which receives the lifecycle calls forwarded below.
 */
public class MineFragment extends BaseMvpFragment<UserPresenter, PersonInfoModel> implements ChooseHeaderView, SimpleImmersionOwner {



    @BindView(R.id.ll_my_activities)
    public LinearLayout ll_my_activities;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;


    @BindView(R.id.profile_image)
    public ImageView profile_image;//用户头像

    @BindView(R.id.ll_person_info)
    public LinearLayout ll_person_info;//个人信息

    @BindView(R.id.ll_person_zone)
    public LinearLayout ll_person_zone;//Ta的空间  阅读空间
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_myorder)
    public LinearLayout ll_myorder;

    @BindView(R.id.ll_setting)
    public LinearLayout ll_setting;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    /**
     * The user changes it only through its listener, which calls testEye; the code sets it with
     * setCheckedNoEvent so that syncing does not re-enter that listener.
     */
    @BindView(R.id.switch_button)
    public SwitchButton switchButton;
    @BindView(R.id.tv_bind)
    public TextView tvBind;
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    @BindView(R.id.tv_aidou_num)
    public TextView tv_aidou_num;
    @BindView(R.id.ll_bind_parent)
    public LinearLayout llBindParent;

    private static final String TAG="MineActivity";
    @BindView(R.id.ll_root)
    public LinearLayout llRoot;

    /**
     * Refreshed from the phoneNum preference on each bind-parent tap; returnIsBind uses its own
     * local variable, not this field.
     */
    public String phoneNum;

    //是否开启眼保护 默认是false 不开启
    private boolean isOpenEye=false;
    private EyeDialogManager eyeUtil;
    @BindView(R.id.ll_sign_in)
    public LinearLayout llSignIn;
    @BindView(R.id.ll_eye_setting)
    public LinearLayout llEyeSetting;
    @BindView(R.id.ll_ticket_record)
    public LinearLayout llTicketRecord;

    //申请悬浮窗权限
    private int OVERLAY_PERMISSION_REQ_CODE = 123;
    /**
     * Request codes 21, 22 and 23 are the only ones onActivityResult tells apart; results with any
     * other code are ignored.
     */
    private static final int REQUEST_CODE_LOCAL = 22;// 相册
    private static final int REQUEST_CODE_CAMERA = 23;// 相机
    private static final int REQUEST_CODE_CUTTING = 21;
    /**
     * Taken from App.themeConfig in initView; both image result paths call upload on it directly.
     */
    private OssUploader mOssHeaderManager;
    /**
     * File name for the crop output that startPhotoZoom1 requests in the public Downloads folder.
     */
    private static final String IMAGE_FILE_NAME = "circleImage.jpg";
    private PicSourcePopup mSelectPicPopupWindow;
    /**
     * Receives the lifecycle events forwarded below and uses this fragment's immersionBarEnabled
     * and initImmersionBar.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }


    //状态栏   分屏适配
    @Override
    public void initImmersionBar() {
        // Transparent status bar and white navigation bar; keyboardEnable is off so the bar helper
        // does not adjust the layout when the soft keyboard opens.
        ImmersionBar p = ImmersionBar.with(this);
        p.transparentStatusBar();
        p.navigationBarColor(android.R.color.white);
        p.getBarParams().keyboardEnable = false;
        p.init();
    }

    @Override
    public void initView() {
        llRoot.setVisibility(View.GONE);
        // Only pull-to-refresh is wired below.
        refreshLayout.setEnableLoadMore(false);
        mOssHeaderManager = App.themeConfig;

        // Both loads run on every view creation; the bus events below repeat them when other
        // screens change user data or binding.
        getUserInfo();
        getIsBind();


        // Fires on every checked change, allowed or not; testEye decides, and its checkEyeCard
        // call moves the switch back to the stored eye_type when nothing was changed.
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                testEye();

            }
        });



        // Named bus events let other screens trigger a reload; the subscriptions go through
        // mRxManager from the base class.
        mRxManager.on("refreshUserInfo", (object) -> {
            //重新刷新 加载个人信息页面
            getUserInfo();
        });

        mRxManager.on("bind_success", (object) -> {
            //重新刷新 获取绑定信息数据
            getIsBind();
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserInfo();
                // The spinner closes as soon as the request is issued, not when the user data
                // comes back.
                refreshLayout.finishRefresh();
            }
        });


        // Handling of refresh_header is handed to MineRefreshConsumer, which receives this
        // fragment.
        mRxManager.on("refresh_header", new MineRefreshConsumer(this));

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the bar setup is applied again after rotation or split-screen changes.
        mSimpleImmersionProxy.onConfigurationChanged(newConfig); }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // With show/hide switching, hidden state is turned into the visible hint, so the immersion
        // proxy gets the same signal as in a pager.
        super.onHiddenChanged(hidden);
        Fragment fragment = this;
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState); }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy(); }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Passing visibility on lets the proxy apply the bar setup when this page becomes visible.
        mSimpleImmersionProxy.setUserVisibleHint(visible); }



    /**
     * Toggles the overlay kept in the static DialogState fields. When DialogState.flag is set it
     * dismisses the dialog, resets limit to 100 and stores eye_type 0. Otherwise it builds a
     * full-width dialog, tints it and stores eye_type 1. Either way checkEyeCard then moves the
     * switch to the saved value without firing its listener.
     */
    private void setEyeSetting() {

        if (DialogState.flag) {

            if (DialogState.dialog!=null&&DialogState.dialog.isShowing()){
                DialogState.dialog.dismiss();
            }
            DialogState.flag = false;
            DialogState.flag = false;

            AppLogger.info("护眼模式设置: no");
            DialogState.limit=100;
            SpUtils.putInt(DialogState.context,"eye_type",0);

            Dialog currentDialog = DialogState.dialog;

            if (currentDialog!=null&&currentDialog.isShowing()){

                DialogState.dialog.dismiss();
                DialogState.dialog=null;
            }

        } else {

            // The activity context is kept in DialogState so the off branch can reach the same
            // dialog and preferences later.
            DialogState.context = requireActivity();

            //开启护眼模式

            DialogState.dialog=new Dialog(DialogState.context,R.style.dialog_translucent);
            DialogState.dialog.setContentView(R.layout.dailog);


            WindowManager.LayoutParams layoutParams=DialogState.dialog.getWindow().getAttributes();

            layoutParams.width= WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height= WindowManager.LayoutParams.WRAP_CONTENT;
            // Not touchable, not focusable and not touch-modal: touches and key input pass through
            // to the app below, so the tint never blocks the screen.
            layoutParams.flags= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE|
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

            // From API 26 apps may not use the system overlay types, so TYPE_APPLICATION_OVERLAY
            // is used there; both types need the overlay permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
            }

            DialogState.dialog.getWindow().setAttributes(layoutParams);
            DialogState.dialog.show();
            DialogState.imageView = (ImageView) DialogState.dialog.findViewById(R.id.ll_main);

            AppLogger.info("护眼模式设置: yes");
            // limit becomes the blue component: 30 while on, reset to 100 when switched off.
            DialogState.limit=30;
            DialogState.flag = true;
            SpUtils.putInt(DialogState.context,"eye_type",1);

            //颜色值，蓝色分量取当前的 limit
            int alpha=100;
            int red=100;
            int green=100;
            int blue=DialogState.limit;


            AppLogger.info("颜色值: alpha, red, green, blue = "+alpha+" , "+red+" , "+green+" , "+blue);

            // Worked example: argb(100, 100, 100, 30) is about 39% opaque (100/255) with blue cut
            // to 30, a warm dimming tint over the full width.
            DialogState.imageView.setBackgroundColor(Color.argb(alpha, red, green, blue));
            DialogState.flag=true;


        }

        checkEyeCard();
    }


    //检查护眼卡
    private void checkEyeCard() {


        // eye_type 1 means on, and any other stored value leaves the switch off; setCheckedNoEvent
        // keeps this from re-entering testEye through the change listener.
        int eye_SwitchType = SpUtils.getInt(BaseApplication.instance, "eye_type");

        switchButton.setCheckedNoEvent(eye_SwitchType == 1);


    }

    /**
     * The loading and error view callbacks are left empty; pull-to-refresh closes its own spinner.
     */
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }


    //展示客服弹窗
    public final void showKefuDialog(List<ContactDetailsBean> contactDetailsBean) {
        //是否已经登录了
        Activity context = requireActivity();
        boolean isLogin = ActivityUtils.isActivityAlive(context);

        //客服弹窗列表
         ContactDialog dialog;
        // When the activity is no longer alive, nothing is shown.
        if (isLogin) {

            //更新数据
             dialog = new ContactDialog(mContext);
            // The fetched contact list becomes the adapter's data; a new dialog is built on each
            // call.
            dialog.adapter.setNewInstance(contactDetailsBean);


            //设置是否能被取消点击dialog之外的地方隐藏掉
            dialog.setCancelable(false);
            dialog.show();

        }
    }

    private void showPermissionDialog() {
        // The child fragment manager ties the permission explanation to this fragment; the tag
        // only names the transaction.
        FragmentManager childFragmentManager = getChildFragmentManager();
        EyePermissionDialogFragment dialogFragment = new EyePermissionDialogFragment();
        dialogFragment.show(childFragmentManager, "DefaultDialog");
    }


    private void getUserInfo() {

        // The token stored under TOKEN is passed as is; nothing here checks for a missing token.
        String token = SpUtils.getString(mContext, "TOKEN");
        mPresenter.loadUserInfo(token);
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {

        LogUtils.d("返回的用户信息: "+ userInfoBean.data);

        // Every field comes from data; when it is null the views keep what they showed before.
        UserInfoBean.UserInfo data = userInfoBean.data;
        if (data != null) {

            // imageUrl holds a stored key, which ApiConfig.ossFileUrl turns into a full address
            // before loading.
            AppUtils.loadImage(profile_image, ApiConfig.ossFileUrl(data.imageUrl));
            tvUserName.setText(data.userName);
            tvAccount.setText(data.loginNo);
            tv_aidou_num.setText(data.experienceScore+"蜂蜜");
            // The score is also kept in the static App.resumeCount.
            App.resumeCount=data.experienceScore;


            //是否展示我的活动
            boolean showActivity = data.showActivity;
            // GONE rather than INVISIBLE, so the hidden row takes no space.
            ll_my_activities.setVisibility(showActivity?View.VISIBLE:View.GONE);



        }

    }

    @Override
    public void returnUpdateGenderResult(BaseResponse baseResponse) {

    }

    @Override
    public void returnUpdateBirthResult(BaseResponse baseResponse) {

    }

    @Override
    public void returnUpdateImgResult(BaseResponse baseResponse) {

    }



    /**
     * Repeated taps are filtered first. Cases ending in return start their screen through
     * ActivityUtils or finish inline. Cases ending in break fall through to the base class's
     * startActivity(Class) after the switch. Ids listed here with no case, such as switch_button,
     * reach default and do nothing; the switch is handled by its change listener.
     */
    @OnClick({R.id.switch_button, R.id.tv_copy, R.id.ll_signin, R.id.ll_person_info,  R.id.ll_account_management, R.id.ll_person_zone, R.id.ll_myorder,  R.id.ll_shipping_address, R.id.ll_setting, R.id.iv_header,R.id.ll_my_activities,R.id.ll_bind_parent,R.id.ll_my_coupon_pack,R.id.ll_tousu})
    public void onViewClicked(View view) {
        // Any view for which StringUtils.isRepeatClick returns true is ignored.
        if (StringUtils.isRepeatClick(view)) return;


        Class<? extends Activity> targetActivityClass = null;

        switch (view.getId()) {
           case R.id.ll_bind_parent:

               // Read fresh from preferences on each tap, so a binding made on another screen is
               // seen without reloading this one.
               phoneNum= SpUtils.getString(getContext(),"phoneNum");
               //判断phoneNum是否是一个null或者空字符串

               if (AppUtils.isEmptyString(phoneNum)){
                   //跳转到绑定家长的页面上去
                   targetActivityClass=BindPhoneActivity.class;
               }else{
                   //跳转到换绑页面
                   targetActivityClass=ChangeBindActivity.class;
               }

                 //跳转到绑定或换绑页面
                 ActivityUtils.startActivity(targetActivityClass);

               return;
            case R.id.ll_signin:

                targetActivityClass=SignInActivity.class;
                //跳转到签到页面
                ActivityUtils.startActivity(targetActivityClass);
                return;
            case R.id.ll_my_coupon_pack:
                //我的券包
                targetActivityClass= MyCouponPackActivity.class;
                break;


            // The popup's listener itemsOnClick1 carries the avatar flow on; the popup is anchored
            // at the bottom relative to the tapped header.
            case R.id.iv_header:

                //更换头像，弹窗选择图片来源
                mSelectPicPopupWindow = new PicSourcePopup(mContext, itemsOnClick1);
                //显示窗口

                //设置layout在PopupWindow中显示的位置
                mSelectPicPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                return;

            case R.id.ll_person_info:
                //跳转到个人信息页面
                targetActivityClass = PersonInfoActivity.class;
                break;


            case R.id.ll_my_activities:
                //跳转到我的活动页面
                targetActivityClass= MyActivitiesActivity.class;
                break;


            case R.id.ll_account_management:
                //跳转到账号管理
                targetActivityClass = AccountManagementActivity.class;
                break;

            case R.id.ll_person_zone:
                //跳转到个人空间
                targetActivityClass = ReadZoneActivity.class;
                break;

            case R.id.ll_myorder:
                //跳转到我的订单
                targetActivityClass = MyOrderActivityNew.class;
                break;


            case R.id.ll_shipping_address:
                //跳转到收货地址
                targetActivityClass = AddressListActivity.class;
                break;

            case R.id.ll_setting:
                //跳转到个人设置
                targetActivityClass = SettingActivity.class;
                ActivityUtils.startActivity(targetActivityClass);
                return;

            case R.id.tv_copy:
                //点击copy账号
                String accountText = tvAccount.getText().toString();
                AppUtils.copyToClipboard(accountText);

                ToastUtils.showShort("复制成功");
                return;

            case R.id.ll_tousu:
                //客服联系


                //1.客户端发起http请求

                OkHttpClient client = new OkHttpClient();
                String url=ApiConfig.baseUrls[0] + "help/contactDetails?param=tousu";


                Request request = new Request.Builder()
                        .url(url)
                        .get()
                        .build();

                Call call = client.newCall(request);

                // enqueue runs these callbacks on the HTTP client's worker thread, so no view is
                // touched directly inside them.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AppLogger.error(e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // The body is read once as a string, then parsed with Gson into
                        // KefuResponseBean.
                        String res = response.body().string();
                        AppLogger.error(res);

                        Gson util = new Gson();
                        KefuResponseBean kefuResponseBean = util.fromJson(res, KefuResponseBean.class);

                        // Only rspCode "200" opens the dialog; other codes and network failures
                        // are just logged, and the user sees nothing.
                        if ("200".equals(kefuResponseBean.rspCode)) {

                            // The dialog must be created on the main thread, so it is posted with
                            // runOnUiThread.
                            requireActivity().runOnUiThread(() -> showKefuDialog(kefuResponseBean.data));

                        }

                    }
                });


                return;

            default:
                return;

        }

        // Reached only from cases that break, and each of those has set a non-null class.
        startActivity(targetActivityClass);
    }


    /**
     * Returns the text after the last slash: "avatar/x/a.png" gives "a.png". split drops trailing
     * empty pieces, so "a/b/" gives "b"; with no slash the whole string comes back.
     */
    public String proceedUrl(String url) {
        // 按"/"拆分，取最后一段
        String[] parts = url.split("/");
        return parts[parts.length - 1];
    }



    /**
     * Checks overlay permission before any toggle. On API 26 and up a missing permission shows the
     * explanation dialog and resets the switch. On 23 to 25 the user is sent to a vendor security
     * screen or the system overlay settings, then it returns. Below 23 no check is made.
     * setEyeProtection runs only when no branch has returned.
     */
    private void testEye() {

        //测试是否有权限

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先检查权限
            boolean flag = Settings.canDrawOverlays(BaseApplication.instance);
            //sdk版本大于26时

            if (!flag) {
                //没有权限时提示用户，跳转到系统权限设置页面开启权限
                // The dialog explains why; its agree button opens the system overlay settings.
                showPermissionDialog();

                // The switch has already moved but nothing is saved here: checkEyeCard puts it back
                // to the stored eye_type.
                checkEyeCard();
                return;

            }
        } else {
            //sdk小于26时，悬浮窗权限权限申请

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(BaseApplication.instance)) {

                // The vendor ROM is detected from the build display id read through getprop.
                if (checkIsMeizuRom()) {

                    //魅族机型
                    applyPermission(mContext);

                    return;

                } else {
                    //其他机型
                    Intent intent2 = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);

                    // The package: Uri opens the overlay settings for this app alone.
                    intent2.setData(Uri.parse(StringUtils.newBuilder("package:").append(mContext.getPackageName()).toString()));


                    startActivity(intent2);

                    return;
                }

            }
        }

        setEyeProtection();

    }

    /**
     * Flips by whether the eye dialog is showing, not by the switch's checked state, then saves
     * eye_type and re-syncs the switch. Example: dialog showing, so it is dismissed, 0 is stored
     * and the switch turns off.
     */
    private void setEyeProtection() {
        int eye_type;
        if (EyeDialog.sShowing) {
            EyeDialogManager.InstanceHolder.INSTANCE.eyeDialog.dismiss();
            eye_type = 0;
        } else {
            EyeDialogManager.InstanceHolder.INSTANCE.eyeDialog.show();
            eye_type = 1;

        }

        SpUtils.putInt(mContext, "eye_type", eye_type);
        checkEyeCard();
    }


    //魅族上申请悬浮窗权限
    private static void applyPermission(Context context) {
        // Tries the vendor's app-permission screen first. If that launch throws, it falls back to
        // the standard overlay settings action found by reflection. If that also throws, a dialog
        // asks the user to turn the permission on by hand.
        try {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
            intent.putExtra("packageName", context.getPackageName());
            // NEW_TASK lets the start work from any Context, not just an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception openEx) {
            try {
                AppLogger.error("获取悬浮窗权限, 打开AppSecActivity失败, " + openEx.getMessage());
                commonROMPermissionApplyInternal(context);
            } catch (Exception fallbackEx) {
                AppUtils.showConfirmDialog(context, "跳转授权窗口失败，请尝试手动开启悬浮窗权限");
                AppLogger.error("获取悬浮窗权限失败, 通用获取方法失败, " + fallbackEx.getMessage());
            }
        }
    }

    private static boolean checkIsMeizuRom() {
        // getprop gives null on error and may give an empty line; both count as false.
        String meizuFlymeOSFlag = getSystemProperty("ro.build.display.id");
        // The second test lowercases the value, so the marker matches in any letter case.
        return TextUtils.isEmpty(meizuFlymeOSFlag) ? false : meizuFlymeOSFlag.contains("flyme") || meizuFlymeOSFlag.toLowerCase().contains("flyme");
    }

    private static void commonROMPermissionApplyInternal(Context context) throws Exception {
        // The action string is looked up by reflection on Settings; a missing field throws
        // NoSuchFieldException, which applyPermission catches.
        Field field = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
        Intent intent = new Intent(field.get(null).toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }


    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri baseUri = Uri.parse("content://media/external/images/media");
                return Uri.withAppendedPath(baseUri, "" + id);
            } else if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        } finally {
            // The cursor is closed on every path, including the returns inside try.
            if (cursor != null) {
                cursor.close();
            }
        }
    }



    private static String getSystemProperty(String propName) {


        BufferedReader input = null;
        try {
            // Runs the getprop shell command and keeps only the first output line, which is null
            // when the output is empty.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            String line = input.readLine();
            input.close();
            return line;
        } catch (IOException ex) {
            Log.e(TAG, "Unable to read sysprop " + propName, ex);
            return null;
        } finally {
            // finally also covers the path where readLine throws before the explicit close.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.e(TAG, "Exception while closing InputStream", e);
                }
            }
        }
    }


    /**
     * 上拉图片选择
     */
    private View.OnClickListener itemsOnClick1 = new View.OnClickListener() {
        // The popup closes first so the permission prompt and the picker are not left beneath it.
        public void onClick(View v) {
            mSelectPicPopupWindow.dismiss();
            //申请存储权限
            XXPermissions permissions;
            switch (v.getId()) {

                case R.id.tv_camera:


                    // Only camera permission is requested for the capture route.
                    permissions = XXPermissions.with(requireActivity())
                            .permission(Permission.CAMERA)
                            .interceptor(new PermissionInterceptor("相机权限","当您在我们的产品中使用“拍摄”上传图片笔记或头像功能时." +
                                    "需要获取您设备的拍照和录制视频权限." +
                                    "不授权不影响App其他功能的使用,使用该权限的功能为:我的-头像,图书详情-分享图片"));

                    permissions.request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only part of the request was granted; the flow
                            // then stops without a message.
                            if (!all) {
                                return;
                            }
                            selectPicFromCamera();
                        }
                    });





                    break;
                case R.id.tv_local:

                    // The gallery route asks for both image reading and media location access, and
                    // both must be granted before selectPicFromLocal runs.
                    permissions = XXPermissions.with(requireActivity())
                            .permission(Permission.READ_MEDIA_IMAGES)
                            .permission(Permission.ACCESS_MEDIA_LOCATION)
                            .interceptor(new PermissionInterceptor("存储权限","当您在我们的产品中使用“从相册获取”上传图片笔记或头像功能时." +
                                    "需要获取您设备的存储权限." +
                                    "不授权不影响App其他功能的使用,使用该权限的功能为:我的-头像,图书详情-分享图片"));
                    permissions.request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            // The gallery picker is started from the permission callback's
                            // thread.
                            selectPicFromLocal();
                        }
                    });


                    break;
                default:
                    break;
            }
        }



    };

    /**
     * 从相册获取图片
     */
    private void selectPicFromLocal() {

        // ACTION_PICK on external images returns a content Uri in the result data, handled under
        // REQUEST_CODE_LOCAL.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    /**
     * Crop results go through the same steps as the gallery branch of onActivityResult: Uri to
     * path, compress, preview, upload, report the key. A null at any step ends it silently and the
     * old avatar stays.
     */
    private void setPicToView(Intent picData) {
        if (picData == null) {
            return;
        }
        //获取图片的绝对路径
        Uri uri = picData.getData();
        if (uri == null) {
            return;
        }
        String imgPath = AppUtils.getFilePathFromUri(mContext, uri);
        if (imgPath == null) {
            return;
        }
        //获取图片转成file
        File uriFile = new File(imgPath);

        //裁剪图片压缩
        File cacheFile = AppUtils.compressImage(requireActivity(), uriFile);

        if(cacheFile==null){
            return;
        }


        String cacheAbsolutePath = cacheFile.getAbsolutePath();
        // The size is only logged.
        long fileSize = (long) AppUtils.getFolderSize(cacheFile);
        AppLogger.error(StringUtils.newBuilder("新图大小").append(fileSize).toString());

        // The local file is previewed before upload is called.
        AppUtils.loadImage(profile_image, cacheAbsolutePath);
        //上传oss
        mOssHeaderManager.
                upload(getImageFolderName(cacheAbsolutePath), cacheAbsolutePath);

        String userId = SpUtils.getUserId();

        // The key sent to the presenter is the same one used for the upload, so the server record
        // names the uploaded object.
        UpdateImgBean updateImgBean = new UpdateImgBean(userId, getImageFolderName(cacheAbsolutePath));
        mPresenter.updateImage2(updateImgBean);
    }

    /**
     * 裁剪图片方法实现
     */
    private void startPhotoZoom(Uri uri) {
        // Asks a crop activity for a square 300 by 300 result, with the bitmap returned in the
        // data under REQUEST_CODE_CUTTING for setPicToView. A device with no such activity throws,
        // and that is only logged.
        try {
            final Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");//可裁剪
            //裁剪框比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            //输出图片大小
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CODE_CUTTING);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
    }
    /**
     * Like startPhotoZoom but starts from a File, turned into a media content Uri through
     * getImageContentUri; the crop output is also requested as circleImage.jpg in the public
     * Downloads folder. A null file leaves the intent with no data.
     */
    private void startPhotoZoom1(File file) {
        try {
            final Intent intent = new Intent("com.android.camera.action.CROP");
            if (file != null) {
                intent.setDataAndType(getImageContentUri(mContext, file), "image/*");
            }
            intent.putExtra("crop", "true");
            //裁剪框比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            //裁剪后输出图片的尺寸大小
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);


            intent.putExtra("return-data", true);


            File cropFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + IMAGE_FILE_NAME);
            intent.putExtra("output", Uri.fromFile(cropFile));
            startActivityForResult(intent, REQUEST_CODE_CUTTING);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
    }

    public void returnBind(BindResult binResult) {
    }

    /**
     * The key is built from the MD5 preference alone, so every avatar of an account maps to
     * header/student/<md5>/avatar.png whatever imgPath is.
     */
    public String getImageFolderName(String imgPath) {
        String md5Name = SpUtils.getString(mContext, "MD5");
        return StringUtils.concat3("header/student/", md5Name, "/avatar.png");
    }


    /**
     * Set when the camera is launched and read in onActivityResult; with EXTRA_OUTPUT the camera
     * may return no data, so this field is how the photo is found.
     */
    private File cameraFile;

    /**
     * 从相机中获取图片
     */
    public void selectPicFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String cameraPath = getImagePath();
        // The millisecond timestamp gives each shot its own name in the public Pictures folder.
        cameraFile = new File(cameraPath, System.currentTimeMillis() + ".jpg");
        File parentFile = cameraFile.getParentFile();
        if (parentFile != null) {
            boolean mkdirs = parentFile.mkdirs();
        }
        /**
         * 解决Android 7.0以上版本使用intent打开照相机报错问题
         */
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
// 从文件中创建uri
            uri = Uri.fromFile(cameraFile);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, cameraFile.getAbsolutePath());
//7.0 对URI进行了封装 传递file路径 返回一个封装过的URI
            uri = FileProvider.getUriForFile(mContext, requireActivity().getPackageName() + ".fileProvider", cameraFile);
        }
        //指定相机拍照后图片的保存位置
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }


    /**
     * 获取图片路径
     */
    private String getImagePath() {
        // Creates the public Pictures folder when missing and logs whether mkdirs succeeded.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        File newFile = new File(path);
        if (!newFile.exists()) {

            boolean mkdirs = newFile.mkdirs();
            AppLogger.info("getImagePath:" + path + "," + mkdirs);
        }
        return newFile.getPath();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results do nothing and the current avatar stays.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {

                // cameraFile is null if this instance started no capture, and the file is absent
                // if the camera wrote nothing.
                if (cameraFile == null || !cameraFile.exists()) {
                    return;
                }
                String cameraPath = cameraFile.getAbsolutePath();
                if (TextUtils.isEmpty(cameraPath)) {
                    return;
                }
                File cacheFile = AppUtils.compressImage(requireActivity(), new File(cameraPath));

                if (cacheFile == null) {
                    return;
                }
                String cacheAbsolutePath = cacheFile.getAbsolutePath();
                AppUtils.loadImage(profile_image, cacheAbsolutePath);


                //上传oss
                mOssHeaderManager.
                        upload(getImageFolderName(cacheAbsolutePath), cacheAbsolutePath);

                String userId = SpUtils.getUserId();

                UpdateImgBean updateImgBean = new UpdateImgBean(userId, getImageFolderName(cacheAbsolutePath));
                mPresenter.updateImage2(updateImgBean);
            } else if (requestCode == REQUEST_CODE_LOCAL) {
                if (data == null) {
                    return;
                }
                //获取图片的绝对路径
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                String imgPath = AppUtils.getFilePathFromUri(mContext, uri);
                if (imgPath == null) {
                    return;
                }
                //获取图片转成file
                File uriFile = new File(imgPath);

                //裁剪图片压缩
                File cacheFile = AppUtils.compressImage(requireActivity(), uriFile);

                if(cacheFile==null){
                    return;
                }


                String cacheAbsolutePath = cacheFile.getAbsolutePath();
                long fileSize = (long) AppUtils.getFolderSize(cacheFile);
                AppLogger.error(StringUtils.newBuilder("新图大小").

                        append(fileSize).toString());

                AppUtils.loadImage(profile_image, cacheAbsolutePath);
                //上传oss
                mOssHeaderManager.
                        upload(getImageFolderName(cacheAbsolutePath), cacheAbsolutePath);

                String userId = SpUtils.getUserId();

                UpdateImgBean updateImgBean = new UpdateImgBean(userId, getImageFolderName(cacheAbsolutePath));
                mPresenter.updateImage2(updateImgBean);


            }else if(requestCode == REQUEST_CODE_CUTTING){
                // Crop results rely on setPicToView, which needs the returned data Uri.
                setPicToView(data);
            }
        }
    }





    //护眼模式状态变化时同步开关
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEyeCardEvent(EyeCareEvent event){

        // EventBus delivers this on the main thread, so the switch is set directly;
        // setCheckedNoEvent avoids running testEye again.
        AppLogger.info("EyeCareEvent事件触发");


        switchButton.setCheckedNoEvent(event.isOpenEye);

    }

    @Override
    public void onResume() {
        // Re-syncing on resume covers the return from the overlay settings page, where the switch
        // may have moved with nothing saved.
        super.onResume();
        //每次都检测是否属于护眼
        checkEyeCard();

    }


    private void getIsBind() {

    }


    /**
     * Shows the bound phone number from the response, or the unbound label when it is empty.
     */
    public void returnIsBind(IsBind isBind) {
        //根据data来

        String phoneNum = isBind.getData().getPhoneNum();
        if (!AppUtils.isEmptyString(phoneNum)){
            tvBind.setText(phoneNum);

        }else{
            //未绑定
            tvBind.setText("未绑定");
        }
    }
}
