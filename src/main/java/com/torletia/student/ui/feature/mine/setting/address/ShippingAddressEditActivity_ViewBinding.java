/*
 * Binds the address-edit activity's views to its fields and sends clicks on save and back to
 * onViewClicked. The constructor looks up each view by id and casts it. Save is stored both as a
 * field and as a click target, while back gets only a listener. unbind reverses this once by
 * clearing the fields and removing both listeners.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torletia.student.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShippingAddressEditActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private ShippingAddressEditActivity target;

    /**
     * Kept so unbind can remove the click listeners from these views.
     */
    private View btnSaveView;
    private View llBackView;

    public ShippingAddressEditActivity_ViewBinding(ShippingAddressEditActivity target) {
        // Uses the activity window's decor view as the root to search for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public ShippingAddressEditActivity_ViewBinding(final ShippingAddressEditActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view has the wrong type, so a layout change surfaces at bind time.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etName = Utils.castView(Utils.findRequiredView(source, R.id.et_consignee, "field 'etName'"), R.id.et_consignee, "field 'etName'", EditText.class);
        target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etArea = Utils.castView(Utils.findRequiredView(source, R.id.et_area, "field 'etArea'"), R.id.et_area, "field 'etArea'", EditText.class);
        target.etAddress = Utils.castView(Utils.findRequiredView(source, R.id.et_detailed_address, "field 'etAddress'"), R.id.et_detailed_address, "field 'etAddress'", EditText.class);
        target.cb_default_address = Utils.castView(Utils.findRequiredView(source, R.id.cb_default_address, "field 'cb_default_address'"), R.id.cb_default_address, "field 'cb_default_address'", CheckBox.class);
        // The same view serves as the btn_save field and as the save click target.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        btnSaveView = view;
        // The debouncing listener drops clicks that follow a previous one too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back container has no field; it is bound only for its click handler.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShippingAddressEditActivity target = this.target;
        // A second call to unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.etName = null;
        target.etPhone = null;
        target.etArea = null;
        target.etAddress = null;
        target.cb_default_address = null;
        target.btn_save = null;

        // Removing the listeners drops their references to the activity.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
