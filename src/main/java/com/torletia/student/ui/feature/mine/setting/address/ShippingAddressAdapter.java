/*
 * Adapter for shipping address rows with load-more support. convert fills each row's name, phone
 * and address. It picks a checked or unchecked image from isDefault and attaches new select,
 * delete and edit listeners that hold that row's AddressBean; the edit listener also receives the
 * adapter.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.AddressBean;

import java.util.List;

public class ShippingAddressAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<AddressBean, BaseViewHolder> implements LoadMoreModule {

    public ShippingAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ShippingAddressAdapter(int layoutResId, List<AddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.userName);
        helper.setText(R.id.tv_phone, item.userPhone);
        helper.setText(R.id.tv_address, item.userAddress);
        // Only a value of exactly 1 shows the checked image; any other value shows the unchecked
        // one.
        helper.setImageResource(R.id.iv_select, item.isDefault == 1 ? R.drawable.pic_rechargesuccess : R.drawable.settlement_mode_unchecked);
        // Listeners are created again on every bind, so a recycled row always acts on the item it
        // currently shows.
        helper.getView(R.id.ll_select).setOnClickListener(new ShippingAddressSelectClickListener(item));
        helper.getView(R.id.tv_delete).setOnClickListener(new ShippingAddressDeleteClickListener(item));
        helper.getView(R.id.tv_edit).setOnClickListener(new ShippingAddressEditClickListener(this,item));
    }
}
