/*
 * Checks two adapters that bind one row each. MyFengmiAdapter formats a honey amount with a sign
 * and a colour, and SignAdapter picks a background for a sign-in day. Both use the shared row
 * helper, which binds one item in a fresh RecyclerView without a layout pass. The record and day
 * helpers build the minimal beans each adapter reads.
 */
package com.torletia.student.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.MyAidouBean;
import com.torletia.student.bean.SignInBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Honey history amounts carry sign and colour; sign-in days show signed or not. */
@RunWith(RobolectricTestRunner.class)
public class PointsRowsTest {

    /**
     * Created per test instance, so each test method gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void historyAmountsCarrySignAndColour() {
        MyFengmiAdapter adapter = new MyFengmiAdapter(R.layout.item_myaidou, new ArrayList<>());
        TextView gain = row(adapter, record(5)).findViewById(R.id.tv_shouyi);
        TextView zero = row(adapter, record(0)).findViewById(R.id.tv_shouyi);
        TextView spent = row(adapter, record(-3)).findViewById(R.id.tv_shouyi);
        // Positive amounts and zero both get a "+", and a negative amount keeps its own minus,
        // giving "+5 +0 -3". The colour of the zero row is not asserted.
        assertEquals("+5 +0 -3", gain.getText() + " " + zero.getText() + " " + spent.getText());
        assertEquals(activity.getColor(R.color.aidou_plus), gain.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.aidou_decrease), spent.getCurrentTextColor());
    }

    @Test
    public void signInDaysShowSignedOrNot() {
        SignAdapter adapter = new SignAdapter(R.layout.item_sign, new ArrayList<>());
        // signStatus 1 draws bg_sign_selected, and 2 draws bg_sign_normal.
        assertEquals(R.drawable.bg_sign_selected, mark(row(adapter, day(1))));
        assertEquals(R.drawable.bg_sign_normal, mark(row(adapter, day(2))));
    }

    private static MyAidouBean.MyAidou record(int amount) {
        MyAidouBean.MyAidou record = new MyAidouBean.MyAidou();
        record.integralPrice = amount;
        return record;
    }

    private static SignInBean.RecordList day(int status) {
        // RecordList is an inner class, so it needs an enclosing SignInBean.
        SignInBean.RecordList day = new SignInBean().new RecordList();
        day.signStatus = status;
        return day;
    }

    private static int mark(View day) {
        // Reads the resource id the sign mark was created from, through Robolectric's drawable
        // shadow.
        return shadowOf(((ImageView) day.findViewById(R.id.iv_sign)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Attaches the adapter to a new list, then replaces its data with the single item. It creates
     * a holder of that item's view type and binds position 0 directly, so no layout pass is
     * needed. The adapter is reused across calls, and each call swaps its data.
     */
    private <T> View row(BaseQuickAdapter<T, BaseViewHolder> adapter, T item) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setList(List.of(item));
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }
}
