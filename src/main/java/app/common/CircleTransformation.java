/*
 * Glide bitmap transformation that crops the centred square of the source image and draws it as an
 * anti-aliased circle onto a bitmap taken from the pool; outWidth and outHeight are not used.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleTransformation extends BitmapTransformation {

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                            int outHeight) {
        if (toTransform == null) {
            return null;
        }
        // The diameter is the shorter side, so a 300x200 image gives 200, and the crop starts at x
        // = (300-200)/2 = 50, y = 0.
        int diameter =
                toTransform.getWidth() > toTransform.getHeight() ?
                        toTransform.getHeight() :
                        toTransform.getWidth();
        Bitmap circleBitmap =
                Bitmap.createBitmap(toTransform, (toTransform.getWidth() - diameter) / 2,
                        (toTransform.getHeight() - diameter) / 2, diameter, diameter);
        // Reuses a pooled ARGB_8888 bitmap of the square's size when one is available, and
        // otherwise allocates one.
        Bitmap pooled = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);
        if (pooled == null) {
            pooled = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(pooled);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(circleBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // Centre and radius are both half the diameter, so the circle touches all four edges of
        // the square.
        float radius = diameter / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return pooled;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
