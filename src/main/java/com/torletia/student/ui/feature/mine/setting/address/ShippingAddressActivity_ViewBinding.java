/*
 * Butter Knife binding for the shipping address list. It finds the title, the list and the refresh
 * layout, casts them and assigns them to the activity. The back row and the add button have no
 * fields; each only gets a debouncing click listener that calls onViewClicked, which tells them
 * apart by view id. Both views are kept here so unbind can remove their listeners after clearing
 * the fields. A second unbind throws.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
    private ShippingAddressActivity target;

    private View llBackView;
    private View btnAddAddressView;

    /**
     * Uses the decor view as the lookup root, so the activity's layout must be set first.
     */
    public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // findRequiredView fails if the layout lacks this id, because the click binding is
        // mandatory even though no field is stored.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The same local variable is reused, so the back row is saved in llBackView before it is
        // overwritten.
        view = Utils.findRequiredView(source, R.id.btn_add_address, "method 'onViewClicked'");
        btnAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShippingAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvList = null;
        target.refreshLayout = null;

        // The listeners are removed through the saved views because the activity holds no fields
        // for these two views.
        llBackView.setOnClickListener(null);
        llBackView = null;
        btnAddAddressView.setOnClickListener(null);
        btnAddAddressView = null;
    }
}
