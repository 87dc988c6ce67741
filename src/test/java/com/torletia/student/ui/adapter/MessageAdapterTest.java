/*
 * Checks that a MessageAdapter row shows a message's title, content and formatted date, and that
 * it colours the title by read status. Clicking a row opens its web page. One holder is created
 * and then bound first to a read message and then to an unread one.
 */
package com.torletia.student.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.torletia.student.R;
import com.torletia.student.bean.MessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest {

    @Test
    public void rowShowsTheMessageDimmedWhenReadAndOpensItsPage() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // Message is an inner class, so each instance needs an enclosing MessageBean.
        MessageBean.Message read = new MessageBean().new Message();
        read.messageTitle = "阅读任务";
        read.messageContent = "请完成本周阅读";
        // messageDate holds epoch milliseconds as a string. The expected text below is built with
        // the same pattern in the default time zone, so the test passes in any zone.
        read.messageDate = "1767225600000";
        // Read status 1 gives the dimmed hint colour, and status 2 gives text_normal, as the two
        // colour assertions show.
        read.readStatus = 1;
        read.messageUrl = "https://h5.example/message/9";
        MessageBean.Message unread = new MessageBean().new Message();
        unread.messageDate = "1767225600000";
        unread.readStatus = 2;
        // Wrapped in an ArrayList so the adapter receives a mutable list, not the fixed one from
        // List.of.
        List<MessageBean.Message> data = new ArrayList<>(List.of(read, unread));
        MessageAdapter adapter = new MessageAdapter(app, data);

        // The FrameLayout only serves as a parent for inflating the row; view type 0 is passed.
        ViewHolderHelper row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        TextView title = row.getView(R.id.tv_title);
        assertEquals("阅读任务", title.getText().toString());
        assertEquals("请完成本周阅读", ((TextView) row.getView(R.id.tv_content)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1767225600000L)),
                ((TextView) row.getView(R.id.tv_date)).getText().toString());
        assertEquals(app.getColor(R.color.color_hint), title.getCurrentTextColor());

        // Clicking ll_root starts WebActivity, with the message URL under the "H5_URL" extra. The
        // class is compared by name.
        row.getView(R.id.ll_root).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("com.torletia.student.ui.html5.WebActivity", page.getComponent().getClassName());
        assertEquals("https://h5.example/message/9", page.getStringExtra("H5_URL"));

        // Rebinding the same holder to the unread message shows that the title colour is set on
        // every bind and not left over from the read row.
        adapter.onBindViewHolder(row, 1);
        assertEquals(app.getColor(R.color.text_normal), title.getCurrentTextColor());
    }
}
