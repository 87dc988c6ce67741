/*
 * Hosts a HoneyMallFragment in the fl_container frame. The fragment is created with the "go_shop"
 * argument and added only when the container is empty, so a fragment the framework has already put
 * back is reused.
 */
package com.torletia.student.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base2.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torletia.student.R;
import com.torletia.student.ui.feature.home.HoneyMallFragment;

public class HoneyMallActivity extends BaseActivity {
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_honeymall;
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A non-null result means the frame already holds a fragment, for example after the
        // activity is recreated. Returning here avoids stacking a second copy.
        if (fragmentManager.findFragmentById(R.id.fl_container) != null) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // add does not replace, so it runs only while fl_container holds no restored fragment.
        ft.add(R.id.fl_container, HoneyMallFragment.newsInstance("go_shop"));
        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate, filling flContainer from the decor view through
        // HoneyMallActivity_ViewBinding.
        ButterKnife.bind(this, getWindow().getDecorView());
    }
}
