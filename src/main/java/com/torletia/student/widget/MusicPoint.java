package com.torletia.student.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Record player of the listening screen: a black disc with the cover in its middle, which turns
 * while playing is true, and a tone arm (the "point") hanging from the top. The arm is turned by
 * needleDegree: -15 lays it on the disc, -45 lifts it off. The screen sets the fields and calls
 * invalidate(); while playing, every frame asks for the next one.
 */
public class MusicPoint extends View {

    /** Degrees the disc turns per frame while playing. */
    private static final float DISC_STEP = 0.3f;

    /** Arm angle to start from on the first draw. */
    public int needleTarget;
    /** Arm angle drawn; 0 until the first draw, which takes needleTarget. */
    public int needleDegree;
    /** The disc turns while true. */
    public boolean playing;

    private float discDegree;
    private Bitmap cover;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public MusicPoint(Context context) {
        super(context);
    }

    public MusicPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicPoint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads the cover shown in the middle of the disc; a null or failed url leaves the disc plain. */
    public void setImageUrl(String url) {
        Glide.with(getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                cover = resource;
                invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                cover = null;
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.8f;
        if (radius <= 0) {
            return;
        }

        // disc with the cover, turned by discDegree
        canvas.save();
        canvas.rotate(discDegree, cx, cy);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF1A1A1A);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius * 0.01f);
        paint.setColor(0xFF333333);
        canvas.drawCircle(cx, cy, radius * 0.85f, paint);
        float coverRadius = radius * 0.65f;
        if (cover != null) {
            clipPath.reset();
            clipPath.addCircle(cx, cy, coverRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
            rect.set(cx - coverRadius, cy - coverRadius, cx + coverRadius, cy + coverRadius);
            canvas.drawBitmap(cover, null, rect, paint);
        }
        canvas.restore();

        // tone arm: hangs down from a pivot above and right of the centre, turned by needleDegree
        if (needleDegree == 0) {
            needleDegree = needleTarget;
        }
        float pivotX = cx + radius * 0.15f;
        float pivotY = radius * 0.1f;
        float armLength = cy - radius * 0.3f - pivotY;
        canvas.save();
        canvas.rotate(needleDegree, pivotX, pivotY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(radius * 0.04f);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(pivotX, pivotY, pivotX, pivotY + armLength, paint);
        paint.setStyle(Paint.Style.FILL);
        rect.set(pivotX - radius * 0.05f, pivotY + armLength - radius * 0.04f,
                pivotX + radius * 0.05f, pivotY + armLength + radius * 0.1f);
        canvas.drawRect(rect, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(pivotX, pivotY, radius * 0.07f, paint);
        canvas.restore();

        if (playing) {
            discDegree = (discDegree + DISC_STEP) % 360f;
            postInvalidateOnAnimation();
        }
    }
}
