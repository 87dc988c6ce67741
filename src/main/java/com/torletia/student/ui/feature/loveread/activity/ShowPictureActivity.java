/*
 * Shows a swipeable full-screen gallery of images whose URLs arrive in the intent extra "urls".
 * One PictureFragment is built per URL, carrying it under the argument key "url", and a
 * FragmentAdapter feeds the fragments to the ViewPager. The gallery opens at the intent's
 * "position" extra, and a "current/total" label is refreshed on every page selection.
 */
package com.torletia.student.ui.feature.loveread.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.base2.BaseActivity;

import androidx.fragment.app.FragmentPagerAdapter;

import com.torletia.student.R;
import com.torletia.student.ui.feature.loveread.fragment.PictureFragment;

import java.util.ArrayList;

/**
 * 显示图片
 */
public class ShowPictureActivity extends BaseActivity {

    private TextView page_tv;
    private ViewPager viewPager;
    /**
     * Holds one fragment per URL, in intent order. The adapter reads this same list by reference,
     * so the list is filled before the adapter is created.
     */
    private ArrayList<PictureFragment> fragments = new ArrayList<>();
    private FragmentAdapter adapter;
    /**
     * Records the last page reported by onPageSelected. It stays 0 until the user changes page,
     * because the listener is attached only after setCurrentItem.
     */
    private int index = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_pictrue;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setStatusBarColor(getResources().getColor(R.color.black));
        page_tv = findViewById(R.id.page_tv);
        viewPager = findViewById(R.id.pic_viewpager);

        ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
        // Gives the zero-based index of the image to open first, or 0 when the extra is absent.
        int i = getIntent().getIntExtra("position", 0);
        // A null or empty list leaves no fragments. In that case the label reads "1/0" and the
        // pager has no pages.
        if (urls != null && urls.size() > 0) {
            for (String url : urls) {
                PictureFragment fragment = new PictureFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                Log.i("ShowPictureActivity", "url -- "+url);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // Set directly here because the page listener is attached only after setCurrentItem and
        // never sees the starting page. For example, with 5 URLs and position 2, the label reads
        // "3/5".
        page_tv.setText((i + 1) + "/" + fragments.size());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(i);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based position to a one-based label, so position 0 of 4 shows
                // "1/4".
                String title = (position + 1) + "/" + fragments.size();
                page_tv.setText(title);
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves pages straight from the supplied list, so the page count and order follow the list
     * exactly.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        private ArrayList<PictureFragment> list;

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public FragmentAdapter(FragmentManager fm, ArrayList<PictureFragment> list) {
            super(fm);
            this.list = list;
        }

        // Pages are kept alive; nothing is destroyed when they leave the window.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }
    }
}
