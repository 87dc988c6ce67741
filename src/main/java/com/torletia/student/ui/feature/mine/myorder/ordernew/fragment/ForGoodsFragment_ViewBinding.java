/*
 * Generated binding for ForGoodsFragment: the constructor looks up the recycler view and the
 * empty-state layout in the given root view, casts each to its field type and stores it on the
 * fragment, and unbind later clears both fields.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class ForGoodsFragment_ViewBinding implements Unbinder {
  private ForGoodsFragment target;

  public ForGoodsFragment_ViewBinding(ForGoodsFragment target, View source) {
    this.target = target;

    target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ForGoodsFragment target = this.target;
    // A second unbind call fails here, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irecyclerView = null;
    target.rlEmpty = null;
  }
}
