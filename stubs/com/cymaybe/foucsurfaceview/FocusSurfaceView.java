// Stand-in for FocusSurfaceView (com.cymaybe.foucsurfaceview), not the library: a camera preview surface with a crop frame over it.
package com.cymaybe.foucsurfaceview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * A SurfaceView (the camera draws into getHolder()) that, with cropping enabled, dims everything
 * outside a centred square frame and outlines the frame. The frame's side is the view's shorter
 * side times the initial frame scale (taken between 0.01 and 1). getFrameRect gives the frame in
 * view pixels so the caller can cut the same part out of the photo.
 */
public class FocusSurfaceView extends SurfaceView {

    public enum CropMode {
        SQUARE, CIRCLE
    }

    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frameRect = new RectF();
    private CropMode cropMode = CropMode.SQUARE;
    private float initialFrameScale = 1f;
    private boolean cropEnabled = true;

    public FocusSurfaceView(Context context) {
        this(context, null);
    }

    public FocusSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        overlayPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setInitialFrameScale(float initialFrameScale) {
        this.initialFrameScale = Math.max(0.01f, Math.min(1f, initialFrameScale));
        updateFrameRect();
        invalidate();
    }

    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        invalidate();
    }

    public CropMode getCropMode() {
        return cropMode;
    }

    public RectF getFrameRect() {
        return new RectF(frameRect);
    }

    /** A copy of the bitmap with everything outside the largest centred circle made transparent. */
    public Bitmap getCircularBitmap(Bitmap square) {
        Bitmap output = Bitmap.createBitmap(square.getWidth(), square.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = Math.min(square.getWidth(), square.getHeight()) / 2f;
        canvas.drawCircle(square.getWidth() / 2f, square.getHeight() / 2f, radius, paint);
        return output;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFrameRect();
    }

    private void updateFrameRect() {
        float side = Math.min(getWidth(), getHeight()) * initialFrameScale;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        frameRect.set(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cropEnabled) {
            return;
        }
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (cropMode == CropMode.CIRCLE) {
            outside.addCircle(frameRect.centerX(), frameRect.centerY(), frameRect.width() / 2f, Path.Direction.CW);
        } else {
            outside.addRect(frameRect, Path.Direction.CW);
        }
        canvas.drawPath(outside, overlayPaint);
        if (cropMode == CropMode.CIRCLE) {
            canvas.drawCircle(frameRect.centerX(), frameRect.centerY(), frameRect.width() / 2f, framePaint);
        } else {
            canvas.drawRect(frameRect, framePaint);
        }
    }
}
