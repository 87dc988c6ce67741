/*
 * Adapts wrong-question books into list rows, each with a rounded cover image, a book name, a
 * score view and a radio button. The activity sets type to the test type, and setCoverView uses it
 * together with each book's selected flag to decide which of the score and radio controls are
 * visible. setSelected keeps at most one book flagged and returns it to the caller.
 */
package com.torletia.student.ui.feature.mine.activities;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.CheckWrongQuestionsBean;
import com.torletia.student.widget.ScoreView;

import java.util.List;

public class CheckWrongQuestionsAdapter extends BaseQuickAdapter<CheckWrongQuestionsBean.Books, BaseViewHolder> {

    /**
     * Test type set by the activity. It is 0 until setType is called, and in that case neither
     * branch of the switch in setCoverView applies.
     */
    private int type;//TEST_TYPE
    public CheckWrongQuestionsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CheckWrongQuestionsAdapter(int layoutResId, List<CheckWrongQuestionsBean.Books> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CheckWrongQuestionsBean.Books item) {
        setCoverView(holder, item);
    }

    /**
     * The cover is loaded with a corner radius of 20. Each book's score string must parse as an
     * integer, or Integer.parseInt throws.
     */
    private void setCoverView(BaseViewHolder holder, CheckWrongQuestionsBean.Books item) {
        doRounded(holder, item.getCoverUrl(), 20);
        holder.setText(R.id.tv_book_name, item.getBookName());
        ScoreView scoreView = holder.getView(R.id.score_view);
        scoreView.setScore(Integer.parseInt(item.getScore()));

        RadioButton coverRadio = holder.getView(R.id.rb_cover);
        // Types 1 and 2 hide the score and the radio. Type 3 shows both and clears the check.
        switch (type){
            case 1:
            case 2:
                scoreView.setVisibility(View.GONE);//隐藏分数
                coverRadio.setVisibility(View.GONE);//隐藏单项选择框
                coverRadio.setEnabled(true);//启用单项选择框
                break;
            case 3:
                scoreView.setVisibility(View.VISIBLE);//显示分数
                coverRadio.setVisibility(View.VISIBLE);//显示单项选择框
                coverRadio.setChecked(false);//取消选中
                break;
        }

        // This runs after the type switch and overrides its radio settings. The radio is visible
        // and checked only for a selected book, and otherwise it is hidden, whatever the type.
        if(item.isSelected()){
            coverRadio.setChecked(true);//设置按钮为选中状态
            coverRadio.setVisibility(View.VISIBLE);//显示按钮
        }else{
            coverRadio.setChecked(false);//设置按钮为非选中状态
            coverRadio.setVisibility(View.GONE);//隐藏按钮
        }
    }

    /**
     * i is the corner radius. It is applied to all four corners with no margin.
     */
    private void doRounded(BaseViewHolder holder, String url, int i) {
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new RoundedCornersTransformation(i, 0, RoundedCornersTransformation.CornerType.ALL));
        setGlide((ImageView) holder.getView(R.id.img_cover), url, transformation);
    }

    private void setGlide(ImageView view, String url, MultiTransformation<Bitmap> transformation){
        // The default icon is shown while loading and also when loading fails. Both the original
        // and the transformed images are kept in the disk cache.
        RequestBuilder request = Glide.with(getContext())
                .load(url)
                .error(R.drawable.icon_default)
                .placeholder(R.drawable.icon_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        request.apply(new RequestOptions()
                        .transform(transformation))
                .into(view);
    }

    public int getType() {
        return type;
    }

    /**
     * Clears every book's flag, then marks the one at position and returns it. For example, with
     * three books and position 1, books 0 and 2 end up unselected and book 1 is selected and
     * returned. A position outside the list makes List.get throw.
     */
    public CheckWrongQuestionsBean.Books setSelected(int position){
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        return getData().get(position);
    }

    public void setType(int type) {
        this.type = type;
    }
}
