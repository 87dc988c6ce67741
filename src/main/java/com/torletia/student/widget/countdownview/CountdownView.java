/*
 * Draws a countdown split into days, hours, minutes, seconds and milliseconds. All appearance and
 * sizing sit in a CountdownStyle or BackgroundCountdownStyle built from XML attributes in the
 * constructor. This view feeds the style the split-up remaining time and asks it to measure, lay
 * out and draw. It also chooses between a full relayout and a plain redraw. start hands the time
 * to a CountdownTask and posts that task's handler message 1; stopTimer marks the task cancelled
 * and removes the message, and detaching from the window calls stopTimer too.
 */
package com.torletia.student.widget.countdownview;

import com.torletia.student.R;
import app.core.main.widget.countdown.BackgroundCountdownStyle;
import app.core.main.widget.countdown.CountdownStyle;
import app.core.main.widget.countdown.CountdownTask;
import app.core.main.widget.countdown.CountdownTimer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * 倒计时控件，按天、时、分、秒、毫秒显示剩余时间
 */
public class CountdownView extends View {
    /**
     * Read from attribute index 1 with default true; true builds a plain CountdownStyle and false
     * a BackgroundCountdownStyle.
     */
    public boolean useDefaultStyle;    //是否使用默认样式

    /**
     * The last duration passed to setRemainTime, in milliseconds.
     */
    public long remainTime;   //剩余的时间

