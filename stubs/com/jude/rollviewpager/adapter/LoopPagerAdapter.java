// Stand-in for RollViewPager (com.jude.rollviewpager.adapter), not the library: a PagerAdapter whose pages repeat without end.
package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jude.rollviewpager.RollPagerView;

/**
 * Shows getRealCount() pages over and over: page p shows real page p % getRealCount(). With one
 * page or none there is no repetition. The RollPagerView it belongs to starts it mid-way so it can
 * be swiped either way.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {

    private static final int ROUNDS = 1000;
    protected final RollPagerView rollPagerView;

    public LoopPagerAdapter(RollPagerView viewPager) {
        this.rollPagerView = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        int realCount = getRealCount();
        return realCount <= 1 ? realCount : realCount * ROUNDS;
    }

    /** A page in the middle rounds that shows real page 0. */
    public int getStartPosition() {
        int realCount = getRealCount();
        return realCount <= 1 ? 0 : realCount * (ROUNDS / 2);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
