/*
 * Checks that ScoreView shows a score as digit images in hundreds, tens and ones places, hiding
 * the leading places a score doesn't need. The digits helper reads the shown number back from the
 * resource names of the visible images, and one view is given scores of two, three and one digits
 * in turn, so each setScore must also undo the last.
 */
package com.torletia.student.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.torletia.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A score is drawn as one digit image per digit, the unused places kept blank. */
@RunWith(RobolectricTestRunner.class)
public class ScoreViewTest {

    /**
     * Builds the number from left to right over the three places; any place not VISIBLE is
     * skipped, so a hidden leading place adds nothing.
     */
    private static String digits(ScoreView view) {
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.iv_bai, R.id.iv_shi, R.id.iv_ge}) {
            ImageView place = view.findViewById(id);
            if (place.getVisibility() != View.VISIBLE) continue;
            int res = shadowOf(place.getDrawable()).getCreatedFromResId();
            // The digit is taken as the sixth character of the image's resource entry name, so the
            // digit drawables must keep a name of that shape for this check to work.
            shown.append(view.getResources().getResourceEntryName(res).charAt(5));
        }
        return shown.toString();
    }

    @Test
    public void drawsEachDigitOfTheScore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScoreView view = new ScoreView(activity, Robolectric.buildAttributeSet().build());
        // A view that has not been given a score yet shows a single 0.
        assertEquals("0", digits(view));

        view.setScore(85);
        assertEquals("85", digits(view));
        // 85 needs only two places, so the hundreds image is INVISIBLE, keeping its room in the
        // layout rather than being GONE.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.iv_bai).getVisibility());

        view.setScore(100);
        assertEquals("100", digits(view));

        // Going from 100 down to 7 checks that the tens place is hidden again rather than still
        // showing the old 0.
        view.setScore(7);
        assertEquals("7", digits(view));
        assertEquals(View.INVISIBLE, view.findViewById(R.id.iv_shi).getVisibility());
    }
}
