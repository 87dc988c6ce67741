/*
 * Connects ModifyNameActivity's views and clicks. The constructor finds the title, the name field
 * and the next button by id and stores them in the activity's public fields. It also routes clicks
 * on the next button, the back area and the clear icon to onViewClicked through debouncing
 * listeners. unbind reverses this once, clearing those fields and listeners, and throws if it is
 * called again.
 */
package com.torletia.student.ui.feature.mine.modify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class ModifyNameActivity_ViewBinding implements Unbinder {
  private ModifyNameActivity target;

  private View viewBtnNext;

  private View viewLlBack;

  private View viewIvClearChildName;

  public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
    // The one-argument form searches for every id under the activity's decor view, that is, the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNameActivity_ViewBinding(final ModifyNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, using the description string in
    // its message; castView fails if the view is not of the stated type.
    target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_child_name = Utils.castView(Utils.findRequiredView(source, R.id.et_child_name, "field 'et_child_name'"), R.id.et_child_name, "field 'et_child_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    // Clickable views are kept in fields so that unbind can detach their listeners later.
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_child_name, "method 'onViewClicked'");
    viewIvClearChildName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyNameActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_child_name = null;
    target.btn_next = null;

    // Removing the listeners drops their captured reference to the activity.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewIvClearChildName.setOnClickListener(null);
    viewIvClearChildName = null;
  }
}
