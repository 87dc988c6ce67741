/*
 * Shows the gifts that can be redeemed with a coupon code, lets the user pick one gift and a
 * delivery address, and submits the exchange. initView builds the adapter, subscribes to the
 * address events and asks the presenter for the gift list using the intent's "code" extra.
 * returnGiftList then fills mData and, when one exists, the address. The index selectItem and each
 * GiftsDTO's isSelect flag together mark the chosen gift. The exchange button needs both an
 * address and a selected gift before it asks for confirmation. A successful exchange posts a
 * refresh event for the coupon pack and shows a result dialog.
 */
package com.torletia.student.ui.feature.mine.gifts;

import com.torletia.student.app.App;
import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;
import com.gyf.immersionbar.ImmersionBar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseActivity;
import app.net.RxBus;
import app.net.model.BaseResponse;
import app.mine.gifts.RedeemAddressConsumer;
import app.mine.gifts.RedeemCancelClickListener;
import app.mine.gifts.RedeemDismissClickListener;
import app.mine.gifts.RedeemExchangeClickListener;
import app.util.StringUtils;
import app.util2.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.AddressBean;
import com.torletia.student.bean.GiftListBean;
import com.torletia.student.bean.GiftsDTO;
import com.torletia.student.ui.feature.mine.setting.address.AddressListActivity;
import com.torletia.student.ui.html5.WebActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedeemGiftsActivity extends BaseActivity<RedeemGiftsPresenter, RedeemGiftsModel> implements RedeemGiftsContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.llc_address)
    public LinearLayoutCompat ll_choose_address;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_add_address)
    public TextView tv_add_address;

    /**
     * Index into mData of the gift last tapped. It starts at 0 before any gift is tapped, so the
     * exchange path checks the item's isSelect flag rather than trusting this index alone.
     */
    private int selectItem = 0;
    private List<GiftsDTO> mData;
    private RedeemGiftsAdapter adapter;

    /**
     * Delivery address sent with the exchange request. It is null until returnGiftList supplies
     * one or a choose_address event arrives, and btn_exchange stops with a toast while it is null.
     */
    private AddressBean mAddress = null;

    @OnClick({R.id.ll_back, R.id.llc_choose_address,R.id.img_points_rules, R.id.btn_exchange})
    public void onViewClicked(View view) {
        // Every click is passed to StringUtils.isRepeatClick first, and a true result drops it before
        // any case runs.
        if (StringUtils.isRepeatClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_points_rules:
                // Opens the rules page in WebActivity, with the URL built by appending path
                // segments to App.H5_BASE_URL.
                startActivity(new Intent(mContext, WebActivity.class).putExtra("H5_URL", App.H5_BASE_URL.concat("gift/").concat("16").concat("/exchangeRule")));
                break;
            case R.id.llc_choose_address:
                //choose_address
                Bundle bundle = new Bundle();
                // The choose flag is passed to AddressListActivity in the bundle. This screen
                // takes addresses only through the choose_address subscription made in initView;
                // it does not wait for an activity result.
                bundle.putBoolean("choose", true);
                startActivity(AddressListActivity.class, bundle);
                break;
            case R.id.btn_exchange:
                if (mAddress == null) {
                    AppUtils.showLongToast("收货地址不能为空!");
                    return;
                }
                // Keeps the index in range: with two gifts and selectItem 2, the size check
                // returns before get would throw.
                if(mData == null || mData.size() <= 0 || mData.size() <= selectItem)
                    return;
                GiftsDTO dto = mData.get(selectItem);
                if (dto == null) {
                    return;
                }
                // selectItem defaults to 0, so this flag is what separates a gift the user
                // actually tapped from the default index.
                if (dto.isSelect) {
                    Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(mContext);
                    builder.setContentView(R.layout.dialog_lottery);
                    builder.setLayoutStyle(DialogLayoutStyle.DEFAULT);
                    builder.setGravity(Gravity.CENTER);
                    builder.setImageResource(R.id.img_cover, R.drawable.icon_redeem_gift);
                    builder.setText(R.id.tv_content, "当前选定了一件商品，兑换后，礼品券将抵扣选定的商品，抵扣后不能退还，是否立即兑换？");
                    builder.setText(R.id.btn_confirm, "立即兑换");
                    // The confirm button runs its own repeat-click check. The request map is built
                    // with the gift's coupon code and productId plus mAddress read at the moment
                    // confirm is pressed, and the dialog is dismissed only after the request is
                    // handed to the presenter.
                    builder.setOnClickListener(R.id.btn_confirm, (dialog, v) -> {
                        if (!StringUtils.isRepeatClick(v)) {
                            Map< String, Object > stringObjectMap = new HashMap<>();
                            stringObjectMap.put("code", dto.getCouponCode());
                            stringObjectMap.put("productId", dto.getProductId());
                            stringObjectMap.put("addressId", mAddress.addressId);
                            mPresenter.postGiftExchange(stringObjectMap);
                            dialog.dismiss();
                        }
                    });
                    builder.setOnClickListener(R.id.btn_close, RedeemDismissClickListener.INSTANCE);
                    builder.create().show();
                }else {
                    AppUtils.showLongToast("请选择兑换礼品！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void returnGiftExchange(BaseResponse response) {
        if (response.success()) {
            // The refresh event for the coupon pack is posted before the mContext check, so it
            // goes out even when no dialog can be shown.
            RxBus.getDefault().post("refresh_coupon_pack", true);
            if(mContext != null) {
                Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(mContext);
                builder.setContentView(R.layout.dialog_lottery);
                builder.setLayoutStyle(DialogLayoutStyle.DEFAULT);
                builder.setGravity(Gravity.CENTER);
                builder.setText(R.id.tv_title, "恭喜你，兑换成功 ！");
                builder.setText(R.id.tv_content, response.rspMsg);
                builder.setText(R.id.btn_confirm, "确定");
                builder.setOnClickListener(R.id.btn_confirm, new RedeemExchangeClickListener(this));
                builder.setOnClickListener(R.id.btn_close, RedeemCancelClickListener.INSTANCE);
                Dialog2 dialog = builder.create();
                // The dialog image shows the gift at selectItem; the same bounds check as in the
                // click path keeps get in range.
                if(mData != null && mData.size() > 0 && mData.size() > selectItem) {
                    GiftsDTO dto = mData.get(selectItem);
                    AppUtils.loadCircleImage(this.mContext, dialog.getContentView().findViewById(R.id.img_cover), dto.getGiftPictures());
                }
                dialog.show();
            }
        } else {
            AppUtils.showLongToast(response.rspMsg);
        }
    }

    /**
     * Fills the header from the address and shows the address card in place of the add-address
     * prompt. A null argument shows the prompt but leaves any earlier mAddress unchanged.
     */
    private void setAddress(AddressBean address) {
        if (address != null) {
            this.mAddress = address;
            tv_name.setText(mAddress.userName);
            tv_phone.setText(mAddress.userPhone);
            // Province, city and district are joined into one prefix, and StringUtils.appendToText
            // combines it with the street address into tv_address.
            StringUtils.appendToText(new StringBuilder().append(mAddress.province).append(mAddress.city).append(mAddress.district), mAddress.userAddress, tv_address);
            ll_choose_address.setVisibility(View.VISIBLE);
            tv_add_address.setVisibility(View.GONE);
        } else {
            ll_choose_address.setVisibility(View.GONE);
            tv_add_address.setVisibility(View.VISIBLE);
        }
    }

    public static final int INITIAL_STATE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_redeem_gifts;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.reset();
        immersionBar.transparentStatusBar();
        // Light status bar text over the transparent status bar.
        immersionBar.getBarParams().statusBarDarkFont = false;
        immersionBar.init();
    }

    public void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // 绑定Adapter
        adapter = new RedeemGiftsAdapter(R.layout.item_redeem_gifts);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);

        // Tapping a gift unmarks the previous index before marking the new one, so only the tapped
        // gift stays marked as long as only the previous index was marked. For example, tapping 2
        // after 0 clears 0 and sets 2; tapping the same item just marks it again.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (this.selectItem != position) {
                mData.get(selectItem).setSelect(false);
            }
            mData.get(position).setSelect(true);
            this.selectItem = position;
            // The same list is set again and fully redrawn so that convert repaints the radio icon
            // on every row.
            this.adapter.setNewInstance(mData);
            this.adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        initAdapter();
        //接收地址
        mRxManager.subscribe2("choose_address", this::setAddress);
        // The empty_address event is handled by a RedeemAddressConsumer that holds this activity.
        mRxManager.subscribe2("empty_address", new RedeemAddressConsumer(this));
        mPresenter.getGiftList(getIntent().getStringExtra("code"));
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnGiftList(BaseResponse<GiftListBean> response) {
        if (response.success()) {
            if (response.data != null) {
                mData = response.data.getGifts();
                // The address is applied only when the response says one exists; otherwise
                // mAddress keeps whatever value it had.
                if (response.data.isHasAddress()) {
                    mAddress = response.data.getAddress();
                    setAddress(mAddress);
                }
                // mData takes the new value even when it is null or empty, but the adapter is only
                // refreshed for a non-empty list. The exchange guard then sees the null or empty
                // mData and returns.
                if(mData != null && mData.size() > 0)
                    adapter.setNewInstance(mData);
            }
        } else {
            AppUtils.showLongToast(response.rspMsg);
        }
    }
}
