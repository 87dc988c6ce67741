/*
 * Checks the order rows of MyOrderAdapterNew and ForPayAdapter. The orders helper fills a shared
 * list with orders built from status numbers. The row helper creates and binds one holder per
 * position, and text reads several fields in one string. Status labels, totals and the unpaid
 * row's cancel and pay controls are then checked, including the settlement screen that pay opens.
 */
package com.torletia.student.ui.adapter.myorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.google.gson.Gson;
import com.torletia.student.R;
import com.torletia.student.bean.MyOrderList.OrderList;
import com.torletia.student.ui.feature.mine.myorder.ordernew.forpay.ForPayAdapter;
import com.torletia.student.ui.feature.mine.myorder.ordernew.settlement.MyOrderSettlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderRowsTest {

    /**
     * JUnit makes a new instance for each test, so the orders list starts empty in each one.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<OrderList> orders = new ArrayList<>();

    View row(MultiItemRecycleViewAdapter<OrderList> adapter, int i) {
        // The holder is created with view type 0 for every position, inside a throwaway
        // FrameLayout parent.
        ViewHolderHelper row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, i);
        return row.itemView;
    }

    static String text(View row, int... ids) {
        String s = "";
        // Each view's text is followed by "|", so an empty text still adds a bar, and the count of
        // bars equals the count of ids.
        for (int id : ids) s += ((TextView) row.findViewById(id)).getText() + "|";
        return s;
    }

    void orders(int... statuses) {
        // Uses Gson's lenient parsing of unquoted keys. The order number is "NO" plus the status,
        // so status 6 gives NO6.
        for (int s : statuses) orders.add(new Gson().fromJson("{orderNo:'NO" + s + "',orderStatus:" + s + ",bookCount:2,totalPrice:'39.8',bookOrderDetailDtos:[]}",
                OrderList.class));
    }

    @Test
    public void statusTextAndTotals() {
        orders(0, 1, 2, 6, 9, 3);
        MyOrderAdapterNew adapter = new MyOrderAdapterNew(activity, orders);
        String statuses = "";
        for (int i = 0; i < orders.size(); i++) statuses += text(row(adapter, i), R.id.tv_orderStatus);
        // Statuses 0 and 1 both show 待付款, 2 shows 待收货, 6 shows 已完成 and 9 shows 已取消. Status 3 shows
        // empty text, which leaves the final "||".
        assertEquals("待付款|待付款|待收货|已完成|已取消||", statuses);

        // Position 3 holds the status-6 order. The count line carries bookCount 2, and the price
        // gets a ￥ prefix.
        assertEquals("订单编号: NO6|共2件商品  需付款: |￥39.8|",
                text(row(adapter, 3), R.id.tv_orderNum, R.id.tv_goodsCount, R.id.tv_totalPrice));
    }

    @Test
    public void onlyUnpaidRowsOfferCancelAndPayTheirOrder() {
        orders(1, 2);
        // ForPayAdapter is also a MultiItemRecycleViewAdapter, so the same row helper works for
        // it.
        ForPayAdapter adapter = new ForPayAdapter(activity, orders);
        View unpaid = row(adapter, 0);
        // Clicking pay on the status-1 row starts MyOrderSettlementActivity, with that row's order
        // number under "OrderNo".
        unpaid.findViewById(R.id.tv_pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_cancel_order).getVisibility());
        assertEquals(MyOrderSettlementActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("NO1", pay.getStringExtra("OrderNo"));

        // The status-2 row hides the pay button.
        assertEquals(View.GONE, row(adapter, 1).findViewById(R.id.tv_pay).getVisibility());
    }
}
