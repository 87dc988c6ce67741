/*
 * Renders each saved shipping address as a row showing name, phone, address and a default marker,
 * all using one layout. Choosing a non-default address or deleting one is published on RxBus for a
 * subscriber to act on. Editing opens ShippingAddressEditActivity with the address fields passed
 * as extras.
 */
package com.torletia.student.ui.feature.address.addresslist;

import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import app.net.RxBus;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.torletia.student.R;
import com.torletia.student.bean.AddressBean;
import com.torletia.student.ui.feature.mine.setting.address.ShippingAddressEditActivity;

import java.util.List;

public class AddressListAdapter extends MultiItemRecycleViewAdapter<AddressBean> {

  private static final String TAG = "AddressListAdapter";

  public AddressListAdapter(Context context, List<AddressBean> datas) {
    super(context, datas, new MultiItemTypeSupport<AddressBean>() {
      /**
       * 获取item类型，只有一种类型。
       * @return int
       */
      @Override
      public int getItemViewType(int position, AddressBean AddressBean)
      {
        // Always 0, so every row uses the single layout returned by getLayoutId.
        return 0;
      }

      /**
       * 返回item布局文件。
       * @return int
       */
      @Override
      public int getLayoutId(int type)
      {
        return R.layout.item_addresslist;
      }
    });
  }

  /**
   * 设置item的内容
   */
  private void setItemValues(ViewHolderHelper holder, final AddressBean bean, int position) {
    Log.e(TAG, "收货地址-bean = " + bean);
    holder.setText(R.id.tv_name, bean.userName);
    holder.setText(R.id.tv_phone, bean.userPhone);
    holder.setText(R.id.tv_address, bean.userAddress);
    // Only isDefault equal to 1 shows the selected icon; any other value shows the unchecked icon.
    holder.setImageResource(R.id.iv_select, bean.isDefault == 1 ? R.drawable.settlement_mode_select : R.drawable.settlement_mode_unchecked);
    // Listeners are set again on every bind, so each one captures the bean now shown in this
    // recycled row and never a previous one.
    holder.setOnClickListener(R.id.iv_select, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Tapping the marker of the address that is already default does nothing. Otherwise the
        // addressId is posted under the set_defaultaddress tag.
        if (bean.isDefault != 1) {
          RxBus.getInstance().post("set_defaultaddress", bean.addressId);
        }
      }
    });
    holder.setOnClickListener(R.id.ll_delete, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The whole bean is posted under the delete tag, not just its id, so a subscriber can read
        // any field of the address being removed.
        RxBus.getInstance().post("delete", bean);
      }
    });
    holder.setOnClickListener(R.id.ll_edit, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The four fields travel as separate extras under the keys addressId, name, phone and
        // address; the editor must read them with the same key names.
        mContext.startActivity(new Intent(mContext, ShippingAddressEditActivity.class).putExtra("addressId",bean.addressId).putExtra("name",bean.userName).putExtra("phone",bean.userPhone).putExtra("address",bean.userAddress));
      }
    });
  }

  /**
   * 填充布局和数据
   */
  @Override
  public void convert(ViewHolderHelper holder, AddressBean bean) {
    int position = getPosition(holder);
    setItemValues(holder, bean, position);
  }
}
