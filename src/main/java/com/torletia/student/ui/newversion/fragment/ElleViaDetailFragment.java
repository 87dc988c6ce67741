/*
 * Fragment with no presenter that, when its view is initialised, reads the stored token through
 * SpUtils and the READ_TYPE integer from its arguments.
 */
package com.torletia.student.ui.newversion.fragment;

import app.base2.BaseMvpFragment;
import app.pref.util.SpUtils;

import com.torletia.student.R;
import com.torletia.student.ui.newversion.adapter.ElleViaDetailAdapter;

public class ElleViaDetailFragment extends BaseMvpFragment {

    private ElleViaDetailAdapter elleViaDetailAdapter;
    private String mToken;
    private int mType;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_chineseclassdetail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        mToken = SpUtils.getToken();


        // Without an arguments Bundle, mType keeps its default of 0.
        if (getArguments() != null) {
            mType = getArguments().getInt("READ_TYPE");
        }


    }



}
