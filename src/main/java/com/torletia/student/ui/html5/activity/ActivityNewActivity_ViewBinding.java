/*
 * Binds ActivityNewActivity's title TextView, container ViewGroup and back LinearLayout from a
 * source view, and sends debounced back clicks to onViewClicked. unbind then clears those fields
 * and detaches the listener, so it must follow the constructor and can run only once.
 */
package com.torletia.student.ui.html5.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torletia.student.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityNewActivity_ViewBinding implements Unbinder {
  private ActivityNewActivity target;

  private View view7f0902a6;

  public ActivityNewActivity_ViewBinding(ActivityNewActivity target) {
    // With no explicit source, every lookup searches the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityNewActivity_ViewBinding(final ActivityNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so each bound id
    // must exist in the layout.
    target.tv_Title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_Title'"), R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.llContainer = Utils.castView(Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer'"), R.id.ll_container, "field 'llContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can remove the click listener from this same view after the target is
    // released.
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.llContainer = null;
    target.llBack = null;

    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
  }
}
