/*
 * Glide transformation that centre-crops to the target size and then rounds the corners by a
 * radius given in dp. The radius takes part in equals, hashCode and the disk cache key, so each
 * radius is cached separately.
 */
package app.common.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆角图片：fills the target size (centre crop), then rounds all four corners.
 */
public class RoundedTransformation extends BitmapTransformation {

    private static final String ID = "app.common.glide.RoundedTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    /**
     * Corner radius in dp when none is given.
     */
    public static final int DEFAULT_RADIUS = 5;

    /**
     * Corner radius in dp.
     */
    public final int radius;

    public RoundedTransformation() {
        this(DEFAULT_RADIUS);
    }

    public RoundedTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Converts dp to pixels with rounding, using the system display density. For example,
        // radius 5 at density 3.0 gives (int) 15.5 = 15 px, and at density 1.5 gives (int) 8.0 = 8
        // px.
        int radiusPx = (int) (radius * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        // A radius of zero or less skips the rounding and returns the cropped bitmap unchanged.
        return radiusPx > 0 ? TransformationUtils.roundedCorners(pool, cropped, radiusPx) : cropped;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedTransformation && ((RoundedTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius follows the ID as four big-endian bytes, so each radius gets its own disk
        // key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
