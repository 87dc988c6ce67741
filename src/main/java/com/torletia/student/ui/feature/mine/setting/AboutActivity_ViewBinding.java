/*
 * Binds AboutActivity's annotated fields to views found under a source view. It attaches a
 * debouncing click listener to the contact row, the back button and the QR image, and each
 * listener forwards to onViewClicked. The three clickable views are kept in fields so that unbind
 * can remove their listeners; unbind also nulls every bound field and works only once.
 */
package com.torletia.student.ui.feature.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Holds the contact row so that unbind can clear its listener, and the two fields below hold the
   * back button and the QR image the same way.
   */
  private View view7f0902a9;

  private View view7f090295;

  private View view7f0901d3;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so every required id must be present
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing and castView fails when the view is not a
    // LinearLayoutCompat; the description strings name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'll_contact' and method 'onViewClicked'");
    target.ll_contact = Utils.castView(view, R.id.ll_contact, "field 'll_contact'", LinearLayoutCompat.class);
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_version = Utils.castView(Utils.findRequiredView(source, R.id.tv_version, "field 'tv_version'"), R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_qr, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.img_qr, "field 'imageView'", ImageView.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_contact = null;
    target.tv_version = null;
    target.llBack = null;
    target.tvTitle = null;
    target.imageView = null;

    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
