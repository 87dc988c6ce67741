/*
 * Binds the views of the profile-completion screen into fields on an ImproveInfoActivity and
 * routes clicks on seven of them to its single onViewClicked(View) handler. The constructor looks
 * up each id under the given root view, casts it to the field's declared widget type and assigns
 * it. Every clickable view also gets a debounced listener and is kept in a private field. unbind()
 * later uses those fields to detach the listeners and clear the activity's references. The object
 * is meant to be unbound once; a second unbind() throws.
 */
package com.torletia.student.ui.feature.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class ImproveInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards, which is how a repeated unbind() is
   * detected.
   */
  private ImproveInfoActivity target;

  /**
   * Each view field keeps a view that was given a click listener, so unbind() can detach it;
   * display-only views such as tvGrade need no entry here.
   */
  private View view7f090295;

  private View view7f0903f0;

  private View view7f0903d2;

  private View view7f0903f2;

  private View view7f0900ae;

  private View view7f0903db;

  private View view7f090225;

  /**
   * Searches the activity window's decor view, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public ImproveInfoActivity_ViewBinding(ImproveInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings passed to findRequiredView and castView go into ButterKnife's error
   * message when an id is missing or the view has a different type, which aborts binding.
   */
  public ImproveInfoActivity_ViewBinding(final ImproveInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f090295 = view;
    // Every listener forwards to the same handler, which must tell the sources apart by the
    // clicked view's id; the debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only text: bound to a field but given no listener, so no view field is kept for it.
    target.tvSchool = Utils.castView(Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool'"), R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_school, "field 'rlSchool' and method 'onViewClicked'");
    target.rlSchool = Utils.castView(view, R.id.rl_school, "field 'rlSchool'", RelativeLayout.class);
    view7f0903f0 = view;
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
    view7f0903d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.castView(Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex'"), R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    view7f0903f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_child_name = Utils.castView(Utils.findRequiredView(source, R.id.rl_child_name, "field 'rl_child_name'"), R.id.rl_child_name, "field 'rl_child_name'", RelativeLayout.class);
    target.llc_child_name_tip = Utils.castView(Utils.findRequiredView(source, R.id.llc_child_name_tip, "field 'llc_child_name_tip'"), R.id.llc_child_name_tip, "field 'llc_child_name_tip'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_child_name = Utils.castView(Utils.findRequiredView(source, R.id.et_child_name, "field 'et_child_name'"), R.id.et_child_name, "field 'et_child_name'", EditText.class);
    // rl_grade and iv_clear_child_name are click sources only: no activity field is assigned, but
    // the view is still stored so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
    view7f0903db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_child_name, "method 'onViewClicked'");
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImproveInfoActivity target = this.target;
    // The target is captured and nulled before clearing, so any call after the first fails fast
    // instead of touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's widget fields so it no longer holds views after unbinding; code
    // touching these fields afterwards sees null.
    target.llBack = null;
    target.tvSchool = null;
    target.rlSchool = null;
    target.tvGrade = null;
    target.tvClass = null;
    target.rlClass = null;
    target.tvSex = null;
    target.rlSex = null;
    target.rl_child_name = null;
    target.llc_child_name_tip = null;
    target.btnOk = null;
    target.et_child_name = null;

    // The anonymous listeners capture the activity, so they are detached here to drop that
    // reference from the views.
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f0903f0.setOnClickListener(null);
    view7f0903f0 = null;
    view7f0903d2.setOnClickListener(null);
    view7f0903d2 = null;
    view7f0903f2.setOnClickListener(null);
    view7f0903f2 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
  }
}
