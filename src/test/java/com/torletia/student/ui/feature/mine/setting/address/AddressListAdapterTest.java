/*
 * Checks that AddressListAdapter marks only the default address, joins the address parts into one
 * line, and opens AddressEditActivity with the row's own fields as extras. Two addresses are
 * parsed with Gson, bound to separate holders, and the second row's edit button is clicked.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.torletia.student.R;
import com.torletia.student.bean.AddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Rows of the delivery address list (AddressListActivity). */
@RunWith(RobolectricTestRunner.class)
public class AddressListAdapterTest {

    @Test
    public void onlyTheDefaultAddressIsMarkedAndEditOpensWithTheRowsAddress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<AddressBean> addresses = new ArrayList<>();
        // Row 0 gets isDefault 1 and addressId 20, and row 1 gets isDefault 0 and addressId 21,
        // because the JSON text "2" plus i forms the number.
        for (int i = 0; i < 2; i++) addresses.add(new Gson().fromJson("{isDefault:" + (1 - i) + ",addressId:2" + i + ",userName:'N" + i
                + "',userPhone:'1380',province:'P',city:'C',district:'D',userAddress:'S" + i + "'}", AddressBean.class));
        AddressListAdapter adapter = new AddressListAdapter(R.layout.item_address, addresses);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        View[] rows = new View[2];
        for (int i = 0; i < 2; i++) {
            // Creates and binds each holder directly instead of laying out the list.
            BaseViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            rows[i] = holder.itemView;
        }
        assertEquals(View.VISIBLE, rows[0].findViewById(R.id.tv_select).getVisibility());
        assertEquals(View.GONE, rows[1].findViewById(R.id.tv_select).getVisibility());
        // Province, city, district and street are joined with two spaces each.
        assertEquals("P  C  D  S1", ((TextView) rows[1].findViewById(R.id.tv_address)).getText().toString());

        rows[1].findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressEditActivity.class.getName(), edit.getComponent().getClassName());
        // 21 is the second row's addressId, which shows the extras come from the clicked row.
        assertEquals(21, edit.getIntExtra("addressId", -1));
        // All fields come from row 1, and isDefault is passed on as 0; -1 would mean the extra was
        // missing.
        assertEquals("N1 P C D S1 0", edit.getStringExtra("name") + " " + edit.getStringExtra("province") + " "
                + edit.getStringExtra("city") + " " + edit.getStringExtra("district") + " "
                + edit.getStringExtra("address") + " " + edit.getIntExtra("isDefault", -1));
    }
}
