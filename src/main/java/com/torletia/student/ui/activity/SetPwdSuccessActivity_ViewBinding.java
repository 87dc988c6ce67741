/*
 * Looks up the back row and the return-to-login button in a SetPwdSuccessActivity's window and
 * stores them on the activity. Their clicks are routed through debounced listeners to
 * onViewClicked. Each view is also held here so unbind can remove its listener. unbind throws if
 * it is called after the bindings were already cleared.
 */
package com.torletia.student.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class SetPwdSuccessActivity_ViewBinding implements Unbinder {
    private SetPwdSuccessActivity target;

    private View llBackView;
    private View btBackLoginView;

    public SetPwdSuccessActivity_ViewBinding(SetPwdSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetPwdSuccessActivity_ViewBinding(final SetPwdSuccessActivity target, View source) {
        this.target = target;

        // findRequiredView fails with an error naming this field and method if the layout lacks
        // the id.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_back_login, "field 'btBackLogin' and method 'onViewClicked'");
        target.btBackLogin = Utils.castView(view, R.id.bt_back_login, "field 'btBackLogin'", Button.class);
        btBackLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SetPwdSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.btBackLogin = null;

        // Removing the listeners drops their references to the activity, which they capture as
        // target.
        llBackView.setOnClickListener(null);
        llBackView = null;
        btBackLoginView.setOnClickListener(null);
        btBackLoginView = null;
    }
}
