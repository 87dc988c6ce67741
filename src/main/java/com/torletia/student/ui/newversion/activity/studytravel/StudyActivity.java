/*
 * Hosts a single StudyFragment. The activity supplies its layout, and initView creates the
 * fragment and adds it into the R.id.fl container. On creation it binds ButterKnife against the
 * window's decor view.
 */
package com.torletia.student.ui.newversion.activity.studytravel;

import android.os.Bundle;

import app.base2.BaseActivity;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.torletia.student.R;
import com.torletia.student.ui.newversion.fragment.study.StudyFragment;

public class StudyActivity extends BaseActivity {
    private StudyFragment studyFragment;
    @Override
    public int getLayoutId() {
        return R.layout.activity_study;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        studyFragment = new StudyFragment();

        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        // commit() schedules the add rather than running it at once, so the fragment is not yet
        // attached when initView returns.
        transaction.add(R.id.fl, studyFragment);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding targets the whole decor view, so views anywhere in the window's hierarchy
        // can be found.
        ButterKnife.bind(this,getWindow().getDecorView());
    }
}
