/*
 * Binds WelcomeActivity's banner and bt_enter fields to R.id.banner and R.id.bt_enter, searching
 * the window's decor view by default. Lookup throws if either view is missing or of the wrong
 * type, and unbind clears both fields, throwing if it is called again.
 */
package com.torletia.student.ui.feature.splash;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.youth.banner.Banner;
import com.torletia.student.R;

import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", Banner.class);
    target.bt_enter = Utils.castView(Utils.findRequiredView(source, R.id.bt_enter, "field 'bt_enter'"), R.id.bt_enter, "field 'bt_enter'", Button.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.bt_enter = null;
  }
}
