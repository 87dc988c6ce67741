/*
 * Registration screen that collects a teacher phone, a student name and a parent phone, and
 * submits them through the MVP presenter and model supplied by BaseActivity. Three text watchers
 * keep the register button enabled only while all three fields hold text. On click, both phone
 * numbers are checked against a mobile-number pattern. A RegisterBean is then sent through the
 * presenter's model, and the subscription is stored in the presenter's RxManager. The outcome
 * returns through the RegisterView callbacks returnRegister and returnRegisterFailure, which show
 * a dialog and, on a "200" code, close the screen after the user confirms.
 */
package com.torletia.student.ui.feature.register;

import app.base2.BaseActivity;
import app.net.RxManager;
import app.net.model.BaseResponse;
import app.student.presenter.RegisterPresenter;
import app.student.presenter.RegisterSubscriber2;
import app.ui.dialogs.ConfirmListener;
import app.util.StringUtils;
import app.util2.AppUtils;

import app.dialog.Dialog2;
import app.student.contract.RegisterModelApi;
import app.student.contract.RegisterView;

import io.reactivex.rxjava3.observers.DisposableObserver;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.Register;
import com.torletia.student.bean.RegisterBean;
import com.torletia.student.mvp.model.RegisterModel;

@Deprecated
public class RegisterActivity
        extends BaseActivity<RegisterPresenter, RegisterModel> implements RegisterView {


    private static final String TAG = "UserRegisterActivity";;


    @BindView(R.id.bt_register)
    public Button btRegister;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_teacher_phone)
    public EditText etTeacherPhone;
    @BindView(R.id.et_student_name)
    public EditText etStudentName;
    @BindView(R.id.et_parent_phone)
    public EditText etParentPhone;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    /**
     * Filled with trimmed text in initView, then overwritten with the raw, untrimmed field text
     * when the user submits.
     */
    private String teacherPhone, studentName, parentPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the inherited model; the submit path later reads
        // presenter.mModel and presenter.mRxManage directly.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.str_register));
        // Read once before the user types, so these hold only any prefilled text; onViewClicked
        // reads the fields again before sending.
        teacherPhone = StringUtils.getTrimmedText(etTeacherPhone);
        studentName = StringUtils.getTrimmedText(etStudentName);
        parentPhone = StringUtils.getTrimmedText(etParentPhone);

        // All three watchers apply one rule: the new text s of their own field plus the current
        // text of the other two must all be non-empty. Example: teacher phone and name filled,
        // typing the first digit into parent phone gives s.length() 1, so the button is enabled;
        // deleting it disables the button again.
        etParentPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled uses the register_un_normal background and disabled uses
                // register_normal; the initial state comes from the layout, since watchers run
                // only on text changes.
                if (s.length() > 0 && etStudentName.getText().toString().length() > 0 && etTeacherPhone.getText().toString().length() > 0) {
                    btRegister.setEnabled(true);
                    btRegister.setClickable(true);
                    btRegister.setBackgroundResource(R.drawable.register_un_normal);
                } else {
                    btRegister.setEnabled(false);
                    btRegister.setClickable(false);
                    btRegister.setBackgroundResource(R.drawable.register_normal);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etStudentName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the parent-phone watcher, with the student name as the field that
                // changed.
                if (s.length() > 0 && etTeacherPhone.getText().toString().length() > 0 && etParentPhone.getText().toString().length() > 0) {
                    btRegister.setEnabled(true);
                    btRegister.setClickable(true);
                    btRegister.setBackgroundResource(R.drawable.register_un_normal);
                } else {
                    btRegister.setEnabled(false);
                    btRegister.setClickable(false);
                    btRegister.setBackgroundResource(R.drawable.register_normal);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etTeacherPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule again, driven by changes to the teacher phone.
                if (s.length() > 0 && etStudentName.getText().toString().length() > 0 && etParentPhone.getText().toString().length() > 0) {
                    btRegister.setEnabled(true);
                    btRegister.setClickable(true);
                    btRegister.setBackgroundResource(R.drawable.register_un_normal);
                } else {
                    btRegister.setEnabled(false);
                    btRegister.setClickable(false);
                    btRegister.setBackgroundResource(R.drawable.register_normal);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Error tips and loading state show nothing on this screen; failures surface only through the
     * dialogs in the register callbacks.
     */
    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    public void stopLoading() {

    }

    @OnClick({R.id.bt_register, R.id.ll_back})
    public void onViewClicked(View view) {

        // A second repeat-click guard on top of the binding's debounced listener; a click it flags
        // does nothing.
        if (StringUtils.isRepeatClick(view))
            return;


        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.bt_register:

                // matches() needs the whole text to be 11 digits: a 1, then one of 3,4,5,7,8, then
                // nine more. "13812345678" passes; "12812345678" fails on the second digit; "
                // 13812345678" fails because the text is not trimmed here.
                if (!etTeacherPhone.getText().toString().matches("[1][34578]\\d{9}") || !etParentPhone.getText().toString().matches("[1][34578]\\d{9}")) {
                    AppUtils.showConfirmDialog(mContext, "请输入有效的手机号");
                    return;
                }
                parentPhone = etParentPhone.getText().toString();
                studentName = etStudentName.getText().toString();
                teacherPhone = etTeacherPhone.getText().toString();
                // Both phones already matched the pattern, so only the student name can still be
                // empty here; in that case the click does nothing.
                if (!TextUtils.isEmpty(parentPhone) && !TextUtils.isEmpty(studentName) && !TextUtils.isEmpty(teacherPhone)) {
                    Log.e(TAG, StringUtils.newBuilder("teacherPhone = ").append(teacherPhone).append(", ").append(studentName).append(", ").append(parentPhone).toString());
                    RegisterPresenter presenter = mPresenter;
                    RegisterBean bean = new RegisterBean(teacherPhone, studentName, parentPhone);
                    RxManager rxManager = presenter.mRxManage;
                    // The request is built straight from the presenter's model rather than through
                    // a presenter method; RegisterSubscriber2 receives the presenter so the
                    // response can reach this view's callbacks.
                    DisposableObserver disposable = presenter.mModel.registerRequest(bean)
                            .subscribeWith(new RegisterSubscriber2(presenter, presenter.mContext, false));
                    // Adding the disposable to the RxManager's composite keeps it with the
                    // presenter's other subscriptions, so it can be disposed together with them.
                    rxManager.compositeDisposable.add(disposable);
                }
                break;
        }

    }

    public void returnInviteSearch(BaseResponse result) {

    }

    @Override
    public void returnRegister(Register result) {
        Log.e(TAG, "注册信息 register = " + result);
        // Only the exact code "200" counts as success. The server message is then shown, and
        // confirming dismisses the dialog and closes the screen, while cancelling leaves it open.
        // Any other code shows the message and keeps the form.
        if (result.getRspCode().equals("200")) {
            //成功弹框
            AppUtils.showConfirmDialogWithListener(mContext, result.getRspMsg(), new ConfirmListener() {
                @Override
                public void onCancel(Dialog2 dialog) {

                }

                @Override
                public void onConfirm(Dialog2 dialog) {
                    dialog.dismiss();
                    finish();
                }
            });
        } else {
            AppUtils.showConfirmDialog(mContext, result.getRspMsg());
        }
    }

    @Override
    public void returnRegisterFailure(String msg) {
        Log.e(TAG, "message = " + msg);
        AppUtils.showConfirmDialog(mContext, "注册失败！");
    }

    public void showLoading(String msg) {

    }
}
