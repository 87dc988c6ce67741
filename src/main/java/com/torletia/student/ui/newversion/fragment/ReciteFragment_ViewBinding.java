/*
 * ButterKnife binding for ReciteFragment: the constructor finds the required R.id.irecyclerView
 * inside source, casts it to IRecyclerView and stores it on the fragment, and unbind nulls that
 * field again.
 */
package com.torletia.student.ui.newversion.fragment;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class ReciteFragment_ViewBinding implements Unbinder {
  private ReciteFragment target;

  public ReciteFragment_ViewBinding(ReciteFragment target, View source) {
    this.target = target;

    target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReciteFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irecyclerView = null;
  }
}