    public CountdownEndListener endListener;
    public CountdownStyle style;
    /**
     * The task created by the latest start call; stopTimer and start both lock on it.
     */
    public CountdownTimer ticker;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountdownView);
        useDefaultStyle = typedArray.getBoolean(1, true);

        if (useDefaultStyle) {
            style = new CountdownStyle();
        } else {
            style = new BackgroundCountdownStyle();
        }

        // This must run before recycle, because the style reads its values from the typed array.
        style.initStyleAttrs(context, typedArray);
        typedArray.recycle();

        //准备使用
        style.hasSuffixDay = !TextUtils.isEmpty(style.suffixDay);
        style.hasSuffixHour = !TextUtils.isEmpty(style.suffixHour);
        style.hasSuffixMinute = !TextUtils.isEmpty(style.suffixMinute);
        style.hasSuffixSecond = !TextUtils.isEmpty(style.suffixSecond);
        style.hasSuffixMillisecond = !TextUtils.isEmpty(style.suffixMillisecond);

        // hasSuffix becomes true when at least one shown field has a non-empty suffix; nothing
        // here sets it back to false.
        if ((style.showDay && style.hasSuffixDay)
                || (style.showHour && style.hasSuffixHour)
                || (style.showMinute && style.hasSuffixMinute)
                || (style.showSecond && style.hasSuffixSecond)
                || (style.showMillisecond && style.hasSuffixMillisecond)) {
            style.hasSuffix = true;
        }

        // Copies the minute and second suffixes as configured, before refreshSuffixes and later
        // setShowTimes calls run.
        style.savedSuffixMinute = style.suffixMinute;
        style.savedSuffixSecond = style.suffixSecond;
        style.initPaints();
        style.refreshSuffixes();
        // Milliseconds are only shown together with seconds.
        if (!style.showSecond) {
            style.showMillisecond = false;
        }

        // Measuring comes last so the content size reflects every flag set above.
        style.measureContent();
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        // A null ticker means start has never run, so there is nothing to cancel. Setting
        // cancelled and removing message 1 happen together under the task's lock.
        if (this.ticker != null) {
            synchronized (this.ticker) {
                this.ticker.cancelled = true;
                this.ticker.handler.removeMessages(1);
            }
        }
    }

    /** Same as stopTimer. */
    public void stop() {
        stopTimer();
    }

    /**
     * Starts counting down from millisecond; any earlier timer is stopped first. When milliseconds
     * are shown the view ticks every 10 ms, otherwise every second.
     */
    public void start(long millisecond) {
        // A zero or negative time returns at once and does not stop a timer that is already
        // running.
        if (millisecond <= 0) {
            return;
        }
        stopTimer();
        long interval = 1000L;
        if (style.showMillisecond) {
            interval = 10L;
            // In the millisecond case the starting value is drawn at once.
            updateShow(millisecond);
        }
        CountdownTask task = new CountdownTask(this, millisecond, interval);
        ticker = task;
        // The task's fields are set under the same lock that stopTimer takes, so a stop cannot
        // interleave with this setup.
        synchronized (task) {
            task.cancelled = false;
            // The end time is based on elapsedRealtime, which counts from boot and does not jump
            // when the wall clock is changed.
            task.stopTimeInFuture = SystemClock.elapsedRealtime() + millisecond;
            task.handler.sendMessage(task.handler.obtainMessage(1));
        }
    }

    /** Shows the given remaining time at once, without a timer. */
    public void updateShow(long millisecond) {
        setRemainTime(millisecond);
    }

    /**
     * Splits the duration into fields. For example, 90,061,001 ms becomes 1 day, 1 h, 1 min, 1 s
     * and 1 ms; with convertDaysToHours the same value reads 25 h, 1 min, 1 s and 1 ms, with day
     * left at 0.
     */
    public void setRemainTime(long duration) {
        this.remainTime = duration;
        boolean refreshLayout = false;

        int day = 0;
        int hour;
        if (!this.style.convertDaysToHours) {
            day = (int) (duration / (1000 * 60 * 60 * 24));
            hour = (int) (duration % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));    //得到小时
        } else {
            hour = (int) (duration / (1000 * 60 * 60));
        }

        int minute = (int) (duration % (1000 * 60 * 60) / (1000 * 60));
        int second = (int) (duration % (1000 * 60) / 1000);
        int millisecond = (int) (duration % 1000);

        this.style.day = day;
        this.style.hour = hour;
        this.style.minute = minute;
        this.style.second = second;
        this.style.millisecond = millisecond;

        // Unless day or hour visibility was set explicitly, these fields follow the value. Days
        // appear once day > 0 and vanish at 0. Hours vanish when day and hour are both 0 and
        // return otherwise. Showing days again also shows hours unless hour visibility was set. On
        // the call that hides days, the hour check waits until the next call. Any such switch
        // changes the width and sets refreshLayout.
        if (!this.style.dayVisibilitySet) {
            if (this.style.showDay || day <= 0) {
                if (this.style.showDay && day == 0) {
                    refreshLayout = true;
                    this.style.setShowTimes(false, this.style.showHour, this.style.showMinute, this.style.showSecond, this.style.showMillisecond);
                } else if (!this.style.hourVisibilitySet) {
                    if (this.style.showHour || day <= 0 && hour <= 0) {
                        if (this.style.showHour && day == 0 && hour == 0) {
                            refreshLayout = true;
                            this.style.setShowTimes(this.style.showDay, false, this.style.showMinute, this.style.showSecond, this.style.showMillisecond);
                        }
                    } else {
                        refreshLayout = true;
                        this.style.setShowTimes(this.style.showDay, true, this.style.showMinute, this.style.showSecond, this.style.showMillisecond);
                    }
                }
            } else {
                refreshLayout = true;
                this.style.setShowTimes(true, this.style.hourVisibilitySet ? this.style.showHour : true, this.style.showMinute, this.style.showSecond, this.style.showMillisecond);
            }
        } else if (!this.style.hourVisibilitySet) {
            if (this.style.showHour || day <= 0 && hour <= 0) {
                if (this.style.showHour && day == 0 && hour == 0) {
                    refreshLayout = true;
                    this.style.setShowTimes(this.style.showDay, false, this.style.showMinute, this.style.showSecond, this.style.showMillisecond);
                }
            } else {
                refreshLayout = true;
                this.style.setShowTimes(this.style.showDay, true, this.style.showMinute, this.style.showSecond, this.style.showMillisecond);
            }
        }

        // A shown or hidden field changes the width, so suffixes and content size are recomputed
        // and a new layout is requested.
        if (refreshLayout) {
            this.style.refreshSuffixes();
            this.style.measureContent();
            this.requestLayout();
        } else {
            // 天数在两位与三位之间切换时需要重新布局
            boolean dayWidthChanged = false;
            // Going from 99 to 100 days adds a digit and widens the day field, and going back
            // narrows it. Only these crossings force a relayout; every other update just redraws.
            if (this.style.showDay) {
                if (!this.style.dayOverTwoDigits && this.style.day > 99) {
                    this.style.dayOverTwoDigits = true;
                    dayWidthChanged = true;
                } else if (this.style.dayOverTwoDigits && this.style.day <= 99) {
                    this.style.dayOverTwoDigits = false;
                    dayWidthChanged = true;
                }
            }

            if (dayWidthChanged) {
                this.style.refreshSuffixes();
                this.style.measureContent();
                this.requestLayout();
            } else {
                this.invalidate();
            }
        }
    }


    /**
     * Type 1 adds horizontal padding and any other type adds vertical padding. EXACTLY gives the
     * larger of the content size and the spec size, with no padding added. Other modes give
     * content plus padding and ignore the spec size: content 150 with 10 px padding on each side
     * measures 170 under AT_MOST 100 or UNSPECIFIED.
     */
    public final int measureSize(int type, int size, int measureSpec) {
        int specSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSizeReceive = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            specSize = Math.max(size, specSizeReceive);
        } else {
            int padding = (type == 1) ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
            specSize = size + padding;
        }

        return specSize;
    }

    public int getDay() {
        return this.style.day;
    }

    public int getHour() {
        return this.style.hour;
    }

    public int getMinute() {
        return this.style.minute;
    }

    public long getRemainTime() {
        return this.remainTime;
    }

    public int getSecond() {
        return this.style.second;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here removes the task's pending message 1 once the view leaves the window.
        this.stopTimer();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.style.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size this sets is replaced by the setMeasuredDimension call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int cSuggestWidth = this.style.getContentWidth();  //建议宽度
        int cSuggestHeight = this.style.getContentHeight();
        int width = this.measureSize(1, cSuggestWidth, widthMeasureSpec);
        int height = this.measureSize(2, cSuggestHeight, heightMeasureSpec);
        this.setMeasuredDimension(width, height);
        // The style receives both the measured size and its own content size, and uses them to
        // place the content.
        this.style.layoutContent(this, width, height, cSuggestWidth, cSuggestHeight);
    }

    public void setOnCountdownEndListener(CountdownEndListener listener) {
        this.endListener = listener;
    }

    public interface CountdownEndListener {

        void onCountdownEnd(CountdownView view);
    }
}
