/*
 * Binds one BookIndexBean into a BookIndexAdapter row inside a real RecyclerView and checks the
 * row's texts. It then clicks the row and reads the intent the hosting activity started. The view
 * holder is created and bound by hand, so no layout pass is needed.
 */
package com.torletia.student.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.BookIndexBean;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A book-house row labels the book's fields and opens the detail of that book and reading. */
@RunWith(RobolectricTestRunner.class)
public class BookIndexAdapterTest {

    @Test
    public void rowLabelsTheBookAndOpensItsDetail() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter takes the item_book layout and is attached to the list before the holder is
        // made, so createViewHolder inflates that layout with the list as its parent.
        BookIndexAdapter adapter = new BookIndexAdapter(R.layout.item_book);
        list.setAdapter(adapter);
        BookIndexBean book = new BookIndexBean();
        book.setBookId(7);
        book.setReadId(9);
        book.setBookName("小书");
        book.setAuthor("王一");
        book.setPublishingHouse("少年出版社");
        book.setIntroduction("讲一只猫");
        book.setOtherInfo("三年级");
        adapter.setList(List.of(book));
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        View row = holder.itemView;
        // The name and other-info fields show the bare value, while author, publisher and
        // introduction put a label before it.
        assertEquals("小书", text(row, R.id.tv_name));
        assertEquals("作者：王一", text(row, R.id.tv_author));
        assertEquals("出版社：少年出版社", text(row, R.id.tv_publishing_house));
        assertEquals("图书介绍：讲一只猫", text(row, R.id.tv_introduction));
        assertEquals("三年级", text(row, R.id.tv_other_info));

        // A click on the root opens BookDetailActivity through the hosting activity, where
        // Robolectric records the intent; the intent carries the book id and reading id as BOOKID
        // and READID.
        row.findViewById(R.id.ll_root).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("BOOKID", 0));
        assertEquals(9, started.getIntExtra("READID", 0));
    }

    /**
     * Casts before reading, so the id must name a TextView in the row's layout.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
