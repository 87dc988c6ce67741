/*
 * Holder that keeps the ImageView it wraps in a field, so binding needs no view lookup.
 */
package app.guide;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class GuideImageViewHolder extends RecyclerView.ViewHolder {
    public GuideImageViewHolder(ImageView view) {
        super(view);
        this.imageView = view;
    }

    public ImageView imageView;
}
