/*
 * Binds InvalidCouponFragment's list and refresh layout from the given root view and clears them
 * on unbind. There are no click listeners to detach.
 */
package com.torletia.student.ui.feature.mine.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class InvalidCouponFragment_ViewBinding implements Unbinder {
  private InvalidCouponFragment target;

  public InvalidCouponFragment_ViewBinding(InvalidCouponFragment target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong view type fails at bind time.
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvalidCouponFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
