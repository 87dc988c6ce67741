/*
 * Attaches the views of an AddAccountActivity layout to the activity's fields and sends clicks to
 * its single onViewClicked handler. unbind undoes both. The constructor looks up each view by id
 * under a root view and casts it to the field's type. Clickable views also get a debouncing
 * listener, and the same View is kept in a private field so unbind can remove that listener later.
 * unbind may run only once, and after it the activity's view fields are null.
 */
package com.torletia.student.ui.feature.mine.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

/** ButterKnife.bind(this)的实现类 */
public class AddAccountActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private AddAccountActivity target;

    /**
     * Each of these holds a view that was given a click listener, kept only so unbind can detach
     * it. The ll views have no matching field on the activity and are referenced only here.
     */
    private View rbFatherView;
    private View rbMotherView;
    private View rbGrandfatherView;
    private View rbGrandmotherView;
    private View rbOtherView;
    private View tvCodeView;
    private View btnConfirmView;
    private View llBackView;
    private View llFatherView;
    private View llMotherView;
    private View llGrandfatherView;
    private View llGrandmotherView;
    private View llOtherView;

    /**
     * Uses the decor view of the activity's window as the search root, so every id below must
     * exist somewhere in the activity's current content.
     */
    public AddAccountActivity_ViewBinding(AddAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws with the given description if the id is not under source, and
     * castView throws if the view is not of the requested class. A layout that lacks one of these
     * ids, or uses another widget type, fails here rather than leaving a null field.
     */
    public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
        this.target = target;

        // Reused holder for the view being wired, so the same instance is both cast into the
        // activity field and saved for unbind.
        View view;
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_father, "field 'rb_father' and method 'onViewClicked'");
        target.rb_father = Utils.castView(view, R.id.rb_father, "field 'rb_father'", RadioButton.class);
        rbFatherView = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // first, so a fast double tap reaches onViewClicked once. Every clickable view shares that
        // one method, which tells them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The label beside each radio button is bound as a field only and gets no listener.
        target.tv_father = Utils.castView(Utils.findRequiredView(source, R.id.tv_father, "field 'tv_father'"), R.id.tv_father, "field 'tv_father'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_mother, "field 'rb_mother' and method 'onViewClicked'");
        target.rb_mother = Utils.castView(view, R.id.rb_mother, "field 'rb_mother'", RadioButton.class);
        rbMotherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_mother = Utils.castView(Utils.findRequiredView(source, R.id.tv_mother, "field 'tv_mother'"), R.id.tv_mother, "field 'tv_mother'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_grandfather, "field 'rb_grandfather' and method 'onViewClicked'");
        target.rb_grandfather = Utils.castView(view, R.id.rb_grandfather, "field 'rb_grandfather'", RadioButton.class);
        rbGrandfatherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_grandfather = Utils.castView(Utils.findRequiredView(source, R.id.tv_grandfather, "field 'tv_grandfather'"), R.id.tv_grandfather, "field 'tv_grandfather'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_grandmother, "field 'rb_grandmother' and method 'onViewClicked'");
        target.rb_grandmother = Utils.castView(view, R.id.rb_grandmother, "field 'rb_grandmother'", RadioButton.class);
        rbGrandmotherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_grandmother = Utils.castView(Utils.findRequiredView(source, R.id.tv_grandmother, "field 'tv_grandmother'"), R.id.tv_grandmother, "field 'tv_grandmother'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_other, "field 'rb_other' and method 'onViewClicked'");
        target.rb_other = Utils.castView(view, R.id.rb_other, "field 'rb_other'", RadioButton.class);
        rbOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_other = Utils.castView(Utils.findRequiredView(source, R.id.tv_other, "field 'tv_other'"), R.id.tv_other, "field 'tv_other'", TextView.class);
        // The phone, code and password inputs are bound without listeners, so typing in them calls
        // nothing in this class.
        target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
        target.et_pwd = Utils.castView(Utils.findRequiredView(source, R.id.et_pwd, "field 'et_pwd'"), R.id.et_pwd, "field 'et_pwd'", EditText.class);
        // The tv_code view goes into a field named tvGetCode, and the description strings use the
        // field name, so a lookup failure reports tvGetCode, not tv_code.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_code, "field 'tvGetCode'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
        // From here on, views are bound for clicks only: no activity field is set, so the private
        // reference is the only handle this class keeps on them.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ll rows go to the same onViewClicked as the radio buttons, so tapping a row and
        // tapping its radio button arrive with different view ids.
        view = Utils.findRequiredView(source, R.id.ll_father, "method 'onViewClicked'");
        llFatherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mother, "method 'onViewClicked'");
        llMotherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_grandfather, "method 'onViewClicked'");
        llGrandfatherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_grandmother, "method 'onViewClicked'");
        llGrandmotherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_other, "method 'onViewClicked'");
        llOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears references in both directions: the activity's view fields and the listeners this
     * object installed.
     */
    @Override
    public void unbind() {
        AddAccountActivity target = this.target;
        // A second call finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the rest of the work, so the check above catches any later call.
        this.target = null;

        // Resets only the fields the constructor assigned; the ll views never had activity fields.
        target.tvTitle = null;
        target.rb_father = null;
        target.tv_father = null;
        target.rb_mother = null;
        target.tv_mother = null;
        target.rb_grandfather = null;
        target.tv_grandfather = null;
        target.rb_grandmother = null;
        target.tv_grandmother = null;
        target.rb_other = null;
        target.tv_other = null;
        target.etPhone = null;
        target.etCode = null;
        target.et_pwd = null;
        target.tvGetCode = null;
        target.btn_confirm = null;
        target.tv_name = null;

        // Removing each listener also drops the anonymous class that captured the final target
        // parameter, so the views no longer refer to the activity.
        rbFatherView.setOnClickListener(null);
        rbFatherView = null;
        rbMotherView.setOnClickListener(null);
        rbMotherView = null;
        rbGrandfatherView.setOnClickListener(null);
        rbGrandfatherView = null;
        rbGrandmotherView.setOnClickListener(null);
        rbGrandmotherView = null;
        rbOtherView.setOnClickListener(null);
        rbOtherView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llFatherView.setOnClickListener(null);
        llFatherView = null;
        llMotherView.setOnClickListener(null);
        llMotherView = null;
        llGrandfatherView.setOnClickListener(null);
        llGrandfatherView = null;
        llGrandmotherView.setOnClickListener(null);
        llGrandmotherView = null;
        llOtherView.setOnClickListener(null);
        llOtherView = null;
    }
}
