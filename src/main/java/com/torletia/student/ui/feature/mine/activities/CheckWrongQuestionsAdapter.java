package com.torletia.student.ui.feature.mine.activities;

import app.image.RoundedTransformation;

import a.h.a.b_2;
import a.h.a.i_2;
import a.h.a.n.n;
import a.h.a.n.p;
import a.h.a.n.v.k_2;
import a.h.a.r.g_2;
import a.h.a.s.c_2;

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

/**
 * Book rows for CheckWrongQuestionsActivity. Which widgets show depends on type, which must be set
 * before the data.
 */
public class CheckWrongQuestionsAdapter extends BaseQuickAdapter<CheckWrongQuestionsBean.Books, BaseViewHolder> {

    /**
     * Holds 1, 2 or 3, as in the activity. For any other value the score view keeps whatever
     * visibility the recycled row had.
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

    private void setCoverView(BaseViewHolder holder, CheckWrongQuestionsBean.Books item) {
        // Cover corners are rounded with radius 20 on all four sides.
        doRounded(holder, item.getCoverUrl(), 20);
        holder.setText(R.id.tv_book_name, item.getBookName());
        ScoreView scoreView = holder.getView(R.id.score_view);
        // Integer.parseInt throws NumberFormatException on a null or non-numeric score.
        scoreView.setScore(Integer.parseInt(item.getScore()));

        RadioButton coverRadio = holder.getView(R.id.rb_cover);
        // The switch sets per-type visibility first. The selection block below then decides the
        // radio for every type.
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

        // Only the selected row shows a checked radio. Every other row hides it, whatever the
        // type.
        if(item.isSelected()){
            coverRadio.setChecked(true);//设置按钮为选中状态
            coverRadio.setVisibility(View.VISIBLE);//显示按钮
        }else{
            coverRadio.setChecked(false);//设置按钮为非选中状态
            coverRadio.setVisibility(View.GONE);//隐藏按钮
        }
    }

    private void doRounded(BaseViewHolder holder, String url, int i) {
        n<Bitmap> transformation = new n<>(new RoundedTransformation(i, 0, RoundedTransformation.CornerType.ALL));
        setGlide((ImageView) holder.getView(R.id.img_cover), url, transformation);
    }

    private void setGlide(ImageView view, String url, n<Bitmap> transformation){
        i_2 request = (i_2) ((i_2) ((i_2) b_2.e(getContext())
                .n(url)
                .e(R.drawable.icon_default))
                .j(R.drawable.icon_default))
                .d(k_2.a_5);
        c_2 sharedOptions = c_2.b;
        c_2 sharedOptions2 = c_2.b;
        new p();
        request.a((g_2) new g_2()
                        .p(transformation, true))
                .z(view);
    }

    public int getType() {
        return type;
    }

    /**
     * Clears the flag on every item, then marks one, so at most one book is selected. The position
     * must be within getData(), or get throws IndexOutOfBoundsException.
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
