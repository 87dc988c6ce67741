/*
 * Lists the user's shipping addresses in pages of 10 through the presenter, or shows a list passed
 * in the intent without any request. currentPage is the shared state: refresh and RxBus events set
 * it to 1, load-more increments it, a failed load-more rolls it back, and returnAllAddress
 * replaces the list for page 1 or appends for later pages. With the "choose" extra, tapping a row
 * posts it on "choose_address" and closes the screen. The results of delete and set-default
 * requests show a toast and post RxBus events, and "success_address" triggers a reload.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.blankj.utilcode.util.ToastUtils;
import app.pref.util.SpUtils;
import app.util.StringUtils;
import app.base2.BaseActivity;
import app.net.RxBus;
import app.net.model.BaseResponse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.torletia.student.R;
import com.torletia.student.bean.AddressBean;
import com.torletia.student.bean.AddressListBean;
import com.torletia.student.bean.GetAddressListBean;
import com.torletia.student.ui.feature.address.addresslist.AddressListContract;
import com.torletia.student.ui.feature.address.addresslist.AddressListModel;
import com.torletia.student.ui.feature.address.addresslist.AddressListPresenter;

import java.util.List;
import java.util.Objects;

public class ShippingAddressActivity extends BaseActivity<AddressListPresenter, AddressListModel> implements AddressListContract.View {

    /**
     * Page number sent by the next request, starting at 1. returnAllAddress reads it to decide
     * between replacing and appending, so it must be set before getAllAddress is called.
     */
    private int currentPage = 1;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    private ShippingAddressAdapter adapter;

    private void initSmartRefresh() {
        // Both calls keep the list scrollable and tappable while a refresh or load-more is
        // running.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {   //刷新监听
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Reset before the request so that the response is treated as page 1 and replaces
                // the list.
                currentPage = 1;
                ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
                getAllAddress(); //刷新获取第一页的数据
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {   //加载更多监听
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // For example, after page 1 a pull up asks for page 2, and its rows are appended.
                // If the request fails, showErrorTip brings the page back to 1.
                currentPage++;
                ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
                getAllAddress();
            }
        });
    }

    @Override
    public void initPresenter() {
        //使用presenter的时候注入，给操作类（即Presenter）注入View（即IView）对象和Model对象
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.str_shipping_address));
        initAdapter();
        initSmartRefresh();

        // The cast is unchecked. When a list is passed in, it is shown as is, currentPage stays 1,
        // and later pages come only from load-more or refresh.
        List<AddressBean> addressList = (List<AddressBean>) getIntent().getSerializableExtra("addressList");
        //没有传入地址列表时从服务器获取
        if (addressList==null){
            getAllAddress();
        }else {
            adapter.setNewInstance(addressList);
        }

        // Delete and set-default events are handled by separate action objects that hold this
        // activity.
        mRxManager.on("delete", new ShippingAddressDeleteAction(this));

        mRxManager.on("set_defaultaddress", new ShippingDefaultAddressAction(this));

        // Posted by returnDefaultAddress after a successful change. It reloads from page 1 so that
        // the default marks are redrawn from server data.
        mRxManager.on("success_address", value -> {
            currentPage = 1;
            getAllAddress();
        });

    }

    @OnClick({R.id.btn_add_address, R.id.ll_back})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view))
            return;

        switch (view.getId()) {
            case R.id.btn_add_address:
                startActivity(ShippingAddressEditActivity.class);
                break;

            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void returnDefaultAddress(BaseResponse response) {
        if (response.success()) {
            ToastUtils.showShort(response.rspMsg);
            // The subscriber registered in initView receives this event and reloads the list.
            RxBus.getInstance().post("success_address", true);
        } else {
            {
                ToastUtils.showShort(response.rspMsg);
            }
        }
    }

    @Override
    public void returnDeleteAddress(BaseResponse response) {
        // currentPage is reset to 1 here, so the reloaded page replaces the list.
        if (response.success()) {
            ToastUtils.showShort(response.rspMsg);
            // Other subscribers are notified through the event. This screen reloads directly on
            // the next lines instead of listening for it.
            RxBus.getInstance().post("success_delete_address", true);
            currentPage = 1;
            getAllAddress();
        } else {
            {
                ToastUtils.showShort(response.rspMsg);
            }
        }
    }

    @Override
    public void returnAllAddress(BaseResponse response) {

        //获取响应数据成功后
        if (response.success()) {
            // response.data is turned into an AddressListBean by writing it to JSON and parsing it
            // back.
            String json = com.blankj.utilcode.util.GsonUtils.toJson(response.data);
            AddressListBean address = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, AddressListBean.class);
            List<AddressBean> addressList = address.getAddressList();

            // Both indicators are closed whichever gesture started the request, because finishing
            // one that is not running has no effect on it.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            if (currentPage == 1) {   //获取了刷新第一页的数据
                adapter.setNewInstance(addressList);

                // An empty first page turns off load-more, so the user cannot request page 2 of an
                // empty list.
                if (null == addressList || 0 == addressList.size()) {
                    refreshLayout.setEnableLoadMore(false);              //第一页没有数据
                }

            } else adapter.addData(addressList);  //获取加载更多的数据将新数据加到旧数据后面

            // An empty page on any page number marks the end of the data and posts
            // "choose_address" with a null value.
            if (null == addressList || 0 == addressList.size()) {
                refreshLayout.setNoMoreData(true);
                RxBus.getInstance().post("choose_address", null);

            } else {
                // The limit matches the page size of 10 sent in getAllAddress. For example, 7 rows
                // means this was the last page, while exactly 10 rows leaves load-more open for
                // another request.
                if (addressList.size() < Integer.parseInt("10")) {   //当前获取的数据的数量小于一页展示的数据量
                    refreshLayout.setNoMoreData(true);   //完成加载而且没下一页了（适用于第一页的数据少于一页的量）
                    //加载全部完成
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();

                }
            }
        } else {
            ToastUtils.showShort(response.rspMsg);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Only a load-more past page 1 is rolled back. For example, a failed request for page 3
        // sets currentPage back to 2, so the next pull asks for page 3 again.
        if (refreshLayout.getState() == RefreshState.Loading && currentPage > 1) currentPage--;
        refreshLayout.finishRefresh();   //关闭刷新
        refreshLayout.finishLoadMore();   //关闭加载
        // Load-more stays enabled after an error so the user can retry.
        adapter.getLoadMoreModule().setEnableLoadMore(true);  //错误情况下保持用户的加载事件
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showLoading(String tips) {

    }

    @Override
    public void stopLoading() {

    }

    private void getAllAddress()
    {
        // The request carries the stored token, the current page and a page size of 10.
        mPresenter.getAllAddress(new GetAddressListBean(SpUtils.getToken(),currentPage,Integer.parseInt("10")));
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShippingAddressAdapter(R.layout.item_address);
        // Row taps are handled only when the screen was opened with "choose" set to true.
        // Otherwise rows do nothing on tap.
        boolean choose = getIntent().getBooleanExtra("choose", false);
        if (choose){
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The item is read from the adapter's current data at the tapped position. It is
                // posted to the caller, and the screen closes.
                AddressBean item = (AddressBean) baseQuickAdapter.getData().get(position);
                RxBus.getInstance().post("choose_address", item);
                finish();
            }
        });

        }

        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
        // The empty layout is shown whenever the adapter holds no rows, including after an empty
        // first page replaces the list.
        adapter.setEmptyView(R.layout.layout_empty);

    }

}
