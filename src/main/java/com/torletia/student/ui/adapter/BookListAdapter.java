/*
 * Binds each BookListBean.Book to a row with its cover, its name and two action icons whose look
 * and enabled state follow the book's data. The icons start publishing and reading, and the row
 * opens the book's details.
 */
package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util2.AppUtils;
import app.ui.listener.BookListDetailClick;
import app.ui.listener.PublishBookClick;
import app.ui.listener.ReadOrDownloadBookClick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.BookListBean;

import java.util.List;

public class BookListAdapter extends BaseQuickAdapter<BookListBean.Book, BaseViewHolder> implements LoadMoreModule {


    public BookListAdapter(int layoutResId, List<BookListBean.Book> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BookListBean.Book item) {
        ImageView iv_book = helper.getView(R.id.iv_book);
        // The cover path is relative, so the covers host is prepended, as on the book's detail page.
        AppUtils.loadImageSimple(iv_book, "https://covers.example/" + item.coverUrl);

        ImageView iv_publish = helper.getView(R.id.iv_publish);
        helper.setText(R.id.tv_name, item.bookName);
        // Only type 3 gets the active publish icon and an enabled button; any other type shows the
        // greyed icon.
        if (item.type == 3) {
            iv_publish.setImageResource(R.drawable.release_icon);
            iv_publish.setEnabled(true);
            iv_publish.setClickable(true);
        } else {
            iv_publish.setImageResource(R.drawable.release_icon_disselected);
            iv_publish.setEnabled(false);
            iv_publish.setClickable(false);
        }

        ImageView iv_read = helper.getView(R.id.iv_read);
        // The read icon is active only when the book has an electronic text.
        if (item.hasEtext) {
            iv_read.setImageResource(R.drawable.read);
            iv_read.setEnabled(true);
            iv_read.setClickable(true);
        } else {
            iv_read.setImageResource(R.drawable.read_no);
            iv_read.setEnabled(false);
            iv_read.setClickable(false);
        }

        // Listeners are attached in both states. A disabled view delivers no clicks, and Android's
        // setOnClickListener marks a view clickable again, so setEnabled is what blocks these
        // taps.
        iv_publish.setOnClickListener(new PublishBookClick(item));
        iv_read.setOnClickListener(new ReadOrDownloadBookClick(item));
        helper.getView(R.id.ll_root).setOnClickListener(new BookListDetailClick(this, item));
    }
}
