package com.torletia.student.ui.newversion.fragment;

import android.view.View;

import butterknife.Unbinder;

import c.b.c_2;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class PayFragment_ViewBinding implements Unbinder {
  private PayFragment target;

  public PayFragment_ViewBinding(PayFragment target, View source) {
    this.target = target;

    target.irecyclerView = c_2.a(c_2.b(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
  }

  @Override
  public void unbind() {
    PayFragment target = this.target;
    // Calling unbind twice throws here, because target is nulled before irecyclerView is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irecyclerView = null;
  }
}
