/*
 * Binds each BookIndexBean to a row. The cover loads from getCoverUrl as returned, and the author,
 * publisher and introduction each get a Chinese label prefix before their values.
 */
package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util2.AppUtils;
import app.ui.listener.BookIndexDetailClick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.BookIndexBean;

public class BookIndexAdapter extends BaseQuickAdapter<BookIndexBean, BaseViewHolder> implements LoadMoreModule {

    public BookIndexAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, BookIndexBean item) {
        ImageView iv_book = helper.getView(R.id.iv_book);
        AppUtils.loadImageSimple(iv_book, item.getCoverUrl());
        helper.setText(R.id.tv_name, item.getBookName());
        helper.setText(R.id.tv_author, "作者：" + item.getAuthor());
        helper.setText(R.id.tv_publishing_house, "出版社：" + item.getPublishingHouse());
        helper.setText(R.id.tv_introduction, "图书介绍：" + item.getIntroduction());
        helper.setText(R.id.tv_other_info, item.getOtherInfo());
        // Tapping the row root hands this adapter and the bound item to BookIndexDetailClick.
        helper.getView(R.id.ll_root).setOnClickListener(new BookIndexDetailClick(this, item));
    }
}
