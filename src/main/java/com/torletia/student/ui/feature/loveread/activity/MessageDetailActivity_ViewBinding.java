/*
 * Butter Knife binding for the message page. It looks up the toolbar image and the WebView, casts
 * them and assigns them to the activity. There are no click bindings; the activity sets its own
 * toolbar listener.
 */
package com.torletia.student.ui.feature.loveread.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.torletia.student.R;

import butterknife.internal.Utils;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    /**
     * The decor view is the lookup root, so the content view must already be set.
     */
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", ImageView.class);
        target.wv_messagedetail = Utils.castView(Utils.findRequiredView(source, R.id.wv_messagedetail, "field 'wv_messagedetail'"), R.id.wv_messagedetail, "field 'wv_messagedetail'", WebView.class);
    }

    @Override
    public void unbind() {
        MessageDetailActivity target = this.target;
        // unbind clears the two fields once and throws on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.wv_messagedetail = null;
    }
}
