/*
 * Binds RegisterActivity's three input fields, title, register button and back area from a root
 * view, and sends clicks on the button and back area to its onViewClicked(View). Both clickable
 * views are kept so unbind() can remove their listeners and clear the activity's fields.
 */
package com.torletia.student.ui.feature.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); a second unbind() throws IllegalStateException.
   */
  private RegisterActivity target;

  /**
   * The two views given click listeners, kept only so unbind() can detach them.
   */
  private View view7f090092;

  private View view7f090295;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong widget type makes findRequiredView or castView throw, using the quoted
   * field description in the message.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etTeacherPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_teacher_phone, "field 'etTeacherPhone'"), R.id.et_teacher_phone, "field 'etTeacherPhone'", EditText.class);
    target.etStudentName = Utils.castView(Utils.findRequiredView(source, R.id.et_student_name, "field 'etStudentName'"), R.id.et_student_name, "field 'etStudentName'", EditText.class);
    target.etParentPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_parent_phone, "field 'etParentPhone'"), R.id.et_parent_phone, "field 'etParentPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
    view7f090092 = view;
    // Both listeners call the same handler, which branches on the view id; the debouncing base
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's widget fields so it stops holding views after unbind.
    target.etTeacherPhone = null;
    target.etStudentName = null;
    target.etParentPhone = null;
    target.btRegister = null;
    target.tvTitle = null;
    target.llBack = null;

    // Detaching the listeners removes the views' references to the activity, which the anonymous
    // listeners capture.
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
  }
}
