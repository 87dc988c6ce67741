package com.torletia.student.ui.feature.mine.myorder.ordernew.settlement;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

/**
 * Generated binding that connects MyOrderSettlementActivity's layout views to its fields and its
 * clicks to onViewClicked. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it. Six of these views also get a debouncing click listener that
 * forwards to onViewClicked, and they are kept in fields so unbind can detach the listeners.
 * unbind clears every field and listener once, and a second call throws.
 */
public class MyOrderSettlementActivity_ViewBinding implements Unbinder {
  private MyOrderSettlementActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners.
   */
  private View aliPayClickView;
  private View wechatPayClickView;
  private View payClickView;
  private View backClickView;
  private View msgClickView;
  private View addressNoClickView;

  /**
   * Binds against the activity's decor view, so any view in its window can be found.
   */
  public MyOrderSettlementActivity_ViewBinding(MyOrderSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderSettlementActivity_ViewBinding(final MyOrderSettlementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // and castView does the same if the view is not a LinearLayout; either failure stops binding
    // partway.
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.ll_aliPay, "field 'llAliPay'", LinearLayout.class);
    aliPayClickView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before it re-enables
    // itself. Its flag is static, so one click also briefly blocks the other bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    wechatPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two radio icons get no listener; only the ll_aliPay and ll_wechat_pay views react to
    // taps.
    target.iv_ali_pay = Utils.castView(Utils.findRequiredView(source, R.id.iv_ali_pay, "field 'iv_ali_pay'"), R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
    target.iv_wetchat_pay = Utils.castView(Utils.findRequiredView(source, R.id.iv_wetchat_pay, "field 'iv_wetchat_pay'"), R.id.iv_wetchat_pay, "field 'iv_wetchat_pay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", LinearLayout.class);
    msgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBookPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_bookPrice, "field 'tvBookPrice'"), R.id.tv_bookPrice, "field 'tvBookPrice'", TextView.class);
    target.tvDeliverPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_deliverPrice, "field 'tvDeliverPrice'"), R.id.tv_deliverPrice, "field 'tvDeliverPrice'", TextView.class);
    target.tvTotalPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_totalPrice, "field 'tvTotalPrice'"), R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    // rl_address_no is the last clickable view, and onViewClicked handles it the same way as
    // rl_msg.
    view = Utils.findRequiredView(source, R.id.rl_address_no, "field 'rlAddressNo' and method 'onViewClicked'");
    target.rlAddressNo = Utils.castView(view, R.id.rl_address_no, "field 'rlAddressNo'", RelativeLayout.class);
    addressNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderSettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later unbind hit the check
    // above.
    this.target = null;

    // Clearing the activity's fields releases the views, so code that runs after unbind must not
    // touch them.
    target.llAliPay = null;
    target.llWechatPay = null;
    target.iv_ali_pay = null;
    target.iv_wetchat_pay = null;
    target.btPay = null;
    target.ivBack = null;
    target.rlMsg = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvBookPrice = null;
    target.tvDeliverPrice = null;
    target.tvTotalPrice = null;
    target.rlAddressNo = null;

    // Each listener is removed while its view is still reachable; otherwise the forwarding
    // listener would keep the activity referenced from its view.
    aliPayClickView.setOnClickListener(null);
    aliPayClickView = null;
    wechatPayClickView.setOnClickListener(null);
    wechatPayClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    msgClickView.setOnClickListener(null);
    msgClickView = null;
    addressNoClickView.setOnClickListener(null);
    addressNoClickView = null;
  }
}
