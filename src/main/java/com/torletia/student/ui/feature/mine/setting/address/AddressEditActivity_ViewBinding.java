/*
 * Binds the address edit screen's views to its fields and routes clicks on four views to its
 * onViewClicked; unbind undoes both. The constructor looks up each required view under the given
 * root, casts it to the field's widget type and stores it. The views that take clicks are also
 * kept in private fields so that unbind can detach their listeners. Build one binding per screen.
 * unbind may run only once, because a second call finds the target already cleared and throws.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the bindings as already cleared.
   */
  private AddressEditActivity target;

  private View tvRightView;

  private View tvAreaView;

  private View btnSaveView;

  private View llBackView;

  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // The window's decor view is used as the root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field when the layout lacks the id, so a
    // layout change that drops an id fails at bind time rather than later.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_toolbar_right' and method 'onViewClicked'");
    target.tv_toolbar_right = Utils.castView(view, R.id.tv_right, "field 'tv_toolbar_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap on the
    // toolbar button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.castView(Utils.findRequiredView(source, R.id.et_consignee, "field 'etName'"), R.id.et_consignee, "field 'etName'", EditText.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.castView(Utils.findRequiredView(source, R.id.et_detailed_address, "field 'etAddress'"), R.id.et_detailed_address, "field 'etAddress'", EditText.class);
    target.cb_default_address = Utils.castView(Utils.findRequiredView(source, R.id.cb_default_address, "field 'cb_default_address'"), R.id.cb_default_address, "field 'cb_default_address'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back container has no field on the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_toolbar_right = null;
    target.etName = null;
    target.etPhone = null;
    target.tv_area = null;
    target.etAddress = null;
    target.cb_default_address = null;
    target.btn_save = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes after unbind.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
