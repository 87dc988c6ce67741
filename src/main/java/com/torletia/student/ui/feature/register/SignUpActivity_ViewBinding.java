/*
 * Binds SignUpActivity's views for ButterKnife. It looks up four views by id, casts them into the
 * activity's fields, and attaches debouncing click listeners to three of them that forward to
 * onViewClicked. The clicked views are kept so unbind can detach their listeners and null the
 * fields, and unbind is allowed only once.
 */
package com.torletia.student.ui.feature.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class SignUpActivity_ViewBinding implements Unbinder {
    private SignUpActivity target;

    /**
     * These hold the three clicked views so unbind can remove their listeners.
     */
    private View view7f090295;
    private View view7f090226;
    private View view7f0900b3;

    public SignUpActivity_ViewBinding(SignUpActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is of an unexpected type, naming the
        // field or method in the message.
        View view;
        //拿到一个View对象 并将其这个ID绑定到一个方法
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        //将View 控件强转成 LinearLayout
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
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

        //拿到一个View对象
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        //将View 控件强转成 EditText
        target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);

        //拿到一个View对象 并将其这个ID绑定到一个方法
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'iv_clear_phone' and method 'onViewClicked'");
        //将View 控件强转成 ImageView
        target.iv_clear_phone = Utils.castView(view, R.id.iv_clear_phone, "field 'iv_clear_phone'", ImageView.class);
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
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        //将View 控件强转成 Button
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        //赋值这个ID对应的View
        this.view7f0900b3 = view;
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
        SignUpActivity target = this.target;
        // The target is cleared right away, so a repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llBack = null;
        target.et_phone = null;
        target.iv_clear_phone = null;
        target.btnSearch = null;

        // The listeners hold the activity as target, so removing them releases it along with the
        // views.
        this.view7f090295.setOnClickListener(null);
        this.view7f090295 = null;

        this.view7f090226.setOnClickListener(null);
        this.view7f090226 = null;

        this.view7f0900b3.setOnClickListener(null);
        this.view7f0900b3 = null;
    }
}
