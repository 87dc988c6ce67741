/*
 * Shows the signed-in student's profile and lets the user change avatar, gender, birthday and
 * name. initView loads the profile through the presenter, and returnUserInfo fills the views;
 * onNewIntent reloads it. Row clicks open a photo-source popup, a gender popup, a bottom
 * date-picker dialog, or a name or phone-binding screen chosen by whether a phone number is
 * stored. A camera or gallery image is compressed, shown, uploaded through mOssHeaderManager under
 * a per-user key, and that key is sent with updateImage2. initView must run before any click,
 * because it sets mToken and builds timePickerView.
 */
package com.torletia.student.ui.feature.mine;

import app.api.ApiConfig;
import app.student.contract.ChooseHeaderView;
import app.common.AppLogger;
import app.net.RxBus;
import app.net.RxManager;
import app.net.model.BaseResponse;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.permission.PermissionInterceptor;
import app.student.presenter.BirthSubscriber;
import app.student.presenter.UserPresenter;
import app.ui.recorder.DatePickerPopup;
import app.ui.recorder.GenderPopup;
import app.ui.recorder.OssUploader;
import app.ui.recorder.PicSourcePopup;
import app.util.StringUtils;
import app.util2.AppUtils;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import io.reactivex.rxjava3.observers.DisposableObserver;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.UpdateBirthBean;
import com.torletia.student.bean.UpdateGenderBean;
import com.torletia.student.bean.UpdateImgBean;
import com.torletia.student.bean.UserInfoBean;
import com.torletia.student.mvp.model.PersonInfoModel;
import com.torletia.student.ui.feature.mine.bind.BindPhoneActivity;
import com.torletia.student.ui.feature.mine.modify.ModifyNameActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements ChooseHeaderView so that the UserPresenter wired in initPresenter can call back into
 * returnUserInfo and the return*Result methods.
 */
