/*
 * Wires ForgetPwdActivity to its views. The constructor looks up each required view in the source
 * hierarchy, casts it to its field type and assigns it onto the activity. It attaches debouncing
 * click listeners that send the back, get-code and next views to onViewClicked. The three
 * clickable views are kept so unbind can detach their listeners. unbind clears the activity's
 * fields and those listeners, and calling it a second time throws.
 */
package com.torletia.student.ui.feature.user.forget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view7f090295;

  private View view7f09053a;

  private View view7f09008d;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // If a view is missing, findRequiredView fails and puts this description, naming the field and
    // method, into its error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f090295 = view;
    // The debouncing listener forwards the click to onViewClicked, which also runs its own
    // repeat-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The edit texts get no listener, so unlike the clickable views they are not kept in fields
    // here.
    target.etLoginAccount = Utils.castView(Utils.findRequiredView(source, R.id.et_loginAccount, "field 'etLoginAccount'"), R.id.et_loginAccount, "field 'etLoginAccount'", EditText.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    view7f09053a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A null target means unbind has already run; throwing stops a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.etLoginAccount = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btNext = null;

    // The listeners are removed so the kept views no longer hold references back to the activity.
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f09053a.setOnClickListener(null);
    view7f09053a = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
  }
}
