/*
 * Binds each GiftsDTO to one row of item_redeem_gifts. The radio-style background on tv_operate
 * follows the item's isSelect flag, and the image, name, validity period and quantity fill the
 * other views. Selection itself is handled by the activity, which flips isSelect and redraws the
 * list.
 */
package com.torletia.student.ui.feature.mine.gifts;

import com.chad.library.adapter.base.module.LoadMoreModule;

import android.widget.TextView;

import app.util2.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.GiftsDTO;

import java.util.List;

public class RedeemGiftsAdapter extends BaseQuickAdapter<GiftsDTO, BaseViewHolder> implements LoadMoreModule {


    public RedeemGiftsAdapter(int layoutResId, List<GiftsDTO> data) {
        super(layoutResId, data);
    }

    public RedeemGiftsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftsDTO item) {
        TextView tv_operate = holder.getView(R.id.tv_operate);
        // Both the checked and the unchecked background are set explicitly, so a recycled row
        // never keeps a stale icon.
        tv_operate.setBackgroundResource(item.isSelect ?
            R.drawable.icon_rb_checked : R.drawable.icon_rb_unchecked);

        AppUtils.loadCircleImage(getContext(), holder.getView(R.id.img_cover), item.getGiftPictures());
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_date, "兑换时间：" + item.getValidityPeriod());
        holder.setText(R.id.tv_quantity, "X" +item.getQuantity());
    }
}
