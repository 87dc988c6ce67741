/*
 * Connects BindClassActivity to its layout. The two-argument constructor puts three text views and
 * the submit image in the activity's fields. It gives the submit, back, grade and class views
 * listeners that forward clicks to onViewClicked, and unbind undoes all of this. Each instance can
 * be unbound once, because the second call finds target null and throws.
 */
package com.torletia.student.ui.feature.bindclass;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class BindClassActivity_ViewBinding implements Unbinder {
    private BindClassActivity target;
    private View ivBackView;
    private View ivRightClassView;
    private View ivRightGradeView;
    private View ivSubmitView;

    /**
     * Uses the window's decor view as the root, so each id is searched for in the whole activity
     * layout.
     */
    public BindClassActivity_ViewBinding(BindClassActivity bindClassActivity) {
        this(bindClassActivity, bindClassActivity.getWindow().getDecorView());
    }

    public BindClassActivity_ViewBinding(final BindClassActivity bindClassActivity, View view) {
        this.target = bindClassActivity;
        // findRequiredView throws when an id is missing, so a layout without any of these ids
        // fails at binding time instead of leaving a null field.
        bindClassActivity.tvClass = Utils.castView(Utils.findRequiredView(view, R.id.tv_class, "field 'tvClass'"), R.id.tv_class, "field 'tvClass'", TextView.class);
        bindClassActivity.tvGrade = Utils.castView(Utils.findRequiredView(view, R.id.tv_grade, "field 'tvGrade'"), R.id.tv_grade, "field 'tvGrade'", TextView.class);
        bindClassActivity.etName = Utils.castView(Utils.findRequiredView(view, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
        // iv_submit is both a field and a click target. It is looked up once, kept in ivSubmitView
        // for unbind, and also cast onto the activity's ivSubmit.
        this.ivSubmitView = Utils.findRequiredView(view, R.id.iv_submit, "field 'ivSubmit' and method 'onViewClicked'");
        bindClassActivity.ivSubmit = Utils.castView(this.ivSubmitView, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
        // DebouncingOnClickListener filters rapid repeated clicks, and onViewClicked applies its
        // own isRepeatClick check on top of that.
        this.ivSubmitView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                bindClassActivity.onViewClicked(view);
            }
        });
        // The back, grade and class views are bound only for clicks, so they are kept here just to
        // detach their listeners in unbind.
        this.ivBackView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        this.ivBackView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                bindClassActivity.onViewClicked(view);
            }
        });
        this.ivRightGradeView = Utils.findRequiredView(view, R.id.iv_right_grade, "method 'onViewClicked'");
        this.ivRightGradeView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                bindClassActivity.onViewClicked(view);
            }
        });
        this.ivRightClassView = Utils.findRequiredView(view, R.id.iv_right_class, "method 'onViewClicked'");
        this.ivRightClassView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                bindClassActivity.onViewClicked(view);
            }
        });
    }

    public void unbind() {
        BindClassActivity bindClassActivity = this.target;
        if (bindClassActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind throw. The remaining lines release
        // every field and listener that the constructor set.
        this.target = null;
        bindClassActivity.tvClass = null;
        bindClassActivity.tvGrade = null;
        bindClassActivity.etName = null;
        bindClassActivity.ivSubmit = null;
        this.ivSubmitView.setOnClickListener(null);
        this.ivSubmitView = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.ivRightGradeView.setOnClickListener(null);
        this.ivRightGradeView = null;
        this.ivRightClassView.setOnClickListener(null);
        this.ivRightClassView = null;
    }
}
