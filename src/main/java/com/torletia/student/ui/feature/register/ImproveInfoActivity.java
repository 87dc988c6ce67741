/*
 * Collects a student's school, grade, class, name and gender, then sends them down one of three
 * server paths. initView reads school data and a login code from the shared ObjectCache. getData
 * flattens that data into picker rows, and onViewClicked opens a one-column wheel picker whose
 * callback writes the chosen text and id into fields that the submit branch later sends. With
 * login code "240" the name row is hidden and a bind-class request goes out; otherwise a parameter
 * map goes to account registration or to a class check, chosen by the stored "flag_register"
 * preference. Presenter replies come back through the return methods, and a successful
 * registration dialog can be saved as an image once storage permission is held.
 */
package com.torletia.student.ui.feature.register;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.mvp.ObjectCache;
import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.common.AppLogger;
import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;
import app.base2.BaseActivity;
import app.config.PermissionConfig;
import app.pref.util.SpUtils;
import app.ui.dialogs.MessageDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.util2.AppUtils;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torletia.student.R;
import com.torletia.student.bean.ImproveInfoBean;
import com.torletia.student.bean.RegisterAccount;
import com.torletia.student.bean.register.UserInfoBean;
import com.torletia.student.ui.feature.register_new.ProvinceBean;
import com.torletia.student.ui.home.contract.ImproveInfoContract;
import com.torletia.student.ui.home.model.ImproveInfoModel;
import com.torletia.student.ui.home.presenter.ImproveInfoPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @describe 完善信息
 */
