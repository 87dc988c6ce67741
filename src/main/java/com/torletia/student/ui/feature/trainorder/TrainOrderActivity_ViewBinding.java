/*
 * Connects TrainOrderActivity's layout views to its fields and click handler using ButterKnife.
 * Each bound field is looked up under the given root, cast to its type and assigned. The back
 * button, the buy button and the two payment rows each get a debouncing listener that forwards to
 * onViewClicked. unbind nulls the fields, detaches the four listeners and can run only once.
 */
package com.torletia.student.ui.feature.trainorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class TrainOrderActivity_ViewBinding implements Unbinder {
    private TrainOrderActivity target;

    /**
     * These four fields keep the clickable views so unbind can remove their listeners later.
     */
    private View view7f09021b;

    private View view7f0902fb;

    private View view7f0904eb;

    private View view7f090293;

    public TrainOrderActivity_ViewBinding(TrainOrderActivity target) {
        // The window's decor view serves as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public TrainOrderActivity_ViewBinding(final TrainOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description names the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09021b = view;
        // The debouncing listener suppresses near-simultaneous repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_wetchat_pay = Utils.castView(Utils.findRequiredView(source, R.id.iv_wetchat_pay, "field 'iv_wetchat_pay'"), R.id.iv_wetchat_pay, "field 'iv_wetchat_pay'", ImageView.class);
        target.iv_ali_pay = Utils.castView(Utils.findRequiredView(source, R.id.iv_ali_pay, "field 'iv_ali_pay'"), R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        view7f0904eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvBookName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bookName, "field 'tvBookName'"), R.id.tv_bookName, "field 'tvBookName'", TextView.class);
        target.tvPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        // The two payment rows are bound only for clicks and get no field.
        view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "method 'onViewClicked'");
        view7f0902fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_aliPay, "method 'onViewClicked'");
        view7f090293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TrainOrderActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.iv_wetchat_pay = null;
        target.iv_ali_pay = null;
        target.tvBuy = null;
        target.ivCover = null;
        target.tvBookName = null;
        target.tvPrice = null;
        target.etPhone = null;

        // Removing the listeners keeps the views from still holding the activity through them.
        view7f09021b.setOnClickListener(null);
        view7f09021b = null;
        view7f0904eb.setOnClickListener(null);
        view7f0904eb = null;
        view7f0902fb.setOnClickListener(null);
        view7f0902fb = null;
        view7f090293.setOnClickListener(null);
        view7f090293 = null;
    }
}
