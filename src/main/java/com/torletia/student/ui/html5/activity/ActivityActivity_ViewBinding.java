/*
 * Binds ActivityActivity's web view, progress bar, back row and title label from a view tree and
 * sends back-row clicks to onViewClicked with the clicked view. The listener debounces rapid taps
 * before the activity's own repeat-click check runs. unbind nulls every field and detaches the
 * listener, and it may run only once.
 */
package com.torletia.student.ui.html5.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torletia.student.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityActivity_ViewBinding implements Unbinder {
  private ActivityActivity target;

  /**
   * Kept so unbind can clear the listener on the exact view that received it.
   */
  private View llBackView;

  public ActivityActivity_ViewBinding(ActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityActivity_ViewBinding(final ActivityActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
    target.myProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'"), R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked switch on the view id, which here is ll_back.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.myProgressBar = null;
    target.llBack = null;
    target.tvTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
