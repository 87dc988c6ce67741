/*
 * Binds the three views ExchangeBliefActivity uses to its layout and clears them again on unbind.
 * The one-argument constructor looks them up under the activity's window decor view. Each lookup
 * is required and cast to the declared type, so a missing or mismatched id fails at bind time.
 */
package com.torletia.student.ui.html5;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torletia.student.R;

import butterknife.internal.Utils;

public class ExchangeBliefActivity_ViewBinding implements Unbinder {
    private ExchangeBliefActivity target;

    public ExchangeBliefActivity_ViewBinding(ExchangeBliefActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeBliefActivity_ViewBinding(ExchangeBliefActivity target, View source) {
        this.target = target;

        target.ll_back = Utils.castView(Utils.findRequiredView(source, R.id.ll_back, "field 'll_back'"), R.id.ll_back, "field 'll_back'", LinearLayout.class);
        target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
        target.wv_exchange = Utils.castView(Utils.findRequiredView(source, R.id.wv_exchange, "field 'wv_exchange'"), R.id.wv_exchange, "field 'wv_exchange'", WebView.class);
    }

    @Override
    public void unbind() {
        ExchangeBliefActivity target = this.target;
        // A second unbind throws instead of running again, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_back = null;
        target.tv_title = null;
        target.wv_exchange = null;
    }
}
