/*
 * Binds a recommended book to a card showing its cover image, recommendation text, author and
 * publisher. The cover is loaded by the app's image helper.
 */
package com.torletia.student.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.util2.AppUtils;
import com.torletia.student.R;
import com.torletia.student.bean.HotBookList;

import java.util.List;

/**
 * 热门荐书adapter
 */
@Deprecated
public class HotRecommendAdapter extends BaseQuickAdapter<HotBookList, BaseViewHolder> {
    public HotRecommendAdapter(int layoutResId, List<HotBookList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotBookList item) {
        AppUtils.loadImageSimple((ImageView) helper.getView(R.id.iv_cover),item.imageUrl);
        helper.setText(R.id.tv_introduce, item.recommendContent);
        // The labels are joined by string concatenation, so a null author or publisher shows as
        // the text null after the label.
        helper.setText(R.id.tv_author, "作者: " + item.bookAuthor);
        helper.setText(R.id.tv_publishName, "出版社: " + item.publishName);
    }
}
