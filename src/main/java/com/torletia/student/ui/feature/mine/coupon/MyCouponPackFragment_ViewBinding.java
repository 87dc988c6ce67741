/*
 * Looks up the fragment's RecyclerView and RadioGroup inside the given root view, casts them and
 * stores them on the fragment. Both views are required, so a layout lacking either one fails
 * during construction. unbind clears both fields and may run only once; a second call throws.
 */
package com.torletia.student.ui.feature.mine.coupon;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torletia.student.R;

public class MyCouponPackFragment_ViewBinding implements Unbinder {
  private MyCouponPackFragment target;

  public MyCouponPackFragment_ViewBinding(MyCouponPackFragment target, View source) {
    this.target = target;

    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rg_order_type = Utils.castView(Utils.findRequiredView(source, R.id.rg_order_type, "field 'rg_order_type'"), R.id.rg_order_type, "field 'rg_order_type'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MyCouponPackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rg_order_type = null;
  }
}
