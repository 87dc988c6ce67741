/*
 * Assigns BeiSongFragment's rvList and refreshLayout from the inflated layout by id, throwing at
 * bind time if either view is missing or of another type. unbind clears both fields and the target
 * reference.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class BeiSongFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which marks these bindings as cleared.
   */
  private BeiSongFragment target;

  public BeiSongFragment_ViewBinding(BeiSongFragment target, View source) {
    this.target = target;

    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BeiSongFragment target = this.target;
    // A repeated unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