public class ImproveInfoActivity extends BaseActivity<ImproveInfoPresenter, ImproveInfoModel> implements ImproveInfoContract.View, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_school)
    public TextView tvSchool;
    @BindView(R.id.rl_school)
    public RelativeLayout rlSchool;
    @BindView(R.id.tv_grade)
    public TextView tvGrade;
    @BindView(R.id.tv_class)
    public TextView tvClass;
    @BindView(R.id.rl_class)
    public RelativeLayout rlClass;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.rl_sex)
    public RelativeLayout rlSex;

    @BindView(R.id.llc_child_name_tip)
    public LinearLayoutCompat llc_child_name_tip;
    @BindView(R.id.rl_child_name)
    public RelativeLayout rl_child_name;
    @BindView(R.id.et_child_name)
    public EditText et_child_name;

    @BindView(R.id.btn_ok)
    public Button btnOk;
    public Dialog2 dialog;

    /**
     * Filled by initView from the cache. Entry 0 supplies the default school, the token in the
     * request map and the school id and token in the class-check bundle, so the submit paths need
     * at least one entry.
     */
    private List<UserInfoBean.SchoolData> schoolDataList = new ArrayList<>();
    private List<UserInfoBean.GradeData> gradeDataList = new ArrayList<>();
    private List<UserInfoBean.ClassData> classDataList = new ArrayList<>();
    /**
     * Maps a grade's display name to its classes. The class picker looks up tvGrade's text here,
     * so the key must match the text the grade picker shows; if two schools have grades with the
     * same name, put keeps only the last one's classes.
     */
    private Map<String, List<UserInfoBean.ClassData>> classItemsMap = new HashMap<>();
    /**
     * Rows for the wheel picker. Each ProvinceBean carries the id that the selection callback
     * reads back, and for sexItems its others value carries the gender code.
     */
    private ArrayList<ProvinceBean> schoolItems = new ArrayList<>();
    private ArrayList<ProvinceBean> gradeItems = new ArrayList<>();
    private ArrayList<ProvinceBean> sexItems = new ArrayList<>();

    /**
     * These ids are written by the picker callback and read at submit time; each stays 0 until a
     * selection sets it.
     */
    private int school_id;//学校id
    private int grade;//年级id
    private int class_id;//班级id
    private int gender;//性别 1男 0女

    /**
     * Set by onViewClicked before showPickView, so both the picker title and the shared selection
     * callback know which field to fill.
     */
    private int isType = 0;//是哪个选择器   0什么都没点   1学校点了  2年级被点  3班级被点  4性别被点

    /**
     * Read from SharedPreferences in initView: true sends the form to account registration, false
     * sends it to the class check.
     */
    private boolean flag_register;
    /**
     * Cache key under which the school, grade and class list is stored for this screen.
     */
    public static String data_type = "data_type";//学校年级班级数据
    /**
     * Login code taken from the cache; the value "240" selects the bind-class mode.
     */
    private String mLoginCode;
    /**
     * Holds the latest picker; each showPickView call builds a new one and replaces this
     * reference.
     */
    private OptionsPickerView pvOptions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_improve_info;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The mode inputs are read first because both the visibility branch and the button label
        // below depend on them.
        flag_register = SpUtils.getBoolean(this, "flag_register");
        ObjectCache cache = ObjectCache.SingletonHolder.instance;
        schoolDataList = (List<UserInfoBean.SchoolData>) cache.take(data_type,null);
        mLoginCode = (String) cache.take("login_code",null);

        LogUtils.d("获取的数据: " + schoolDataList +",mLoginCode: "+mLoginCode);

        // In bind-class mode the name comes from the cache, not the user, so its row and tip are
        // hidden and the field is filled in code. The TextWatcher is attached later, so this
        // prefill does not run btnIsEnabled.
        if ("240".equals(mLoginCode)){
            rl_child_name.setVisibility(View.GONE);
            llc_child_name_tip.setVisibility(View.GONE);
            String  child_name = cache.take("login_name","240");
            et_child_name.setText(child_name);
            btnOk.setText("确定");
        }else {
            rl_child_name.setVisibility(View.VISIBLE);
            llc_child_name_tip.setVisibility(View.VISIBLE);
            // Registration ends on this screen and shows "确定", while the class-check path goes on
            // to the password screen.
            String btn_text=flag_register == true ? "确定" : "下一步，设置登录密码";
            btnOk.setText(btn_text);
        }

        // If the list is null or empty, getData is skipped and every picker list stays empty.
        if (schoolDataList != null && schoolDataList.size() > 0) {
            getData();
        }
        // Each edit of the name re-runs btnIsEnabled, so the button tracks the name as well as the
        // picker fields.
        et_child_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnIsEnabled();
            }
        });
    }


    /**
     * Enables submit only when grade, class, name and gender are all non-empty. School is not part
     * of this check; getData fills it, and the btn_ok handler tests it separately.
     */
    private void btnIsEnabled() {
        boolean isAll = true;
        if (TextUtils.isEmpty(tvGrade.getText().toString())) isAll = false;
        if (TextUtils.isEmpty(tvClass.getText().toString())) isAll = false;
        if (TextUtils.isEmpty(et_child_name.getText().toString())) isAll = false;
        if (TextUtils.isEmpty(tvSex.getText().toString())) isAll = false;

        btnOk.setEnabled(isAll);//设置按钮是否可点击
        btnOk.setClickable(isAll);
    }

    /**
     * Needs a non-empty schoolDataList. The first school becomes the displayed school and
     * school_id. Grades of every school are appended to one list, and each grade is then mapped by
     * name to its class list and turned into a picker row whose id is the grade value.
     */
    private void getData() {
        tvSchool.setText(schoolDataList.get(0).name);
        school_id = schoolDataList.get(0).id;
        for (UserInfoBean.SchoolData item : schoolDataList) {//获取学校数据
            LogUtils.d("学校数据: " + item);
            gradeDataList.addAll(item.grade);
            schoolItems.add(new ProvinceBean((long) item.id, item.name, "描述部分", "其他数据"));//获取学校的集合数据
        }

        for (UserInfoBean.GradeData item : gradeDataList) {//获取年级数据
            LogUtils.d("年级数据: " + item);
            classItemsMap.put(item.getName(), item.classList);
            gradeItems.add(new ProvinceBean((long) item.grade, item.name, "描述部分", "其他数据"));//获取年级集合数据
        }
        // Builds two gender rows: index 0 is "男" with others "1" and index 1 is "女" with others
        // "0". The picker callback parses others, so picking the second row sets gender to 0.
        for (int i = 0; i <= 1; i++) {
            sexItems.add(i == 0 ? new ProvinceBean((long) i, "男", "性别", "1") : new ProvinceBean((long) i, "女", "性别", "0"));//性别数据
        }
    }

    /**
     * Handles back, clear-name, the pickers and submit. The picker cases set isType before
     * showPickView so the shared callback knows which field to fill.
     */
    @OnClick({R.id.ll_back, R.id.rl_school, R.id.rl_grade, R.id.rl_class, R.id.rl_sex, R.id.btn_ok, R.id.iv_clear_child_name})
    public void onViewClicked(View view) {
        // Repeated clicks are dropped by StringUtils.isRepeatClick before any case runs.
        if (StringUtils.isRepeatClick(view))return;
        ArrayList<ProvinceBean> options1Items = null;

        switch (view.getId()) {
            case R.id.iv_clear_child_name:
                // Clearing the name fires the TextWatcher, which disables the submit button again.
                et_child_name.setText(null);
                break;
            case R.id.ll_back: //返回
                finish();
                break;
            case R.id.rl_grade://选择年级
                isType = 2;
                if (gradeItems != null) {
                    options1Items = gradeItems;
                    showPickView(options1Items);
                } else {
                    AppLogger.info("gradeItems暂无数据");
                }
                break;
            case R.id.rl_class://选择班级
                isType = 3;
                // The class list depends on the chosen grade, so with no grade a non-cancelable
                // message is shown and the method returns before any rows are built.
                String gradeText = tvGrade.getText().toString();
                if (TextUtils.isEmpty(gradeText)){
                    MessageDialog messageDialog = new MessageDialog(this.mContext);
                    messageDialog.messageView.setText("请选择年级");
                    messageDialog.confirmView.setText(getString(R.string.common_confirm));
                    messageDialog.setCancel(null);
                    messageDialog.setCancelable(false);
                    messageDialog.listener = baseDialog -> {
                    };
                    messageDialog.show();
                    return;
                }
                ArrayList<ProvinceBean> classItems = new ArrayList<>();

                if (classItemsMap != null) {
                    // Classes are looked up by the grade's displayed name, so only the classes
                    // stored under that name appear. A fresh row list is built on every click.
                    List<UserInfoBean.ClassData> classList = classItemsMap.get(gradeText);
                    for (UserInfoBean.ClassData item : classList) {//获取年级班级数据
                        AppLogger.info("班级数据: " + item);
                        classItems.add(new ProvinceBean((long) item.id, item.name, "描述部分", "其他数据"));//获取年级班级集合数据
                    }

                    showPickView(classItems);
                }
                break;
            case R.id.rl_sex://选择性别
                isType = 4;
                if (sexItems != null) {
                    options1Items = sexItems;
                    showPickView(options1Items);
                } else {
                    AppLogger.info("sexItems暂无数据");
                }
                break;
            case R.id.btn_ok://下一步
                // Required fields are checked in a fixed order and only the first empty one is
                // reported; for the name, the field's hint text is used as the message.
                if (TextUtils.isEmpty(tvSchool.getText().toString())) {
                    AppUtils.showConfirmDialog(this.mContext, getString(R.string.str_school_null));
                } else if (TextUtils.isEmpty(tvGrade.getText().toString())) {
                    AppUtils.showConfirmDialog(this.mContext, getString(R.string.str_grade_null));
                } else if (TextUtils.isEmpty(tvClass.getText().toString())) {
                    AppUtils.showConfirmDialog(this.mContext, getString(R.string.str_class_null));
                } else if (TextUtils.isEmpty(et_child_name.getText().toString())) {
                    AppUtils.showConfirmDialog(this.mContext,et_child_name.getHint().toString());
                } else if (TextUtils.isEmpty(tvSex.getText().toString())) {
                    AppUtils.showConfirmDialog(this.mContext, getString(R.string.str_sex_null));
                } else {
                    // Bind-class mode sends the ids and gender with the login token from the
                    // cache; the reply arrives in returnBindClass.
                    if ("240".equals(mLoginCode)){
                        String token = (String) ObjectCache.SingletonHolder.instance.take("login_token",null);

                        //学校id  班级id  年级id  性别  token
                        ImproveInfoBean bindClassBean = new ImproveInfoBean(school_id,class_id,grade,gender, token);
                        mPresenter.bindClassRequest(bindClassBean);
                    }else {
                        // Otherwise the form goes out as a map whose token comes from the first
                        // school entry. Registration replies arrive in
                        // registerAccountRequest(BaseResponse) and class-check replies in
                        // returnClassCheck.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("classId", class_id);//	班级Id
                        params.put("gender", gender);//1男0女
                        params.put("grade", grade);//	年级id
                        params.put("name",et_child_name.getText().toString());//	当前学生名称
                        params.put("school", school_id);//学校id
                        params.put("token", schoolDataList.get(0).token);


                        if (flag_register) {
                            mPresenter.registerAccountRequest(params);//注册账号
                        } else {
                            mPresenter.classCheckRequest(params);//验证这个班级
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showErrorTip(String msg) {
        // Shows the presenter's error text in a dialog marked non-cancelable, with only a confirm
        // label set.
        MessageDialog messageDialog = new MessageDialog(mContext);
        messageDialog.messageView.setText(msg);
        messageDialog.confirmView.setText(getString(R.string.common_confirm));
        messageDialog.setCancel(null);
        messageDialog.setCancelable(false);
        messageDialog.listener = baseDialog -> {
        };
        messageDialog.show();
    }

    /**
     * Builds and shows a new single-column wheel picker over the given rows, titled according to
     * isType. Its callback copies the chosen row's text and id into the field that isType names,
     * then re-runs btnIsEnabled.
     */
    private void showPickView(ArrayList<ProvinceBean> options1Items) {
        String title = "";
        switch (isType) {
            case 0://什么都没有点
                break;
            case 1://选的学校
                title = "选择学校";
                break;
            case 2://选的年级
                title = "选择年级";
                break;
            case 3://选的班级
                title = "选择班级";
                break;
            case 4://选的性别
                title = "选择性别";
                break;
        }
        //条件选择器
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                try {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1).getPickerViewText();

                    if (isType == 1) {
                        tvSchool.setText(tx);
                        school_id = (int) options1Items.get(options1).getId();//学校id
                    } else if (isType == 2) {
                        // Picking a grade clears the class, since the old class belongs to the old
                        // grade; btnIsEnabled then keeps submit disabled until a class is picked
                        // again.
                        tvGrade.setText(tx);
                        grade = (int) options1Items.get(options1).getId();//获取 年级id
                        tvClass.setText(null);
                    } else if (isType == 3) {
                        tvClass.setText(tx);
                        class_id = (int) options1Items.get(options1).getId();//获取班级id
                    } else if (isType == 4) {
                        tvSex.setText(tx);
                        // Gender comes from the row's others string, not its id: row 0 gives 1 and
                        // row 1 gives 0.
                        gender = Integer.parseInt(options1Items.get(options1).getOthers());//1男0女
                    }
                    btnIsEnabled();
                } catch (Exception e) {
                    // Any failure while reading the row, such as a parse or index error, is logged
                    // and the selection is not applied.
                    AppLogger.error(e.getMessage());
                }
            }
        };

        //条件选择器
        PickerOptions pickerOptions = new PickerOptions(1);
        pickerOptions.context = this;
        pickerOptions.optionsSelectListener = listener;  //设置点击回调
        pickerOptions.textContentTitle = title;    //标题文字
        pickerOptions.textSizeContent = 20;    //设置条目文字大小
        pickerOptions.dividerColor = Color.LTGRAY;//设置分割线的颜色
        // The wheel opens on the first row, and cyclic1 lets it wrap from the last row back to the
        // first; option2 has no second list to act on here.
        pickerOptions.option1 = 0;//设置选择的项
        pickerOptions.option2 = 1;
        pickerOptions.bgColorTitle = Color.WHITE;  //设置标题栏背景色
        pickerOptions.bgColorWheel = Color.WHITE;   //设置背景色
        pickerOptions.textColorOut = Color.BLACK; //设置选项外字体数色
        pickerOptions.textColorCenter = Color.LTGRAY;  //设置选项内字体数色
        pickerOptions.textColorConfirm = getResources().getColor(R.color.app_color);
        pickerOptions.textColorTitle = Color.BLACK; //标题文字颜色
        pickerOptions.cyclic1 = true;
        pickerOptions.isCenterLabel = false;
        pickerOptions.x_offset_one = 0;
        pickerOptions.optionsSelectChangeListener = new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        };


        pvOptions = new OptionsPickerView<>(pickerOptions);
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
    }

    @Override
    public void returnClassCheck(BaseResponse response) {
        // On success, the form values go to SetLoginPasswordActivity in a Bundle, with school id
        // and token taken from the first school entry instead of school_id. On failure, the server
        // message is shown and the user stays on this screen.
        if (response.success()) {
            String child_name = et_child_name.getText().toString();

            Bundle bundle = new Bundle();
            bundle.putInt("gender", gender);//1是男  0是女  这是性别
            bundle.putInt("classId", class_id);//  这是班级id
            bundle.putInt("grade", grade);//	 这是年级id
            bundle.putInt("school", schoolDataList.get(0).id);//	 这是学校id
            bundle.putString("child_name",child_name);//	 这是学生名字
            bundle.putString("token",schoolDataList.get(0).token);

            startActivity(SetLoginPasswordActivity.class, bundle);
        } else {
            MessageDialog messageDialog = new MessageDialog(mContext);
            messageDialog.messageView.setText(response.rspMsg);
            messageDialog.confirmView.setText(getString(R.string.common_confirm));
            messageDialog.setCancel(null);
            messageDialog.setCancelable(false);
            messageDialog.listener = baseDialog -> {
            };
            messageDialog.show();
        }
    }

    @Override
    public void returnBindClass(BaseResponse response) {
        // Logs the reply data, then shows the server message in both branches; the screen stays
        // open either way.
        AppLogger.info("返回的注册信息: " + response.data);
        if (response.success()) {
            MessageDialog messageDialog = new MessageDialog(mContext);
            messageDialog.messageView.setText(response.rspMsg);
            messageDialog.confirmView.setText(getString(R.string.common_confirm));
            messageDialog.setCancel(null);
            messageDialog.setCancelable(false);
            messageDialog.listener = baseDialog -> {
            };
            messageDialog.show();
        } else {
            MessageDialog messageDialog = new MessageDialog(mContext);
            messageDialog.messageView.setText(response.rspMsg);
            messageDialog.confirmView.setText(getString(R.string.common_confirm));
            messageDialog.setCancel(null);
            messageDialog.setCancelable(false);
            messageDialog.listener = baseDialog -> {
            };
            messageDialog.show();
        }
    }

    @Override
    public void registerAccountRequest(BaseResponse<RegisterAccount> result) {
        // On success, shows a bottom dialog with the new account and password. Its login button
        // closes the dialog and this activity, and its save button starts the permission flow that
        // leads to downLoadImage, which captures this dialog through the dialog field.
        if (result.success()) {
            Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder<>(mContext);
            builder.setLayout(R.layout.dialog_register_account);//弹出的布局
            builder.setAnimStyle(DialogLayoutStyle.BOTTOM);
            builder.setText(R.id.tv_account, "登录账号：" + result.data.getAccount());
            builder.setText(R.id.tv_pwd, "登录密码：" + result.data.getPwd());
            builder.setText(R.id.tv_massage, Html.fromHtml("<font color=\"#d06642\">温馨提示：</font>账号主要是登录蜜蜂阅读-学生的登录账号,请保存好账号截图 ，方便后期登录时使用~"));
            builder.setOnClickListener(R.id.tv_login, (Dialog2.DialogClickListener<TextView>) (baseDialog, view) -> {
                baseDialog.dismiss();
                finish();
            });
            // Outside taps do not dismiss it, so the credentials stay visible until login is
            // tapped.
            builder.setCanceledOnTouchOutside(false);
            builder.setOnClickListener(R.id.tv_save, (Dialog2.DialogClickListener<TextView>) (baseDialog, view) -> requestStoragePermission());
            dialog = builder.show();

        } else {
            MessageDialog messageDialog = new MessageDialog(mContext);
            messageDialog.messageView.setText(result.rspMsg);
            messageDialog.confirmView.setText(getString(R.string.common_confirm));
            messageDialog.setCancel(null);
            messageDialog.setCancelable(false);
            messageDialog.listener = baseDialog -> {
            };
            messageDialog.show();
        }
    }

    //保存图片
    @SuppressLint("ShowToast")
    private void downLoadImage() {
        //获取整个窗体的截图
        Dialog v = dialog;//这个控件就是包含长图的控件
        // Captures the activity window from its drawing cache and crops off a top strip the height
        // of the status bar.
        View dMap = getWindow().getDecorView();
        dMap.setDrawingCacheEnabled(true);
        dMap.buildDrawingCache();
        Rect statuBar = new Rect();
        //获取状态栏高度
        getWindow().getDecorView().getWindowVisibleDisplayFrame(statuBar);
        // The status bar height is the top of the visible frame. For example, a top of 60 on a
        // 1080x2000 decor view gives a 1080x1940 bitmap whose row 0 is screen row 60.
        int statuBarHeight = statuBar.top; //状态栏高度
        Bitmap bitmap = Bitmap.createBitmap(dMap.getDrawingCache(),
                0,
                statuBarHeight,
                dMap.getWidth(),
                dMap.getHeight() - statuBarHeight);
        //v是要截取的控件
        View longPic = v.getWindow().getDecorView();
        // Both screen positions are read so the dialog can be placed relative to the activity,
        // minus the status bar height. For example, activity at (0,0), dialog at (0,1300) and
        // status bar 60 put the dialog at (0,1240) in the cropped bitmap.
        int[] mapSrc = new int[2];
        dMap.getLocationOnScreen(mapSrc);//获取窗体的横纵坐标
        int[] longPicSrc = new int[2];
        longPic.getLocationOnScreen(longPicSrc);//控件距离窗体的横纵坐标
        longPic.setDrawingCacheEnabled(true);
        longPic.buildDrawingCache(); //生成bitmap
        // After this the activity image is tinted with translucent black and the dialog image is
        // drawn over it, giving one picture of the dialog over the screen.
        Bitmap longPicBitmap = Bitmap.createBitmap(longPic.getDrawingCache(), 0, 0, longPic.getWidth(), longPic.getHeight());
        //结合两个view的截图
        Canvas canvas = new Canvas(bitmap);
        //画背景
        canvas.drawColor(Color.parseColor("#1A000000"));

        //画自己
        canvas.drawBitmap(longPicBitmap, longPicSrc[0] - mapSrc[0], longPicSrc[1] - mapSrc[1] - statuBarHeight, new Paint());
        // The caches are released only after both bitmaps are drawn; the result is saved under a
        // name made from the current milliseconds.
        dMap.destroyDrawingCache();
        longPic.destroyDrawingCache();
        //保存图片
        AppUtils.saveImageToGallery(bitmap, System.currentTimeMillis() + ".jpg");
        ToastUtils.showShort(BaseApplication.instance.getResources().getString(R.string.str_img_save_success));
    }

    // 1.需要提供判断是否拥有该权限的方法
    private boolean hasPermission() {
        // Used by onActivityResult to recheck storage access after the user returns from the
        // settings screen.
        String[] perms = PermissionConfig.StoragePermissions.permissions;// 将要申请的权限放置在数组中, 可以多个权限同时申请
        return AppUtils.hasPermissions(this, perms); // 判断是否已经获取授权
    }

    // 2.申请权限
    @AfterPermissionGranted(6)
    private void requestStoragePermission() {
        String[] perms = PermissionConfig.StoragePermissions.permissions;// 将要申请的权限放置在数组中, 可以多个权限同时申请
        // If storage permission is held, the image is saved at once. Otherwise a request is made
        // with code 6, and @AfterPermissionGranted(6) has EasyPermissions call this method again
        // when every permission is granted, which then takes the first branch.
        if(AppUtils.hasPermissions(this,perms)) {
            downLoadImage();
        } else {
            AppUtils.requestPermissions(this,getString(R.string.request_storage_permissions), 6, perms); // 申请权限
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d("onPermissionsGranted:" + requestCode + ":" + perms.size());
        // Code 6 is left to the annotated requestStoragePermission, so only other request codes
        // start the download here.
        if (requestCode != 6) downLoadImage();

    }

    /**
     * On any denial, a system settings dialog opens with request code DEFAULT_SETTINGS_REQ_CODE.
     * That code is checked again in onActivityResult.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d("onPermissionsDenied:" + requestCode + ":" + perms.size());

        // These literal texts are non-empty, so their resource fallbacks are not used; the two
        // null button labels fall back to the system OK and Cancel strings.
        String rationale_ask_again = "没有存储权限，请前往应用设置打开权限哦";
        rationale_ask_again = TextUtils.isEmpty(rationale_ask_again) ? getString(com.torletia.student.R.string.rationale_ask_again) : rationale_ask_again;


        String title_settings_dialog = "需要存储权限";
        title_settings_dialog = TextUtils.isEmpty(title_settings_dialog) ? getString(com.torletia.student.R.string.title_settings_dialog) : title_settings_dialog;

        String positive_button = null;
        positive_button = TextUtils.isEmpty(positive_button) ? getString(android.R.string.ok) : positive_button;

        String negative_button = null;
        negative_button = TextUtils.isEmpty(negative_button) ? getString(android.R.string.cancel) : negative_button;

        new AppSettingsDialog.Builder(this)
                .setRationale(rationale_ask_again)
                .setTitle(title_settings_dialog)
                .setPositiveButton(positive_button)
                .setNegativeButton(negative_button)
                .setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE)
                .build()
                .show();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must match setRequestCode in onPermissionsDenied. Coming back from settings
        // re-checks the permission instead of trusting the result code.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (hasPermission()) {
                downLoadImage();
            } else {
                ToastUtils.showShort("权限取消");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result with this activity as the receiver, since it implements
        // EasyPermissions.PermissionCallbacks for the granted and denied callbacks.
        AppUtils.dispatchPermissionResult(requestCode, permissions, grantResults, this);
    }
}
