/*
 * Butter Knife binding for CalvaNoFragment: the constructor finds the RecyclerView and
 * SmartRefreshLayout under the fragment's root view and stores them on the fragment. unbind nulls
 * both fields and throws if it is called twice.
 */
package com.torletia.student.ui.feature.readingcontest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class CalvaNoFragment_ViewBinding implements Unbinder {
  private CalvaNoFragment target;

  /**
   * source is the fragment's inflated root; a missing id or wrong type throws here.
   */
  public CalvaNoFragment_ViewBinding(CalvaNoFragment target, View source) {
    this.target = target;

    target.rvCalvaNo = Utils.castView(Utils.findRequiredView(source, R.id.rv_calvaNo, "field 'rvCalvaNo'"), R.id.rv_calvaNo, "field 'rvCalvaNo'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CalvaNoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCalvaNo = null;
    target.refreshLayout = null;
  }
}
