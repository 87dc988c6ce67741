/*
 * Connects BookDetailActivity's annotated fields to views found by ID under a root view, which
 * defaults to the window's decor view. ll_back clicks are routed through a debouncing listener to
 * onViewClicked. unbind nulls every field and detaches that listener, and a second unbind throws.
 */
package com.torletia.student.ui.feature.bookdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BookDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private BookDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View llBackView;


    /**
     * The decor view covers the whole window, so the layout must already be set when this runs.
     */
    public BookDetailActivity_ViewBinding(BookDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
        this.target = target;

        // findRequiredView fails when the ID is missing and castView fails on a type mismatch. The
        // quoted text names the field in those errors.
        target.iv_book = Utils.castView(Utils.findRequiredView(source, R.id.iv_book, "field 'iv_book'"), R.id.iv_book, "field 'iv_book'", ImageView.class);
        target.tv_bookname = Utils.castView(Utils.findRequiredView(source, R.id.tv_bookname, "field 'tv_bookname'"), R.id.tv_bookname, "field 'tv_bookname'", TextView.class);
        target.tv_type = Utils.castView(Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_starttime = Utils.castView(Utils.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'"), R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
        target.tv_endtime = Utils.castView(Utils.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'"), R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
        target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
        View view;
        // One lookup serves both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // ButterKnife's debouncing listener ignores clicks that follow in quick succession, and
        // forwards accepted ones through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.magicIndicator = Utils.castView(Utils.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'"), R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.tvAuthor = Utils.castView(Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'"), R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.rlTime = Utils.castView(Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime'"), R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        target.llc_message = Utils.castView(Utils.findRequiredView(source, R.id.llc_message, "field 'llc_message'"), R.id.llc_message, "field 'llc_message'", LinearLayoutCompat.class);
        target.img_release_type = Utils.castView(Utils.findRequiredView(source, R.id.img_release_type, "field 'img_release_type'"), R.id.img_release_type, "field 'img_release_type'", ImageView.class);
    }

    @Override
    public void unbind() {
        BookDetailActivity target = this.target;
        // Refuses a second unbind instead of clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_book = null;
        target.tv_bookname = null;
        target.tv_type = null;
        target.tv_starttime = null;
        target.tv_endtime = null;
        target.viewpager = null;
        target.llBack = null;
        target.tvTitle = null;
        target.magicIndicator = null;
        target.tvAuthor = null;
        target.rlTime = null;
        target.llc_message = null;
        target.img_release_type = null;

        // Detaches the listener so the view no longer holds the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;

    }
}
