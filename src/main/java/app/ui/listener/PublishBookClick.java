/*
 * Click handler that posts this book's id, turned into a string by concatenation, on the RxBus
 * "publish" channel for subscribers to act on.
 */
package app.ui.listener;

import app.net.RxBus;

import android.view.View;

import com.torletia.student.bean.BookListBean;

public final class PublishBookClick implements View.OnClickListener {
    public final BookListBean.Book book;

    public PublishBookClick(BookListBean.Book book) {
        this.book = book;
    }

    @Override
    public final void onClick(View view) {
        RxBus.getDefault().post("publish", "" + this.book.bookId);
    }
}
