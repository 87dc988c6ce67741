/*
 * Pager adapter over a plain list of fragments without titles. A null list passed to the
 * constructor becomes an empty one, so the pager shows no pages.
 */
package app.base2;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 原始Fragment适配器
 */
public class FragmentListAdapter extends FragmentPagerAdapter {
    /**
     * 碎片显示列表
     */
    public List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList == null ? new ArrayList<>() : fragmentList;
    }

    /**
     * 得到item
     */
    @Override
    public Fragment getItem(int position) {
        // The null checks matter only if the public field is later set to null.
        return (fragments == null) ? null : fragments.get(position);
    }

    /**
     * item个数
     */
    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        throw new NullPointerException();
    }
}
