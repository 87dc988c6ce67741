/*
 * Fills each address row from an AddressBean and hooks the row's edit control to an edit click
 * listener built from this adapter and the item.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.mine.setting.address.AddressEditClickListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.AddressBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AddressListAdapter(int layoutResId, List<AddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.userName);
        helper.setText(R.id.tv_phone, item.userPhone);
        // The parts are joined with two spaces each; for example, province A, city B, district C
        // and address D show as "A  B  C  D".
        helper.setText(R.id.tv_address, item.province + "  " + item.city + "  " + item.district + "  " + item.userAddress);
        // The default marker shows only when isDefault equals 1; any other value hides it.
        if (item.isDefault == 1)
            helper.setGone(R.id.tv_select, false);
        else helper.setGone(R.id.tv_select,true);
        // A new listener is set on every bind, which replaces the one left on a recycled row.
        helper.getView(R.id.tv_edit).setOnClickListener(new AddressEditClickListener(this,item));
    }
}
