/*
 * Binds SetLoginPasswordActivity's views for ButterKnife. Each view is looked up by id under a
 * root view and cast into the activity's public fields. Five views get debouncing click listeners
 * that forward to onViewClicked. Those five views are kept in fields so unbind can detach their
 * listeners and clear every field, and unbind works exactly once per binding.
 */
package com.torletia.student.ui.feature.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class SetLoginPasswordActivity_ViewBinding implements Unbinder {
    private SetLoginPasswordActivity target;

    /**
     * Each of these holds one clicked view, matched to a setOnClickListener call below, so unbind
     * can remove exactly those listeners.
     */
    private View view7f0900ad;
    private View view7f09053a;
    private View view7f090229;
    private View view7f090226;
    private View view7f090295;

    public SetLoginPasswordActivity_ViewBinding(SetLoginPasswordActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SetLoginPasswordActivity_ViewBinding(final SetLoginPasswordActivity target, View source) {
        this.target = target;

        // Utils.findRequiredView throws if the id is absent from the layout, and castView throws
        // if the view has another type; the description string names the field or method in that
        // error.
        View view;
        //拿到一个View对象
        view = Utils.findRequiredView(source, R.id.et_password, "field 'et_password'");
        //将View 控件强转成 EditText
        target.et_password = Utils.castView(view, R.id.et_password, "field 'et_password'", EditText.class);

        //拿到一个View对象
        view = Utils.findRequiredView(source, R.id.et_child_name, "field 'et_child_name'");
        //将View 控件强转成 EditText
        target.et_child_name = Utils.castView(view, R.id.et_child_name, "field 'et_child_name'", EditText.class);

        //拿到一个View对象
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        //将View 控件强转成 EditText
        target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);

        //拿到一个View对象 并将其这个ID绑定到一个方法
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
        //将View 控件强转成 Button
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        //赋值这个ID对应的View
        this.view7f0900ad = view;
        //为这个view添加一个点击监听
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The debouncing listener suppresses rapid repeat clicks, then forwards the clicked
            // view itself, so onViewClicked can switch on its id.
            @Override
            public void doClick(View p0) {
                //成功点击回传 点击这个view
                target.onViewClicked(p0);
            }
        });

        // etCode gets a field only and no click listener, which is why it has no stored view
        // field.
        view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode'");
        target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", EditText.class);
        //拿到一个View对象 并将其这个ID绑定到一个方法
        view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
        //将View 控件强转成 TextView
        target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
        //赋值这个ID对应的View
        this.view7f09053a = view;
        //为这个view添加一个点击监听
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                //成功点击回传 点击这个view
                target.onViewClicked(p0);
            }
        });

        //拿到一个View对象 并将其这个ID绑定到一个方法
        view = Utils.findRequiredView(source, R.id.iv_clear_register_pwd, "method 'onViewClicked'");
        //赋值这个ID对应的View
        this.view7f090229 = view;
        //为这个view添加一个点击监听
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                //成功点击回传 点击这个view
                target.onViewClicked(p0);
            }
        });

        //拿到一个View对象 并将其这个ID绑定到一个方法
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'onViewClicked'");
        //赋值这个ID对应的View
        this.view7f090226 = view;
        //为这个view添加一个点击监听
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                //成功点击回传 点击这个view
                target.onViewClicked(p0);
            }
        });

        //拿到一个View对象 并将其这个ID绑定到一个方法
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        //赋值这个ID对应的View
        this.view7f090295 = view;
        //为这个view添加一个点击监听
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                //成功点击回传 点击这个view
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetLoginPasswordActivity target = this.target;
        // The target is read and then cleared first, so a second unbind finds null and throws
        // instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.et_password = null;
        target.et_child_name = null;
        target.et_phone = null;
        target.btn_next = null;

        target.etCode = null;
        target.tvGetCode = null;

        // Each anonymous listener captured target, so removing it breaks that reference as well.
        this.view7f0900ad.setOnClickListener(null);
        this.view7f0900ad = null;

        this.view7f09053a.setOnClickListener(null);
        this.view7f09053a = null;

        this.view7f090229.setOnClickListener(null);
        this.view7f090229 = null;

        this.view7f090226.setOnClickListener(null);
        this.view7f090226 = null;

        this.view7f090295.setOnClickListener(null);
        this.view7f090295 = null;
    }
}
