package com.torletia.student.ui.feature.loveread.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.torletia.student.R;

import d.b.c_2;

/**
 * Binds the toolbar image and WebView only; no click listener is set here because the activity
 * sets its own on mToolbar.
 */
public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;

        target.mToolbar = c_2.a(c_2.b(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", ImageView.class);
        target.wv_messagedetail = c_2.a(c_2.b(source, R.id.wv_messagedetail, "field 'wv_messagedetail'"), R.id.wv_messagedetail, "field 'wv_messagedetail'", WebView.class);
    }

    @Override
    public void unbind() {
        MessageDetailActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.wv_messagedetail = null;
    }
}
