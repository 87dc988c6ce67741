/*
 * Connects LoginActivity's annotated fields to views found under a root view and routes clicks on
 * the login button, the register text and the two clear icons to onViewClicked through debouncing
 * listeners. The one-argument constructor uses the window's decor view as that root. unbind undoes
 * this once: it nulls the activity's view fields, detaches the four click listeners and drops the
 * stored views, and throws if called again.
 */
package com.torletia.student.ui.feature.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private LoginActivity target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners.
     */
    private View btLoginView;
    private View tvRegisterView;
    private View ivClearAccountView;
    private View ivClearPwdView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing under source, findRequiredView fails with this description, which
        // names both the field and the method bound to the view.
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'onViewClicked'");
        target.bt_login = Utils.castView(view, R.id.bt_login, "field 'bt_login'", Button.class);
        btLoginView = view;
        // DebouncingOnClickListener hands clicks to doClick while filtering taps that arrive in
        // quick succession. A fast double tap on login therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are looked up and cast in one step.
        target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.llIp = Utils.findRequiredViewAsType(source, R.id.ll_ip, "field 'llIp'", LinearLayout.class);
        target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
        target.btnIpOk = Utils.findRequiredViewAsType(source, R.id.btn_ipOk, "field 'btnIpOk'", Button.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_account, "field 'ivClearAccount' and method 'onViewClicked'");
        target.ivClearAccount = Utils.castView(view, R.id.iv_clear_account, "field 'ivClearAccount'", ImageView.class);
        ivClearAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'ivClearPwd' and method 'onViewClicked'");
        target.ivClearPwd = Utils.castView(view, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
        ivClearPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind call fails immediately instead of acting on fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_login = null;
        target.tvRegister = null;
        target.et_username = null;
        target.et_password = null;
        target.llIp = null;
        target.etIp = null;
        target.btnIpOk = null;
        target.ivClearAccount = null;
        target.ivClearPwd = null;

        // Removing the listeners means these views no longer hold the anonymous listeners, each of
        // which references the activity.
        btLoginView.setOnClickListener(null);
        btLoginView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        ivClearAccountView.setOnClickListener(null);
        ivClearAccountView = null;
        ivClearPwdView.setOnClickListener(null);
        ivClearPwdView = null;
    }
}
