/*
 * Binds each activity row: a rounded image, the name, the status text and an expiry view. The
 * expiry view is enabled only when the link has not expired. Clicks on it go to an
 * ActivitiesClickListener built from this adapter and the row's item.
 */
package com.torletia.student.ui.feature.mine.activities;

import app.mine.activities.clicks.ActivitiesClickListener;
import app.util2.AppUtils;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.ActivitiesListBean;

public class MyActivitiesAdapter extends BaseQuickAdapter<ActivitiesListBean, BaseViewHolder> implements LoadMoreModule {

    public MyActivitiesAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    public void convert(BaseViewHolder holder, ActivitiesListBean item) {
        // The holder's adapter position is passed along, but setItemValues does not use it.
        setItemValues(holder, item, holder.getAdapterPosition());
    }

    private void setItemValues(BaseViewHolder holder, ActivitiesListBean item, int position){
        ImageView imgView = holder.getView(R.id.img_activity_image);
        // The image corner radius is 8.
        AppUtils.loadRoundedImage(imgView, 8, item.getActivityImage());
        holder.setText(R.id.tv_activity_name, item.getActivityName());
        holder.setText(R.id.btn_status_desc, item.getStatusDesc());
        // The expiry view is enabled only while the link is not expired.
        holder.setEnabled(R.id.tv_link_expired, !item.isLinkExpired());
        // A new listener is created on every bind, so a recycled row always carries its current
        // item.
        View.OnClickListener onClickListener = new ActivitiesClickListener(this, item);

        View v = holder.getView(R.id.tv_link_expired);
        v.setOnClickListener(onClickListener);

    }
}
