/*
 * Binds one reading-contest entry per row in a load-more list: cover image, name, date, a status
 * button styled by the numeric status, a completion badge and a participant count. The library
 * calls convert for each bound row, and every value is read straight from the item.
 */
package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util2.AppUtils;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.CalvaNoBean;

import java.util.List;

/**
 * @description  悦读大赛适配器
 */
public class CalvaNoAdapter extends BaseQuickAdapter<CalvaNoBean.DataList, BaseViewHolder> implements LoadMoreModule {

    public CalvaNoAdapter(int layoutResId, List<CalvaNoBean.DataList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final CalvaNoBean.DataList item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView img_complete = helper.getView(R.id.img_complete);
        // Loads the cover through the shared helper with a corner radius argument of 8.
        AppUtils.loadRoundedImage(iv_img, 8, item.activityImage);
        helper.setText(R.id.tv_name, item.activityName);
        helper.setText(R.id.tv_date, item.activityDate);
        //进度状态
        helper.setText(R.id.btn_status, item.statusDesc);
        // Status 1 gets the green button with white text, and 2 or 3 get the white button with the
        // deep text colour. Any other value applies no style here, so the row keeps whatever
        // styling the view already had.
        int activityStatus = item.status;
        if (activityStatus == 1) {
            helper.setBackgroundResource(R.id.btn_status, R.drawable.shape_btn_green_corner4);
            helper.setTextColor(R.id.btn_status, getContext().getResources().getColor(R.color.white));
        } else if (activityStatus == 2 || activityStatus == 3) {
            helper.setBackgroundResource(R.id.btn_status, R.drawable.shape_btn_white_corner4);
            helper.setTextColor(R.id.btn_status, getContext().getResources().getColor(R.color.color_deep05));
        }
        // When evaluation is true the completion badge is shown; otherwise it is removed from
        // layout.
        if (item.evaluation) {
            helper.setGone(R.id.img_complete, false);
        } else {
            helper.setGone(R.id.img_complete, true);
        }
        if (item.evaluation) {
            img_complete.setVisibility(View.VISIBLE);
        } else {
            img_complete.setVisibility(View.GONE);
        }
        // A participate value of 35 shows as "35人参与".
        helper.setText(R.id.tv_person, item.participate + "人参与");
    }
}
