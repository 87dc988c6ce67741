/*
 * Butter Knife binding for the user agreement screen. It finds the back row, container and title
 * views in the source view, casts them and assigns them to the activity. Clicks on the back row
 * are routed to onViewClicked through a debouncing listener. unbind nulls the fields, removes that
 * listener and refuses a second call.
 */
package com.torletia.student.ui.feature.loveread.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torletia.student.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserAgreementActivity_ViewBinding implements Unbinder {
    private UserAgreementActivity target;

    private View llBackView;

    /**
     * Uses the window's decor view, so this must run after the layout is set.
     */
    public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
        this.target = target;

        View view;
        // The description names both a field and a method, so the error raised for a missing view
        // covers both bindings.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // The view is kept separately because unbind needs it to remove the click listener after
        // target.llBack is already null.
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llContainer = Utils.castView(Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer'"), R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        UserAgreementActivity target = this.target;
        // target is cleared first, so a repeated unbind throws instead of touching fields that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.llContainer = null;
        target.tvTitle = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
