/*
 * Binds the settlement screen's views from a root view into fields of the given activity and sends
 * clicks on seven of them to the activity's single onViewClicked handler. The constructor looks up
 * each id, casts it to the expected widget type and stores it on the activity. For each clickable
 * view it also keeps a private reference of its own. unbind reverses this exactly once: it nulls
 * the activity's fields, then detaches every listener through those private references. A second
 * unbind call throws, so the owner must call it once, at teardown.
 */
package com.torletia.student.ui.feature.paybook;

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

public class SettlementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that bindings were already
   * cleared.
   */
  private SettlementActivity target;

  /**
   * Each clickable view is also held here, separately from the activity field, so unbind can still
   * remove its listener after the activity's fields are nulled.
   */
  private View viewLlAliPay;

  private View viewLlWechatPay;

  private View viewBtPay;

  private View viewIvBack;

  private View viewRlMsg;

  private View viewBtRepay;

  private View viewRlAddressNo;

  public SettlementActivity_ViewBinding(SettlementActivity target) {
    // Uses the window's decor view as the root so the lookups cover the whole layout; this must
    // run after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.ll_aliPay, "field 'llAliPay'", LinearLayout.class);
    viewLlAliPay = view;
    // The debouncing listener drops a click that arrives before an earlier click has been handled,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views call the same handler with the clicked view, so the activity
        // has to tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    viewLlWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get no listener, so no private reference is kept for them and unbind only
    // nulls the field.
    target.iv_ali_pay = Utils.castView(Utils.findRequiredView(source, R.id.iv_ali_pay, "field 'iv_ali_pay'"), R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
    target.iv_wetchat_pay = Utils.castView(Utils.findRequiredView(source, R.id.iv_wetchat_pay, "field 'iv_wetchat_pay'"), R.id.iv_wetchat_pay, "field 'iv_wetchat_pay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    viewBtPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    // The view is cast to LinearLayout here; castView throws if the inflated view is of a
    // different class.
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", LinearLayout.class);
    viewRlMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_repay, "field 'btRepay' and method 'onViewClicked'");
    target.btRepay = Utils.castView(view, R.id.bt_repay, "field 'btRepay'", Button.class);
    viewBtRepay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBookPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_bookPrice, "field 'tvBookPrice'"), R.id.tv_bookPrice, "field 'tvBookPrice'", TextView.class);
    target.tvDeliverPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_deliverPrice, "field 'tvDeliverPrice'"), R.id.tv_deliverPrice, "field 'tvDeliverPrice'", TextView.class);
    target.tvTotalPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_totalPrice, "field 'tvTotalPrice'"), R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    // rlAddressNo is the seventh and last clickable view; a new clickable view needs a private
    // field here and matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.rl_address_no, "field 'rlAddressNo' and method 'onViewClicked'");
    target.rlAddressNo = Utils.castView(view, R.id.rl_address_no, "field 'rlAddressNo'", RelativeLayout.class);
    viewRlAddressNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementActivity target = this.target;
    // Prevents a double unbind, which would otherwise fail on the already nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even a partly finished unbind leaves the
    // object marked as cleared.
    this.target = null;

    target.llAliPay = null;
    target.llWechatPay = null;
    target.iv_ali_pay = null;
    target.iv_wetchat_pay = null;
    target.btPay = null;
    target.ivBack = null;
    target.rlMsg = null;
    target.btRepay = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvBookPrice = null;
    target.tvDeliverPrice = null;
    target.tvTotalPrice = null;
    target.rlAddressNo = null;

    // Removing the listeners drops the anonymous listeners, which each capture the activity, from
    // views that may outlive it.
    viewLlAliPay.setOnClickListener(null);
    viewLlAliPay = null;
    viewLlWechatPay.setOnClickListener(null);
    viewLlWechatPay = null;
    viewBtPay.setOnClickListener(null);
    viewBtPay = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlMsg.setOnClickListener(null);
    viewRlMsg = null;
    viewBtRepay.setOnClickListener(null);
    viewBtRepay = null;
    viewRlAddressNo.setOnClickListener(null);
    viewRlAddressNo = null;
  }
}
