/*
 * Glide bitmap transformation that centre-crops each image to the requested size. A single fixed
 * ID string stands for it in the memory and disk caches, so every instance counts as the same
 * transformation.
 */
package app.common;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales the image to fill the target size and crops what sticks out, keeping the centre.
 */
public class ImageTransformation extends BitmapTransformation {

    private static final String ID = "app.common.ImageTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal because the class has no settings, which lets Glide reuse
        // results cached by any instance.
        return o instanceof ImageTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    /**
     * The ID bytes alone form the disk cache key, in step with equals and hashCode.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
