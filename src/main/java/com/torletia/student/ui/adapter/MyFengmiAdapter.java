/*
 * Binds point records (content, time and signed amount) into a BaseQuickAdapter list that
 * implements LoadMoreModule for the library's load-more support, and colors each amount by its
 * sign.
 */
package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.MyAidouBean;

import java.util.List;

public class MyFengmiAdapter extends BaseQuickAdapter<MyAidouBean.MyAidou, BaseViewHolder> implements LoadMoreModule {
    public MyFengmiAdapter(int layoutResId, @Nullable List<MyAidouBean.MyAidou> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyAidouBean.MyAidou item) {
        helper.setText(R.id.tv_title, item.content);
        helper.setText(R.id.tv_date, item.recordTime);
        // String concatenation turns the number into text; the non-negative branch below
        // overwrites this text.
        helper.setText(R.id.tv_shouyi, item.integralPrice + "");
        // Negative amounts keep their own minus sign and use aidou_decrease, while zero and
        // positive amounts use aidou_plus with a leading plus: -5 shows "-5", 12 shows "+12" and 0
        // shows "+0".
        if (item.integralPrice < 0) {
            helper.setTextColor(R.id.tv_shouyi, getContext().getResources().getColor(R.color.aidou_decrease));
        } else {
            helper.setTextColor(R.id.tv_shouyi, getContext().getResources().getColor(R.color.aidou_plus));
            helper.setText(R.id.tv_shouyi, "+" + item.integralPrice);
        }
    }
}
