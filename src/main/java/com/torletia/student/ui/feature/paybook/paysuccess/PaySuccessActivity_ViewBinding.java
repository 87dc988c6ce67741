/*
 * Binds PaySuccessActivity's two back controls. Each required view is looked up in the source,
 * cast into the target's public field, and given a debouncing listener that calls onViewClicked.
 * unbind clears both fields and listeners, once only.
 */
package com.torletia.student.ui.feature.paybook.paysuccess;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View ivBackClickable;
    private View btBackClickable;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // With no source given, the window's decor view is searched, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if iv_back is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The same view variable is reused; bt_back gets its own listener and stored reference.
        view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
        target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
        btBackClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // The target is nulled first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.btBack = null;

        // Removing the listeners stops clicks from reaching the released activity.
        ivBackClickable.setOnClickListener(null);
        ivBackClickable = null;
        btBackClickable.setOnClickListener(null);
        btBackClickable = null;
    }
}
