/*
 * Connects RedeemGiftsActivity to its layout. The constructor looks up each required view by id
 * and casts it into the matching activity field. It also attaches a DebouncingOnClickListener to
 * four clickable views, each forwarding to onViewClicked. The four View fields keep those
 * clickable views so that unbind can detach their listeners. unbind clears the activity fields and
 * the listeners, and a second call throws.
 */
package com.torletia.student.ui.feature.mine.gifts;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class RedeemGiftsActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    private RedeemGiftsActivity target;

    private View view7f090295;

    private View view7f0902ff;

    private View view7f0901d2;

    private View view7f0900a5;

    public RedeemGiftsActivity_ViewBinding(RedeemGiftsActivity target) {
        // Uses the window's decor view as the root, so every id is searched for in the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public RedeemGiftsActivity_ViewBinding(final RedeemGiftsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and castView checks the
        // view's type. The quoted field name appears in either error message.
        target.rvList = Utils.castView(view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.ll_choose_address = Utils.castView(view = Utils.findRequiredView(source, R.id.llc_address, "field 'll_choose_address'"), R.id.llc_address, "field 'll_choose_address'", LinearLayoutCompat.class);
        target.tv_name = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'"), R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_address = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_add_address = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tv_add_address'"), R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
        // Each clickable view goes through the same steps: it is found, kept in its field for
        // unbind, and given a debouncing listener. That listener passes the clicked view to
        // onViewClicked, whose switch on getId picks the case.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f090295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llc_choose_address, "method 'onViewClicked'");
        view7f0902ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_points_rules, "method 'onViewClicked'");
        view7f0901d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onViewClicked'");
        view7f0900a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RedeemGiftsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.ll_choose_address = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address = null;
        target.tv_add_address = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the activity through target.
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
        view7f0902ff.setOnClickListener(null);
        view7f0902ff = null;
        view7f0901d2.setOnClickListener(null);
        view7f0901d2 = null;
        view7f0900a5.setOnClickListener(null);
        view7f0900a5 = null;
    }
}
