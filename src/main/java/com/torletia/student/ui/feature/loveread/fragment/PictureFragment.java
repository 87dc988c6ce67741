/*
 * Shows one picture full screen in a draggable photo view and closes the host screen with a short
 * animation. onCreate reads the image path from the "url" argument, and onCreateView loads it
 * through Glide under a fixed host, then wires up two exits: a tap runs finishWithAnimation and a
 * drag release runs performExitAnimation. Both exit paths run 300 ms animators on the same
 * photoView. When the animator that carries the listener ends, they call onBackPressed and then
 * finish on the activity, but only while the fragment is still attached. The geometry comes from
 * the public mOrigin fields and from the private scale, translation and target-size fields.
 */
package com.torletia.student.ui.feature.loveread.fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wingsofts.dragphotoview.DragPhotoView;
import com.torletia.student.R;

public class PictureFragment extends Fragment {

    private Bitmap bitmap;
    private DragPhotoView photoView;
    /**
     * Center and bounds of the thumbnail the picture opened from, in the same coordinates as
     * photoView's x and y. performExitAnimation slides the view so that its center lands on
     * mOriginCenterX and mOriginCenterY.
     */
    public int mOriginCenterX;



    public int mOriginCenterY;
    public int mOriginLeft;
    public int mOriginTop;

    public int mOriginHeight;
    public int mOriginWidth;
    /**
     * Scale and offset that map the full view onto the thumbnail. finishWithAnimation animates
     * toward them from scale 1 and position 0, and performEnterAnimation animates from them back
     * to 1 and 0.
     */
    private float mScaleY;
    private float mScaleX;
    private float mTranslationX;
    private float mTranslationY;
    /**
     * Full-view size, used by performExitAnimation to remove the shift that scaling about the
     * center adds to the drag translation.
     */
    private float mTargetWidth;
    private float mTargetHeight;

    private String url;

    /**
     * Back handler that forwards to the host activity's back press. requireActivity throws
     * IllegalStateException if the fragment is detached when onBack runs.
     */
    private BackListener listener = new BackListener() {
        @Override
        public void onBack() {
            requireActivity().onBackPressed();
        }
    };

    /**
     * Starts four independent animators at once: X from 0 to mTranslationX, Y from 0 to
     * mTranslationY, and scale from 1 to mScaleY and mScaleX. They share the 300 ms duration, so
     * they finish together. Only the scale-X animator has an end listener, and it is the one that
     * closes the screen.
     */
    private void finishWithAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mTranslationX);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setX((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();

        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(0, mTranslationY);
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setY((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator2.setDuration(300);
        valueAnimator2.start();

        ValueAnimator valueAnimator3 = ValueAnimator.ofFloat(1, mScaleY);
        valueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setScaleY((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator3.setDuration(300);
        valueAnimator3.start();

        ValueAnimator valueAnimator4 = ValueAnimator.ofFloat(1, mScaleX);
        valueAnimator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setScaleX((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator4.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Listeners are removed first so this close step cannot run a second time if the
                // same animator is started again.
                animation.removeAllListeners();
                // getActivity returns null if the fragment is no longer attached when the animation
                // ends.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // The back press lets the activity handle its own back navigation first, and
                    // finish then ends the activity regardless of what the back press did.
                    activity.onBackPressed();
                    activity.finish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator4.setDuration(300);
        valueAnimator4.start();
    }

    /**
     * Reverse of finishWithAnimation. It reads the view's current X and Y and the stored mScaleY
     * and mScaleX at call time, then animates over 300 ms to position 0 and scale 1, with no end
     * listener. The view must already be placed and the scale fields set before this is called.
     */
    private void performEnterAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(photoView.getX(), 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setX((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();

        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(photoView.getY(), 0);
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setY((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator2.setDuration(300);
        valueAnimator2.start();

        ValueAnimator valueAnimator3 = ValueAnimator.ofFloat(mScaleY, 1);
        valueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setScaleY((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator3.setDuration(300);
        valueAnimator3.start();

        ValueAnimator valueAnimator4 = ValueAnimator.ofFloat(mScaleX, 1);
        valueAnimator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setScaleX((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator4.setDuration(300);
        valueAnimator4.start();
    }

    private void performExitAnimation(final DragPhotoView photoView, float currentTranslationX, float currentTranslationY, float currentScaleX, float currentScaleY) {
        // The view is told its drag animation is over before its position is set by hand below.
        photoView.finishAnimationCallBack();

        //1.ref的宽高是缩放结束的宽高，所以缩放需要缩小减去放大，平移也需要除去缩放对平移的影响
        float realTranslationX = currentTranslationX + mTargetWidth / 2 - mTargetWidth * mScaleX / 2;
        // Example: with mTargetWidth 1000 and mScaleX 0.5, X becomes currentTranslationX + 500 -
        // 250, that is currentTranslationX + 250, because scaling about the center moved the left
        // edge inward by 250. Y does the same with the height and mScaleY.
        float realTranslationY = currentTranslationY + mTargetHeight / 2 - mTargetHeight * mScaleY / 2;
        photoView.setX(realTranslationX);
        photoView.setY(realTranslationY);

        //2.由于目前ref的位置是大图的位置，所以需要计算除小动画的中心点坐标
        float centerX = photoView.getX() + mOriginWidth / 2;
        float centerY = photoView.getY() + mOriginHeight / 2;
        // The half sizes use int division, so an mOriginWidth of 301 gives an offset of 150. The
        // deltas are how far the view must still move for its center to reach the thumbnail
        // center.
        float deltaX = mOriginCenterX - centerX;
        float deltaY = mOriginCenterY - centerY;

        //3.属性动画移动到最终位置
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(photoView.getX(), photoView.getX() + deltaX);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setX((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();

        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(photoView.getY(), photoView.getY() + deltaY);
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoView.setY((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the Y animator carries a listener; it detaches itself and then closes the
                // screen after the exit slide.
                animation.removeAllListeners();
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    activity.finish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        valueAnimator2.setDuration(300);
        valueAnimator2.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments bundle must be present, or getString throws NullPointerException. A
        // missing "url" key leaves url null, which string concatenation later turns into the text
        // "null" in the request path.
        url = bundle.getString("url");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated with a null parent, so the XML root's layout params are not
        // resolved against a container. The fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_pic, null);
        photoView = (DragPhotoView) view.findViewById(R.id.show_img);
        photoView.setOnExitListener(new DragPhotoView.OnExitListener() {
            @Override
            public void onExit(DragPhotoView dragPhotoView, float translateX, float translateY, float scaleX, float scaleY) {
                performExitAnimation(dragPhotoView, translateX, translateY, scaleX, scaleY);
            }
        });
        photoView.setOnTapListener(new DragPhotoView.OnTapListener() {
            @Override
            public void onTap(DragPhotoView dragPhotoView) {
                finishWithAnimation();
            }
        });


        // Glide is scoped to the host activity, so this request follows the activity's lifecycle
        // rather than the fragment's.
        RequestBuilder<android.graphics.drawable.Drawable> imageRequest = Glide.with(requireActivity()).load("https://cdn.example/" + url);
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk, so
        // reopening the same url can skip the network.
        imageRequest.diskCacheStrategy(DiskCacheStrategy.ALL).into(photoView);



        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Single-method callback for back navigation, implemented by the listener field.
     */
    public interface BackListener {
        void onBack();
    }
}
