/*
 * Registers a student from a school/grade/class tree handed over through ObjectCache. initView
 * takes the cached school list, and getData flattens it into picker rows. Each row click opens a
 * single-column picker whose confirm callback writes the chosen name into a TextView and its id
 * into a field. Picking a school rebuilds the grade rows and clears grade and class, and picking a
 * grade rebuilds the class rows. The OK button checks the form in order and sends a
 * UserRegisterBean through the presenter's model; returnRegister caches the parsed login result
 * for StudentInfoActivity and opens it.
 */
package com.torletia.student.ui.feature.register_new.student_register;

import app.student.contract.InviteRegisterModel;
import app.student.contract.InviteView;
import app.student.presenter.RegisterSubscriber;
import app.student.presenter.InviteSearchPresenter;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.util2.AppUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.register.UserInfoBean;
import com.torletia.student.bean.register.UserLoginBean;
import com.torletia.student.bean.register.UserRegisterBean;
import com.torletia.student.mvp.model.UserRegisterModel;
import com.torletia.student.ui.feature.register_new.ProvinceBean;
import com.torletia.student.ui.feature.register_new.searchaccount.StudentInfoActivity;

import app.mvp.ObjectCache;
import app.net.model.BaseResponse;
import app.common.AppLogger;
import app.base2.BaseActivity;
import app.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 废弃
 */
@Deprecated
public class UserRegisterActivity extends BaseActivity<InviteSearchPresenter, UserRegisterModel> implements InviteView {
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

