/*
 * Shows the payment-success screen. Both of its back controls close it together with the
 * settlement screen. Views are bound explicitly in onCreate.
 */
package com.torletia.student.ui.feature.paybook.paysuccess;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.StringUtils;
import app.activity.ActivityStack;
import app.base2.BaseActivity;

import com.torletia.student.R;
import com.torletia.student.ui.feature.paybook.SettlementActivity;

public class PaySuccessActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.bt_back)
    public Button btBack;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, because binding searches the decor view and the views must
        // already be in the window.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initView() { }

    @Override
    public void initPresenter() { }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paysuccess;
    }


    @OnClick({R.id.iv_back, R.id.bt_back})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finishWithActivityStack();
        } else if (id == R.id.bt_back) {
            finishWithActivityStack();
        }
    }

    /**
     * Finishes this screen, then asks ActivityStack to finish any SettlementActivity, so that
     * screen is closed too.
     */
    private void finishWithActivityStack() {
        PaySuccessActivity.this.finish();
        //关闭制定的activity
        ActivityStack.getInstance().finishActivity(SettlementActivity.class);
    }


}
