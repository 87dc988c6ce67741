/*
 * Binds HistoryListActivity's fields to views found under a root view, and routes clicks on the
 * back icon and the look button to its onViewClicked. Each lookup uses Utils.findRequiredView,
 * which throws if an id is absent from the layout, so the layout must contain every listed id. The
 * two clickable views are also kept in this object. That way unbind can detach their listeners
 * after it has nulled the activity's fields.
 */
package com.torletia.student.ui.feature.mine.articlethroughhistory.historylist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class HistoryListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private HistoryListActivity target;

  /**
   * Holds the same view as target.ivBack so unbind can remove its listener after that field is
   * nulled.
   */
  private View ivBackClickView;

  private View btLookClickView;

  public HistoryListActivity_ViewBinding(HistoryListActivity target) {
    // Uses the window's decor view as the root, so any view in the whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryListActivity_ViewBinding(final HistoryListActivity target, View source) {
    this.target = target;

    View view;
    // The local variable is reused so one lookup feeds both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, before it reaches
    // onViewClicked, which has its own repeat-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl = Utils.castView(Utils.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvLength = Utils.castView(Utils.findRequiredView(source, R.id.tv_length, "field 'tvLength'"), R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll = Utils.castView(Utils.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'", LinearLayout.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.scrollview = Utils.castView(Utils.findRequiredView(source, R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.rl1 = Utils.castView(Utils.findRequiredView(source, R.id.rl1, "field 'rl1'"), R.id.rl1, "field 'rl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_look, "field 'btLook' and method 'onViewClicked'");
    target.btLook = Utils.castView(view, R.id.bt_look, "field 'btLook'", Button.class);
    btLookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rl = null;
    target.tvLength = null;
    target.tvTitle = null;
    target.ll = null;
    target.tvContent = null;
    target.scrollview = null;
    target.rl1 = null;
    target.btLook = null;

    // The anonymous listeners hold the activity, so removing them stops these views from keeping
    // it reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btLookClickView.setOnClickListener(null);
    btLookClickView = null;
  }
}
