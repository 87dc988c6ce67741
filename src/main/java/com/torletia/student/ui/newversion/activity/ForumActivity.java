/*
 * Screen that shows the activity_forum layout and closes itself when the toolbar image is tapped;
 * it needs no presenter work, and the activity itself is the toolbar's click listener.
 */
package com.torletia.student.ui.newversion.activity;

import android.view.View;
import android.widget.ImageView;

import app.base2.BaseActivity;

import butterknife.BindView;

import com.torletia.student.R;

public class ForumActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    public ImageView toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forum;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        toolbar.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        finish();
    }
}
