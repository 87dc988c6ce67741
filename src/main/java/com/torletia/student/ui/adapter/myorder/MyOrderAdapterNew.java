/*
 * Lists orders, one item_myorder row each. A row shows a status label, the order number, the
 * create time, the item count and total price, and a nested vertical RecyclerView of the order's
 * books. That nested list uses the inner CoverListAdapter with item_cover rows. getItemViewType
 * always returns TYPE_ONE, and both branches of getLayoutId return item_myorder, so convert binds
 * every row. Each bind reassigns the public bookOrderDetailDtos field to the row's list and passes
 * that same list to a new CoverListAdapter. So after binding, the field holds the list of the last
 * row bound.
 */
package com.torletia.student.ui.adapter.myorder;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;
import com.torletia.student.bean.MyOrderList;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapterNew extends MultiItemRecycleViewAdapter<MyOrderList.OrderList> {
    /**
     * TYPE_ONE is the only value getItemViewType returns.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    /**
     * Starts as an empty list. Each setItemValues call replaces it with the order being bound.
     */
    public List<MyOrderList.BookOrderDetailDtos> bookOrderDetailDtos = new ArrayList<>();

    @Override
    public void convert(ViewHolderHelper holder, MyOrderList.OrderList vb) {
        // Rows are bound only when holder.getLayoutId() equals the item_myorder layout id. Any other value
        // leaves the row untouched.
        switch (holder.getLayoutId()) {
            case R.layout.item_myorder:
                setItemValues(holder, vb, getPosition(holder));
                break;
        }
    }

    public MyOrderAdapterNew(Context context, List<MyOrderList.OrderList> entities) {
        super(context, entities, new MultiItemTypeSupport<MyOrderList.OrderList>() {
            @Override
            public int getItemViewType(int position, MyOrderList.OrderList t) {
                return TYPE_ONE;
            }

            @Override
            public int getLayoutId(int viewType) {
                if (viewType == TYPE_ONE) {
                    return R.layout.item_myorder;
                } else {
                    return R.layout.item_myorder;
                }
            }
        });
    }

    private void setCover(ViewHolderHelper holder, MyOrderList.OrderList vb) {
        ImageView imageView = (ImageView) holder.getView(R.id.imageView);
        List<MyOrderList.BookOrderDetailDtos> orderDto = vb.getBookOrderDetailDtos();
        for (int i = 0; i < orderDto.size(); i++) {
            String bookName = orderDto.get(i).getBookName();
            holder.setText(R.id.tv_bookName, bookName);
        }
    }


    private void setItemValues(ViewHolderHelper holder, MyOrderList.OrderList vb, int position) {
//设置订单状态
        switch (vb.getOrderStatus()) {
            case 0:
            case 1:
                holder.setText(R.id.tv_orderStatus, "待付款");
                holder.setVisible(R.id.tv_cancel_order, false);
                holder.setVisible(R.id.tv_pay, false);
                holder.setVisible(R.id.view_bottom, false);
                holder.setVisible(R.id.rl_bottom, false);
                holder.setText(R.id.tv_pay, "去支付");
                break;
            case 2:
                holder.setText(R.id.tv_orderStatus, "待收货");
                holder.setVisible(R.id.tv_cancel_order, false);
                holder.setVisible(R.id.tv_pay, false);
                holder.setVisible(R.id.view_bottom, false);
                holder.setVisible(R.id.rl_bottom, false);
                break;
            case 6:
                holder.setText(R.id.tv_orderStatus, "已完成");
                holder.setVisible(R.id.tv_cancel_order, false);
                holder.setVisible(R.id.tv_pay, false);
                holder.setVisible(R.id.view_bottom, false);
                holder.setVisible(R.id.rl_bottom, false);
                break;
            case 9:
                holder.setText(R.id.tv_orderStatus, "已取消");
                holder.setVisible(R.id.tv_cancel_order, false);
                holder.setVisible(R.id.tv_pay, false);
                holder.setVisible(R.id.view_bottom, false);
                holder.setVisible(R.id.rl_bottom, false);
                break;
        }
        // StringBuilder.append turns a null order number into the text "null".
        holder.setText(R.id.tv_orderNum, new StringBuilder("订单编号: ").append(vb.getOrderNo()).toString());
        holder.setText(R.id.tv_createTime, "下单时间: " + vb.getCreateDate());

        // For example, a bookCount of 3 gives "共3件商品  需付款: ". The total goes into its own view
        // with a "￥" prefix.
        holder.setText(R.id.tv_goodsCount, "共" + vb.getBookCount() + "件商品" + "  需付款: ");
        holder.setText(R.id.tv_totalPrice, "￥" + vb.getTotalPrice());

        bookOrderDetailDtos = vb.getBookOrderDetailDtos();

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_coverList);
        // A fresh layout manager and adapter are set on every bind. This replaces what a recycled
        // row held, so the nested list shows only this order's books.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // 设置布局管理器
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(new CoverListAdapter(mContext, bookOrderDetailDtos));
    }

    /**
     * Binds one order's book lines into item_cover rows. It keeps the list reference it was given.
     */
    public class CoverListAdapter extends RecyclerView.Adapter<CoverListAdapter.ViewHolder> {
        /**
         * This field shadows the outer adapter's field of the same name, so only the list passed
         * to the constructor is used here.
         */
        public List<MyOrderList.BookOrderDetailDtos> bookOrderDetailDtos;
        public Context context;

        @Override
        public int getItemCount() {
            // A null list gives zero rows, so onBindViewHolder is never called and never indexes
            // into null.
            return bookOrderDetailDtos == null ? 0 : bookOrderDetailDtos.size();
        }

        public CoverListAdapter(Context context, List<MyOrderList.BookOrderDetailDtos> bookOrderDetailDtos) {
            this.bookOrderDetailDtos = bookOrderDetailDtos;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // position is always below size because getItemCount returns size. So the modulo gives
            // back position: with 3 books, position 2 gives 2 % 3 = 2.
            AppUtils.loadImageSimple(holder.iv_cover, bookOrderDetailDtos.get(position % bookOrderDetailDtos.size()).getCoverUrl());

            holder.tv_bookName.setText(bookOrderDetailDtos.get(position).getBookName());
            // For example, a count of 2 shows as "X2".
            holder.tv_num.setText(new StringBuilder("X").append(String.valueOf(bookOrderDetailDtos.get(position).getBookCount())).toString());
            holder.tv_price.setText(bookOrderDetailDtos.get(position).getPrice() + "元");
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating against parent with attachToRoot false applies the parent's layout params
            // without attaching the view. RecyclerView attaches it itself.
            View view = inflater.inflate(R.layout.item_cover, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        /**
         * Finds the four views once per inflated row, so binding does not repeat findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_price;
            public ImageView iv_cover;
            public TextView tv_bookName;
            public TextView tv_num;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_price = (TextView) itemView.findViewById(R.id.tv_price);
                iv_cover = (ImageView) itemView.findViewById(R.id.iv_cover);
                tv_bookName = (TextView) itemView.findViewById(R.id.tv_bookName);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            }
        }
    }
}
