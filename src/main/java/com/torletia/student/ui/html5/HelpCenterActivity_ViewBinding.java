/*
 * Fills HelpCenterActivity's web view, back row and title fields from a view tree and routes
 * back-row clicks to the activity's onViewClicked. The click listener is a debouncing one, so
 * rapid repeat taps are filtered before they reach the activity. unbind may run only once; it
 * nulls the fields and detaches the listener.
 */
package com.torletia.student.ui.html5;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torletia.student.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpCenterActivity_ViewBinding implements Unbinder {
    private HelpCenterActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View llBackView;

    public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.wv_help_center, "field 'webView'"), R.id.wv_help_center, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HelpCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.llBack = null;
        target.tvTitle = null;

        // Removing the listener drops the anonymous class's reference to target, so the view no
        // longer points back at the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
