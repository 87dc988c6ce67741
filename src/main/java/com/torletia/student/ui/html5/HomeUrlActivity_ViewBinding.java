/*
 * Assigns HomeUrlActivity's webView, toolbar and mtitle from a view tree and nulls them on unbind.
 * The single-argument constructor searches the activity's decor view. Every lookup is required and
 * cast to the declared type, so a missing or mismatched id fails during binding rather than later.
 */
package com.torletia.student.ui.html5;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torletia.student.R;

import butterknife.internal.Utils;

public class HomeUrlActivity_ViewBinding implements Unbinder {
    private HomeUrlActivity target;

    public HomeUrlActivity_ViewBinding(HomeUrlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeUrlActivity_ViewBinding(HomeUrlActivity target, View source) {
        this.target = target;

        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", ImageView.class);
        target.mtitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'mtitle'"), R.id.title, "field 'mtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeUrlActivity target = this.target;
        // Guards against a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.toolbar = null;
        target.mtitle = null;
    }
}
