/*
 * Shows sign-in records, one row per record with its date and point value, styling each row by its
 * signStatus.
 */
package com.torletia.student.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.SignInBean;

import java.util.List;

/**
 * @description 签到记录适配器
 */
public class SignAdapter extends BaseQuickAdapter<SignInBean.RecordList, BaseViewHolder> {


    public SignAdapter(int layoutResId, List<SignInBean.RecordList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SignInBean.RecordList item) {
        helper.setText(R.id.tv_honey, item.pointValue);
        helper.setText(R.id.tv_date,item.signDate);
        ImageView iv_sign = helper.getView(R.id.iv_sign);
        // Status 1 uses the selected background with white text on both labels. Status 2 uses the
        // normal background with the normal and deep text colours. Other values set neither.
        if (item.signStatus == 1){
            iv_sign.setImageResource(R.drawable.bg_sign_selected);
            helper.setTextColor(R.id.tv_sign,getContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_honey,getContext().getResources().getColor(R.color.white));
        }else if (item.signStatus == 2){
            iv_sign.setImageResource(R.drawable.bg_sign_normal);
            helper.setTextColor(R.id.tv_sign,getContext().getResources().getColor(R.color.text_normal));
            helper.setTextColor(R.id.tv_honey,getContext().getResources().getColor(R.color.color_deep02));
        }
    }
}
