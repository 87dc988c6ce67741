/*
 * Shows a back image, a tab strip and a pager with two ElleViaFragment pages that differ only in
 * the READ_TYPE argument, 0 or 1. initView builds the tab titles and the fragments, wraps them in
 * a FragmentTitleAdapter and links the tabs to the pager. It can also open the second page when
 * the launching intent asks for it. It relies on the view fields that ButterKnife fills in
 * onCreate.
 */
package com.torletia.student.ui.feature.recite;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base2.BaseActivity;
import app.base2.FragmentTitleAdapter;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.torletia.student.R;
import com.torletia.student.ui.feature.recite.ellevia.ElleViaFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two ElleViaFragment pages: "免费音频" at position 0 and "吟诵课程" at position 1.
 */
public class ElleViaActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public ImageView toolbar;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    private List<String> names = new ArrayList<>();
    private FragmentPagerAdapter fragmentPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ellevia;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding against the decor view fills toolbar, tabLayout and viewpager through
        // ElleViaActivity_ViewBinding; each field stays null until this runs.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image acts as the back control, so tapping it closes the screen.
                finish();
            }
        });

        names.add("免费音频");
        names.add("吟诵课程");
        tabLayout.addTab(tabLayout.newTab().setText(names.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(names.get(1)));

        //创建碎片列表
        fragments.add(createListFragments(0));
        fragments.add(createListFragments(1));

        // The adapter pairs fragments and names by index, so both lists must keep the same order
        // and size.
        fragmentPagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, names);
        viewpager.setAdapter(fragmentPagerAdapter);
        //关联
        tabLayout.setupWithViewPager(viewpager);

        // Only an extra of exactly 1 moves to the second page. A missing extra reads as 0, and any
        // other value, such as 2, leaves the first page shown.
        if (getIntent().getIntExtra("currentPosition", 0) == 1){
            viewpager.setCurrentItem(1);
        }

    }

    private Fragment createListFragments(int type) {
        // Type 0 makes the fragment load the free list and type 1 the course list, as chosen in
        // ElleViaFragment.getData.
        Fragment fragment = new ElleViaFragment();
        //给每个fragment都传递值，这里可以用bunder传递值
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

}
