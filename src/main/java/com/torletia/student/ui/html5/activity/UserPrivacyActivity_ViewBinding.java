/*
 * Binds UserPrivacyActivity's back LinearLayout, container LinearLayout and title TextView, and
 * forwards debounced back clicks to onViewClicked. unbind nulls all three fields, detaches the
 * listener and refuses a second call, so it must follow the constructor exactly once.
 */
package com.torletia.student.ui.html5.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torletia.student.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserPrivacyActivity_ViewBinding implements Unbinder {
  private UserPrivacyActivity target;

  private View view7f0902a6;

  public UserPrivacyActivity_ViewBinding(UserPrivacyActivity target) {
    // Passing the decor view makes every id lookup span the activity's full window.
    this(target, target.getWindow().getDecorView());
  }

  public UserPrivacyActivity_ViewBinding(final UserPrivacyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The back view is held separately because unbind must clear its listener after the target
    // reference is gone.
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.castView(Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer'"), R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    UserPrivacyActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llContainer = null;
    target.tvTitle = null;

    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
  }
}