public class PersonInfoActivity extends BaseActivity<UserPresenter, PersonInfoModel> implements ChooseHeaderView {
    /**
     * Used only by startPhotoZoom1, as the name of the crop output file in the root of external
     * storage.
     */
    private static final String IMAGE_FILE_NAME = "circleImage.jpg";
    //拍照回传码
    private static final int REQUEST_CODE_CAMERA = 0x17;
    //裁剪回传码
    private static final int REQUEST_CODE_CUTTING = 0x15;
    //本地选取
    private static final int REQUEST_CODE_LOCAL = 0x16;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.profile_image) public ImageView profile_image;
    @BindView(R.id.rl_change_img) public RelativeLayout rl_change_img;
    @BindView(R.id.ll_gender) public LinearLayout ll_gender;
    @BindView(R.id.ll_birth) public LinearLayout ll_birth;
    @BindView(R.id.tv_username) public TextView tv_username;
    @BindView(R.id.tv_school) public TextView tv_school;
    @BindView(R.id.tv_grade) public TextView tv_grade;
    @BindView(R.id.tv_teacher) public TextView tv_teacher;
    @BindView(R.id.tv_gender) public TextView tv_gender;
    @BindView(R.id.tv_birth) public TextView tv_birth;
    private static final String TAG = "PersonInfoActivity";
    @BindView(R.id.llBack)
    public LinearLayout llBack;
    private String birth;
    public EditText et_phone, et_code;
    public Button bt_ok, bt_code;
    public Dialog dialog;
    private PicSourcePopup mSelectPicPopupWindow;
    private GenderPopup mSelectGenderWindow;
    private OssUploader mOssHeaderManager;
    /**
     * Set by selectPicFromCamera just before launching the camera, which writes to it through
     * EXTRA_OUTPUT; onActivityResult reads the photo back from this file, not from the result
     * intent.
     */
    private File cameraFile;
    /**
     * Read once in initView; gender and birthday updates send this cached value, while the avatar
     * paths in onActivityResult read the token again from SpUtils.
     */
    private String mToken;
    public CountDownTimer countTimer;
    private DatePickerPopup mDatePickerWindow;
    @Override
    public int getLayoutId() {
        return R.layout.activity_personinfo;
    }

    @Override
    public void initView() {
        tvTitle.setText("个人信息");
        // getUserInfo below reads the token under the "TOKEN" key instead of using this value.
        mToken = SpUtils.getToken();
        mOssHeaderManager = App.themeConfig;
        getUserInfo();
        // timePickerView is created only here, so the birthday row only works after initView has
        // run.
        initTimePicker();
    }

    @Override
    public void initPresenter() {
        // Hands the view and model to the presenter; without this, its callbacks such as
        // returnUserInfo would have no target.
        mPresenter.setVM(this, mModel);
    }

    @OnClick({R.id.ll_username, R.id.rl_change_img, R.id.ll_birth, R.id.ll_back, R.id.ll_gender})
    public void onViewClicked(View view) {
        // Clicks for which StringUtils.isRepeatClick returns true are ignored.
        if (StringUtils.isRepeatClick(view)) return;
        // Stays null for back, username and birthday, so only the two popup cases reach
        // showAtLocation below.
        PopupWindow popupWindow = null;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_username:
                // An empty stored "phoneNum" sends the user to bind a phone first; otherwise the
                // name currently shown is passed as the "childName" extra to the name editor.
                String phoneNum = SpUtils.getString(mContext, "phoneNum");
                AppLogger.error(StringUtils.concat("手机号:", phoneNum));
                if (AppUtils.isEmptyString(phoneNum)) {
                    ActivityUtils.startActivity(BindPhoneActivity.class);
                } else {
                    String childName = tv_username.getText().toString();
                    Intent intent = new Intent(mContext, ModifyNameActivity.class);
                    intent.putExtra("childName", childName);
                    startActivity(intent);
                }
                break;
            case R.id.ll_birth:
                timePickerView.show(view);
                break;
            case R.id.rl_change_img:
                popupWindow = new PicSourcePopup(mContext, itemsOnClick1);
                // Kept in a field because itemsOnClick1 dismisses it through this reference, so
                // the field must be set before any item in the popup is tapped.
                mSelectPicPopupWindow = (PicSourcePopup) popupWindow;
                break;
            case R.id.ll_gender:
                popupWindow = new GenderPopup(mContext, itemsOnClick2);
                mSelectGenderWindow = (GenderPopup) popupWindow;
                break;
        }

        if (popupWindow != null) {
            // Anchored to the bottom of the window with zero offsets.
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    // 拍照、相册选择 监听
    private View.OnClickListener itemsOnClick1 = new View.OnClickListener() {

        // Dismisses the popup first, then asks for the permission; XXPermissions shows the
        // rationale text through PermissionInterceptor before the system request.
        public void onClick(View v) {
            mSelectPicPopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.tv_camera:
                    XXPermissions.with(mContext)
                            .permission(Manifest.permission.CAMERA)
                            .interceptor(new PermissionInterceptor("相机权限",
                                    "当您在我们的产品中使用“拍摄”上传图片笔记或头像功能时.需要获取您设备的拍照和录制视频权限.不授权不影响App其他功能的使用,使用该权限的功能为:我的-头像,图书详情-分享图片"))
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // When only some permissions are granted, `all` is false and
                                    // nothing is launched.
                                    if (!all) {
                                        return;
                                    }
                                    selectPicFromCamera();
                                }
                            });
                    break;
                case R.id.tv_local:
                    // Both media permissions are requested together, and the gallery opens only
                    // when every one of them is granted.
                    XXPermissions.with(mContext)
                            .permission(Manifest.permission.READ_MEDIA_IMAGES)
                            .permission(Manifest.permission.ACCESS_MEDIA_LOCATION)
                            .interceptor(new PermissionInterceptor("存储权限",
                                    "当您在我们的产品中使用“从相册获取”上传图片笔记或头像功能时.需要获取您设备的存储权限.不授权不影响App其他功能的使用,使用该权限的功能为:我的-头像,图书详情-分享图片"))
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) {
                                        return;
                                    }
                                    selectPicFromLocal();
                                }
                            });
                    break;
            }
        }
    };

    // 性别选择 监听
    private View.OnClickListener itemsOnClick2 = new View.OnClickListener() {

        // The label changes at once and "M" or "F" is sent; returnUpdateGenderResult only logs the
        // reply, so a failed request leaves the new label in place.
        public void onClick(View v) {
            mSelectGenderWindow.dismiss();
            switch (v.getId()) {
                case R.id.tv_boy:
                    tv_gender.setText("男");
                    mPresenter.updateGender2(new UpdateGenderBean(mToken,"M"));
                    break;
                case R.id.tv_girl:
                    tv_gender.setText("女");
                    mPresenter.updateGender2(new UpdateGenderBean(mToken,"F"));
                    break;
            }
        }
    };

    private TimePickerView timePickerView;

    /**
     * The time picker is built once and reused for every tap on the birthday row.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        OnTimeSelectListener timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {    //选中事件回调
                Log.d("getTime()", "choice date millis: " + date.getTime());
                // Formats the chosen date as year-month-day; for example, 5 March 2012 becomes
                // "2012-03-05", and that string is both shown and sent.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String birthday = sdf.format(date);
                tv_birth.setText(birthday);
                UserPresenter presenter = mPresenter;
                UpdateBirthBean bean = new UpdateBirthBean(mToken, birthday);
                RxManager rxManager = presenter.mRxManage;
                // The request is made straight on the presenter's model with a BirthSubscriber,
                // instead of through a presenter method.
                DisposableObserver disposable = presenter.mModel.updateBirth(bean)
                        .subscribeWith(new BirthSubscriber(presenter, presenter.mContext, false));
                // The subscription is added to the presenter's RxManager composite rather than
                // being left unowned.
                rxManager.compositeDisposable.add(disposable);
            }
        };
        // 选择器参数
        PickerOptions options = new PickerOptions(2);
        options.context = this;
        options.timeSelectListener = timeSelectListener;
        options.timeSelectChangeListener = new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        };
        // Shows year, month and day wheels and hides hour, minute and second.
        options.type = new boolean[]{true, true, true, false, false, false};
        // Dialog mode is what lets getDialog return a window, which the block below then styles.
        options.isDialog = true;
        options.cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("pvTime", "onCancelClickListener");
            }
        };
        options.itemsVisibleCount = 5;
        options.lineSpacingMultiplier = 2.0F;
        options.textColorCenter = getResources().getColor(R.color.color_line);
        options.textColorConfirm = getResources().getColor(R.color.app_color);
        options.isAlphaGradient = true;
        timePickerView = new TimePickerView(options);
        Dialog pickerDialog = timePickerView.getDialog();
        // Stretches the picker container to full width at the bottom, and gives the dialog a slide
        // animation with a 0.3 dim behind it.
        if (pickerDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window window = pickerDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3F);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getUserInfo();
    }

    private String getImagePath() {
        // Uses the shared public Pictures directory and creates it when missing; the result of
        // mkdirs is not checked.
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();

        File file = new File(absolutePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getPath();
    }

    private void getUserInfo() {
        mPresenter.loadUserInfo(SpUtils.getString(mContext, "TOKEN"));
    }

    private void selectPicFromLocal() {
        // The chosen image URI comes back in onActivityResult under REQUEST_CODE_LOCAL.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    /**
     * Expects the cropped bitmap in the "data" extra, as requested with return-data by the crop
     * intents, saves it as "<millis>.jpg" through saveBitmapToDownloads, then shows, uploads and
     * reports it.
     */
    private void setPicToView(Intent picData) {
        Bundle bundle = picData.getExtras();
        if (bundle != null) {
            // 需要判空
            Bitmap bitmap = bundle.getParcelable("data");
            // A bundle without a "data" bitmap is ignored.
            if (bitmap == null) return;
            // 从内存中保存到文件中
            Date date = new Date();
            String fileName = date.getTime() + ".jpg";
            String localPath = AppUtils.saveBitmapToDownloads(mContext, fileName, bitmap);
            AppLogger.error(StringUtils.concat("剪裁后头像的本地路径", localPath));
            AppUtils.loadImage(profile_image, localPath);
            // The remote key does not depend on localPath, so each upload for this user goes to
            // the same object key.
            mOssHeaderManager.upload(getImageFolderName(localPath), localPath);
            mPresenter.updateImage2(new UpdateImgBean(mToken, getImageFolderName(localPath)));
        }
    }

    public void showLoading(String message) {
    }

    public void returnIsBind(IsBind isBind) {

    }

    public void returnBind(BindResult isBind) {

    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // The payload is read before rspCode is checked; any code other than "200" only shows
        // rspMsg in a toast.
        UserInfoBean.UserInfo userInfo = userInfoBean.data;
        if ("200".equals(userInfoBean.rspCode)) {
            // imageUrl holds a storage key that ApiConfig.ossFileUrl turns into a loadable URL.
            String headerKey = ApiConfig.ossFileUrl(userInfo.imageUrl);
            AppUtils.loadImage(profile_image, headerKey);
            AppLogger.error("头像==>" + headerKey);
            tv_username.setText(userInfo.userName);
            tv_school.setText(userInfo.schoolName);
            // The grade line is built from gradeName followed by clzName and written into
            // tv_grade.
            StringUtils.appendToText(
                    new StringBuilder().append(userInfo.gradeName),
                    userInfo.clzName,
                    tv_grade);
            tv_teacher.setText(userInfo.teacherName);
            tv_gender.setText(userInfo.gender);
            tv_birth.setText(userInfo.birthday);
        } else {
            AppUtils.showLongToast(userInfoBean.rspMsg);
        }
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnUpdateGenderResult(BaseResponse baseResponse) {
        AppLogger.error(StringUtils.appendResponse(baseResponse, StringUtils.newBuilder("修改性别返回结果")));
    }

    @Override
    public void returnUpdateBirthResult(BaseResponse baseResponse) {
        AppLogger.error(StringUtils.appendResponse(baseResponse, StringUtils.newBuilder("修改生日返回结果")));
    }

    @Override
    public void returnUpdateImgResult(BaseResponse baseResponse) {
        AppLogger.error(StringUtils.appendResponse(baseResponse, StringUtils.newBuilder("修改头像返回结果")));
        // After the avatar update returns, other subscribers to "refresh_header" are told to
        // reload the header image.
        RxBus.getDefault().post("refresh_header", Boolean.TRUE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, so cancelled results and any other result code do nothing.
        switch (resultCode) {
            case RESULT_CANCELED:
                break;
            case RESULT_OK:
                if (requestCode == REQUEST_CODE_CAMERA) {
                    String filename;
                    // Runs only when the camera file was set and actually written; a null result
                    // from compressImage stops the upload silently.
                    if (cameraFile != null && cameraFile.exists()) {
                        filename = cameraFile.getAbsolutePath();
                        if (TextUtils.isEmpty(filename)) {
                            return;
                        }
                        File tempFile = AppUtils.compressImage(mContext, new File(filename));
                        if (tempFile == null) return;
                        filename = tempFile.getAbsolutePath();
                        AppUtils.loadImage(profile_image, filename);
                        // The compressed copy is what gets shown and uploaded, not the original
                        // photo.
                        mOssHeaderManager.upload(getImageFolderName(filename), filename);
                        mPresenter.updateImage2(new UpdateImgBean(SpUtils.getToken(), getImageFolderName(filename)));
                    }
                } else if (requestCode == REQUEST_CODE_LOCAL) {
                    // Each step of the gallery path, from intent to URI to file path to compressed
                    // file, returns silently on null.
                    if (null == data) {
                        return;
                    }
                    Uri imgUri = data.getData();
                    if (imgUri == null) return;
                    String filename = AppUtils.getFilePathFromUri(mContext, imgUri);
                    if (filename == null) return;
                    File tempFile = AppUtils.compressImage(mContext, new File(filename));
                    if (tempFile == null) return;
                    filename = tempFile.getAbsolutePath();
                    AppUtils.loadImage(profile_image, filename);
                    mOssHeaderManager.upload(getImageFolderName(filename), filename);
                    mPresenter.updateImage2(new UpdateImgBean(SpUtils.getToken(), getImageFolderName(filename)));
                }
                break;
        }
    }

    public void selectPicFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name is the current time in milliseconds plus ".jpg", placed in the public
        // Pictures directory.
        cameraFile = new File(getImagePath(), System.currentTimeMillis() + ".jpg");//这里保存资源
        File fileParent = cameraFile.getParentFile();
        if (fileParent != null) {
            fileParent.mkdirs();
        }
        Uri uri;
        // Below Android N a plain file URI is passed; from N onward a FileProvider URI is used,
        // and its authority "<package>.fileProvider" must match the provider declared for the app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(cameraFile);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, cameraFile.getAbsolutePath());
            uri = FileProvider.getUriForFile(mContext, getPackageName() + ".fileProvider", cameraFile);
        }

        // Because EXTRA_OUTPUT is set, the camera writes the full image to the URI, and the result
        // is read through cameraFile.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 将文件转换成Uri
     */

    public static Uri getImageContentUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            // The cursor is closed on both branches before anything is returned.
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Asks a crop activity for a 300 by 300 square, with the bitmap returned in the extras and
     * also written to the circleImage.jpg file. A null file leaves the intent with no data. Any
     * exception is only logged by its message.
     */
    private void startPhotoZoom1(File file) {
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (file != null) {
                intent.setDataAndType(getImageContentUri(mContext, file), "image/*");
            }
            // crop为true是设置在开启的intent中设置显示的view可以剪裁
            intent.putExtra("crop", "true");
            // aspectX aspectY 是宽高的比例,这里设置正方形
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // 设置要裁剪的宽高
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);

            // return-data puts the cropped bitmap in the "data" extra, which is the key
            // setPicToView reads.
            intent.putExtra("return-data", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + IMAGE_FILE_NAME)));
            // 启动裁参数为常量REQUEST_CODE_CUTTING
            startActivityForResult(intent, REQUEST_CODE_CUTTING);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
    }


    /**
     * 开始裁剪
     */
    private void startPhotoZoom(Uri uri) {
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");

            intent.setDataAndType(uri, "image/*");
            // crop为true是设置在开启的intent中设置显示的view可以剪裁
            intent.putExtra("crop", "true");
            // aspectX aspectY 是宽高的比例,这里设置正方形
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // 设置要裁剪的宽高
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
            intent.putExtra("return-data", true);
            // 启动裁参数为常量REQUEST_CODE_CUTTING
            startActivityForResult(intent, REQUEST_CODE_CUTTING);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
    }

    /**
     * Counts down 60 seconds in 1-second ticks and disables bt_code until onFinish re-enables it;
     * bt_code must be assigned before this is called.
     */
    private void startCountDown() {
        countTimer = new CountDownTimer(60000, 1000) {
            //第一个参数表示总时间，第二个表示间隔时间。
            //意思就是 每隔1000毫秒会回调一次onTick() ,再60000毫秒后会回调onFinish();
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are shown by integer division; for example, 59999 ms left gives
                // "59".
                bt_code.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重发");

            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish");
                bt_code.setEnabled(true);
                bt_code.setText("获取验证码");
            }
        }.start();
        bt_code.setEnabled(false);
    }

    /**
     * Returns the text after the last '/'; "a/b/c.png" gives "c.png". Trailing empty parts are
     * dropped by split, so "a/b/" gives "b", and a null url throws.
     */
    public String proceedUrl(String url) {
        String[] split = url.split("/");
        return split[split.length - 1];
    }

    /**
     * Ignores path and builds the key from the stored "MD5" value; a value of "abc" gives
     * "header/student/abc/avatar.png".
     */
    public String getImageFolderName(String path) {
        return StringUtils.concat3("header/student/", SpUtils.getString(mContext, "MD5"), "/avatar.png");
    }
}
