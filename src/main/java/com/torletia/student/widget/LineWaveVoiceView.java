/*
 * Draws a recording indicator: a text label centred in the view, with ten rounded bars on each
 * side placed as mirror images around it. The bar heights come from the heights list. startRecord
 * sets recording and runs refreshTask on a new thread. stopRecord2 clears the amplitude history,
 * restores the default heights and the " 00:00 " label, and redraws. Redraws use postInvalidate,
 * so these methods can run off the UI thread.
 */
package com.torletia.student.widget;

import app.net.RxBus;
import app.common.AppLogger;
import app.ui.recorder.WaveRefreshTask;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torletia.student.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 语音波形
 */
public class LineWaveVoiceView extends View
{

	private final RxBus rxBus = RxBus.getDefault();
	private final HashMap<String, Object> params = new HashMap<>();



	public int waveColor;

	public float barWidth;

	/**
	 * 中间显示的文本
	 */
	public String text = " 00:00 ";

	public float textSize;

	public int textColor;

	/**
	 * 真在录音
	 */
	public boolean recording = false;

	/**
	 * 默认线条宽度
	 */
	public int defaultLineWidth = 9;

	/**
	 * 线条之间的间距
	 */
	public int lineSpacing = 2;

	public int pointCount = 7;
	/**
	 * 默认波形高度
	 */
	public int[] defaultHeights = new int[]{2, 3, 4, 3, 2, 2, 2, 2, 2, 2};
	/**
	 * 录音振幅历史值
	 */
	public LinkedList<Integer> amplitudeHistory = new LinkedList<>();

	public RectF barRect = new RectF();

	public RectF mirrorRect = new RectF();

	/**
	 * 波形高度
	 */
	public LinkedList<Integer> heights = new LinkedList<>();

	public Paint paint = new Paint();

	public Runnable refreshTask;

	public LineWaveVoiceView(Context context, AttributeSet attrs)
	{
		super(context, attrs, 0);
		// onDraw reads heights.get(i) for i from 0 to 9, so heights needs at least ten entries.
		// defaultHeights supplies exactly ten.
		resetHeights(heights, defaultHeights);
		refreshTask = new WaveRefreshTask(this);

		// Attributes are read by styleable index 0 to 3. When an attribute is unset, the default
		// applies: barWidth falls back to 9 px and textSize to 42 px.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LineWaveVoiceView);
		// 颜色
		waveColor = array.getColor(0, ContextCompat.getColor(context, R.color.app_color));
		// 线条宽度
		barWidth = array.getDimension(1, defaultLineWidth);
		// 字号
		textSize = array.getDimension(3, 42);
		// 文字颜色
		textColor = array.getColor(2, ContextCompat.getColor(context, R.color.text_normal));
		array.recycle();
	}

	/**
	 * Clears dlist, then appends every sList value in order, so dlist ends up the same length as
	 * sList.
	 */
	public final void resetHeights(List<Integer> dlist, int[] sList)
	{
		dlist.clear();
		for (int sl : sList)
		{
			dlist.add(sl);
		}
	}

	/**
	 * 开始录音：refreshTask 在后台线程刷新波形，直到 stopRecord2 把 recording 置回 false
	 */
	public synchronized void startRecord()
	{
		recording = true;
		new Thread(refreshTask).start();
	}

	/**
	 * 恢复录音音量和时间
	 */
	public synchronized void stopRecord2()
	{
		recording = false;
		amplitudeHistory.clear();
		resetHeights(heights, defaultHeights);
		text = " 00:00 ";
		postInvalidate();
		AppLogger.error("2. stopRecord()");
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		int w = getWidth() / 2;
		int h = getHeight() / 2;

		float centerX = w;
		float centerY = h;
		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		paint.setTextSize(textSize);

		// This local shadows the textSize field and holds the measured text width in pixels.
		// Offsetting the baseline by -(ascent+descent)/2 centres the glyphs vertically on centerY.
		float textSize = paint.measureText(text);
		//绘制文字
		canvas.drawText(text, centerX - textSize / 2, centerY - (paint.ascent() + paint.descent()) / 2, paint);

		paint.setColor(waveColor);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(barWidth);
		paint.setAntiAlias(true);

		//绘制麦克风音阶，文字两侧对称
		float x = 0;
		int hei = 0;
		for (int i = 0; i < 10; i++)
		{
			// Example with barWidth 9, text width 60 and centerX 100: bar 0 spans x 139 to 148 on
			// the right, and its mirror spans 52 to 61. A height entry of 4 gives a bar 36 px
			// tall, centred on centerY.
			x = (2 * i) * barWidth;
			barRect.left = x + centerX + textSize / 2 + barWidth;
			// An empty list draws flat bars. A non-empty list with fewer than ten entries throws
			// IndexOutOfBoundsException.
			hei = (heights != null && heights.size() > 0) ? heights.get(i) : 0;
			barRect.top = centerY - (hei * barWidth / 2);
			barRect.right = barWidth * 2 + (x + centerX) + textSize / 2;
			barRect.bottom = centerY + (hei * barWidth / 2);

			mirrorRect.left = centerX - (barWidth * 2 + (x + textSize / 2));
			mirrorRect.top = centerY - (hei * barWidth / 2);
			mirrorRect.right = centerX - (x + textSize / 2 + barWidth);
			mirrorRect.bottom = centerY + (hei * barWidth / 2);

			canvas.drawRoundRect(barRect, 6, 6, paint);
			canvas.drawRoundRect(mirrorRect, 6, 6, paint);
		}
	}


	/**
	 * 设置显示文本
	 *
	 * @param text 文本
	 */
	public synchronized void setText(String text)
	{
		this.text = text;
		postInvalidate();
	}

}
