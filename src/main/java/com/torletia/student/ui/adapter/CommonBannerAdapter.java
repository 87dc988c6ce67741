/*
 * Shows each promotion's cover as a full-size banner page: it creates a stretched ImageView per
 * page and loads the cover URL into it through AppUtils.loadCircleImage.
 */
package com.torletia.student.ui.adapter;

import app.guide.GuideImageViewHolder;
import app.util2.AppUtils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.torletia.student.bean.AppPromote;

import java.util.List;

public class CommonBannerAdapter extends BannerAdapter<AppPromote, GuideImageViewHolder> {

    /**
     * Taken from the parent in onCreateHolder, so onBindView relies on a holder having been
     * created first, as RecyclerView does before any bind.
     */
    private Context mContext;

    public CommonBannerAdapter(List<AppPromote> datas) {
        super(datas);
    }

    @Override
    public void onBindView(GuideImageViewHolder holder, AppPromote data, int position, int size) {
        AppUtils.loadCircleImage(mContext, holder.imageView, data.getCoverUrl());
    }

    @Override
    public GuideImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new GuideImageViewHolder(imageView);
    }
}
