/*
 * Binds GiftDetailActivity's annotated fields and its single click handler. The constructor looks
 * up ten required views by id in the source view, casts each to its declared type and assigns it
 * to the target's public field. Four of them, the minus, plus, exchange and back views, also get a
 * debouncing listener that forwards to onViewClicked. References to those four are kept so unbind
 * can clear their listeners after nulling all ten target fields.
 */
package com.torletia.student.ui.feature.aidou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind reads null as a repeated call.
   */
  private GiftDetailActivity target;

  /**
   * This and the three view fields below are held only so unbind can remove the listeners set on
   * them.
   */
  private View ivDecreaseView;

  private View ivPlusView;

  private View tvExchangeView;

  private View llBackView;

  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    // Looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GiftDetailActivity_ViewBinding(GiftDetailActivity target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from the layout, and castView fails when the
    // found view has another type; the message strings name the field for that error.
    target.iv_gift = Utils.castView(Utils.findRequiredView(source, R.id.iv_gift, "field 'iv_gift'"), R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.tv_giftName = Utils.castView(Utils.findRequiredView(source, R.id.tv_giftName, "field 'tv_giftName'"), R.id.tv_giftName, "field 'tv_giftName'", TextView.class);
    target.tv_aidou_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_aidou_num, "field 'tv_aidou_num'"), R.id.tv_aidou_num, "field 'tv_aidou_num'", TextView.class);
    target.tv_introduce = Utils.castView(Utils.findRequiredView(source, R.id.tv_introduce, "field 'tv_introduce'"), R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    View view;
    // Views that carry both a field and a click binding are found once and reused for both.
    view = Utils.findRequiredView(source, R.id.iv_decrease, "field 'iv_decrease' and method 'onViewClicked'");
    target.iv_decrease = Utils.castView(view, R.id.iv_decrease, "field 'iv_decrease'", ImageView.class);
    ivDecreaseView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'iv_plus' and method 'onViewClicked'");
    target.iv_plus = Utils.castView(view, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    target.et_num = Utils.castView(Utils.findRequiredView(source, R.id.et_num, "field 'et_num'"), R.id.et_num, "field 'et_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tv_exchange' and method 'onViewClicked'");
    target.tv_exchange = Utils.castView(view, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftDetailActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no view references after unbinding.
    target.iv_gift = null;
    target.tv_giftName = null;
    target.tv_aidou_num = null;
    target.tv_introduce = null;
    target.iv_decrease = null;
    target.iv_plus = null;
    target.et_num = null;
    target.tv_exchange = null;
    target.llBack = null;
    target.tvTitle = null;

    // Listeners are detached before the references are dropped.
    ivDecreaseView.setOnClickListener(null);
    ivDecreaseView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
