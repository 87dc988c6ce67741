/*
 * Binds the exchange screen's views to the activity's fields by id, and routes taps on the back
 * button and the rules text to onViewClicked through debouncing listeners. The constructor must
 * run after the layout is set, because every lookup is required and fails when the id is absent.
 * unbind reverses every field assignment and detaches both listeners, and it may be called only
 * once.
 */
package com.torletia.student.ui.feature.aidou.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View llBackClickView;

  private View tvToolbarRightClickView;

  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeActivity_ViewBinding(ExchangeActivity target, View source) {
    this.target = target;

    target.irc_exchange = Utils.findRequiredViewAsType(source, R.id.irc_exchange, "field 'irc_exchange'", IRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    View view;
    // Kept as a plain View so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    tvToolbarRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irc_exchange = null;
    target.rlEmpty = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvToolbarRight = null;

    // Removing the listeners drops their references to the activity.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvToolbarRightClickView.setOnClickListener(null);
    tvToolbarRightClickView = null;
  }
}
