/*
 * Finds the tab layout by id in a source view, casts it to CommonTabLayout and stores it on
 * MainActivity. unbind nulls it again.
 */
package com.torletia.student.ui.newversion;

import android.view.View;

import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.torletia.student.R;

import butterknife.internal.Utils;

/**
 * Binds only tabLayout for MainActivity. unbind may be called once, and a second call throws.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The lookup fails with the quoted field description if tab_layout is missing, and the cast
    // fails if that view is not a CommonTabLayout.
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
