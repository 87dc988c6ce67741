/*
 * Pager adapter with titles taken from a list. The constructor first removes from the
 * FragmentManager the pages an earlier pager adapter added, which are tagged "android:switcher:"
 * plus ids. It runs that removal at once and only then binds the new fragments, so the pager
 * builds pages from the new list. getPageTitle returns an empty title when no titles are given.
 */
package app.base2;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTitleAdapter extends FragmentPagerAdapter {
    /**
     * 碎片显示列表
     */
    public List<Fragment> fragments = new ArrayList<>();

    public List<String> titles;

    public FragmentTitleAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList, List<String> tabTitles) {
        super(fragmentManager);
        this.titles = tabTitles;
        this.titles = tabTitles;
        //这里先移除原本fragment
        if (fragments != null) {
            androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : fragmentManager.getFragments()) {
                // Only pages an earlier pager adapter added; other fragments (ImmersionBar's) stay.
                if (f.getTag() != null && f.getTag().startsWith("android:switcher:")) {
                    ft.remove(f);
                }
            }
            ft.commitAllowingStateLoss();
            // Runs the removal at once, before the pager asks this adapter for items.
            fragmentManager.executePendingTransactions();
        }
        //绑定新的fragment
        fragments = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty title list gives "" for any position, while a non-empty list shorter
        // than the fragments throws for the extra pages.
        return (titles == null || titles.isEmpty()) ? "" : titles.get(position);
    }


    /**
     * 得到item
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * item个数
     */
    @Override
    public int getCount() {
        return fragments.size();
    }
}
