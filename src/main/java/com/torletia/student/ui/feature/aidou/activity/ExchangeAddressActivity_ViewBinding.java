/*
 * Binds the views of ExchangeAddressActivity as a Butterknife Unbinder. The constructor finds each
 * required view under source, casts it into the activity's public field, and routes four clicks to
 * onViewClicked through DebouncingOnClickListener. It keeps the clicked views so unbind can detach
 * their listeners, then clears both the activity fields and its own references.
 */
package com.torletia.student.ui.feature.aidou.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class ExchangeAddressActivity_ViewBinding implements Unbinder {
  private ExchangeAddressActivity target;

  private View tvRightView;

  private View llChooseAddressView;

  private View btnExchangeView;

  private View llBackView;

  public ExchangeAddressActivity_ViewBinding(final ExchangeAddressActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is not in the layout, and the quoted text names the
    // field in that error.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_right, "field \'tv_toolbar_right\' and method \'onViewClicked\'");
    target.tv_toolbar_right = Utils.castView(view, R.id.tv_right, "field \'tv_toolbar_right\'", TextView.class);
    tvRightView = view;
    // Debouncing here comes on top of the activity's own isRepeatClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_message = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field \'tv_message\'"), R.id.tv_message, "field \'tv_message\'", TextView.class);
    target.tv_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field \'tv_name\'"), R.id.tv_name, "field \'tv_name\'", TextView.class);
    target.tv_phone = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone, "field \'tv_phone\'"), R.id.tv_phone, "field \'tv_phone\'", TextView.class);
    target.tv_address = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field \'tv_address\'"), R.id.tv_address, "field \'tv_address\'", TextView.class);
    View view1 = Utils.findRequiredView(source, R.id.ll_choose_address, "field \'ll_choose_address\' and method \'onViewClicked\'");
    target.ll_choose_address = Utils.castView(view1, R.id.ll_choose_address, "field \'ll_choose_address\'", LinearLayoutCompat.class);
    llChooseAddressView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.btn_exchange, "field \'btn_exchange\' and method \'onViewClicked\'");
    target.btn_exchange = Utils.castView(view2, R.id.btn_exchange, "field \'btn_exchange\'", Button.class);
    btnExchangeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_back has no field in the activity, so only its listener is set and the view is kept for
    // unbind.
    View view3 = Utils.findRequiredView(source, R.id.ll_back, "method \'onViewClicked\'");
    llBackView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The decor view is the search root, so the activity's content view must already be set when
   * this runs.
   */
  public ExchangeAddressActivity_ViewBinding(ExchangeAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    ExchangeAddressActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_toolbar_right = null;
    target.tv_message = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.ll_choose_address = null;
    target.btn_exchange = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // holding the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llChooseAddressView.setOnClickListener(null);
    llChooseAddressView = null;
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
