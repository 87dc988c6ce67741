/*
 * Connects a NewAlbumActivity to its layout. Each annotated field is looked up by id under a
 * source view, cast to its declared type and stored on the activity. The three clickable views get
 * listeners that forward to onViewClicked. unbind reverses all of this by nulling the fields and
 * listeners, and it may run only once.
 */
package com.torletia.student.ui.feature.recite.ellevia.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.torletia.student.R;

public class NewAlbumActivity_ViewBinding implements Unbinder {
    private NewAlbumActivity target;

    /**
     * These views are kept so unbind can remove the click listeners from the same views they were
     * set on.
     */
    private View ivBackClickable;
    private View tvIntroduceClickable;
    private View tvShowClickable;

    public NewAlbumActivity_ViewBinding(NewAlbumActivity target) {
        // Searches from the window's decor view, the same root NewAlbumActivity passes to
        // ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public NewAlbumActivity_ViewBinding(final NewAlbumActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the layout, and castView throws when the
        // view is not an ImageView; the description string names the field and method in that
        // error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickable = view;
        // DebouncingOnClickListener drops clicks that follow too closely, before onViewClicked
        // applies its own StringUtils.isRepeatClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
        target.ivIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
        target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        tvIntroduceClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
        target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
        tvShowClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        NewAlbumActivity target = this.target;
        // A second call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.viewpager = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvNum = null;
        target.ivIcon = null;
        target.tvIntroduce = null;
        target.tvShow = null;

        // The listeners are detached before the references are dropped, because each anonymous
        // listener holds the activity through target.
        ivBackClickable.setOnClickListener(null);
        ivBackClickable = null;
        tvIntroduceClickable.setOnClickListener(null);
        tvIntroduceClickable = null;
        tvShowClickable.setOnClickListener(null);
        tvShowClickable = null;
    }
}
