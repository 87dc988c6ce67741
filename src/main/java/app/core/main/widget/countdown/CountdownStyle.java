/*
 * Holds a countdown view's attributes, paints and measured geometry, and draws the shown units in
 * one row. initStyleAttrs reads the layout values, and initPaints builds the paints from them.
 * refreshSuffixes fixes the separators. Then measureContent sizes the row, layoutContent centres
 * it and draw paints it, each step using fields the earlier steps set. Subclasses widen fields and
 * paint backgrounds through fieldWidth, fieldHeight and drawFieldBackground. Measuring and drawing
 * both call these, so sizes and drawing stay in step.
 */
package app.core.main.widget.countdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.torletia.student.R;

/**
 * How a CountdownView draws its time: the shown units (day, hour, minute, second, hundredths)
 * as two-digit numbers, each followed by its suffix. Without any suffix the units are
 * separated by ":" (and "." before the hundredths), e.g. 01:05:09.
 */
public class CountdownStyle {

    /**
     * These are the current values of each unit; millisecond is in milliseconds and is drawn as
     * hundredths.
     */
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int millisecond;

    public boolean showDay;
    public boolean showHour;
    public boolean showMinute;
    public boolean showSecond;
    public boolean showMillisecond;
    /** True when the layout set isShowDay / isShowHour; then the view leaves them as set. */
    public boolean dayVisibilitySet;
    public boolean hourVisibilitySet;
    public boolean convertDaysToHours;
    /** The day field is three digits wide (more than 99 days). */
    public boolean dayOverTwoDigits;

    public String suffixDay;
    public String suffixHour;
    public String suffixMinute;
    public String suffixSecond;
    public String suffixMillisecond;
    public boolean hasSuffixDay;
    public boolean hasSuffixHour;
    public boolean hasSuffixMinute;
    public boolean hasSuffixSecond;
    public boolean hasSuffixMillisecond;
    /** Some shown unit has its own suffix from the layout. */
    public boolean hasSuffix;
    /**
     * refreshSuffixes copies these back into suffixMinute and suffixSecond when hasSuffix is true.
     */
    public String savedSuffixMinute;
    public String savedSuffixSecond;

    public float timeTextSize;
    public int timeTextColor;
    public boolean timeTextBold;
    public float suffixTextSize;
    public int suffixTextColor;
    /** Space on each side of a suffix. */
    public float suffixMargin;

    public Paint timePaint;
    public Paint suffixPaint;

    /**
     * measureContent sets these: the width of "00", the width of the day field, and the text
     * height from ascent to descent.
     */
    protected float timeWidth;
    protected float dayWidth;
    protected float timeHeight;
    protected int contentWidth;
    protected int contentHeight;
    /**
     * layoutContent sets these: the top-left corner of the content and the text baseline that draw
     * uses.
     */
    protected float left;
    protected float top;
    protected float baseline;

