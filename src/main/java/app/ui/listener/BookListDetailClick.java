/*
 * Click handler that opens BookDetailActivity for one list book, reading its bookId and readId
 * fields into the BOOKID and READID extras and starting it from the adapter's context.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.torletia.student.bean.BookListBean;
import com.torletia.student.ui.adapter.BookListAdapter;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;

public final class BookListDetailClick implements View.OnClickListener {
    public final BookListAdapter adapter;
    public final BookListBean.Book book;

    public BookListDetailClick(BookListAdapter adapter, BookListBean.Book book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.getContext(), BookDetailActivity.class);
        intent.putExtra("BOOKID", book.bookId);
        intent.putExtra("READID", book.readId);
        // Required when the adapter's context is not an Activity, since such a context cannot
        // start an activity without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.getContext().startActivity(intent);
    }
}
