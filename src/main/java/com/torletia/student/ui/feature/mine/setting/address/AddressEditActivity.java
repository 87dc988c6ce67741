/*
 * Lets the user add a new shipping address, or edit or delete an existing one, depending on the
 * addressId extra. initView copies the intent extras into fields, fills the form and attaches one
 * TextWatcher whose isEmpty call enables save only when every field is filled and, in edit mode,
 * something differs from the loaded values. Save validates the trimmed input and passes an
 * AddressBean to the presenter. The presenter answers through the three return callbacks, which
 * show the server message and, on success, post a success_address event through RxBus. The
 * province, city and district fields are shared by the region picker, isEmpty and the save path.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import app.base2.BaseActivity;
import app.dialog.Dialog2;
import app.mine.setting.address.AddressEditCloseCallback;
import app.net.RxBus;
import app.net.model.BaseResponse;
import com.blankj.utilcode.util.ToastUtils;
import app.ui.dialogs.AddressDialog;
import app.ui.dialogs.AddressSelectListener;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.MessageDialog;
import app.util.StringUtils;
import app.util2.AppUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.AddressBean;
import com.torletia.student.ui.feature.address.modify.AddressEditContract;
import com.torletia.student.ui.feature.address.modify.AddressEditModel;
import com.torletia.student.ui.feature.address.modify.AddressEditPresenter;

/**
 * 新增/修改地址 页面
 */
public class AddressEditActivity extends BaseActivity<AddressEditPresenter, AddressEditModel> implements AddressEditContract.View {

