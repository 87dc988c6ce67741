/*
 * Binds UserRegisterActivity's view fields and click handling. The constructor looks up each view
 * by id under the source view, casts it and assigns it to the matching public field, and gives
 * each clickable view a listener that forwards to onViewClicked. The clickable views are also held
 * here so unbind can detach their listeners. unbind nulls the activity's fields and the target,
 * and a second call throws.
 */
package com.torletia.student.ui.feature.register_new.student_register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class UserRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null target marks the bindings as already cleared.
     */
    private UserRegisterActivity target;

    /**
     * Kept only so unbind can remove the click listeners, including rl_grade, which has no field
     * in the activity.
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
        // findRequiredView throws with the given description when the id is missing from the
        // layout, and castView throws when the view has another type, so layout mismatches fail at
        // bind time.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one; this comes on top of the repeat check in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSchool = Utils.castView(Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool'"), R.id.tv_school, "field 'tvSchool'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_school, "field 'rlSchool' and method 'onViewClicked'");
        target.rlSchool = Utils.castView(view, R.id.rl_school, "field 'rlSchool'", RelativeLayout.class);
        viewRlSchool = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGrade = Utils.castView(Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'"), R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvClass = Utils.castView(Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass'"), R.id.tv_class, "field 'tvClass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_class, "field 'rlClass' and method 'onViewClicked'");
        target.rlClass = Utils.castView(view, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
        viewRlClass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etStudentName = Utils.castView(Utils.findRequiredView(source, R.id.et_student_name, "field 'etStudentName'"), R.id.et_student_name, "field 'etStudentName'", EditText.class);
        target.tvSex = Utils.castView(Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex'"), R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
        target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
        viewRlSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        // rl_grade gets only a click listener and no field assignment, since the activity declares
        // no field for it.
        view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
        viewRlGrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    public UserRegisterActivity_ViewBinding(UserRegisterActivity target) {
        // The window's decor view is the search root, so every bound view must be inside the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        final UserRegisterActivity target = this.target;
        // target is nulled at the end of unbind, so this check makes a second call fail instead of
        // touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the activity's view fields are null, and code that reads them must not run.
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

        // Removing the listeners stops the views from calling back into the activity, and nulling
        // the fields releases them.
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

        this.target = null;
    }
}
