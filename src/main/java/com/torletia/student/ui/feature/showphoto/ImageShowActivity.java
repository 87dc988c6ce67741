/*
 * Full-screen pager of images that opens at the tapped image and closes on a tap.
 * startImageActivity passes the URLs and start index by Intent and hands the list's current
 * thumbnail drawables over through a static field, which initView takes and clears. Each page
 * loads its URL with Glide, showing the matching thumbnail as placeholder and error image. A page
 * label tracks the current position.
 */
package com.torletia.student.ui.feature.showphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base2.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torletia.student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图：左右滑动浏览一组图片，从点击的那张开始，点击图片关闭。
 * 列表里已显示的缩略图先作为占位图，大图加载失败时也保留缩略图。
 */
public class ImageShowActivity extends BaseActivity {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_POSITION = "position";

    /**
     * 打开页面时列表里的缩略图，Drawable 不能放进 Intent，只在打开时交接一次
     */
    private static Drawable[] sThumbnails;

    private ViewPager vpImage;
    private TextView tvPage;

    /**
     * Filled from the Intent in initView; the adapter's count and the page label both read it.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Indexed like images; an entry is null where no thumbnail was passed.
     */
    private Drawable[] thumbnails;

    /**
     * @param activity   当前页面
     * @param imageViews 列表中显示缩略图的控件，下标与 images 对应，可以有空位
     * @param images     图片地址
     * @param position   点击的图片下标
     */
    public static void startImageActivity(Activity activity, ImageView[] imageViews, List<String> images, int position) {
        // Nothing opens for a null activity or an empty list, and no thumbnails are stored.
        if (activity == null || images == null || images.isEmpty()) {
            return;
        }
        // Sized to the image list so thumbnail and image indexes line up; slots without a view
        // stay null.
        Drawable[] thumbs = new Drawable[images.size()];
        if (imageViews != null) {
            // Bounded by both lengths, so a shorter or longer imageViews array is tolerated.
            for (int i = 0; i < thumbs.length && i < imageViews.length; i++) {
                if (imageViews[i] != null) {
                    thumbs[i] = imageViews[i].getDrawable();
                }
            }
        }
        // Static handoff; a second call before the screen starts replaces the first call's
        // thumbnails.
        sThumbnails = thumbs;
        Intent intent = new Intent(activity, ImageShowActivity.class);
        // Copied into an ArrayList because putStringArrayListExtra requires one, whatever List
        // type the caller passed.
        intent.putStringArrayListExtra(EXTRA_IMAGES, new ArrayList<>(images));
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_show;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setStatusBarColor(Color.BLACK);
        vpImage = findViewById(R.id.vp_image);
        tvPage = findViewById(R.id.tv_page);

        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        if (urls != null) {
            images.addAll(urls);
        }
        // Taken and cleared at once so the static field does not keep drawables alive or feed them
        // to a later, unrelated opening.
        thumbnails = sThumbnails;
        sThumbnails = null;
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // An out-of-range start falls back to the first image; for example, position 7 with 5
        // images opens image 1.
        if (position < 0 || position >= images.size()) {
            position = 0;
        }

        vpImage.setAdapter(new ImagePagerAdapter());
        // false jumps straight to the page without a scroll animation.
        vpImage.setCurrentItem(position, false);
        // Called directly because the listener is added only after the first page is set.
        showPage(position);
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    /**
     * 页码，例如共 5 张时第 3 张显示 "3/5"；只有一张时不显示
     */
    private void showPage(int position) {
        tvPage.setText((position + 1) + "/" + images.size());
        tvPage.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        // Paired with the fade in startImageActivity so closing fades too, including when finish
        // comes from a page tap.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private Drawable thumbnailAt(int position) {
        // Null when the screen started without a thumbnail handoff; the adapter then loads without
        // a placeholder.
        if (thumbnails == null || position >= thumbnails.length) {
            return null;
        }
        return thumbnails[position];
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own ImageView, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The page must be in the container before it is returned, or the pager has nothing to
            // show.
            container.addView(imageView);

            String url = images.get(position);
            //地址里的空格去掉，与列表显示一致
            if (!TextUtils.isEmpty(url)) {
                url = url.replaceAll(" ", "");
            }
            Drawable thumbnail = thumbnailAt(position);
            // With no URL only the thumbnail shows; if that is null too, the page stays blank.
            if (TextUtils.isEmpty(url)) {
                imageView.setImageDrawable(thumbnail);
            } else {
                RequestBuilder<Drawable> request = Glide.with(ImageShowActivity.this).load(url);
                if (thumbnail != null) {
                    // The same thumbnail serves as placeholder and as error image, so a failed
                    // load keeps the small image.
                    request = request.placeholder(thumbnail).error(thumbnail);
                }
                request.into(imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            if (view instanceof ImageView) {
                // Cancels this page's Glide load and frees its image before the view leaves the
                // pager.
                Glide.with(ImageShowActivity.this).clear(view);
            }
            container.removeView(view);
        }
    }
}
