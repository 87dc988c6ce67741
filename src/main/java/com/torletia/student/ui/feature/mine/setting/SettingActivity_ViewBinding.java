/*
 * Binds the views of SettingActivity and routes their clicks. The constructor finds each view
 * under a root view, fills the activity's fields, and gives every clickable row a
 * DebouncingOnClickListener that calls onViewClicked. The clicked views are also kept in fields so
 * that unbind can remove their listeners later. Four rows (cancel account, user agreement,
 * privacy, permission settings) get only a click listener and no activity field. unbind clears the
 * fields and listeners and can run only once.
 */
package com.torletia.student.ui.feature.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings are already
   * cleared.
   */
  private SettingActivity target;

  /**
   * Each of these fields holds one clickable view found by the constructor, so unbind can remove
   * its listener without searching the layout again.
   */
  private View view7f0902b5;

  private View view7f0902a7;

  private View view7f0900aa;

  private View view7f090290;

  private View view7f0902a0;

  private View view7f0902bb;

  private View view7f0902fa;

  private View view7f090295;

  private View view7f09029d;

  private View view7f0902f6;

  private View view7f0902f7;

  private View view7f0902e6;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under the root; the message names the field
    // and the method, which helps to find the layout mismatch.
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'll_feedback' and method 'onViewClicked'");
    target.ll_feedback = Utils.castView(view, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    view7f0902b5 = view;
    // The debouncing listener drops rapid repeat clicks before onViewClicked is called, and
    // onViewClicked then makes its own repeat-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'll_clear_cache' and method 'onViewClicked'");
    target.ll_clear_cache = Utils.castView(view, R.id.ll_clear_cache, "field 'll_clear_cache'", LinearLayout.class);
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cache-size and version labels are display-only, so they get a field but no listener.
    target.tv_cacheSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_cacheSize, "field 'tv_cacheSize'"), R.id.tv_cacheSize, "field 'tv_cacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'll_about' and method 'onViewClicked'");
    target.ll_about = Utils.castView(view, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    view7f090290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_version = Utils.castView(Utils.findRequiredView(source, R.id.tv_version, "field 'tv_version'"), R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "field 'll_change_pwd' and method 'onViewClicked'");
    target.ll_change_pwd = Utils.castView(view, R.id.ll_change_pwd, "field 'll_change_pwd'", LinearLayout.class);
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'll_help' and method 'onViewClicked'");
    target.ll_help = Utils.castView(view, R.id.ll_help, "field 'll_help'", LinearLayout.class);
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_update, "field 'll_version_update' and method 'onViewClicked'");
    target.ll_version_update = Utils.castView(view, R.id.ll_version_update, "field 'll_version_update'", LinearLayout.class);
    view7f0902fa = view;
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
    // This row and the three after it are looked up only to attach the click; their description
    // strings name just the method.
    view = Utils.findRequiredView(source, R.id.ll_cancell_account, "method 'onViewClicked'");
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'onViewClicked'");
    view7f0902f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_privacy, "method 'onViewClicked'");
    view7f0902f7 = view;
    // All twelve listeners call the same onViewClicked, which tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sys_permission_settings, "method 'onViewClicked'");
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity, so the activity no longer holds references to the
    // layout after unbinding.
    target.ll_feedback = null;
    target.ll_clear_cache = null;
    target.tv_cacheSize = null;
    target.btnLogout = null;
    target.ll_about = null;
    target.tv_version = null;
    target.ll_change_pwd = null;
    target.ll_help = null;
    target.ll_version_update = null;
    target.tvTitle = null;
    target.llBack = null;

    // Removes each listener before dropping the stored view, so a click that is still pending
    // cannot reach onViewClicked after unbind.
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
    view7f0902f7.setOnClickListener(null);
    view7f0902f7 = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
  }
}
