/*
 * Fills the fragment's month list, course list and empty-state layout fields from the inflated
 * view by id, and nulls them on unbind. The constructor fails if any of the three ids is missing
 * or is not the expected view type. unbind drops its fragment reference first, so a second call
 * throws IllegalStateException instead of clearing the fields twice.
 */
package com.torletia.student.ui.feature.eagle.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

/**
 * FileName: TabFragment_ViewBinding
 */
public class TabFragment_ViewBinding implements Unbinder {
  private TabFragment target;

  public TabFragment_ViewBinding(TabFragment target, View source) {
    this.target = target;

    target.rvMonth = Utils.castView(Utils.findRequiredView(source, R.id.rv_month, "field 'rvMonth'"), R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMonth = null;
    target.irecyclerView = null;
    target.rlEmpty = null;
  }
}
