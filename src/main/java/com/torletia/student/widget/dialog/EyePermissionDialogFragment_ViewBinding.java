/*
 * Connects the dialog's layout views to EyePermissionDialogFragment. tv_content, tv_cancel and
 * tv_agree are looked up with findRequiredView and checked to be TextViews. The cancel and agree
 * views get DebouncingOnClickListeners that forward clicks to target.onViewClicked, and unbind
 * removes those two listeners.
 */
package com.torletia.student.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

import java.util.Objects;

public class EyePermissionDialogFragment_ViewBinding implements Unbinder {
    public View cancelView;
    public View agreeView;

    public EyePermissionDialogFragment_ViewBinding(EyePermissionDialogFragment target, View source) {
        // tv_content is checked but not stored; binding still fails if that view is missing or is
        // not a TextView.
        Utils.castView(Utils.findRequiredView(source, R.id
                .tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        Objects.requireNonNull(target);

        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        agreeView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Both fields are assigned in the constructor, so unbind expects the binding to have
        // completed.
        cancelView.setOnClickListener(null);
        agreeView.setOnClickListener(null);
    }
}
