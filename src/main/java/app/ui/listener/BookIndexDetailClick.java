/*
 * Click handler that opens BookDetailActivity for one BookIndexBean, passing its book id and read
 * id as the BOOKID and READID extras and starting it from the adapter's context.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.torletia.student.bean.BookIndexBean;
import com.torletia.student.ui.adapter.BookIndexAdapter;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;

public final class BookIndexDetailClick implements View.OnClickListener {
    public final BookIndexAdapter adapter;
    public final BookIndexBean bookIndex;

    public BookIndexDetailClick(BookIndexAdapter adapter, BookIndexBean bookIndex) {
        this.adapter = adapter;
        this.bookIndex = bookIndex;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.getContext(), BookDetailActivity.class);
        intent.putExtra("BOOKID", bookIndex.getBookId());
        intent.putExtra("READID", bookIndex.getReadId());
        // Needed because the adapter's context need not be an Activity, and starting an activity
        // from a non-Activity context requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.getContext().startActivity(intent);
    }
}
