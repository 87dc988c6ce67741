/*
 * Renders the books of an order in a plain RecyclerView, with a cover, name, quantity and price on
 * each row. The list passed in is stored as is and exposed publicly, so removeItem and setData
 * change the caller's list too. Each change redraws every row through notifyDataSetChanged.
 */
package com.torletia.student.ui.adapter;

import app.util.StringUtils;
import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;
import com.torletia.student.bean.BookOrder;

import java.util.List;

public class SettlementAdapter extends RecyclerView.Adapter<SettlementAdapter.ViewHolder> {

    private Context context;
    public List<BookOrder.BookList> datas;

    public SettlementAdapter(Context context, List<BookOrder.BookList> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppUtils.loadImageSimple(holder.iv_cover, datas.get(position).coverUrl);
        holder.tv_bookName.setText(datas.get(position).bookName);
        // A bookCount of 2 shows as "x2".
        holder.tv_num.setText(StringUtils.newBuilder("x")
                .append(String.valueOf(datas.get(position).bookCount))
                .toString());
        // The price is concatenated with 元, so a price of 12.5 shows as "12.5元".
        holder.tv_price.setText(datas.get(position).price + "元");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bookorder, null));
        return holder;
    }

    /**
     * Looks up the row's views once, so binding only has to set their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout item_layout;
        private ImageView iv_cover;
        private TextView tv_bookName, tv_num, tv_price;

        public ViewHolder(View view) {
            super(view);
            iv_cover = (ImageView) view.findViewById(R.id.iv_cover);
            tv_bookName = (TextView) view.findViewById(R.id.tv_bookName);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            item_layout = (LinearLayout) view.findViewById(R.id.item_layout);
        }
    }

    /**
     * i must be a valid index into datas, or remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int i) {
        datas.remove(i);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place instead of swapping the list object, so anyone holding datas
     * sees the new rows.
     */
    public void setData(List<BookOrder.BookList> bookLists) {
        datas.clear();
        datas.addAll(bookLists);
        notifyDataSetChanged();
    }
}
