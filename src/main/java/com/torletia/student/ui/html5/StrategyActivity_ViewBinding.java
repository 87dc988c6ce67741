/*
 * Connects three StrategyActivity fields, including webView and ivBack, to views found under a
 * given root, which defaults to the activity's decor view, and releases them on unbind. Each field
 * is required and cast to its declared widget type, so a layout without one of these ids fails at
 * bind time. No click listeners are attached here.
 */
package com.torletia.student.ui.html5;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.torletia.student.R;

import butterknife.internal.Utils;

public class StrategyActivity_ViewBinding implements Unbinder {
  private StrategyActivity target;

  public StrategyActivity_ViewBinding(StrategyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StrategyActivity_ViewBinding(StrategyActivity target, View source) {
    this.target = target;

    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ll = Utils.castView(Utils.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StrategyActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivBack = null;
    target.ll = null;
  }
}
