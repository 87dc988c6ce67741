/*
 * Binds SetPwdActivity's back view, two password fields and submit button from the source
 * hierarchy. Back and submit clicks go through debouncing listeners to onViewClicked. Only those
 * two clickable views are kept, so unbind can clear their listeners after nulling the activity's
 * fields. A second call to unbind throws.
 */
package com.torletia.student.ui.feature.user.forget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View view7f090295;

  private View view7f090097;

  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // With no explicit source, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.etPwd = Utils.castView(Utils.findRequiredView(source, R.id.et_pwd, ""), R.id.et_pwd, "", EditText.class);
    target.etPwdAgain = Utils.castView(Utils.findRequiredView(source, R.id.et_pwd_again, "field 'etPwdAgain'"), R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view7f090097 = view;
    // Submit clicks reach onViewClicked, whose repeat-click check adds to this debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of releasing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.btSubmit = null;

    // Removing the listeners drops the kept views' references to the activity.
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
  }
}
