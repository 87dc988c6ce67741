/*
 * Binds ClassListActivity's annotated fields to views found under a source view and routes clicks
 * on the back button to onViewClicked, while unbind undoes this. The one-argument constructor uses
 * the activity window's decor view as the source. A binding can be unbound only once: unbind
 * clears target first and throws if called again.
 */
package com.torletia.student.ui.newversion.activity.classlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class ClassListActivity_ViewBinding implements Unbinder {
  private ClassListActivity target;

  /**
   * Holds the back-button view so that unbind can remove its click listener.
   */
  private View view7f090224;

  public ClassListActivity_ViewBinding(ClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassListActivity_ViewBinding(final ClassListActivity target, View source) {
    this.target = target;

    View view;
    target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    // A single lookup serves both the llBack field and the click listener, so the view is fetched
    // untyped and then cast.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f090224 = view;
    // DebouncingOnClickListener forwards the click to onViewClicked and filters out rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irecyclerView = null;
    target.rl3 = null;
    target.llBack = null;
    target.tvTitle = null;

    // Removing the listener drops its captured reference to the activity.
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
  }
}
