/*
 * Binds EnrollActivity's two EditText fields and its next button from the view tree. Taps on five
 * views are routed to onViewClicked through DebouncingOnClickListener. Each clicked view is kept
 * so unbind can detach its listener. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.torletia.student.ui.feature.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class EnrollActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private EnrollActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View btnNextView;
  private View llBackView;
  private View ivClearRegisterPwdView;
  private View ivClearChildNameView;
  private View tvForgetPwdView;

  public EnrollActivity_ViewBinding(EnrollActivity target) {
    // The window's decor view serves as the root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public EnrollActivity_ViewBinding(final EnrollActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when an id is missing and castView fails when the type differs. The
    // quoted text names the member in that error.
    target.et_password = Utils.castView(Utils.findRequiredView(source, R.id.et_password, "field 'et_password'"), R.id.et_password, "field 'et_password'", EditText.class);
    target.et_child_name = Utils.castView(Utils.findRequiredView(source, R.id.et_child_name, "field 'et_child_name'"), R.id.et_child_name, "field 'et_child_name'", EditText.class);
    // btn_next is both a field and a click target, so the same view is cast, stored in the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    // Every listener forwards the tapped view, so onViewClicked tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_register_pwd, "method 'onViewClicked'");
    ivClearRegisterPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_child_name, "method 'onViewClicked'");
    ivClearChildNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before use, so any later call hits
    // the null check.
    EnrollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view references are released so it no longer points at views after unbinding.
    target.et_password = null;
    target.et_child_name = null;
    target.btn_next = null;

    // Each listener is removed before its view is dropped, so taps after unbind no longer call
    // into the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivClearRegisterPwdView.setOnClickListener(null);
    ivClearRegisterPwdView = null;
    ivClearChildNameView.setOnClickListener(null);
    ivClearChildNameView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
