/*
 * Finds DragPhotoActivity's pager and page label by resource id under a root view and assigns them
 * to its fields; unbind nulls both. Utils.findRequiredView throws if an id is absent from the
 * layout.
 */
package com.torletia.student.ui.feature.loveread.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torletia.student.R;
import com.torletia.student.widget.FixMultiViewPager;

public class DragPhotoActivity_ViewBinding implements Unbinder {
  private DragPhotoActivity target;

  public DragPhotoActivity_ViewBinding(DragPhotoActivity target) {
    // The decor view is the root, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DragPhotoActivity_ViewBinding(DragPhotoActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.pic_viewpager, "field 'mViewPager'"), R.id.pic_viewpager, "field 'mViewPager'", FixMultiViewPager.class);
    target.tv_page = Utils.castView(Utils.findRequiredView(source, R.id.tv_page, "field 'tv_page'"), R.id.tv_page, "field 'tv_page'", TextView.class);
  }

  @Override
  public void unbind() {
    DragPhotoActivity target = this.target;
    // A null target marks the bindings as already cleared, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tv_page = null;
  }
}
