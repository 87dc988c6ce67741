package com.torletia.student.ui.feature.register_new.student_register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.torletia.student.R;

/**
 * Finds each view by id, fills the activity's fields, and sends every click to onViewClicked.
 * unbind undoes all of this.
 */
public class UserRegisterActivity_ViewBinding implements Unbinder {
    private UserRegisterActivity target;

    /**
     * Click-bearing views are kept so unbind can remove their listeners.
     */
    private View viewLlBack;
    private View viewRlSchool;
    private View viewRlClass;
    private View viewRlSex;
    private View viewBtnOk;
    private View viewRlGrade;

    public UserRegisterActivity_ViewBinding(final UserRegisterActivity target, View source) {
        this.target = target;

        View view;
        view = c_2.b(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = c_2.a(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSchool = c_2.a(c_2.b(source, R.id.tv_school, "field 'tvSchool'"), R.id.tv_school, "field 'tvSchool'", TextView.class);
        view = c_2.b(source, R.id.rl_school, "field 'rlSchool' and method 'onViewClicked'");
        target.rlSchool = c_2.a(view, R.id.rl_school, "field 'rlSchool'", RelativeLayout.class);
        viewRlSchool = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGrade = c_2.a(c_2.b(source, R.id.tv_grade, "field 'tvGrade'"), R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvClass = c_2.a(c_2.b(source, R.id.tv_class, "field 'tvClass'"), R.id.tv_class, "field 'tvClass'", TextView.class);
        view = c_2.b(source, R.id.rl_class, "field 'rlClass' and method 'onViewClicked'");
        target.rlClass = c_2.a(view, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
        viewRlClass = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etStudentName = c_2.a(c_2.b(source, R.id.et_student_name, "field 'etStudentName'"), R.id.et_student_name, "field 'etStudentName'", EditText.class);
        target.tvSex = c_2.a(c_2.b(source, R.id.tv_sex, "field 'tvSex'"), R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = c_2.b(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
        target.rlSex = c_2.a(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
        viewRlSex = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = c_2.b(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = c_2.a(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPhone = c_2.a(c_2.b(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        // rl_grade has no field in the activity, so only its view is kept, for the listener.
        view = c_2.b(source, R.id.rl_grade, "method 'onViewClicked'");
        viewRlGrade = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    public UserRegisterActivity_ViewBinding(UserRegisterActivity target) {
        // Uses the window's decor view as the root, so every id must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        final UserRegisterActivity target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the activity's view fields are null, so code that touches them must run
        // before unbind.
        target.llBack = null;
        target.tvSchool = null;
        target.rlSchool = null;
        target.tvGrade = null;
        target.tvClass = null;
        target.rlClass = null;
        target.etStudentName = null;
        target.tvSex = null;
        target.rlSex = null;
        target.btnOk = null;
        target.etPhone = null;

        // Removing the listeners drops the anonymous classes that hold the activity.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewRlSchool.setOnClickListener(null);
        viewRlSchool = null;
        viewRlClass.setOnClickListener(null);
        viewRlClass = null;
        viewRlSex.setOnClickListener(null);
        viewRlSex = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewRlGrade.setOnClickListener(null);
        viewRlGrade = null;

        // Cleared last; this is what marks the binding as spent for the check above.
        this.target = null;
    }
}
