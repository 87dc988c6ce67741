/*
 * Shows one card per order. convert hands each row to setItemValues, which sets the status label
 * and button visibility from the order status and fills the order number, time, count and price
 * texts. It also gives the card's nested list a new CoverListAdapter for the order's book details.
 * Unpaid orders (status 0 or 1) also get click handlers: cancel posts an event on the RxBus tag
 * that ForPayFragment subscribes to, and pay opens the settlement screen for that order number.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew.forpay;

import app.net.RxBus;
import app.util.StringUtils;
import app.util2.AppUtils;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;
import com.torletia.student.bean.MyOrderList;
import com.torletia.student.bean.MyOrderTranBean;
import com.torletia.student.ui.feature.mine.myorder.ordernew.settlement.MyOrderSettlementActivity;

import java.util.ArrayList;
import java.util.List;

public class ForPayAdapter extends MultiItemRecycleViewAdapter<MyOrderList.OrderList> {



    private static final int TYPE_ONE = 0;

    private static final int TYPE_TWO = 1;

    /**
     * Reassigned on every bind to the bound item's detail list, so it holds the details of
     * whichever order was bound last.
     */
    public List<MyOrderList.BookOrderDetailDtos> bookOrderDetailDtos = new ArrayList<>();


    @Override
    public void convert(ViewHolderHelper holder, MyOrderList.OrderList item) {
       // The type support built in the constructor always returns item_myorder, so every row
       // passes this check.
       if (holder.getLayoutId() == R.layout.item_myorder) {
           setItemValues(holder, item, getPosition(holder));
       }
    }


    public ForPayAdapter(Context context, List<MyOrderList.OrderList> data) {
        // Every position maps to view type 0 and the single layout item_myorder.
        super(context, data,  new MultiItemTypeSupport<MyOrderList.OrderList>() {
            @Override
            public int getItemViewType(int position, MyOrderList.OrderList entity) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_myorder;
            }
        });
    }


    /**
     * Sets tv_bookName once per detail in turn, so the text ends as the last detail's book name;
     * an empty detail list leaves the text as it was.
     */
    private void setCover(ViewHolderHelper holder, MyOrderList.OrderList item) {
        ImageView ivCover = (ImageView) holder.getView(R.id.imageView);
        for (MyOrderList.BookOrderDetailDtos orderDetailDtos : item.getBookOrderDetailDtos()) {
            holder.setText(R.id.tv_bookName, orderDetailDtos.getBookName());
        }
    }

    /**
     * Status 0 and 1 share the unpaid branch, the only one that shows the cancel and pay views.
     * Statuses other than 0, 1, 2, 6 and 9 match no case, so a recycled card keeps the label and
     * visibility set by its earlier order.
     */
    private void setItemValues(ViewHolderHelper holder, MyOrderList.OrderList item, int position) {
        int orderStatus = item.getOrderStatus();
        switch (orderStatus) {
            case 0:
            case 1:
                holder.setText(R.id.tv_orderStatus, "待付款");
                holder.setVisible(R.id.tv_cancel_order, true);
                holder.setVisible(R.id.tv_pay, true);
                holder.setVisible(R.id.view_bottom, true);
                holder.setText(R.id.tv_pay, "去支付");
                break;
            case 2:
                holder.setText(R.id.tv_orderStatus, "待收货");
                holder.setVisible(R.id.tv_cancel_order, false);
                holder.setVisible(R.id.tv_pay, false);
                holder.setVisible(R.id.view_bottom, false);
                break;
            case 6:
                holder.setText(R.id.tv_orderStatus, "已完成");
                holder.setVisible(R.id.tv_cancel_order, false);
                holder.setVisible(R.id.tv_pay, false);
                holder.setVisible(R.id.view_bottom, false);
                break;
            case 9:
                holder.setText(R.id.tv_orderStatus, "已取消");
                holder.setVisible(R.id.tv_cancel_order, false);
                holder.setVisible(R.id.tv_pay, false);
                holder.setVisible(R.id.view_bottom, false);
                break;

        }
        // For example, order number 123 gives "订单编号: 123".
        holder.setText(R.id.tv_orderNum, StringUtils.newBuilder("订单编号: ").append((item.getOrderNo())).toString());
        holder.setText(R.id.tv_createTime, "下单时间: " + (item.getCreateDate()));
        holder.setText(R.id.tv_goodsCount, "共" + (item.getBookCount()) + "件商品  需付款: ");
        holder.setText(R.id.tv_totalPrice, "￥" + (item.getTotalPrice()));
        // The nested adapter below gets the same list reference this field now holds.
        bookOrderDetailDtos = item.getBookOrderDetailDtos();
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_coverList);
        // A new layout manager and cover adapter are built on every bind, so the nested list
        // always reflects the current item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        CoverListAdapter coverListAdapter = new CoverListAdapter(mContext, bookOrderDetailDtos);
        recyclerView.setAdapter(coverListAdapter);
        // Only unpaid orders get the cancel and pay actions
        if (orderStatus == 0 || orderStatus == 1) {
            holder.setOnClickListener(R.id.tv_cancel_order, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the order number travels with the event; ForPayFragment reacts to this
                    // tag, which it registers in initView.
                    RxBus.getDefault().post("order_cancel_1", new MyOrderTranBean(item.getOrderNo()));
                }
            });
            holder.setOnClickListener(R.id.tv_pay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The settlement screen receives the order number under the extra key
                    // "OrderNo".
                    mContext.startActivity(new Intent(mContext, MyOrderSettlementActivity.class).putExtra("OrderNo", item.getOrderNo()));
                }
            });
        }
    }

    /**
     * Inner adapter listing one row per book in an order: cover image, name, count and price.
     */
    public class CoverListAdapter extends RecyclerView.Adapter<CoverListAdapter.ViewHolder> {

        public List<MyOrderList.BookOrderDetailDtos> bookOrderDetailDtos;
        public Context context;

        public CoverListAdapter(Context context, List<MyOrderList.BookOrderDetailDtos> bookOrderDetailDtos) {
            this.bookOrderDetailDtos = bookOrderDetailDtos;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list passed to the constructor.
            return bookOrderDetailDtos.size();
        }

        @Override
        public void onBindViewHolder(CoverListAdapter.ViewHolder holder, int position) {
            // position is always below the list size here, so the modulo leaves it unchanged; for
            // example, position 2 of 3 gives index 2.
            AppUtils.loadImageSimple(holder.iv_cover, bookOrderDetailDtos.get(position % bookOrderDetailDtos.size()).getCoverUrl());
            holder.tv_bookName.setText(bookOrderDetailDtos.get(position).getBookName());
            // A count of 2 shows as "X2".
            holder.tv_num.setText(StringUtils.newBuilder("X").append(String.valueOf(bookOrderDetailDtos.get(position).getBookCount())).toString());
            // The price is shown followed by the unit "元", e.g. 15.5 gives "15.5元".
            holder.tv_price.setText(bookOrderDetailDtos.get(position).getPrice() + "元");
        }

        @Override
        public CoverListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates item_cover without attaching it; RecyclerView adds the view itself.
            View v = LayoutInflater.from(context).inflate(R.layout.item_cover, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        /**
         * Looks up the four row views once when the holder is created, so binding only sets their
         * contents.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_price, tv_bookName, tv_num;
            public ImageView iv_cover;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_price = itemView.findViewById(R.id.tv_price);
                iv_cover = itemView.findViewById(R.id.iv_cover);
                tv_bookName = itemView.findViewById(R.id.tv_bookName);
                tv_num = itemView.findViewById(R.id.tv_num);
            }
        }
    }






}
