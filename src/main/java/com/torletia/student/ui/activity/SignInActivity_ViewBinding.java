/*
 * Binds SignInActivity's views by ID into its public fields and routes clicks on the back, sign
 * and shop views to onViewClicked through debouncing listeners. The views that got listeners are
 * kept so unbind can detach them, and unbind may be called only once.
 */
package com.torletia.student.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    private View llBackView;
    private View btSignView;
    private View ivShopView;

    public SignInActivity_ViewBinding(SignInActivity target) {
        // Uses the activity window's decor view as the root, so every ID is looked up in the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the layout lacks
        // this ID, so a layout change that drops a bound view fails when binding runs.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // DebouncingOnClickListener filters out a burst of rapid clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_sign, "field 'btSign' and method 'onViewClicked'");
        target.btSign = Utils.castView(view, R.id.bt_sign, "field 'btSign'", Button.class);
        btSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shop, "field 'ivShop' and method 'onViewClicked'");
        target.ivShop = Utils.castView(view, R.id.iv_shop, "field 'ivShop'", ImageView.class);
        ivShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SignInActivity target = this.target;
        // A second unbind finds target already null and throws, since it was cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and removing the listeners drops the references each side holds to
        // the other.
        target.llBack = null;
        target.tvTitle = null;
        target.rvList = null;
        target.btSign = null;
        target.ivShop = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
        btSignView.setOnClickListener(null);
        btSignView = null;
        ivShopView.setOnClickListener(null);
        ivShopView = null;
    }
}
