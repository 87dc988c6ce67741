/*
 * Binds the views of the outside-reading screen to fields of OutsideReadActivity and routes clicks
 * on six of them to its onViewClicked method. The constructor looks up each id under the source
 * view, and Utils fails with the quoted description if a required view is missing or has the wrong
 * type. Each clickable view is kept in a field so that unbind can detach its listener. The
 * activity's view fields are valid only between construction and unbind, and a second unbind
 * throws IllegalStateException.
 */
package com.torletia.student.ui.feature.outsideread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.widget.MessageEditText;

public class OutsideReadActivity_ViewBinding implements Unbinder {
  private OutsideReadActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the five view fields below follow
   * the same pattern.
   */
  private View view7f090312;

  private View view7f0902ef;

  private View view7f090310;

  private View view7f09046a;

  private View view7f09021f;

  private View view7f090224;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs or the required lookups fail.
   */
  public OutsideReadActivity_ViewBinding(OutsideReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutsideReadActivity_ViewBinding(final OutsideReadActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised for a missing view, naming both the field
    // and the click method that depend on this id.
    view = Utils.findRequiredView(source, R.id.rl_readtask, "field 'rl_readtask' and method 'onViewClicked'");
    target.rl_readtask = Utils.castView(view, R.id.rl_readtask, "field 'rl_readtask'", RelativeLayout.class);
    view7f090312 = view;
    // DebouncingOnClickListener suppresses a repeat click that arrives before its reset is posted
    // back, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same method and pass the clicked view, so the activity tells
        // them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_abilityceping, "field 'rl_abilityceping' and method 'onViewClicked'");
    target.rl_abilityceping = Utils.castView(view, R.id.rl_abilityceping, "field 'rl_abilityceping'", RelativeLayout.class);
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_readshare, "field 'rl_readshare' and method 'onViewClicked'");
    target.rl_readshare = Utils.castView(view, R.id.rl_readshare, "field 'rl_readshare'", RelativeLayout.class);
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are bound by type only and get no listener, so unbind just nulls their fields.
    target.rl_foot_bar = Utils.findRequiredViewAsType(source, R.id.rl_foot_bar, "field 'rl_foot_bar'", RelativeLayout.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", MessageEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    view7f09046a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ability_test, "field 'll_ability_test' and method 'onViewClicked'");
    target.ll_ability_test = Utils.castView(view, R.id.ll_ability_test, "field 'll_ability_test'", LinearLayout.class);
    view7f09021f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ll_back has no activity field; it is looked up only to attach the click listener, so unbind
    // clears no target field for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OutsideReadActivity target = this.target;
    // Nulling target below makes a second unbind fail here instead of calling setOnClickListener
    // on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_readtask = null;
    target.rl_abilityceping = null;
    target.rl_readshare = null;
    target.rl_foot_bar = null;
    target.et_message = null;
    target.tv_send = null;
    target.ll_ability_test = null;
    target.iv_type = null;
    target.tv_type = null;
    target.tvTitle = null;
    target.rvList = null;
    target.rlEmpty = null;
    target.refreshLayout = null;

    // The anonymous listeners capture the final target parameter, so removing them drops the
    // views' references to the activity.
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
    view7f09046a.setOnClickListener(null);
    view7f09046a = null;
    view7f09021f.setOnClickListener(null);
    view7f09021f = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
  }
}
