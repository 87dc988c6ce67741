/*
 * Finds the fl_container frame in a source view and assigns it to HoneyMallActivity.flContainer,
 * failing if it is missing or not a FrameLayout. unbind clears that field once and throws if it is
 * called again.
 */
package com.torletia.student.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torletia.student.R;

public class HoneyMallActivity_ViewBinding implements Unbinder {
  private HoneyMallActivity target;

  public HoneyMallActivity_ViewBinding(HoneyMallActivity target) {
    // Without an explicit source, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public HoneyMallActivity_ViewBinding(HoneyMallActivity target, View source) {
    this.target = target;

    target.flContainer = Utils.castView(Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer'"), R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HoneyMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
