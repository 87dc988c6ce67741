/*
 * Binds the fragment's list and empty-view fields to views found by id in the inflated layout,
 * failing when either is missing. unbind clears both fields.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew.forpay;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class ForPayFragment_ViewBinding implements Unbinder {
  private ForPayFragment target;

  public ForPayFragment_ViewBinding(ForPayFragment target, View source) {
    this.target = target;

    target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ForPayFragment target = this.target;
    // target is nulled after the first call, so a second unbind throws; ForPayFragment's
    // onDestroyView nulls its Unbinder after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irecyclerView = null;
    target.rlEmpty = null;
  }
}
