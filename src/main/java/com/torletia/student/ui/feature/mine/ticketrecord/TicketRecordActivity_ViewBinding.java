/*
 * Binds the ticket record screen's views into the activity's public fields by id and sends clicks
 * on the back row to onViewClicked; unbind undoes all of it. The one-argument constructor looks
 * views up from the window's decor view, so the layout must already be set. unbind may run once,
 * and a second call throws.
 */
package com.torletia.student.ui.feature.mine.ticketrecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class TicketRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private TicketRecordActivity target;

  /**
   * Kept so unbind can remove the click listener from the back row.
   */
  private View llBackView;

  public TicketRecordActivity_ViewBinding(TicketRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketRecordActivity_ViewBinding(final TicketRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the source
    // view, so each id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TicketRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.irecyclerView = null;
    target.rlEmpty = null;

    // Removing the listener drops its reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