    @BindView(R.id.et_consignee)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_detailed_address)
    public EditText etAddress;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tv_toolbar_right;
    @BindView(R.id.btn_save)
    public Button btn_save;
    @BindView(R.id.cb_default_address)
    public CheckBox cb_default_address;
    @BindView(R.id.tv_area)
    public TextView tv_area;

    /**
     * Loaded values from the intent; isEmpty compares the current input against mName, mPhone,
     * mAddress and mIsDefault to decide whether anything was edited.
     */
    public String mName;
    public String mPhone;
    /**
     * Region parts start from the intent and are replaced by the picker; save sends these fields,
     * not the area label's text.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    public String mAddress;
    public int mIsDefault;

    /**
     * -1 means add mode; any other value is the id of the address being edited or deleted.
     */
    public int addressId;
    /**
     * The area label's text right after the form is filled, either the loaded region or the
     * layout's placeholder, used as the baseline for region changes in isEmpty.
     */
    private String mOriginalArea;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    public void initView() {
        // 获取传入数据
        addressId = getIntent().getIntExtra("addressId", -1);
        mName = getIntent().getStringExtra("name");
        mPhone = getIntent().getStringExtra("phone");
        mProvince = getIntent().getStringExtra("province");
        mCity = getIntent().getStringExtra("city");
        mDistrict = getIntent().getStringExtra("district");
        mAddress = getIntent().getStringExtra("address");
        // A missing isDefault extra gives 0, so the checkbox starts unchecked.
        mIsDefault = getIntent().getIntExtra("isDefault", 0);

        // Edit mode turns the toolbar's right text into the delete action handled under tv_right
        // and enables save from the start, before any edit.
        if(addressId==-1) {
            tvTitle.setText("\u6dfb\u52a0\u5730\u5740");
        } else {
            tvTitle.setText("\u7f16\u8f91\u6536\u8d27\u4eba");
            tv_toolbar_right.setText("\u5220\u9664");
            tv_toolbar_right.setTextColor(ContextCompat.getColor(this, R.color.orange1));

            btn_save.setEnabled(true);
            btn_save.setClickable(true);
        }

        // The form is filled only when the name, phone and address extras are all present.
        if (mName != null && mPhone != null && mAddress != null) {
            etName.setText(mName);
            etPhone.setText(mPhone);
            StringUtils.appendToText(new StringBuilder().append(mProvince).append(mCity), mDistrict, tv_area);
            tv_area.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            etAddress.setText(mAddress);
        }
        // Read after the fill so the baseline matches what the user sees when the screen opens.
        mOriginalArea = tv_area.getText().toString();

        if (mIsDefault == 1) {
            cb_default_address.setChecked(true);
        } else {
            cb_default_address.setChecked(false);
        }

        // isEmpty runs twice per edit, from onTextChanged and afterTextChanged. It gives the same
        // result both times. Picking a region calls it too; toggling the checkbox does not.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isEmpty();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEmpty();
            }
        };
        etPhone.addTextChangedListener(textWatcher);
        etAddress.addTextChangedListener(textWatcher);
        etName.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.ll_back, R.id.btn_save, R.id.tv_area, R.id.tv_right})
    public void onViewClicked(View view) {
        //双击休眠处理
        if (StringUtils.isRepeatClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_right:
                // 删除地址
                MessageDialog deletedDialog = new MessageDialog(mContext);
                deletedDialog.messageView.setText("\u786e\u5b9a\u8981\u5220\u9664\u8be5\u5730\u5740\u4e48\uff1f");
                deletedDialog.confirmView.setText(getString(R.string.common_confirm));
                deletedDialog.setCancelText(getString(R.string.common_cancel));
                deletedDialog.setCancelable(false);
                deletedDialog.listener = new ConfirmListener() {
                    @Override
                    public void onCancel(Dialog2 dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog2 dialog) {
                        // Deletion needs only the id; its outcome arrives in returnDeleteAddress.
                        mPresenter.deleteAddress(new AddressBean(Integer.valueOf(addressId)));
                        dialog.dismiss();
                    }
                };
                deletedDialog.show();
                break;
            case R.id.ll_back:
                //退出确认
                MessageDialog dialog = new MessageDialog(mContext);
                dialog.messageView.setText("\u786e\u5b9a\u8981\u9000\u51fa\u7f16\u8f91?");
                dialog.confirmView.setText(getString(R.string.common_confirm));
                dialog.setCancelText(getString(R.string.common_cancel));
                dialog.setCancelable(false);
                dialog.listener = new ConfirmListener() {
                    @Override
                    public void onCancel(Dialog2 dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog2 dialog) {
                        dialog.dismiss();
                        // Confirming leaves without sending anything, so unsaved edits are
                        // dropped.
                        finish();
                    }
                };
                dialog.show();
                break;
            case R.id.btn_save:
                // Trimmed text is what gets validated and sent, so a name of only spaces counts as
                // empty here even though isEmpty, which reads untrimmed text, may have enabled
                // save.
                String receiver = StringUtils.getTrimmedText(etName);
                String phone = StringUtils.getTrimmedText(etPhone);
                String address = StringUtils.getTrimmedText(etAddress);
                String area = tv_area.getText().toString();
                int isDefaultAddress = cb_default_address.isChecked() ? 1 : 0;

                // Emoji are rejected in the receiver and the address; the phone is not run through
                // this check.
                if (!AppUtils.containsEmoji(receiver) && !AppUtils.containsEmoji(address)) {
                    // Receiver, phone, area and address are checked here.
                    if (receiver.isEmpty()) {
                        // Only the first missing field is reported, in the order name, phone,
                        // region, address, and each message is that field's hint text.
                        AppUtils.showConfirmDialog(mContext, etName.getHint().toString());
                    } else if (phone.isEmpty()) {
                        AppUtils.showConfirmDialog(mContext, etPhone.getHint().toString());
                    } else if ("\u8bf7\u9009\u62e9\u7701\u5e02\u533a".equals(area)) {
                        // The region label still holds the placeholder at this point, so that same
                        // text is shown as the prompt.
                        AppUtils.showConfirmDialog(mContext, tv_area.getText().toString());
                    } else if (address.isEmpty()) {
                        AppUtils.showConfirmDialog(mContext, etAddress.getHint().toString());
                    } else {

                        // Add mode returns right after the request so the modify path below is
                        // never reached for a new address.
                        if (addressId == -1) {
                            // 场景： 新增地址
                            AddressBean addressBean = new AddressBean();
                            addressBean.setIsDefault(isDefaultAddress);
                            addressBean.setUserName(receiver);
                            addressBean.setUserPhone(phone);
                            addressBean.setProvince(mProvince);
                            addressBean.setCity(mCity);
                            addressBean.setDistrict(mDistrict);
                            addressBean.setUserAddress(address);

                            mPresenter.addNewAddress(addressBean);
                            return;
                        }

                        // 场景： 修改地址
                        AddressBean addressBean = new AddressBean();
                        // Only the modify request carries the id, which is how it targets the
                        // existing address.
                        addressBean.setAddressId(addressId);
                        addressBean.setIsDefault(isDefaultAddress);   //是否选择默认地址
                        addressBean.setUserName(receiver);
                        addressBean.setUserPhone(phone);
                        addressBean.setProvince(mProvince);
                        addressBean.setCity(mCity);
                        addressBean.setDistrict(mDistrict);
                        addressBean.setUserAddress(address);

                        mPresenter.modifyAddress(addressBean);
                    }
                } else {
                    AppUtils.showConfirmDialog(mContext, "\u4e0d\u80fd\u8f93\u5165\u8868\u60c5");
                }

                break;
            case R.id.tv_area:
                //选择省市区
                showPickerView();
                break;
            default:
                break;
        }
    }

    private void showPickerView() {
        AddressDialog dialog = new AddressDialog(mContext);
        dialog.titleView.setText("\u8bf7\u9009\u62e9\u5730\u533a");

        dialog.listener = new AddressSelectListener() {
            @Override
            public void onSelected(Dialog2 dialog, String province, String city, String district) {
                // 返回地址
                mProvince = province;
                mCity = city;
                mDistrict = district;
                // The label is the three parts joined with no separator; isEmpty compares this
                // text with mOriginalArea.
                tv_area.setText(mProvince + mCity + mDistrict);
                tv_area.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                // Called directly because the watcher is attached only to the three EditTexts, so
                // changing this label's text does not trigger it.
                isEmpty();
            }

            @Override
            public void onCancel(Dialog2 dialog) {
            }
        };
        dialog.show();
    }


    //验证非空，判断地址是否发生改变
    private void isEmpty() {
        // Example in edit mode: loaded name A, the user types B and then deletes back to A; the
        // first edit enables save and the second disables it again, since every compared value
        // matches the originals.
        String receiver = etName.getText().toString();  //收货人
        String phone = etPhone.getText().toString();    //电话
        String address = etAddress.getText().toString();
        int isDefaultAddress = cb_default_address.isChecked() ? 1 : 0;

        String area = tv_area.getText().toString();
        // A blank field or the placeholder region disables save in both modes, before the
        // edit-mode comparison is reached.
        if (TextUtils.isEmpty(receiver) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address) || TextUtils.isEmpty(area) || "\u8bf7\u9009\u62e9\u7701\u5e02\u533a".equals(area)) {
            btn_save.setEnabled(false);
            btn_save.setClickable(false);
        } else {
            btn_save.setEnabled(true);
            btn_save.setClickable(true);
            // In edit mode save is disabled while name, phone, address and the default flag all
            // match the originals. The region text is part of this comparison.
            if(addressId !=-1) {
                if(!(receiver.equals(mName)&&phone.equals(mPhone)&&
                        address.equals(mAddress)&&isDefaultAddress==mIsDefault&&area.equals(mOriginalArea))){
                    btn_save.setEnabled(true);
                    btn_save.setClickable(true);
                }else{
                    btn_save.setEnabled(false);
                    btn_save.setClickable(false);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void returnAddNewAddress(BaseResponse baseResponse) {
        // The server message is shown whether or not the add succeeded; only on success is the
        // event posted and the screen closed.
        ToastUtils.showShort(baseResponse.rspMsg);
        if (baseResponse.success()) {
            //创建地址成功，传值刷新界面
            RxBus.getDefault().post("success_address", Boolean.TRUE);
            finish();
        }
    }

    @Override
    public void returnModifyAddress(BaseResponse baseResponse) {
        ToastUtils.showShort(baseResponse.rspMsg);
        if (baseResponse.success()) {
            //修改地址成功，传值刷新界面
            RxBus.getDefault().post("success_address", Boolean.TRUE);
            finish();
        }
    }

    @Override
    public void returnDeleteAddress(BaseResponse baseResponse) {
        // Unlike add and modify, a successful delete does not finish here; it shows a dialog whose
        // AddressEditCloseCallback holds this activity, while a failure shows only the message.
        if (baseResponse.success()) {
            ToastUtils.showShort(baseResponse.rspMsg);
            AppUtils.showConfirmDialogWithListener(mContext, baseResponse.rspMsg, new AddressEditCloseCallback(this));
            // The event is posted right away, before the user answers the dialog.
            RxBus.getDefault().post("success_address", Boolean.TRUE);
        }else{
            AppUtils.showConfirmDialog(mContext, baseResponse.rspMsg);
        }

    }

}
