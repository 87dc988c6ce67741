/*
 * Binds the views of WebTransparentToolbarActivity: each id is looked up under a source view, cast
 * to its field's type and stored in the activity. The back row also gets a debounced click
 * listener that forwards to the activity's onViewClicked. unbind reverses this by nulling the
 * activity's fields and detaching that listener, and a second call throws. Every lookup is
 * required, so binding must happen after the layout containing all nine ids is in place.
 */
package com.torletia.student.ui.html5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class WebTransparentToolbarActivity_ViewBinding implements Unbinder {
  private WebTransparentToolbarActivity target;

  /**
   * Kept so unbind can remove the listener installed on it, since target.ll_back is nulled
   * separately.
   */
  private View viewBack;

  public WebTransparentToolbarActivity_ViewBinding(WebTransparentToolbarActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public WebTransparentToolbarActivity_ViewBinding(final WebTransparentToolbarActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message includes the description string when
    // the id is absent, and castView fails the same way when the view has a different type.
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = Utils.castView(view, R.id.ll_root, "field 'll_root'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayoutCompat.class);
    viewBack = view;
    // The debouncing listener ignores further clicks that arrive before the current click's
    // handling has finished posting, so rapid double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_toolbar, "field 'cl_toolbar'");
    target.cl_toolbar = Utils.castView(view, R.id.cl_toolbar, "field 'cl_toolbar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'img_left'");
    target.img_left = Utils.castView(view, R.id.img_left, "field 'img_left'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    // Cast only to ViewGroup, so any container type in the layout satisfies this binding.
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = Utils.castView(view, R.id.ll_container, "field 'llContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    WebTransparentToolbarActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.ll_back = null;
    target.cl_toolbar = null;
    target.img_left = null;
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.img_right = null;
    target.llContainer = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // view.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
