/*
 * Click handler that shows or hides the explanation block of the row held by its view holder.
 */
package app.mine.coupon;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;

public final class ExplainToggleClickListener implements View.OnClickListener {

    public final BaseViewHolder viewHolder;

    public ExplainToggleClickListener(BaseViewHolder viewHolder) {this.viewHolder = viewHolder;}

    @Override
    public void onClick(View v) {
        View explain = viewHolder.getView(R.id.llc_explain);
        // Only GONE becomes VISIBLE. VISIBLE or INVISIBLE becomes GONE, so repeated clicks
        // alternate between GONE and VISIBLE.
        explain.setVisibility(explain.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }
}