    @BindView(R.id.et_student_name)
    public EditText etStudentName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.rl_sex)
    public RelativeLayout rlSex;

    @BindView(R.id.btn_ok)
    public Button btnOk;
    @BindView(R.id.et_phone)
    public EditText etPhone;

    /**
     * Key under which initView takes the school list from ObjectCache.
     */
    public static String data_type = "data_type"; // 缓存数据类型

    /**
     * Each data list and its picker-row list are filled in the same order, so an index chosen in a
     * picker also indexes the matching data list.
     */
    private List<UserInfoBean.SchoolData> schoolDataList = new ArrayList<>();
    private List<UserInfoBean.GradeData> gradeDataList = new ArrayList<>();
    private List<UserInfoBean.ClassData> classDataList = new ArrayList<>();

    private ArrayList<ProvinceBean> schoolItems = new ArrayList<>();
    private ArrayList<ProvinceBean> gradeItems = new ArrayList<>();
    private ArrayList<ProvinceBean> classItems = new ArrayList<>();
    private ArrayList<ProvinceBean> sexItems = new ArrayList<>();

    private OptionsPickerView pvOptions;//条件选择器
    private int isType = 0;//1学校 2年级 3班级 4性别

    /**
     * Ids from the last confirmed picker choices; they stay 0 until that picker is confirmed, and
     * the OK checks read the TextViews, not these fields.
     */
    private int school_id;
    private int class_id;
    private int grade;
    private int gender;
    private String name, phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_new;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        // A missing entry yields the null default rather than an exception.
        schoolDataList = ObjectCache.SingletonHolder.instance.take(data_type, null); // 取出临时缓存的数据
        LogUtils.d("获取的数据: " + schoolDataList);
        // Both null and empty skip getData, which leaves every picker list empty, the sex list
        // included, since only getData fills it.
        if (schoolDataList != null && schoolDataList.size() > 0) {
            getData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding goes through UserRegisterActivity_ViewBinding, which fills the view fields and
        // routes the clicks below to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_ok, R.id.ll_back, R.id.rl_school, R.id.rl_grade,
            R.id.rl_class, R.id.rl_sex})
    public void onViewClicked(View view) {
        // When StringUtils.isRepeatClick returns true for the view, the click is dropped.
        if (StringUtils.isRepeatClick(view)) return;

        switch (view.getId()) {
            case R.id.rl_school:
                // isType is set before the picker opens because the confirm callback reads this
                // field when the user confirms, not when the picker is built.
                isType = 1;
                showPickView(schoolItems);
                break;
            case R.id.rl_grade:
                isType = 2;
                showPickView(gradeItems);
                break;
            case R.id.rl_class:
                isType = 3;
                showPickView(classItems);
                break;
            case R.id.rl_sex:
                isType = 4;
                showPickView(sexItems);
                break;

            case R.id.btn_ok:
                phone = etPhone.getText().toString();
                name = etStudentName.getText().toString();

                String toastRes = "";

                // Checks run in form order and only the first empty field is reported;
                // TextUtils.isEmpty treats whitespace as filled, so a name of " " passes.
                if (TextUtils.isEmpty(phone)) {
                    toastRes = "请输入手机号码";
                    AppUtils.showConfirmDialog(mContext, toastRes);
                } else if (TextUtils.isEmpty(tvSchool.getText().toString())) {
                    toastRes = getString(R.string.str_school_null);
                    AppUtils.showConfirmDialog(mContext, toastRes);
                } else if (TextUtils.isEmpty(tvGrade.getText().toString())) {
                    toastRes = getString(R.string.str_grade_null);
                    AppUtils.showConfirmDialog(mContext, toastRes);
                } else if (TextUtils.isEmpty(tvClass.getText().toString())) {
                    toastRes = getString(R.string.str_class_null);
                    AppUtils.showConfirmDialog(mContext, toastRes);
                } else if (TextUtils.isEmpty(etStudentName.getText().toString())) {
                    toastRes = getString(R.string.str_hint_name);
                    AppUtils.showConfirmDialog(mContext, toastRes);
                } else if (TextUtils.isEmpty(tvSex.getText().toString())) {
                    toastRes = getString(R.string.str_sex_null);
                    AppUtils.showConfirmDialog(mContext, toastRes);
                } else {
                    // Ids come from the last picker confirmations, while the checks above only
                    // looked at the visible text.
                    UserRegisterBean registerBean = new UserRegisterBean(school_id,
                            class_id, grade, gender, name, phone);
                    LogUtils.d("注册的学生信息: " + registerBean);
                    // 发起注册请求
                    InviteSearchPresenter presenter = mPresenter;
                    // The disposable returned by subscribeWith joins the presenter's
                    // CompositeDisposable, so disposing that container cancels the request.
                    presenter.mRxManage.compositeDisposable.add(presenter.mModel.registerRequest(registerBean)
                            .subscribeWith(new RegisterSubscriber(presenter, presenter.mContext, false)));
                }
                break;

            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 条件选择器
     */
    private void showPickView(ArrayList<ProvinceBean> options1Items) {
        String title = "";
        switch (isType) {
            case 1:
                title = "选择学校";
                break;
            case 2:
                title = "选择年级";
                break;
            case 3:
                title = "选择班级";
                break;
            case 4:
                title = "选择性别";
                break;
        }

        // Called on confirm with the chosen row in options1; the other two indexes are unused
        // because setPicker gets a single list.
        OnOptionsSelectListener listener = (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            try {
                String tx = options1Items.get(options1).getPickerViewText();
                switch (isType) {
                    case 1:
                        tvSchool.setText(tx);
                        // The bean's id is narrowed to int by the cast before it is stored.
                        school_id = (int) options1Items.get(options1).getId();
                        // A new school makes the earlier grade and class choices invalid, so both
                        // lists and labels are emptied; class rows stay empty until a grade is
                        // picked.
                        gradeDataList.clear();
                        gradeItems.clear();
                        tvGrade.setText("");
                        classDataList.clear();
                        classItems.clear();
                        tvClass.setText("");
                        // Indexing schoolDataList with the schoolItems row works because getData
                        // built both in the same order; for example, a school with 4 grades yields
                        // 4 grade rows.
                        for (UserInfoBean.GradeData data : schoolDataList.get(options1).grade) {
                            gradeDataList.add(data);
                            gradeItems.add(new ProvinceBean(data.grade, data.name,
                                    "描述部分", "其他数据"));
                        }
                        break;
                    case 2:
                        tvGrade.setText(tx);
                        grade = (int) options1Items.get(options1).getId();
                        // gradeDataList and gradeItems are refilled together, so picking row 2
                        // loads the classes of gradeDataList.get(2).
                        fillClasses(gradeDataList.get(options1));
                        break;
                    case 3:
                        tvClass.setText(tx);
                        class_id = (int) options1Items.get(options1).getId();
                        break;
                    case 4:
                        tvSex.setText(tx);
                        gender = (int) options1Items.get(options1).getId();
                        break;
                }
            } catch (Exception e) {
                e.getMessage();
            }
        };

        OnOptionsSelectChangeListener onOptionsChangeListener = new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
            }
        };
        //条件选择器
        PickerOptions pickerOptionsBuilder = new PickerOptions(1);
        // option1 = 0 opens the wheel on its first row, and cyclic1 lets that wheel wrap from the
        // last row back to the first.
        pickerOptionsBuilder.context = this;
        pickerOptionsBuilder.optionsSelectListener = listener;//确定回调
        pickerOptionsBuilder.textContentTitle = title;//标题文字
        pickerOptionsBuilder.textSizeContent = 20;
        pickerOptionsBuilder.dividerColor = Color.LTGRAY;
        pickerOptionsBuilder.option1 = 0;
        pickerOptionsBuilder.option2 = 1;
        pickerOptionsBuilder.bgColorTitle = Color.WHITE;
        pickerOptionsBuilder.bgColorWheel = Color.WHITE;
        pickerOptionsBuilder.textColorOut = Color.BLACK;
        pickerOptionsBuilder.textColorCenter = Color.LTGRAY;
        pickerOptionsBuilder.textColorConfirm = getResources().getColor(R.color.app_color);
        pickerOptionsBuilder.textColorTitle = Color.BLACK;
        pickerOptionsBuilder.cyclic1 = true;
        pickerOptionsBuilder.isCenterLabel = false;
        pickerOptionsBuilder.x_offset_one = 0;
        pickerOptionsBuilder.optionsSelectChangeListener = onOptionsChangeListener;//联动监听
        // A new picker is built on each open and replaces the previous one in pvOptions.
        pvOptions = new OptionsPickerView<>(pickerOptionsBuilder);
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }


    /**
     * Flattens the tree: the grades of every school go into one list, and the classes of every
     * grade into another. For example, 2 schools with 3 grades each give 6 grade items until a
     * school is picked, which narrows them. Each run appends, so a second call would duplicate items.
     */
    private void getData() {
        for (UserInfoBean.SchoolData data : schoolDataList) {
            LogUtils.d("学校数据: " + data);
            gradeDataList.addAll(data.grade);
            schoolItems.add(new ProvinceBean(data.id, data.name,
                    "描述部分", "其他数据"));
        }

        for (UserInfoBean.GradeData data : gradeDataList) {
            LogUtils.d("年级数据: " + data);
            classDataList.addAll(data.classList);
            gradeItems.add(new ProvinceBean(data.grade, data.name,
                    "描述部分", "其他数据"));
        }

        for (UserInfoBean.ClassData data : classDataList) {
            AppLogger.info("班级数据: " + data);
            classItems.add(new ProvinceBean(data.id, data.name,
                    "描述部分", "其他数据"));
        }

        ProvinceBean male;
        ProvinceBean female;
        // Sex rows get id 0 for 男 and id 1 for 女, and the confirmed id becomes gender.
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                male = new ProvinceBean(i, "男", "性别", "null");
                sexItems.add(male);
            } else {
                female = new ProvinceBean(i, "女", "性别", "null");
                sexItems.add(female);
            }
        }
    }

    private void fillClasses(UserInfoBean.GradeData gradeData) {
        // Clearing first keeps only the given grade's classes, and the class label is emptied
        // because the earlier class may belong to another grade.
        classDataList.clear();
        classItems.clear();
        tvClass.setText("");
        for (UserInfoBean.ClassData data : gradeData.classList) {
            classDataList.add(data);
            classItems.add(new ProvinceBean(data.id, data.name,
                    "描述部分", "其他数据"));
        }
    }

    /**
     * 返回注册信息成功 跳转到搜索学生账号的Activity
     */
    @Override
    public void returnRegister(BaseResponse registerBean) {
        AppLogger.info("返回的注册信息: " + registerBean.data);

        if (registerBean.success()) {
            // data is serialized back to JSON and parsed again, turning whatever Gson produced for
            // the untyped field into a UserLoginBean.
            String jsonStr = GsonUtils.toJson(registerBean.data);
            UserLoginBean userLoginBean = GsonUtils.getGson().fromJson(jsonStr, UserLoginBean.class);

            // 存入要保存的数据
            ObjectCache.SingletonHolder.instance.put(StudentInfoActivity.data_type, userLoginBean);
            ActivityUtils.startActivity(StudentInfoActivity.class);
        } else {
            // On failure the server message is shown and the screen stays open.
            AppUtils.showConfirmDialog(mContext, registerBean.rspMsg);
        }
    }


    /**
     * Invite search results are not used by this screen, so the body is empty.
     */
    @Override
    public void returnInviteSearch(BaseResponse userInfoBean) {

    }

    /**
     * These presenter callbacks are empty, so this screen shows no loading state or error tips.
     */
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msgStr) {

    }

}
