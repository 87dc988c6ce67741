/*
 * Shows a list of image paths in a full-screen pager and animates the first page between the
 * rectangle of the tapped thumbnail, passed as intent extras, and its full-screen layout. initView
 * builds one DragPhotoView per path. On the pager's first layout it computes the scale and
 * translation that map page 0 onto the thumbnail, and those shared fields stay zero until then.
 * The enter animation grows page 0 out of that rectangle. A tap or back press shrinks it back, and
 * a drag-exit moves the dragged view to the thumbnail centre; each ends by finishing with no
 * window transition.
 */
package com.torletia.student.ui.feature.loveread.activity;

import app.base2.BaseActivity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wingsofts.dragphotoview.DragPhotoView;
import com.torletia.student.R;
import com.torletia.student.widget.FixMultiViewPager;

import java.util.List;

public class DragPhotoActivity extends BaseActivity {
    /**
     * Image paths from the "urls" extra; each is appended to a fixed base URL before loading.
     */
    private List<String> mList;
    @BindView(R.id.pic_viewpager)
    public FixMultiViewPager mViewPager;
    public int position;
    /**
     * Thumbnail rectangle in screen pixels from the intent extras, compared against
     * getLocationOnScreen; the centres use integer division, e.g. left 100 and width 201 give
     * centre 200.
     */
    public int mOriginLeft, mOriginTop, mOriginWidth, mOriginHeight, mOriginCenterX, mOriginCenterY;
    /**
     * One view per path, built in initView; stays null when the list is missing or empty, which
     * finishWithAnimation checks.
     */
    private DragPhotoView[] mPhotoViews;
    /**
     * Computed once in the first global layout: target size is page 0's laid-out size, the scales
     * are thumbnail size over that size, and the translations move page 0's centre onto the
     * thumbnail centre.
     */
    private float mScaleX, mScaleY, mTargetHeight, mTargetWidth, mTranslationX, mTranslationY;
    @BindView(R.id.tv_page)
    public TextView tv_page;

