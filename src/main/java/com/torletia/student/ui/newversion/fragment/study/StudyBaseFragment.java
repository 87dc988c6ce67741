/*
 * Gives one tab page its layout resource and nothing else, because its view-setup and presenter
 * hooks are empty.
 */
package com.torletia.student.ui.newversion.fragment.study;

import app.base2.BaseMvpFragment;

import com.torletia.student.R;

public class StudyBaseFragment extends BaseMvpFragment {
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_studybase;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }
}
