/*
 * Checks how CountdownView.updateShow splits a time left in milliseconds into days, hours, minutes
 * and seconds, and how its style flags for showing the hour and the day follow that time unless a
 * layout attribute fixes them. The view helper builds the widget with at most one attribute, and
 * units prints all four parts so each case is one assert.
 */
package com.torletia.student.widget.countdownview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torletia.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The countdown splits the time left into its units and shows the hour and day only while needed. */
@RunWith(RobolectricTestRunner.class)
public class CountdownViewTest {

    private static CountdownView view(int attr, String value) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet();
        // An attr of 0 adds no attribute, so the view keeps its default behaviour.
        if (attr != 0) attrs.addAttribute(attr, value);
        return new CountdownView(activity, attrs.build());
    }

    private static String units(CountdownView v) {
        return v.getDay() + "d" + v.getHour() + "h" + v.getMinute() + "m" + v.getSecond() + "s";
    }

    @Test
    public void splitsTheTimeAndShowsTheHourOnlyWhileOneIsLeft() {
        CountdownView v = view(0, null);
        // 3,725,000 ms is 3,725 s: one hour (3,600 s), two minutes (120 s) and 5 s, so the hour
        // flag turns on.
        v.updateShow(3_725_000L);
        assertEquals("0d1h2m5s", units(v));
        assertTrue(v.style.showHour);
        v.updateShow(59_000L);
        assertEquals("0d0h0m59s", units(v));
        assertFalse(v.style.showHour);
        // 90,061,000 ms is 90,061 s, which is one day (86,400 s) plus 3,661 s, that is 1 h 1 min 1
        // s; getRemainTime returns the millis exactly as given.
        v.updateShow(90_061_000L);
        assertEquals("1d1h1m1s", units(v));
        assertTrue(v.style.showDay);
        assertEquals(90_061_000L, v.getRemainTime());
    }

    @Test
    public void aLayoutChoiceFixesTheUnits() {
        // With isShowHour set to false, 601 s reads as 10 min 1 s, and the hour stays hidden even
        // when 1 h 2 min 5 s are left.
        CountdownView test = view(R.attr.isShowHour, "false");
        test.updateShow(601_000L);
        assertEquals("0d0h10m1s", units(test));
        test.updateShow(3_725_000L);
        assertFalse(test.style.showHour);

        // isConvertDaysToHours folds whole days into the hours, so 90,061 s gives 25 h 1 min 1 s
        // and a day count of 0.
        CountdownView hours = view(R.attr.isConvertDaysToHours, "true");
        hours.updateShow(90_061_000L);
        assertEquals("0d25h1m1s", units(hours));
    }
}
