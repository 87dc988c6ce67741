/*
 * Generic holder that exposes its item view through a public field for binding code.
 */
package app.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GuideViewHolder extends RecyclerView.ViewHolder {
    public GuideViewHolder(View view) {
        super(view);
        this.view = view;
    }

    public View view;
}
