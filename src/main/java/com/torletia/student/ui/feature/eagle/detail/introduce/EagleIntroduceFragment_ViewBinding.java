/*
 * Assigns the fragment's empty-state layout and WebView fields from the inflated view by id, and
 * clears them again on unbind. The constructor fails when either id is missing or has the wrong
 * view type. unbind can run only once, because it drops its fragment reference and throws on a
 * second call.
 */
package com.torletia.student.ui.feature.eagle.detail.introduce;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.student.R;

/**
 * FileName: EagleIntroduceFragment_ViewBinding
 */
public class EagleIntroduceFragment_ViewBinding implements Unbinder {
  private EagleIntroduceFragment target;

  public EagleIntroduceFragment_ViewBinding(EagleIntroduceFragment target, View source) {
    this.target = target;

    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    EagleIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.webView = null;
  }
}
