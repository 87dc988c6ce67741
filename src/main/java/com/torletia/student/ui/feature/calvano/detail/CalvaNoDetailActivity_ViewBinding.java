/*
 * Connects the four view fields of CalvaNoDetailActivity to the views with matching ids and routes
 * clicks on the back container and the test button to onViewClicked. unbind then undoes all of it.
 */
package com.torletia.student.ui.feature.calvano.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class CalvaNoDetailActivity_ViewBinding implements Unbinder {
  private CalvaNoDetailActivity target;

  private View view7f090295;

  private View view7f0900b7;

  @UiThread
  public CalvaNoDetailActivity_ViewBinding(CalvaNoDetailActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalvaNoDetailActivity_ViewBinding(final CalvaNoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent, and castView
    // throws when the view has another type.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlContainer = Utils.castView(Utils.findRequiredView(source, R.id.rl_container, "field 'rlContainer'"), R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The view is kept so unbind can detach its listener. The debouncing listener drops further
    // clicks until it re-enables itself on the main thread.
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onViewClicked'");
    target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", Button.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalvaNoDetailActivity target = this.target;
    // A second unbind call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners capture target, so clearing them and the fields stops the views from keeping
    // the activity reachable.
    target.tvTitle = null;
    target.rlContainer = null;
    target.llBack = null;
    target.btnTest = null;

    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
