/*
 * Checks how OutReadShareListPinnedAdapter binds share rows. Two shares are loaded: one the pupil
 * liked, which has named likers and one comment, and one with no likes or comments. The rows are
 * laid out in a real RecyclerView. Each row is then read for its like count, its like icon, the
 * liker line and the comment section.
 */
package com.torletia.student.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torletia.student.R;
import com.torletia.student.bean.ShareListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A share row shows its like count, whether the pupil liked it, who did, and the replies. */
@RunWith(RobolectricTestRunner.class)
public class OutReadShareListPinnedAdapterTest {

    /**
     * Wraps the given fields in an object that has an empty shareImagesUrl list, so every share
     * carries the image list. Gson's lenient reader accepts the single quotes.
     */
    private static ShareListBean.Share share(String json) {
        return new Gson().fromJson("{'shareContent':{'shareImagesUrl':[]}," + json + "}", ShareListBean.Share.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the like icon's drawable was created from, using Robolectric's
     * drawable shadow. This only works when the drawable was set from a resource.
     */
    private static int like(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_zan)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheLikesAndTheReplies() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets only a layout here; setNewInstance supplies its data.
        OutReadShareListPinnedAdapter adapter = new OutReadShareListPinnedAdapter(R.layout.item_share_list);
        adapter.setNewInstance(Arrays.asList(
                share("'supportCount':2,'selfSupport':1,'supportUserName':'小红、小刚','comment':{},"
                        + "'commentList':[{'username':'小红','commentContent':'好看'}]"),
                share("'supportCount':0,'selfSupport':0,'comment':{},'commentList':[]")));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and then laying out at 720 by 4000 makes the RecyclerView create and bind both
        // rows. Without this, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);

        View liked = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2", text(liked, R.id.tv_zan_count));
        // selfSupport 1 gives icon_zan_yes; selfSupport 0 in the second row gives icon_zan_no.
        assertEquals(R.drawable.icon_zan_yes, like(liked));
        assertEquals(View.VISIBLE, liked.findViewById(R.id.ll_support).getVisibility());
        assertEquals("小红、小刚", text(liked, R.id.tv_zan_name));
        // The comment's user name is shown with a trailing colon.
        assertEquals("小红:", text(liked, R.id.tv_comment_name));

        View unliked = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("0", text(unliked, R.id.tv_zan_count));
        assertEquals(R.drawable.icon_zan_no, like(unliked));
        // A supportCount of 0 hides the liker line, and an empty commentList hides the comment
        // container.
        assertEquals(View.GONE, unliked.findViewById(R.id.ll_support).getVisibility());
        assertEquals(View.GONE, unliked.findViewById(R.id.ll_comment_container).getVisibility());
    }
}
