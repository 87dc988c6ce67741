/*
 * Finds the IRecyclerView and the empty-state layout by id in the inflated view, casts them and
 * assigns them to the fragment's fields; unbind clears those fields and the stored target.
 */
package com.torletia.student.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class ReadTaskFragment_ViewBinding implements Unbinder {
  private ReadTaskFragment target;

  public ReadTaskFragment_ViewBinding(ReadTaskFragment target, View source) {
    this.target = target;

    target.irc_readtask = Utils.castView(Utils.findRequiredView(source, R.id.irc_readtask, "field 'irc_readtask'"), R.id.irc_readtask, "field 'irc_readtask'", IRecyclerView.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReadTaskFragment target = this.target;
    // Calling unbind twice throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irc_readtask = null;
    target.rlEmpty = null;
  }
}
