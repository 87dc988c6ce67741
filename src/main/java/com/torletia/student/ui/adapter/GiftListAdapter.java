/*
 * Binds each gift entry to its row in a RecyclerView list that can load more pages. For each entry
 * it loads the gift image from a fixed base address joined with the entry's avatarUrl. It then
 * writes the name, the price and the redemption count as text.
 */
package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import app.util2.AppUtils;
import com.torletia.student.bean.GiftBean;

import java.util.List;

public class GiftListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<GiftBean.Gift,BaseViewHolder> implements LoadMoreModule{


    public GiftListAdapter(int layoutResId, List<GiftBean.Gift> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftBean.Gift item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        AppUtils.loadImageSimple(iv_img,"https://assets.example/" + item.avatarUrl);
        helper.setText(R.id.tv_giftName,item.giftName);
        // Concatenating turns the price into text, so the CharSequence overload of setText is
        // chosen rather than the one that treats a number as a string resource id.
        helper.setText(R.id.tv_price,item.integralPrice+"");
        // The count is followed by a fixed Chinese label, so soldCount 12 shows as 12人兑换.
        helper.setText(R.id.tv_num,item.soldCount+"人兑换");
    }
}
