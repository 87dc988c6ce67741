/*
 * Shows the checkout's book rows, each showing the cover, name, quantity and unit price of one
 * BookOrder.BookList entry. The constructor keeps the caller's list itself rather than a copy.
 * setData and removeItem change that shared list and then redraw all rows.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew.settlement;

import app.util.StringUtils;
import app.util2.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;
import com.torletia.student.bean.BookOrder;

import java.util.List;

public class MyOrderSettlementAdapter extends RecyclerView.Adapter<MyOrderSettlementAdapter.MyViewHolder> {

    private Context context;

    public List<BookOrder.BookList> datas;

    public MyOrderSettlementAdapter(Context context, List<BookOrder.BookList> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyOrderSettlementAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params declared on the row's root element.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bookorder, null);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        AppUtils.loadImageSimple(holder.iv_cover, datas.get(position).coverUrl);
        holder.tv_bookName.setText(datas.get(position).bookName);
        // Quantity gets an X prefix, so a bookCount of 3 shows "X3"; the price text gets a 元
        // suffix.
        holder.tv_num.setText(StringUtils.newBuilder("X").append(datas.get(position).bookCount).toString());
        holder.tv_price.setText(datas.get(position).price + "元");
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * position must lie inside the list; an out-of-range index throws from List.remove.
     */
    public void removeItem(int position) {
        datas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into the existing list rather than replacing it, which keeps the list the
     * activity also holds in sync; a null bookList fails in addAll after the list is already
     * cleared.
     */
    public void setData(List<BookOrder.BookList> bookList) {
        datas.clear();
        datas.addAll(bookList);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_cover;
        private TextView tv_bookName;
        private TextView tv_num;
        private TextView tv_price;
        public LinearLayout item_layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_bookName = itemView.findViewById(R.id.tv_bookName);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_price = itemView.findViewById(R.id.tv_price);
            item_layout = itemView.findViewById(R.id.item_layout);

        }
    }
}
