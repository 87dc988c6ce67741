// Stand-in for IRecyclerView's universal adapter (com.aspsine.irecyclerview.universaladapter), not the library: a row holder with by-id setters.
package com.aspsine.irecyclerview.universaladapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Holds one inflated row and finds its child views by id (cached), with one setter per view
 * property the rows change. Each setter returns the holder.
 */
public class ViewHolderHelper extends RecyclerView.ViewHolder {

    public Context context;
    private final int layoutId;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolderHelper(Context context, View itemView, int layoutId) {
        super(itemView);
        this.context = context;
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolderHelper setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolderHelper setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ViewHolderHelper setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolderHelper setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        Glide.with(context).load(url).into(view);
        return this;
    }

    /** Same as setImageUrl; rows that keep the image's own size use this one. */
    public ViewHolderHelper setImageUrl1(int viewId, String url) {
        return setImageUrl(viewId, url);
    }

    /** Loads the image cropped to a circle. */
    public ViewHolderHelper setImageRoundUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        Glide.with(context).load(url).circleCrop().into(view);
        return this;
    }

    public ViewHolderHelper setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** true shows the view, false removes it from the layout (GONE). */
    public ViewHolderHelper setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolderHelper setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    public ViewHolderHelper setViewClickable(int viewId, boolean clickable) {
        getView(viewId).setClickable(clickable);
        return this;
    }

    public ViewHolderHelper setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    /** Sets the view's layout width in pixels. */
    public ViewHolderHelper setWidth(int viewId, int width) {
        View view = getView(viewId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
        return this;
    }

    public ViewHolderHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
