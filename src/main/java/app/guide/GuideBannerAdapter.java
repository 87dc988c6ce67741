/*
 * Banner adapter for the guide pages. Each page gets an ImageView that fills its parent, and
 * binding only sets that page's drawable resource; position and size are not used.
 */
package app.guide;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GuideBannerAdapter extends BannerAdapter<GuidePage, GuideImageViewHolder> {
    @Override
    public void onBindView(GuideImageViewHolder holder, GuidePage data, int position, int size) {
        holder.imageView.setImageResource(data.imageRes);
    }

    @Override
    public GuideImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        return new GuideImageViewHolder(image);
    }

    public GuideBannerAdapter(List<GuidePage> mDatas) {
        super(mDatas);
    }
}
