/*
 * Connects ChangePwdActivity's annotated fields to views in its layout and routes taps on the back
 * and submit views to onViewClicked. The constructor looks up each required view, casts it into
 * the activity's field and installs a debouncing click listener. unbind reverses this and may be
 * called only once.
 */
package com.torletia.student.ui.feature.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
    private ChangePwdActivity target;

    /**
     * Kept so unbind can detach the click listeners after the activity's fields have been nulled.
     */
    private View llBackView;
    private View btSubmitView;

    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be in the window.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
        this.target = target;

        // findRequiredView throws if an id is missing from the layout, and castView throws if the
        // view has another type, so a mismatched layout fails here at bind time.
        target.et_pwd1 = Utils.castView(Utils.findRequiredView(source, R.id.et_pwd1, "field 'et_pwd1'"), R.id.et_pwd1, "field 'et_pwd1'", EditText.class);
        target.et_pwd2 = Utils.castView(Utils.findRequiredView(source, R.id.et_pwd2, "field 'et_pwd2'"), R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
        target.et_pwd3 = Utils.castView(Utils.findRequiredView(source, R.id.et_pwd3, "field 'et_pwd3'"), R.id.et_pwd3, "field 'et_pwd3'", EditText.class);

        View llBackView = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(llBackView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.llBackView = llBackView;
        // The debouncing listener ignores a tap that comes too soon after a previous one before
        // calling onViewClicked.
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);

        View btSubmitView = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
        target.btSubmit = Utils.castView(btSubmitView, R.id.bt_submit, "field 'btSubmit'", Button.class);
        this.btSubmitView = btSubmitView;
        btSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePwdActivity target = this.target;
        // A second unbind throws, because target is cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_pwd1 = null;
        target.et_pwd2 = null;
        target.et_pwd3 = null;
        target.llBack = null;
        target.tvTitle = null;
        target.btSubmit = null;

        this.llBackView.setOnClickListener(null);
        this.llBackView = null;

        this.btSubmitView.setOnClickListener(null);
        this.btSubmitView = null;
    }
}
