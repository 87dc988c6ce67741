/*
 * Binds YinSongFragment's rvList and refreshLayout fields to the views with ids rv_list and
 * refreshLayout inside source, and sets both back to null in unbind. findRequiredView throws if
 * either view is absent, and castView checks the view's type.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class YinSongFragment_ViewBinding implements Unbinder {
  private YinSongFragment target;

  public YinSongFragment_ViewBinding(YinSongFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the message used if the view is missing or has the wrong
    // type.
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YinSongFragment target = this.target;
    // unbind works once; a second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
