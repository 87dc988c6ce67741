/*
 * Pager adapter that serves a given list of fragments, with tab titles taken from a parallel
 * array. One position indexes both, so an array shorter than the list makes getPageTitle throw for
 * the extra pages.
 */
package app.base2;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 数组标题适配器
 */
public class FragmentArrayAdapter extends FragmentPagerAdapter {

    // Fragment 数据源
    public List<Fragment> fragments = new ArrayList<>();

    public String[] titles;


    public FragmentArrayAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] tabTitles) {
        super(fm);
        // The list is stored as passed in, so later changes to it alter getCount and getItem.
        this.fragments = fragmentList;
        this.titles = tabTitles;
    }


    /**
     * 得到item的个数
     *
     * @return
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * @param position
     * @return
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    };
}
