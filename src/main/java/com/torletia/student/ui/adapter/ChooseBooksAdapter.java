/*
 * Binds each book into a cover cell whose look depends on a mode fixed at construction: either a
 * plain rounded cover, or a cover with a choose button and radio badge driven by the book's
 * mustRead, selected and tested flags. setCoverView picks the state for the cell. doRounded or
 * doBlurAndRounded then builds the Glide transformation chain, which setGlide loads into the cover
 * view. Books that are chosen or already tested get a blurred cover.
 */
package com.torletia.student.ui.adapter;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.ChooseBooksBean;

import java.util.List;

public class ChooseBooksAdapter extends BaseQuickAdapter<ChooseBooksBean.Books, BaseViewHolder> {
    /**
     * Display mode, handled as 1, 2 or 3 in setCoverView. The two constructors without it leave it
     * at 0, which matches no case, so only the book name is bound.
     */
    private int type;

    public ChooseBooksAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ChooseBooksAdapter(int layoutResId, List<ChooseBooksBean.Books> data) {
        super(layoutResId, data);
    }

    public ChooseBooksAdapter(int layoutResId, List<ChooseBooksBean.Books> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, ChooseBooksBean.Books item) {
        setCoverView(helper, item);
    }

    /**
     * 设置封面样式
     */
    private void setCoverView(BaseViewHolder helper, ChooseBooksBean.Books item) {
        helper.setText(R.id.tv_book_name, item.getBookName());
        RadioButton rb = helper.getView(R.id.rb_cover);
        Button btnAction = helper.getView(R.id.btn_action);
        // Visibility and text are set explicitly in these branches because a recycled cell keeps
        // whatever state the book it showed before left on it.
        switch (type) {
            // Mode 1 is display only: no button and no badge.
            case 1:
                doRounded(helper, item, 20);
                rb.setVisibility(View.GONE);
                btnAction.setVisibility(View.GONE);
                break;
            case 2:
                // Books with mustRead 1 look like mode 1, and books with mustRead 2 can be chosen.
                // Any other value sets neither the controls nor the cover.
                if (item.getMustRead() == 1) {
                    rb.setVisibility(View.GONE);
                    btnAction.setVisibility(View.GONE);
                    doRounded(helper, item, 20);
                } else if (item.getMustRead() == 2) {
                    if (!item.isSelected()) {
                        btnAction.setText("请选择");
                        rb.setVisibility(View.GONE);
                        rb.setChecked(false);
                        doRounded(helper, item, 20);
                    } else {
                        rb.setVisibility(View.VISIBLE);
                        btnAction.setText("已选择");
                        rb.setChecked(true);
                        // The badge marks the choice but cannot be toggled itself; choosing is
                        // handled by the item and button click listeners that
                        // ChooseBooksMultiAdapter sets.
                        rb.setEnabled(false);
                        doBlurAndRounded(helper, item, 6, 20);
                    }
                    btnAction.setVisibility(View.VISIBLE);
                }
                break;
            // In mode 3 every book can be chosen. An unchosen book keeps its badge INVISIBLE
            // rather than GONE, so the badge still takes space and the cell layout does not shift.
            case 3:
                if (item.isSelected()) {
                    rb.setVisibility(View.VISIBLE);
                    btnAction.setText("已选择");
                    rb.setChecked(true);
                    doBlurAndRounded(helper, item, 6, 20);
                } else {
                    btnAction.setText("请选择");
                    rb.setVisibility(View.INVISIBLE);
                    rb.setChecked(false);
                    doRounded(helper, item, 20);
                }
                // The button is re-enabled on every bind because the tested branch below disables
                // it, and a recycled cell would otherwise stay disabled.
                btnAction.setEnabled(true);
                //已经答过题：RadioButton可见，但是不可选
                if (item.isTested()) {
                    // This runs after the selected check, so a tested book overrides it. For
                    // example, a book that is both selected and tested ends with the text 已答题, a
                    // disabled button, an unchecked disabled badge and a blurred cover.
                    btnAction.setText("已答题");
                    btnAction.setEnabled(false);
                    rb.setVisibility(View.VISIBLE);
                    rb.setChecked(false);
                    rb.setEnabled(false);
                    doBlurAndRounded(helper, item, 6, 20);
                }
                btnAction.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 圆角
     */
    private void doRounded(BaseViewHolder helper, ChooseBooksBean.Books item, int roundingRadius) {
        // A chain with a single step that rounds all four corners by the given radius, with no
        // margin.
        MultiTransformation multiTransformation = new MultiTransformation<>(
                new RoundedCornersTransformation(roundingRadius, 0, RoundedCornersTransformation.CornerType.ALL)
        );
        setGlide(helper.getView(R.id.img_cover), item.getCover(), multiTransformation);
    }

    /**
     * 加载图片
     */

    private void setGlide(ImageView imgView, String url, MultiTransformation<Bitmap> multiTransformation) {
        RequestOptions options = new RequestOptions();
        // The error and placeholder images are both the default icon, so an empty or failing cover
        // URL still fills the cell. DiskCacheStrategy.ALL caches both the source image and the
        // transformed result.
        Glide.with(getContext()).load(url)
                .error(R.drawable.icon_default)
                .placeholder(R.drawable.icon_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options
                        .transform(multiTransformation)
                )
                .into(imgView);
    }

    /**
     * 模糊加圆角
     */
    private void doBlurAndRounded(BaseViewHolder helper, ChooseBooksBean.Books item, int blurRadius, int roundingRadius) {
        // Blur runs before rounding, in the order passed, so the corners are cut from the already
        // blurred bitmap. The callers use a blur radius of 6 and a corner radius of 20.
        MultiTransformation multiTransformation = new MultiTransformation<>(
                new BlurTransformation(blurRadius),//设置模糊
                new RoundedCornersTransformation(roundingRadius, 0, RoundedCornersTransformation.CornerType.ALL)//设置四个角都为圆角
        );
        setGlide(helper.getView(R.id.img_cover), item.getCover(), multiTransformation);
    }
}
