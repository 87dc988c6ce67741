/*
 * Binds MyOrderActivity's views. The constructor looks up the back icon, the list, the empty
 * panel, the order number text, the cancel button and the order panel by id and stores them in the
 * activity's public fields. Clicks on the back icon and the cancel button go to onViewClicked
 * through debouncing listeners. unbind clears those six fields and both listeners once, and a
 * second call throws.
 */
package com.torletia.student.ui.feature.mine.myorder.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View viewIvBack;

  private View viewBtCancel;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The decor view is the search root, so every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // The back icon serves as both a field and a click target, so one lookup feeds both, and the
    // description string names both for the failure message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredView throws if the id is absent, so all six views must exist in the layout.
    target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvOrdernum = Utils.castView(Utils.findRequiredView(source, R.id.tv_ordernum, "field 'tvOrdernum'"), R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", TextView.class);
    // Only the two clickable views are kept, so unbind can remove their listeners.
    viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlMyorder = Utils.castView(Utils.findRequiredView(source, R.id.rl_myorder, "field 'rlMyorder'"), R.id.rl_myorder, "field 'rlMyorder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.irecyclerView = null;
    target.rlEmpty = null;
    target.tvOrdernum = null;
    target.btCancel = null;
    target.rlMyorder = null;

    // Detaching the listeners drops their captured reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
  }
}
