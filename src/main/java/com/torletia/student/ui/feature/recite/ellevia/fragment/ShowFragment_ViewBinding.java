/*
 * Binds ShowFragment's irecyclerView field to the R.id.irecyclerView view inside the given root.
 * Construction throws if that view is absent or is not a RecyclerView, and unbind clears the field
 * and may run only once.
 */
package com.torletia.student.ui.feature.recite.ellevia.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torletia.student.R;

import butterknife.internal.Utils;

public class ShowFragment_ViewBinding implements Unbinder {
  private ShowFragment target;

  public ShowFragment_ViewBinding(ShowFragment target, View source) {
    this.target = target;

    target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irecyclerView = null;
  }
}
