/*
 * Static helpers convert between text and time. Durations in seconds go to and from minute-second
 * text, and epoch milliseconds go to and from text in a caller-given SimpleDateFormat pattern. An
 * empty string, zero or null stands for no value or failure.
 */
package app.common;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {

    public static final int ZERO = 0;

    private static ThreadLocal<SimpleDateFormat> format1 = new ThreadLocal<SimpleDateFormat>() {
        @SuppressLint("SimpleDateFormat")
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    private static ThreadLocal<SimpleDateFormat> format2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    public static String formatDuration(String duration) {
        boolean isEmpty = (null == duration || duration.length() == 0);
        if (!isEmpty) {
            // Input "125" gives minute 2 and the result 2'5"; values under 60 keep the input and
            // add a double quote, so "45" gives 45".
            int minute = Integer.parseInt(duration) / 60;
            if (minute > 0)
                return String.valueOf(Integer.parseInt(duration) / 60 + "'" + Integer.parseInt(duration) % 60 + "\"");
            else {
                return duration + "\"";
            }
        } else {
            return null;
        }
    }

    public static String formatTime(String pattern, long milli) {
        // Zero milliseconds means no time and yields an empty string rather than the epoch date.
        if (milli == ZERO) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date d = new Date(milli); // 根据时间戳创建一个日期对象
        String time = format.format(d);
        return time;
    }

    public static long parseTime(String pattern, String time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date d = null;
        try {
            d = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return ZERO;
        }
        return d.getTime();
    }

    public static int parseDuration(String timeStr) {
        int time = 0;
        try {
            // Expects "m:s"; for example, "3:05" gives 3*60+5 = 185, while a missing colon or a
            // non-numeric part returns 0.
            String[] time2 = timeStr.split(":");
            String minute = time2[0];
            String second = time2[1];
            time = Integer.valueOf(minute) * 60 + Integer.valueOf(second);
        } catch (Exception e) {
            e.printStackTrace();
            return ZERO;
        }
        return time;
    }

    /**
     * Parses and formats with the same pattern, so the input comes back normalised to that
     * pattern, for example with zero-padded fields for MM and dd. Input that cannot be parsed
     * gives null.
     */
    public static String reformatDate(String stringDate, String pattern) {
        try {
            Calendar cal = new GregorianCalendar();
            SimpleDateFormat sdf1 = new SimpleDateFormat(pattern);
            Date date;
            date = sdf1.parse(stringDate);
            cal.setTime(date);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            return sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
