/*
 * Builds the activity's view bindings once its layout exists and reverses them in unbind. The
 * constructor casts each view to its field type, and unbind nulls the same fields and removes the
 * one click listener it added.
 */
package com.torletia.student.ui.html5;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

/**
 * Binds WebActivity's back row, title, progress bar and web view. Clicks on the back row go to
 * onViewClicked.
 */
public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    /**
     * Kept so that unbind can remove the listener from the same view it was set on.
     */
    private View llBackView;

    public WebActivity_ViewBinding(WebActivity target) {
        // Uses the window's decor view as the search root. findRequiredView throws if any id is
        // missing, so this must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener ignores clicks that follow one another too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.pbWeb = Utils.castView(Utils.findRequiredView(source, R.id.pb_web, "field 'pbWeb'"), R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // target is nulled below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.pbWeb = null;
        target.webView = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
