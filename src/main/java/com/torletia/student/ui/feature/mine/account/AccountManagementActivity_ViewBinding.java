/*
 * Wires AccountManagementActivity to its layout. The constructor looks up each view by id under a
 * root view and stores four of them in the activity's fields. It routes clicks on three views to
 * the activity's single onViewClicked handler through debouncing listeners. The three clicked
 * views are kept in fields so unbind can detach their listeners and drop every reference, after
 * which the binding cannot be used again.
 */
package com.torletia.student.ui.feature.mine.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class AccountManagementActivity_ViewBinding implements Unbinder {
  private AccountManagementActivity target;

  private View view7f090257;

  private View view7f090295;

  private View view7f090292;

  /**
   * Uses the activity window's decor view as the search root, so every bound id must exist
   * somewhere in the activity's content.
   */
  public AccountManagementActivity_ViewBinding(AccountManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountManagementActivity_ViewBinding(final AccountManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field or method description if the id is absent from the
    // root, so a layout missing one of these ids fails at binding time.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'img_toolbar_right' and method 'onViewClicked'");
    target.img_toolbar_right = Utils.castView(view, R.id.iv_right, "field 'img_toolbar_right'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    view7f090257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountManagementActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.img_toolbar_right = null;
    target.rvList = null;
    target.refreshLayout = null;

    view7f090257.setOnClickListener(null);
    view7f090257 = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
  }
}