    private void performExitAnimation(final DragPhotoView view, float left, float top, float scaleX, float scaleY) {
        view.finishAnimationCallBack();
        //关闭时图片左上角需要移动的距离
        float deltaX = left + mTargetWidth / 2f - mTargetWidth * mScaleX / 2f;
        float deltaY = top + mTargetHeight / 2f - mTargetHeight * mScaleY / 2f;
        view.setX(deltaX);
        view.setY(deltaY);

        //关闭时图片中心需要移动的距离
        float targetCenterX = view.getX() + mOriginWidth / 2;
        float targetCenterY = view.getY() + mOriginHeight / 2;
        float dX = mOriginCenterX - targetCenterX;
        float dY = mOriginCenterY - targetCenterY;

        ValueAnimator aX = ValueAnimator.ofFloat(view.getX(), view.getX() + dX);
        aX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setX((Float)animation.getAnimatedValue());
            }
        });
        // X and Y run in parallel for 300 ms, and only the Y animator's end finishes the activity.
        aX.setDuration(300);
        aX.start();

        ValueAnimator aY = ValueAnimator.ofFloat(view.getY(), view.getY() + dY);
        aY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setY((Float)animation.getAnimatedValue());
            }
        });
        aY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Listeners are removed first so the callback cannot fire again;
                // overridePendingTransition(0, 0) suppresses the default exit transition because
                // the view has already moved into place.
                animation.removeAllListeners();
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        aY.setDuration(300);
        aY.start();
    }

    private void performEnterAnimation() {
        // Only page 0 animates, because the starting scale and translation were computed for it in
        // the layout callback.
        final DragPhotoView view = mPhotoViews[0];
        //viewpager下正常状态图片左上角位置
        ValueAnimator aX = ValueAnimator.ofFloat(view.getX(), 0);
        aX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setX((Float)animation.getAnimatedValue());
            }
        });
        aX.setDuration(300);
        aX.start();

        ValueAnimator aY = ValueAnimator.ofFloat(view.getY(), 0);
        aY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setY((Float)animation.getAnimatedValue());
            }
        });
        aY.setDuration(300);
        aY.start();

        ValueAnimator aScaleY = ValueAnimator.ofFloat(mScaleY, 1);
        aScaleY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setScaleY((Float)animation.getAnimatedValue());
            }
        });
        aScaleY.setDuration(300);
        aScaleY.start();

        ValueAnimator aScaleX = ValueAnimator.ofFloat(mScaleX, 1);
        aScaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setScaleX((Float)animation.getAnimatedValue());
            }
        });

        aScaleX.setDuration(300);
        aScaleX.start();
    }

    private void finishWithAnimation() {
        // With no list, initView never created the views, so there is nothing to animate and the
        // activity closes at once.
        if (mPhotoViews == null) {
            finish();
            return;
        }
        final DragPhotoView view = mPhotoViews[0];

        // Reverses the enter animation: position goes from 0 to the stored translation and scale
        // from 1 to the thumbnail ratio, all over 300 ms.
        ValueAnimator aX = ValueAnimator.ofFloat(0, mTranslationX);
        aX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setX((Float)animation.getAnimatedValue());
            }
        });
        aX.setDuration(300);
        aX.start();

        ValueAnimator aY = ValueAnimator.ofFloat(0, mTranslationY);
        aY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setY((Float)animation.getAnimatedValue());
            }
        });
        aY.setDuration(300);
        aY.start();

        ValueAnimator aScaleY = ValueAnimator.ofFloat(1, mScaleY);
        aScaleY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setScaleY((Float)animation.getAnimatedValue());
            }
        });
        aScaleY.setDuration(300);
        aScaleY.start();

        ValueAnimator aScaleX = ValueAnimator.ofFloat(1, mScaleX);
        aScaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setScaleX((Float)animation.getAnimatedValue());
            }
        });
        // The scale X animator carries the end listener, so the activity finishes when the shrink
        // completes.
        aScaleX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeAllListeners();
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        aScaleX.setDuration(300);
        aScaleX.start();
    }





    @Override
    public int getLayoutId() {
        return R.layout.activity_drag_photo;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Reads the "urls" list and start "position" from the intent; a null or empty list returns
     * early and leaves the pager empty.
     */
    @Override
    public void initView() {
        //设置状态栏颜色
        setStatusBarColor(getResources().getColor(R.color.black));

        //获得链接
        mList= getIntent().getStringArrayListExtra("urls");
        position= getIntent().getIntExtra("position", 0);
        if (mList==null || mList.isEmpty()) return;
        // The label is one-based: position 2 in a list of 5 shows "3/5".
        tv_page.setText((position+1)+"/"+mList.size());
        mPhotoViews = new DragPhotoView[mList.size()];

        // The array was just allocated, so the logged view is always null; position must still lie
        // inside the list or this indexing throws.
        Log.e("设置图片 0", mPhotoViews[position] + "== , ==https://images.example/" + mList.get(position));


        for(int i=0;i<mPhotoViews.length;i++) {
            // Each page is inflated with no parent; the adapter adds it to the pager later.
            mPhotoViews[i] = (DragPhotoView) View.inflate(this, R.layout.item_viewpager, null);
            Glide.with(mContext).load("https://images.example/"+mList.get(i)).diskCacheStrategy(DiskCacheStrategy.ALL).into(mPhotoViews[i]);

            // The adapter takes views from mPhotoViews by index rather than creating them, so it
            // relies on the array this loop fills.
            PhotoPagerAdapter adapter = new PhotoPagerAdapter(mList);
            mViewPager.setAdapter(adapter);
            // A tap on any page runs finishWithAnimation, which shrinks page 0.
            mPhotoViews[i].setOnTapListener(new DragPhotoView.OnTapListener() {
                @Override
                public void onTap(DragPhotoView view) {
                    finishWithAnimation();
                }
            });
            // When a drag ends in an exit, the view reports where it was released and at what
            // scale.
            mPhotoViews[i].setOnExitListener(new DragPhotoView.OnExitListener() {
                @Override
                public void onExit(DragPhotoView view, float left, float top, float scaleX, float scaleY) {
                    performExitAnimation(view, left, top, scaleX, scaleY);
                }
            });
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the label in step with swipes, one-based like the initial text.
                tv_page.setText((i+1)+"/"+ mList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Sizes and screen positions are only known after layout, so the mapping from thumbnail to
        // page is computed here.
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Removed at once so the mapping and the enter animation run only on the first
                // layout pass.
                mViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Missing extras default to 0, which makes the scales 0 and puts the origin centre
                // at the screen's top-left corner.
                mOriginLeft = getIntent().getIntExtra("left", 0);
                mOriginTop = getIntent().getIntExtra("top", 0);
                mOriginHeight = getIntent().getIntExtra("height", 0);
                mOriginWidth = getIntent().getIntExtra("width", 0);
                mOriginCenterX = mOriginLeft + mOriginWidth / 2;
                mOriginCenterY = mOriginTop + mOriginHeight / 2;

                int[] location = new int[2];
                //设置缩放至原图大小viewpager第一个显示图片
                DragPhotoView view0 = mPhotoViews[0];

                view0.getLocationOnScreen(location);
                //未拖拽前viewpager状态下图片宽高
                mTargetHeight = view0.getHeight();
                mTargetWidth = view0.getWidth();
                //需要的缩放比例
                mScaleX = mOriginWidth / mTargetWidth;
                mScaleY = mOriginHeight / mTargetHeight;
                //未拖拽前viewpager状态下图片中心位置
                float targetX = location[0] + mTargetWidth / 2f;
                float targetY = location[1] + mTargetHeight / 2f;
                //需要移动的距离
                mTranslationX = mOriginCenterX - targetX;
                mTranslationY = mOriginCenterY - targetY;

                // Page 0 is placed over the thumbnail before the enter animation starts, so the
                // first drawn frame matches the tapped image.
                view0.setTranslationX(mTranslationX);
                view0.setTranslationY(mTranslationY);
                view0.setScaleX(mScaleX);
                view0.setScaleY(mScaleY);

                performEnterAnimation();

                for(int i=0;i<mPhotoViews.length;i++){
                    // Every page receives the horizontal ratio as its minimum scale.
                    mPhotoViews[i].setMinScale(mScaleX);
                }

                // The jump to the start page is made without smooth scrolling, after page 0's
                // enter animation has been started.
                mViewPager.setCurrentItem(position, false);

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back uses the same shrink animation as a tap instead of closing at once.
        finishWithAnimation();
    }

    /**
     * Serves the prebuilt views of mPhotoViews, and its own list is used only for the page count.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        private List<String> mList;

        /**
         * This constructor leaves mList null, so only the list constructor gives getCount
         * something to size.
         */
        public PhotoPagerAdapter() {
        }

        public PhotoPagerAdapter(List<String> list) {
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mPhotoViews[position]);
            return mPhotoViews[position];
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view but keeps it in mPhotoViews, so the same object is added again when
            // the page returns.
            container.removeView(mPhotoViews[position]);
        }
    }
}
