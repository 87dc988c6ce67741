/*
 * Checks how NewClassListAdapter.convert fills one class-list row from a CurrentStudent. Ranks 1
 * to 3, taken from the sort string, show the gold, silver or bronze medal with an empty rank text,
 * and any later rank shows its number with the medal gone. One inflated row is reused for every
 * call, so each call must undo what the previous one set, just as a recycled row would need.
 */
package com.torletia.student.ui.newversion.activity.classlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.NewClassList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewClassListAdapterTest {

    /**
     * CurrentStudent is an inner class, so it needs an enclosing NewClassList instance; only sort
     * varies between rows, while the name and score text stay fixed.
     */
    private static NewClassList.CurrentStudent student(String sort) {
        NewClassList.CurrentStudent s = new NewClassList().new CurrentStudent();
        s.sort = sort;
        s.studentName = "小明";
        s.stringVal = "120";
        return s;
    }

    @Test
    public void theFirstThreeGetMedalsAndTheRestTheirRank() {
        Context context = ApplicationProvider.getApplicationContext();
        // The row is inflated with no parent and convert is called directly, so no RecyclerView or
        // adapter data is involved.
        BaseViewHolder row = new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_classlist, null));
        NewClassListAdapter adapter = new NewClassListAdapter(R.layout.item_new_classlist);
        TextView no = row.getView(R.id.tv_no);
        ImageView medal = row.getView(R.id.img_no);

        int[] medals = {R.mipmap.icon_medal_gold, R.mipmap.icon_medal_silver, R.mipmap.icon_medal_bronze};
        for (int rank = 1; rank <= 3; rank++) {
            adapter.convert(row, student(String.valueOf(rank)));
            assertEquals("", no.getText().toString());
            assertEquals(View.VISIBLE, medal.getVisibility());
            // getCreatedFromResId tells which mipmap the drawable came from; for example rank 2
            // must match medals[1], the silver one.
            assertEquals(medals[rank - 1], shadowOf(medal.getDrawable()).getCreatedFromResId());
        }
        assertEquals("小明", ((TextView) row.getView(R.id.tv_name)).getText().toString());
        assertEquals("120", ((TextView) row.getView(R.id.tv_aidou)).getText().toString());

        // Rank 4 comes straight after the bronze row, so it proves the medal is hidden again and
        // the rank text is set, not left blank.
        adapter.convert(row, student("4"));
        assertEquals("4", no.getText().toString());
        assertEquals(View.GONE, medal.getVisibility());
    }
}
