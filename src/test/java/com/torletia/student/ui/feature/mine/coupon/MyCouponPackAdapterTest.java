/*
 * Checks how MyCouponPackAdapter binds one coupon card. It checks the validity colour, the action
 * label for each next step, whether the action is enabled, and whether the condition line shows.
 * The card helper builds a bean and binds it in a fresh adapter. The adapter's invalid flag
 * decides whether a card is greyed out.
 */
package com.torletia.student.ui.feature.mine.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.CouponPackBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A coupon card marks "expires today", names its next step, and greys out when invalid. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponPackAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void validCardsMarkTodayAndNameTheNextStep() {
        // A validity of 今天过期 is drawn in text_validity_period, and nextStep 1 labels the action
        // 去使用.
        View today = card(false, 1, "今天过期", 1);
        assertEquals(activity.getColor(R.color.text_validity_period), text(today, R.id.tv_validity_period_value).getCurrentTextColor());
        assertEquals("去使用", text(today, R.id.tv_operate).getText().toString());
        // A real date is drawn in text_grey6, and nextStep 2 labels the action 去兑换.
        View later = card(false, 1, "2030-01-01", 2);
        assertEquals(activity.getColor(R.color.text_grey6), text(later, R.id.tv_validity_period_value).getCurrentTextColor());
        assertEquals("去兑换", text(later, R.id.tv_operate).getText().toString());
        // nextStep 3 shows 蜂蜜已兑换 and disables the action.
        View used = card(false, 1, "2030-01-01", 3);
        assertEquals("蜂蜜已兑换", text(used, R.id.tv_operate).getText().toString());
        assertFalse(used.findViewById(R.id.tv_operate).isEnabled());
        // Type 5 hides tv_condition; type 1 does not, as the other cards use it.
        View noLimit = card(false, 5, "2030-01-01", 1);
        assertEquals(View.GONE, noLimit.findViewById(R.id.tv_condition).getVisibility());
    }

    @Test
    public void invalidCardsAreGreyAndCannotAct() {
        // With the invalid flag set, a card that expires today still turns grey6, and its action
        // is disabled despite nextStep 1.
        View old = card(true, 1, "今天过期", 1);
        assertEquals(activity.getColor(R.color.text_grey6), text(old, R.id.tv_validity_period_value).getCurrentTextColor());
        assertFalse(old.findViewById(R.id.tv_operate).isEnabled());
    }

    private View card(boolean invalid, int type, String validity, int nextStep) {
        CouponPackBean bean = new CouponPackBean();
        bean.setType(type);
        bean.setValidityPeriod(validity);
        bean.setNextStep(nextStep);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The invalid flag belongs to the adapter, not the bean, so it applies to every card this
        // adapter binds.
        MyCouponPackAdapter adapter = new MyCouponPackAdapter(R.layout.item_my_coupon_pack, invalid);
        list.setAdapter(adapter);
        adapter.addData(bean);
        // The holder is created and bound at position 0 directly, with no layout pass.
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static TextView text(View card, int id) {
        return card.findViewById(id);
    }
}
