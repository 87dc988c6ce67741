/*
 * Shows the shipping address for a gift exchange and submits the exchange. initView reads the gift
 * details from the intent, subscribes to RxManager events and requests the address list. Both
 * returnAllAddress and the choose_address event fill the name, phone and address views and decide
 * whether btn_exchange is enabled. Confirming the dialog disables the button and sends a
 * GetGiftDetialBean with the chosen addressId. returnExchangeGift then shows the server message,
 * and showErrorTip re-enables the button. defaultAddressBean and addressList are the state these
 * paths share.
 */
package com.torletia.student.ui.feature.aidou.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.net.model.BaseResponse;
import app.net.RxBus;
import app.dialog.Dialog2;
import app.pref.util.SpUtils;
import app.util.StringUtils;
import app.base2.BaseActivity;
import app.ui.aidou.rx.ExchangeAddressConfirmListener;
import app.ui.aidou.rx.ExchangeAddressEnableListener;
import app.ui.dialogs.MessageXDialog;
import app.ui.dialogs.MessageXListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.AddressBean;
import com.torletia.student.bean.GetGiftDetialBean;
import com.torletia.student.ui.feature.mine.setting.address.AddressEditActivity;
import com.torletia.student.ui.feature.mine.setting.address.AddressListActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ExchangeAddressActivity extends BaseActivity<ExchangeAddressPresenter, ExchangeAddressModel> implements ExchangeAddressContract.View {

    private AddressBean             defaultAddressBean = null;      // 被确认使用的默认地址~!
    private List<AddressBean>       addressList;                    // 用户的地址列表~!
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tv_toolbar_right;
    @BindView(R.id.tv_message)
    public TextView tv_message;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.ll_choose_address)
    public LinearLayoutCompat ll_choose_address;
    @BindView(R.id.btn_exchange)
    public Button btn_exchange;
    /**
     * Gift details are copied from the intent once in initView and used later by the confirm
     * dialog text and the exchange request.
     */
    private String          mGiftName;
    private int             mGiftCount;
    private int             mGiftPrice;


    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_address;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    /**
     * 初始化一些控件
     */
    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.str_shipping_address));

        tv_toolbar_right.setText("新增");

        mGiftName = getIntent().getStringExtra("gift_name");
        // When an extra is absent, count and price fall back to -1.
        mGiftCount = getIntent().getIntExtra("gift_count",-1);
        mGiftPrice = getIntent().getIntExtra("gift_price",-1);

        // A non-null bean from the address list screen replaces the current choice and enables
        // exchange. A null bean hides the address block and disables the button.
        mRxManager.subscribe("choose_address",(AddressBean addressBean)->{
            if(addressBean != null){
                defaultAddressBean = addressBean;
                tv_name.setText(defaultAddressBean.userName);
                tv_phone.setText(defaultAddressBean.userPhone);
                tv_address.setText(defaultAddressBean.userAddress);
                tv_message.setVisibility(View.GONE);
                ll_choose_address.setVisibility(View.VISIBLE);
                btn_exchange.setEnabled(true);
            }else {
                tv_message.setVisibility(View.VISIBLE);
                ll_choose_address.setVisibility(View.GONE);
                btn_exchange.setEnabled(false);
            }
        });

        mRxManager.subscribe("empty_address",(s)->{
            tv_message.setVisibility(View.VISIBLE);
            ll_choose_address.setVisibility(View.GONE);
            btn_exchange.setEnabled(false);
        });

        // Deleting, setting a default, saving or deleting-success all reload the whole list, so
        // returnAllAddress re-picks the shown address.
        mRxManager.subscribe("delete",(s)->{
            getAllAddress();
        });

        mRxManager.subscribe("set_defaultaddress",(s)->{
            getAllAddress();
        });

        mRxManager.subscribe("success_address",(s)->{
            getAllAddress();
        });

        mRxManager.subscribe("success_delete_address",(s)->{
            getAllAddress();
        });


        // The first list request starts here, after all subscriptions are registered.
        getAllAddress();
    }

    @OnClick({R.id.ll_back , R.id.tv_right , R.id.ll_choose_address ,R.id.btn_exchange})
    public void onViewClicked(View view) {
        // Quick repeat taps on the same view are ignored before any branch runs.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back: // 点击返回
                finish();
                break;
            case R.id.tv_right: // 新增地址~!
                startActivity(AddressEditActivity.class);
                break;
            case R.id.ll_choose_address:
                Bundle bundle = new Bundle();
                bundle.putBoolean("choose",true);
                // The current list is passed in choose mode, so the list screen can send its pick
                // back through the choose_address event.
                bundle.putSerializable("addressList",(Serializable) addressList);
                startActivity(AddressListActivity.class,bundle);
                break;
            case R.id.btn_exchange:
                MessageXDialog dialog = new MessageXDialog(mContext);
                // The amount is computed with int arithmetic: for gift_count 2 and gift_price 50
                // the message shows 100.
                dialog.messageView.setText("兑换【" + mGiftName + "】，需要使用" + (mGiftCount * mGiftPrice) + "克蜂蜜");
                dialog.headImage.setImageResource(R.mipmap.icon_dialog_tips);
                dialog.confirmView.setText(getString(R.string.common_confirm));
                dialog.cancelView.setText(getString(R.string.common_cancel));
                dialog.confirmView.setBackgroundResource(R.drawable.shape_app_dialog_cancel);
                dialog.confirmView.setTextColor(Color.parseColor("#FFFFFFFF"));
                dialog.setCanceledOnTouchOutside(false);
                dialog.listener = new MessageXListener() {
                    @Override
                    public void onConfirm(Dialog2 dialog) {
                        // The button is disabled before the request goes out, so a second tap
                        // cannot send a duplicate exchange. showErrorTip turns it back on.
                        btn_exchange.setEnabled(false);
                        exchange();
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog2 dialog) {
                        dialog.dismiss();
                    }
                };
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnExchangeGift(BaseResponse bean) {
        // On success, refreshUserInfo and refresh_gift are posted to RxBus before the dialog
        // shows. Success and failure differ only in that step and in which listener the dialog
        // gets.
        if(bean.success()) {
            RxBus.getDefault().post("refreshUserInfo",true);
            RxBus.getDefault().post("refresh_gift",true);
            MessageXDialog builder = new MessageXDialog(mContext);
            builder.messageView.setText(bean.rspMsg);
            builder.headImage.setImageResource(R.mipmap.icon_dialog_tips);
            builder.confirmView.setText(getString(R.string.common_confirm));
            // Cancel text is cleared, so only the confirm button carries a label.
            builder.cancelView.setText(null);
            builder.confirmView.setBackgroundResource(R.drawable.shape_app_dialog_cancel);
            builder.confirmView.setTextColor(Color.parseColor("#FFFFFFFF"));
            builder.setCanceledOnTouchOutside(false);
            builder.listener = new ExchangeAddressConfirmListener(ExchangeAddressActivity.this);
            builder.show();
        }else {
            MessageXDialog builder = new MessageXDialog(mContext);
            builder.messageView.setText(bean.rspMsg);
            builder.headImage.setImageResource(R.mipmap.icon_dialog_tips);
            builder.confirmView.setText(getString(R.string.common_confirm));
            builder.cancelView.setText(null);
            builder.confirmView.setBackgroundResource(R.drawable.shape_app_dialog_cancel);
            builder.confirmView.setTextColor(Color.parseColor("#FFFFFFFF"));
            builder.setCanceledOnTouchOutside(false);
            builder.listener = new ExchangeAddressEnableListener(ExchangeAddressActivity.this);
            builder.show();
        }
    }

    /**
     * This relies on defaultAddressBean being set. Each shown path that enables btn_exchange sets
     * it first, and showErrorTip only runs after an exchange has already used it.
     */
    private void exchange() {
        // gift_id falls back to -1 when the extra is absent.
        int textBookId = getIntent().getIntExtra("gift_id",-1);
        mPresenter.exchangeRequest(new GetGiftDetialBean(
                SpUtils.getToken(),
                textBookId,
                mGiftCount,
                defaultAddressBean.addressId
        ));
    }

    private void getAllAddress() {
        mPresenter.getAllAddress();
    }

    @Override
    public void returnAllAddress(BaseResponse bean) {
        if(bean.success()){
            // bean.data has no fixed type here, so it is written to JSON and read back as a List
            // of AddressBean through a Gson TypeToken.
            String data = com.blankj.utilcode.util.GsonUtils.toJson(bean.data);
            addressList = com.blankj.utilcode.util.GsonUtils.fromJson(data, new com.google.gson.reflect.TypeToken<List<AddressBean>>(){}.getType());
            if( addressList == null || addressList.size() == 0 ){
                tv_message.setVisibility(View.VISIBLE);
                ll_choose_address.setVisibility(View.GONE);
                btn_exchange.setEnabled(false);
            }else {
                tv_message.setVisibility(View.GONE);
                ll_choose_address.setVisibility(View.VISIBLE);
                btn_exchange.setEnabled(true);

                // Every entry is checked, so when several have isDefault 1 the last one wins.
                for (AddressBean bean1:addressList) {
                    if(bean1.isDefault == 1){
                        defaultAddressBean = bean1;
                    }
                }

                // An earlier choice that is no longer in the list is dropped.
                if(defaultAddressBean != null){
                    // The flag loop above runs first, so a flagged entry replaces a manual pick.
                    // This re-match keeps an earlier pick only when no entry is flagged, and it
                    // swaps in the new list's object so the shown fields are current.
                    AddressBean previous = defaultAddressBean;
                    defaultAddressBean = null;
                    for (AddressBean bean2:addressList) {
                        // Objects.equals also treats two null ids as a match.
                        if(Objects.equals(bean2.addressId, previous.addressId)){
                            defaultAddressBean = bean2;
                        }
                    }
                }

                // Example: no flagged entry and the earlier id is gone, so the first entry is
                // shown.
                if(defaultAddressBean == null){
                    defaultAddressBean = addressList.get(0);
                }

                tv_name.setText(defaultAddressBean.userName);
                tv_phone.setText(defaultAddressBean.userPhone);
                tv_address.setText(defaultAddressBean.userAddress);
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Re-enables the button that onConfirm disabled, so the user can retry after a failed
        // exchange.
        btn_exchange.setEnabled(true);
    }
}
