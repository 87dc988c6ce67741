package com.torletia.student.ui.adapter;

import a.a.a.a.a.i.f_2;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.GiftBean;

import java.util.List;

public class GiftListAdapter extends a.a.a.a.a.a_2<GiftBean.Gift,BaseViewHolder> implements f_2{


    public GiftListAdapter(int layoutResId, List<GiftBean.Gift> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftBean.Gift item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        // avatarUrl is appended to a fixed host, so it must hold a relative path with no scheme or
        // host of its own.
        a.s.a.b.c0.f_2.F0(iv_img,"https://assets.example/" + item.avatarUrl);
        helper.setText(R.id.tv_giftName,item.giftName);
        // The int is joined with an empty string so the text overload is used; a bare int would be
        // read as a string resource id.
        helper.setText(R.id.tv_price,item.integralPrice+"");
        helper.setText(R.id.tv_num,item.soldCount+"人兑换");
    }
}
