/*
 * Binds StudentInfoActivity's back view, screenshot button, back-to-login button and the two login
 * text views by id into its public fields. Clicks on the three clickable views go to onViewClicked
 * through DebouncingOnClickListener. The constructor finds each required view under the source
 * view and casts it to the declared type. It keeps the clickable views in private fields so unbind
 * can remove their listeners. unbind nulls the target, the bound fields and the kept views, and a
 * second call throws IllegalStateException.
 */
package com.torletia.student.ui.feature.register_new.searchaccount;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class StudentInfoActivity_ViewBinding implements Unbinder {
    private StudentInfoActivity target;

    private View view7f090295;
    private View view7f090094;
    private View view7f090082;

    public StudentInfoActivity_ViewBinding(StudentInfoActivity target) {
        // Uses the decor view as the lookup root, which needs the activity's content view to be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public StudentInfoActivity_ViewBinding(final StudentInfoActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing or has the wrong type, the lookup fails with an error that includes
        // this description string.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f090295 = view;
        // Every click listener forwards the view to onViewClicked, which picks the action by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_screenShots, "field 'btScreenShots' and method 'onViewClicked'");
        target.btScreenShots = Utils.castView(view, R.id.bt_screenShots, "field 'btScreenShots'", Button.class);
        view7f090094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_back_login, "field 'btBackLogin' and method 'onViewClicked'");
        target.btBackLogin = Utils.castView(view, R.id.bt_back_login, "field 'btBackLogin'", Button.class);
        view7f090082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two text views only display data, so they get no listener and no kept reference.
        target.tvLoginAccount = Utils.castView(Utils.findRequiredView(source, R.id.tv_login_account, "field 'tvLoginAccount'"), R.id.tv_login_account, "field 'tvLoginAccount'", TextView.class);
        target.tvLoginPwd = Utils.castView(Utils.findRequiredView(source, R.id.tv_login_pwd, "field 'tvLoginPwd'"), R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    }

    @Override
    public void unbind() {
        StudentInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the cleanup makes a repeated unbind fail at the null check above.
        this.target = null;

        target.llBack = null;
        target.btScreenShots = null;
        target.btBackLogin = null;
        target.tvLoginAccount = null;
        target.tvLoginPwd = null;

        // Detaching the listeners drops the anonymous classes that hold target, so the views no
        // longer reach the activity.
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
        view7f090094.setOnClickListener(null);
        view7f090094 = null;
        view7f090082.setOnClickListener(null);
        view7f090082 = null;
    }
}
