/*
 * Connects HoneyMallFragment to its layout. Each view is looked up by id, checked for its type and
 * stored in the fragment's fields. Five clickable views get debouncing listeners that all call
 * onViewClicked. unbind undoes this by clearing the fields and listeners; calling it a second time
 * throws.
 */
package com.torletia.student.ui.feature.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.torletia.student.R;

public class HoneyMallFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then acts as the marker that the bindings are already cleared.
   */
  private HoneyMallFragment target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener. Three of them have no
   * field in the fragment at all.
   */
  private View llExchangeView;

  private View llBackView;

  private View llIntegralLogView;

  private View llCouponPackView;

  private View llLotteryLogView;

  @UiThread
  public HoneyMallFragment_ViewBinding(final HoneyMallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, with the description naming the
    // field. castView checks that the view has the expected class.
    target.mSpinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'mSpinner'"), R.id.spinner, "field 'mSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ll_exchange, "field 'll_exchange' and method 'onViewClicked'");
    target.ll_exchange = Utils.castView(view, R.id.ll_exchange, "field 'll_exchange'", LinearLayout.class);
    llExchangeView = view;
    // The debouncing listener ignores further clicks until its re-enable task, posted to the main
    // thread, runs. onViewClicked adds its own repeat check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExchange = Utils.castView(Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange'"), R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // This view only needs a click listener, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_integral_log, "method 'onViewClicked'");
    llIntegralLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_pack, "method 'onViewClicked'");
    llCouponPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lottery_log, "method 'onViewClicked'");
    llLotteryLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null.
    HoneyMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
    target.ll_exchange = null;
    target.banner = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvExchange = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.llRoot = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // a reference to it after unbinding.
    llExchangeView.setOnClickListener(null);
    llExchangeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llIntegralLogView.setOnClickListener(null);
    llIntegralLogView = null;
    llCouponPackView.setOnClickListener(null);
    llCouponPackView = null;
    llLotteryLogView.setOnClickListener(null);
    llLotteryLogView = null;
  }
}
