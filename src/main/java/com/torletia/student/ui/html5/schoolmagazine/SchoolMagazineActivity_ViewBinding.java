/*
 * Binds rlContainer, ivBack, tvTitle and ivShare into SchoolMagazineActivity. The back and share
 * images each get a debounced listener that calls the same onViewClicked, which tells them apart
 * by id. unbind nulls the four fields and detaches both listeners, and a second call throws
 * because target is already cleared.
 */
package com.torletia.student.ui.html5.schoolmagazine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class SchoolMagazineActivity_ViewBinding implements Unbinder {
  private SchoolMagazineActivity target;

  /**
   * Both clickable views are held here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View viewBack;

  private View viewShare;

  public SchoolMagazineActivity_ViewBinding(SchoolMagazineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolMagazineActivity_ViewBinding(final SchoolMagazineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_container, "field 'rlContainer'");
    target.rlContainer = Utils.castView(view, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // tvTitle is bound as a field only and gets no click listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewShare = view;
    // Clicks from both images go to one handler; the activity separates them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolMagazineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;

    // Clearing each listener drops the reference to the activity that its anonymous class holds.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
