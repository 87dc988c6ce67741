/*
 * Shows the user's saved addresses in a pull-to-refresh list and reacts to the presenter's results
 * for loading, setting a default and deleting. initView fills the list either from an address list
 * passed in the intent or by asking the presenter. It also subscribes to bus events so that a
 * delete request or a successful address change triggers work here. Results come back through the
 * return methods, which end the refresh, replace the adapter data and post bus events for other
 * screens. Item taps act only when the intent's choose flag is set.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import app.base2.BaseActivity;
import app.mine.setting.address.AddressDeleteAction;
import app.mine.setting.address.AddressItemClickListener;
import app.net.RxBus;
import app.net.model.BaseResponse;
import app.util.StringUtils;
import app.util2.AppUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.bean.AddressBean;
import com.torletia.student.ui.feature.address.list.AddressListContract;
import com.torletia.student.ui.feature.address.list.AddressListModel;
import com.torletia.student.ui.feature.address.list.AddressListPresenter;

import java.util.List;

/**
 * 地址列表
 */
public class AddressListActivity extends BaseActivity<AddressListPresenter, AddressListModel> implements AddressListContract.View {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private AddressListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model; its results come back through the
        // return methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.str_shipping_address));
        // The adapter has to exist before the intent data below is handed to it.
        initAdapter();
        initSmartRefresh();

        // When the caller passed an address list, it is shown as is and no load is made; otherwise
        // the full list is fetched.
        List<AddressBean> addressList = (List<AddressBean>) getIntent().getSerializableExtra("addressList");
        if (null == addressList) {
            getAllAddress();
        } else {
            adapter.setNewInstance(addressList);
        }

        // A delete event goes to the delete action. A success_address event, which
        // returnDefaultAddress itself posts, reloads the list.
        mRxManager.on("delete", new AddressDeleteAction(this));
        mRxManager.on("success_address", aBoolean -> getAllAddress());
    }

    private void initSmartRefresh() {
        // Content stays touchable while refreshing, and load-more is off, so pulling down is the
        // only gesture that reloads.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAllAddress();
            }
        });
    }

    private void getAllAddress() {
        mPresenter.getAllAddress();
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AddressListAdapter(R.layout.item_address);
        // Item taps get a listener only when the intent carries choose set to true; otherwise
        // tapping a row does nothing.
        if (getIntent().getBooleanExtra("choose", false)) {
            adapter.setOnItemClickListener(new AddressItemClickListener(this));
        }
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
        // The adapter shows this layout whenever its data is empty.
        adapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Ends the refresh animation on an error so the spinner does not keep running.
        refreshLayout.finishRefresh();
    }

    @Override
    public void returnAllAddress(BaseResponse<List<AddressBean>> data) {
        // A failed response does nothing in this method, including leaving the refresh indicator
        // unfinished here.
        if (data.success()) {
            List<AddressBean> addressList = data.data;
            refreshLayout.finishRefresh();
            adapter.setNewInstance(addressList);
            // For example, a null list or a list of size 0 from the server posts empty_address
            // with true, so listeners elsewhere learn that no address is left.
            if (null == addressList || addressList.size() == 0) {
                RxBus.getDefault().post("empty_address", Boolean.TRUE);
            }
        }
    }


    @OnClick({R.id.ll_back, R.id.btn_add_address})
    public void onViewClicked(View view) {
        // When StringUtils.isRepeatClick returns true for the view, the click is ignored.
        if (StringUtils.isRepeatClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_add_address:
                startActivity(AddressEditActivity.class);
                break;
        }
    }

    @Override
    public void returnDefaultAddress(BaseResponse data) {
        if (data.success()) {
            ToastUtils.showShort(data.rspMsg);
            // This post also reaches this screen's own success_address subscription, which reloads
            // the list to show the new default.
            RxBus.getDefault().post("success_address", Boolean.TRUE);
        } else {
            AppUtils.showConfirmDialog(mContext, data.rspMsg);
        }
    }

    @Override
    public void returnDeleteAddress(BaseResponse data) {
        if (data.success()) {
            ToastUtils.showShort(data.rspMsg);
            // Posts a deletion event for other screens and also reloads this list directly,
            // because nothing in this screen subscribes to success_delete_address.
            RxBus.getDefault().post("success_delete_address", Boolean.TRUE);
            getAllAddress();
        } else {
            AppUtils.showConfirmDialog(mContext, data.rspMsg);
        }
    }
}
