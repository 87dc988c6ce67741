/*
 * Binds rlContainer and ivBack from the source view into EagleBannerActivity and sends ivBack's
 * clicks, debounced, to onViewClicked. unbind nulls both fields and removes that listener. It
 * throws when called a second time, because target is cleared on the first call.
 */
package com.torletia.student.ui.html5.eagle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class EagleBannerActivity_ViewBinding implements Unbinder {
  private EagleBannerActivity target;

  private View viewBack;

  public EagleBannerActivity_ViewBinding(EagleBannerActivity target) {
    // The decor view is the search root, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EagleBannerActivity_ViewBinding(final EagleBannerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_container, "field 'rlContainer'");
    target.rlContainer = Utils.castView(view, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Held so unbind can detach the listener after the activity's field has been nulled.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    EagleBannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.ivBack = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
