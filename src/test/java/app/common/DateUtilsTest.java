/*
 * Pins DateUtils' text conversions: seconds to minute-and-second marks, "m:s" back to seconds, and
 * date reformatting with null or empty results for input it can't use.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void recordingDurationsFormatAndParse() {
        assertEquals("2'5\"", DateUtils.formatDuration("125"));
        assertEquals("45\"", DateUtils.formatDuration("45"));
        assertNull(DateUtils.formatDuration(""));
        // 3:25 is 3 × 60 + 25 = 205; text with no colon, or with non-digits, gives 0.
        assertEquals(205, DateUtils.parseDuration("3:25"));
        assertEquals(0, DateUtils.parseDuration("325"));
        assertEquals(0, DateUtils.parseDuration("a:b"));
    }

    @Test
    public void datesReformatAndEmptyTimes() {
        assertEquals("2027-01-05", DateUtils.reformatDate("2026-13-05", "yyyy-MM-dd"));
        assertNull(DateUtils.reformatDate("soon", "yyyy-MM-dd"));
        assertEquals("", DateUtils.formatTime("yyyy-MM-dd", 0));
    }
}
