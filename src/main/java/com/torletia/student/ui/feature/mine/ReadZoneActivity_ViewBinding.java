/*
 * Fills ReadZoneActivity's four view fields from a root view, by default the window's decor view,
 * and sends clicks on ll_back and tv_title to onViewClicked through debouncing listeners. unbind
 * clears the fields and listeners, and it may run only once.
 */
package com.torletia.student.ui.feature.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class ReadZoneActivity_ViewBinding implements Unbinder {
  private ReadZoneActivity target;

  /**
   * Kept only so unbind can remove the listeners; the same holds for tvTitleView.
   */
  private View llBackView;

  private View tvTitleView;

  public ReadZoneActivity_ViewBinding(ReadZoneActivity target) {
    // Searches the whole window, so the layout must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReadZoneActivity_ViewBinding(final ReadZoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws, with the field named in the message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    llBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // Title clicks also reach onViewClicked, which has no case for tv_title.
    tvTitleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadZoneActivity target = this.target;
    // target is nulled first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.tvTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
