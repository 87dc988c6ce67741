/*
 * Builds a screen of three tab pages. initView makes the back image finish the host activity and
 * adds three tabs labelled from mTitles. It creates one news, one course and one base fragment and
 * gives them, with the titles, to a FragmentArrayAdapter on the ViewPager. It then links the tab
 * strip to the pager, so tabs and pages stay in step by index.
 */
package com.torletia.student.ui.newversion.fragment.study;

import app.base2.BaseMvpFragment;
import app.base2.FragmentArrayAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.torletia.student.R;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends BaseMvpFragment {
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.img_back)
    public ImageView img_back;

    /**
     * Tab labels by page index; entry i must describe the i-th fragment added below, since both
     * arrays go to the same adapter.
     */
    private String[] mTitles = {
            "研学资讯",
            "研学课程",
            "研学基地"
    };
    private List<Fragment> fragments = new ArrayList<>();
    private StudyNewsFragment studyNewsFragment;
    private StudyCourseFragment studyCourseFragment;
    private StudyBaseFragment studyBaseFragment;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_study;
    }

    @Override
    public void initView() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole hosting activity, not only this fragment.
                requireActivity().finish();
            }
        });

        tabLayout.addTab(tabLayout.newTab().setText(mTitles[0]));
        tabLayout.addTab(tabLayout.newTab().setText(mTitles[1]));
        tabLayout.addTab(tabLayout.newTab().setText(mTitles[2]));

        studyNewsFragment = new StudyNewsFragment();
        studyCourseFragment = new StudyCourseFragment();
        studyBaseFragment = new StudyBaseFragment();

        // Cleared first so a repeated initView call still leaves exactly three pages.
        fragments.clear();
        fragments.add(studyNewsFragment);
        fragments.add(studyCourseFragment);
        fragments.add(studyBaseFragment);

        // The child fragment manager nests the pages inside this fragment instead of attaching
        // them to the activity.
        FragmentArrayAdapter adapter = new FragmentArrayAdapter(getChildFragmentManager(), fragments, mTitles);
        viewpager.setAdapter(adapter);
        // Links tab taps and page swipes both ways; by the Material library's contract this also
        // rebuilds the tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(viewpager);

    }

    @Override
    public void initPresenter() {

    }


}
