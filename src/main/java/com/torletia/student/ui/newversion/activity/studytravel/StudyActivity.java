package com.torletia.student.ui.newversion.activity.studytravel;

import android.os.Bundle;

import app.base2.BaseActivity;

import b.n.d.y;

import butterknife.ButterKnife;

import com.torletia.student.R;
import com.torletia.student.ui.newversion.fragment.study.StudyFragment;

/**
 * Hosts a single StudyFragment; the activity has no presenter of its own.
 */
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
        // initView builds a new StudyFragment each time it runs; no earlier instance is reused.
        studyFragment = new StudyFragment();

        y fm = getSupportFragmentManager();
        b.n.d.a_2 transaction = new b.n.d.a_2(fm);
        transaction.e(R.id.fl, studyFragment,null,1);
        transaction.h();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and binds against the window's decor view, so views are looked
        // up from the whole window.
        ButterKnife.bind(this,getWindow().getDecorView());
    }
}
