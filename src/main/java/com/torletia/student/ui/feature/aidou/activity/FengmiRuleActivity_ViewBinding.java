/*
 * Butter Knife binding for the rule page. The constructor looks up each required view in the
 * source view, casts it and stores it in the activity's public fields. It also routes clicks on
 * the back row to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener, and it can run only once per binding.
 */
package com.torletia.student.ui.feature.aidou.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torletia.student.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FengmiRuleActivity_ViewBinding implements Unbinder {
    private FengmiRuleActivity target;

    private View llBackView;

    /**
     * This constructor uses the window's decor view as the lookup root, so the layout must already
     * be set on the activity before it runs.
     */
    public FengmiRuleActivity_ViewBinding(FengmiRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FengmiRuleActivity_ViewBinding(final FengmiRuleActivity target, View source) {
        this.target = target;

        View view;
        target.wv_aidourule = Utils.castView(Utils.findRequiredView(source, R.id.wv_aidourule, "field 'wv_aidourule'"), R.id.wv_aidourule, "field 'wv_aidourule'", WebView.class);
        // One view serves as both the llBack field and the click source. It is kept in llBackView
        // so that unbind can still detach the listener after the activity's field has been
        // cleared.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener ignores clicks that arrive before the previous click has been
        // released, so onViewClicked adds its own repeat-click check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FengmiRuleActivity target = this.target;
        // A second call finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wv_aidourule = null;
        target.llBack = null;
        target.tvTitle = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
