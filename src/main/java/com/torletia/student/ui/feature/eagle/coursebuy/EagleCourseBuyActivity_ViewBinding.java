/*
 * Wires the activity's views and clicks from a root view. Each required view is looked up by id,
 * cast to its field type and stored on the target. The four clickable views (iv_back, tv_buy,
 * ll_wechat_pay, ll_aliPay) each get a DebouncingOnClickListener that forwards to onViewClicked.
 * unbind reverses this by clearing every field and listener.
 */
package com.torletia.student.ui.feature.eagle.coursebuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class EagleCourseBuyActivity_ViewBinding implements Unbinder {
  private EagleCourseBuyActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners; the two payment rows have
   * no field on the activity.
   */
  private View ivBackView;
  private View tvBuyView;
  private View llWechatPayView;
  private View llAliPayView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set before
   * this constructor runs, or the required-view lookups fail.
   */
  public EagleCourseBuyActivity_ViewBinding(EagleCourseBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EagleCourseBuyActivity_ViewBinding(final EagleCourseBuyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_wetchat_pay = Utils.castView(Utils.findRequiredView(source, R.id.iv_wetchat_pay, "field 'iv_wetchat_pay'"), R.id.iv_wetchat_pay, "field 'iv_wetchat_pay'", ImageView.class);
    target.iv_ali_pay = Utils.castView(Utils.findRequiredView(source, R.id.iv_ali_pay, "field 'iv_ali_pay'"), R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvBookName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bookName, "field 'tvBookName'"), R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.tvPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The payment rows are bound for clicks only, so their lookup message names just the method.
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "method 'onViewClicked'");
    llWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "method 'onViewClicked'");
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EagleCourseBuyActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.iv_wetchat_pay = null;
    target.iv_ali_pay = null;
    target.tvBuy = null;
    target.ivCover = null;
    target.tvBookName = null;
    target.tvPrice = null;

    // Listeners are removed and view references dropped so the bound views no longer hold the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    llWechatPayView.setOnClickListener(null);
    llWechatPayView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
  }
}
