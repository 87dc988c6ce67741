/*
 * Checks that startImageActivity launches ImageShowActivity showing the tapped image of a
 * three-image list. The intent it starts is captured and used to build the viewer, which is then
 * checked for its pager position and page label.
 */
package com.torletia.student.ui.feature.showphoto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torletia.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImageShowActivityTest {

    @Test
    public void showsTheTappedImageOfTheList() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // Three empty ImageView slots, three URLs and the tapped index 1.
        ImageShowActivity.startImageActivity(list, new ImageView[3], Arrays.asList("a.jpg", "b.jpg", "c.jpg"), 1);
        Intent intent = shadowOf(list).getNextStartedActivity();

        ImageShowActivity viewer = Robolectric.buildActivity(ImageShowActivity.class, intent).setup().get();
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.vp_image)).getCurrentItem());
        // The page label is one-based: index 1 of 3 reads "2/3".
        assertEquals("2/3", ((TextView) viewer.findViewById(R.id.tv_page)).getText().toString());
    }
}
