/*
 * Connects LotteryRecordActivity's annotated fields and click handler to views in its inflated
 * layout. The constructor looks up each required view by id, casts it into the matching field and
 * attaches debounced click listeners for the back and right toolbar items. Both of these listeners
 * forward to onViewClicked. unbind reverses this by clearing the fields and detaching the
 * listeners, and may run only once per binding.
 */
package com.torletia.student.ui.feature.mine.lottery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class LotteryRecordActivity_ViewBinding implements Unbinder {
  private LotteryRecordActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View llBackClickView;

  private View tvRightClickView;

  /**
   * Uses the window's decor view as the search root, so every bound id must appear somewhere in
   * the activity's window.
   */
  public LotteryRecordActivity_ViewBinding(LotteryRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LotteryRecordActivity_ViewBinding(final LotteryRecordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a missing or wrongly typed view fails
    // with a message that points at the binding.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // A debouncing listener, so a fast double tap is not passed to onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_right, "field 'tvToolbarRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LotteryRecordActivity target = this.target;
    // A second unbind fails instead of silently doing nothing, because target has already been set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvToolbarRight = null;
    target.rvList = null;
    target.refreshLayout = null;

    // Listeners are removed before the stored views are released, so the detached views no longer
    // refer back to the activity.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