    public void initStyleAttrs(Context context, TypedArray attrs) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 12sp in pixels is the default for both the time and the suffix text size.
        float defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, metrics);
        convertDaysToHours = attrs.getBoolean(R.styleable.CountdownView_isConvertDaysToHours, false);
        showDay = attrs.getBoolean(R.styleable.CountdownView_isShowDay, false);
        // hasValue separates an explicit false from an absent attribute, which getBoolean alone
        // cannot do.
        dayVisibilitySet = attrs.hasValue(R.styleable.CountdownView_isShowDay);
        showHour = attrs.getBoolean(R.styleable.CountdownView_isShowHour, false);
        hourVisibilitySet = attrs.hasValue(R.styleable.CountdownView_isShowHour);
        showMinute = attrs.getBoolean(R.styleable.CountdownView_isShowMinute, true);
        showSecond = attrs.getBoolean(R.styleable.CountdownView_isShowSecond, true);
        showMillisecond = attrs.getBoolean(R.styleable.CountdownView_isShowMillisecond, false);

        timeTextSize = attrs.getDimension(R.styleable.CountdownView_timeTextSize, defaultTextSize);
        timeTextColor = attrs.getColor(R.styleable.CountdownView_timeTextColor, 0xFF000000);
        timeTextBold = attrs.getBoolean(R.styleable.CountdownView_isTimeTextBold, false);
        suffixTextSize = attrs.getDimension(R.styleable.CountdownView_suffixTextSize, defaultTextSize);
        suffixTextColor = attrs.getColor(R.styleable.CountdownView_suffixColor, 0xFF000000);
        suffixMargin = attrs.getDimension(R.styleable.CountdownView_suffixLRMargin,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, metrics));

        // "suffix" is the default for every unit that has no suffix of its own.
        String suffix = attrs.getString(R.styleable.CountdownView_suffix);
        suffixDay = orDefault(attrs.getString(R.styleable.CountdownView_suffixDay), suffix);
        suffixHour = orDefault(attrs.getString(R.styleable.CountdownView_suffixHour), suffix);
        suffixMinute = orDefault(attrs.getString(R.styleable.CountdownView_suffixMinute), suffix);
        suffixSecond = orDefault(attrs.getString(R.styleable.CountdownView_suffixSecond), suffix);
        // Unlike the other units, the hundredths suffix does not fall back to the shared suffix.
        suffixMillisecond = attrs.getString(R.styleable.CountdownView_suffixMillisecond);
    }

    private static String orDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }

    public void initPaints() {
        timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setColor(timeTextColor);
        timePaint.setTextSize(timeTextSize);
        timePaint.setTextAlign(Paint.Align.CENTER);
        timePaint.setFakeBoldText(timeTextBold);

        suffixPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        suffixPaint.setColor(suffixTextColor);
        suffixPaint.setTextSize(suffixTextSize);
    }

    /** Separators for the shown units when the layout gave no suffixes. */
    public void refreshSuffixes() {
        if (hasSuffix) {
            suffixMinute = savedSuffixMinute;
            suffixSecond = savedSuffixSecond;
            return;
        }
        // A separator appears only when a later unit is shown. For example, with only minute and
        // second shown, suffixMinute is ":" and suffixSecond is "", which draws 05:09.
        suffixDay = showDay && (showHour || showMinute || showSecond) ? ":" : "";
        suffixHour = showHour && (showMinute || showSecond) ? ":" : "";
        suffixMinute = showMinute && showSecond ? ":" : "";
        // A "." rather than ":" goes before the hundredths.
        suffixSecond = showSecond && showMillisecond ? "." : "";
        suffixMillisecond = "";
    }

    public void setShowTimes(boolean day, boolean hour, boolean minute, boolean second, boolean millisecond) {
        showDay = day;
        showHour = hour;
        showMinute = minute;
        showSecond = second;
        // Hundredths only make sense after the seconds.
        showMillisecond = second && millisecond;
    }

    /** Works out the content size from the shown units, their digits and suffixes. */
    public void measureContent() {
        // twoDigits pads numbers to two digits, so "00" sets the field width. The day field widens
        // to "000" when dayOverTwoDigits is set.
        timeWidth = timePaint.measureText("00");
        dayWidth = dayOverTwoDigits ? timePaint.measureText("000") : timeWidth;
        Paint.FontMetrics metrics = timePaint.getFontMetrics();
        timeHeight = metrics.descent - metrics.ascent;

        float width = 0;
        if (showDay) {
            width += fieldWidth(dayWidth) + suffixWidth(suffixDay);
        }
        if (showHour) {
            width += fieldWidth(timeWidth) + suffixWidth(suffixHour);
        }
        if (showMinute) {
            width += fieldWidth(timeWidth) + suffixWidth(suffixMinute);
        }
        if (showSecond) {
            width += fieldWidth(timeWidth) + suffixWidth(suffixSecond);
        }
        if (showMillisecond) {
            width += fieldWidth(timeWidth) + suffixWidth(suffixMillisecond);
        }
        // The width is rounded up so the integer size never cuts off a fraction of a pixel, e.g.
        // 87.2 becomes 88.
        contentWidth = (int) Math.ceil(width);
        contentHeight = (int) Math.ceil(fieldHeight(timeHeight));
    }

    public int getContentWidth() {
        return contentWidth;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    /** Centres the content inside the view's padding. */
    public void layoutContent(View view, int width, int height, int contentWidth, int contentHeight) {
        int innerWidth = width - view.getPaddingLeft() - view.getPaddingRight();
        int innerHeight = height - view.getPaddingTop() - view.getPaddingBottom();
        // The offsets are clamped at zero, so content larger than the inner area starts at the
        // padding edge and spills right or down. For example, width 200, padding 10 on each side
        // and content 100 give inner width 180, so left = 10 + 40 = 50.
        left = view.getPaddingLeft() + Math.max(0, (innerWidth - contentWidth) / 2f);
        top = view.getPaddingTop() + Math.max(0, (innerHeight - contentHeight) / 2f);
        // Centres the text's ascent-to-descent box in the content height. Subtracting the negative
        // ascent moves from that box's top down to the baseline.
        baseline = top + (contentHeight - timeHeight) / 2f - timePaint.getFontMetrics().ascent;
    }

    public void draw(Canvas canvas) {
        float x = left;
        if (showDay) {
            // Each drawField returns where the next field begins, so hidden units take no space.
            x = drawField(canvas, x, twoDigits(day), dayWidth, suffixDay);
        }
        if (showHour) {
            x = drawField(canvas, x, twoDigits(hour), timeWidth, suffixHour);
        }
        if (showMinute) {
            x = drawField(canvas, x, twoDigits(minute), timeWidth, suffixMinute);
        }
        if (showSecond) {
            x = drawField(canvas, x, twoDigits(second), timeWidth, suffixSecond);
        }
        if (showMillisecond) {
            // Milliseconds are shown as hundredths, e.g. 950 ms draws "95".
            drawField(canvas, x, twoDigits(millisecond / 10), timeWidth, suffixMillisecond);
        }
    }

    /** Draws one number and its suffix from x; returns where the next field starts. */
    private float drawField(Canvas canvas, float x, String text, float textWidth, String suffix) {
        float width = fieldWidth(textWidth);
        drawFieldBackground(canvas, x, width);
        // The number is drawn at the field's centre because timePaint is centre-aligned.
        canvas.drawText(text, x + width / 2, baseline, timePaint);
        x += width;
        if (!TextUtils.isEmpty(suffix)) {
            // The suffix is drawn left-aligned after one margin. suffixWidth counts a margin on
            // both sides, so the next field starts one margin after the suffix text.
            canvas.drawText(suffix, x + suffixMargin, baseline, suffixPaint);
            x += suffixWidth(suffix);
        }
        return x;
    }

    private float suffixWidth(String suffix) {
        // A null or empty suffix takes no space. Otherwise the width is the text width plus a
        // margin on each side. This must match the advance in drawField, or the measured and drawn
        // widths would differ.
        return TextUtils.isEmpty(suffix) ? 0 : suffixPaint.measureText(suffix) + 2 * suffixMargin;
    }

    private static String twoDigits(int value) {
        // Single digits get a leading zero, e.g. 7 becomes "07". Values of 100 or more keep all
        // their digits, e.g. "120".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** Width of a number field holding text of this width; a background style adds padding. */
    protected float fieldWidth(float textWidth) {
        return textWidth;
    }

    /**
     * The base height is the text height alone. An override changes contentHeight and with it the
     * vertical centring in layoutContent.
     */
    protected float fieldHeight(float textHeight) {
        return textHeight;
    }

    /**
     * Draws nothing by default. It runs before each number is drawn, so a subclass can paint
     * underneath it.
     */
    protected void drawFieldBackground(Canvas canvas, float x, float width) {
    }
}
