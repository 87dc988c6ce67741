/*
 * Lists one level's AreaBean entries as plain text rows inside an AreaPagerAdapter page, building
 * each row view in code rather than from a layout file.
 */
package app.ui.dialogs;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;
import com.torletia.student.bean.AreaBean;
import com.torletia.student.ui.adapter.AppAdapter;

public final class AreaAdapter extends AppAdapter {

    public AreaAdapter(Context context, MarkerArg arg) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setBackgroundResource(R.drawable.transparent_selector);
        textView.setTextColor(0xff222222);
        // getDimension returns pixels, so the size is applied in px to avoid scaling it a second
        // time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding((int) getResources().getDimension(R.dimen.dp_20),
                (int) getResources().getDimension(R.dimen.dp_10),
                (int) getResources().getDimension(R.dimen.dp_20),
                (int) getResources().getDimension(R.dimen.dp_10));
        return new AreaViewHolder(textView,null);
    }

    public final class AreaViewHolder extends app.widget.BaseAdapter<app.widget.BaseAdapter<?>.ViewHolder>.ViewHolder {

        /**
         * Field initializers run after super(view), so getItemView already returns the TextView
         * built in onCreateViewHolder.
         */
        public final TextView textView = (TextView) getItemView();

        public AreaViewHolder(View view, MarkerArg arg ) {
            super(view);
        }

        /**
         * Shows the name of the AreaBean at this position; items must be AreaBean instances.
         */
        @Override
        public void onBindView(int position) {
            AreaBean item = (AreaBean) AreaAdapter.this.getItem(position);
            textView.setText(item.getName());
        }
    }
}
