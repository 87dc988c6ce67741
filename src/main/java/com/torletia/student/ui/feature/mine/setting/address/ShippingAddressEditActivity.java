/*
 * Runs a form for adding or editing one shipping address. The "addressId" intent extra picks the
 * mode: -1 adds, any other value edits. Extras prefill the fields, and every text or checkbox
 * change re-runs isEmpty to enable or disable save. Save trims and checks the input, then calls
 * the presenter's addNewAddress or ModifyAddress. The matching return callback shows the server
 * message, posts RxBus events on success and finishes. Back asks for confirmation before closing.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import com.blankj.utilcode.util.ToastUtils;
import app.util2.AppUtils;
import app.pref.util.SpUtils;
import app.util.StringUtils;
import app.base2.BaseActivity;
import app.dialog.Dialog2;
import app.net.RxBus;
import app.net.model.BaseResponse;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.MessageDialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.AddNewAddressBean;
import com.torletia.student.bean.AddressBean;
import com.torletia.student.ui.feature.address.modify.ModifyAddressContract;
import com.torletia.student.ui.feature.address.modify.ModifyAddressModel;
import com.torletia.student.ui.feature.address.modify.ModifyAddressPresenter;

public class ShippingAddressEditActivity extends BaseActivity<ModifyAddressPresenter,
        ModifyAddressModel> implements ModifyAddressContract.View {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_consignee)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_area)
    public EditText etArea;
    @BindView(R.id.et_detailed_address)
    public EditText etAddress;
    @BindView(R.id.cb_default_address)
    public CheckBox cb_default_address;
    @BindView(R.id.btn_save)
    public Button btn_save;

    /**
     * -1 means add mode; any other value is the id of the address being edited, sent in the modify
     * request and used by isEmpty to choose its unchanged-form check.
     */
    public int addressId;
    /**
     * The values received through the intent. In edit mode isEmpty compares the live input against
     * these to keep save disabled while nothing differs; mIsDefault is 1 for default, otherwise 0.
     */
    public int mIsDefault;
    public String mName;
    public String mPhone;
    public String mAddress;


    @Override
    public int getLayoutId() {
        return R.layout.activity_shipping_address_edit;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model before any request is made from save.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // A missing extra yields -1, so opening the screen without an id always gives add mode.
        addressId = getIntent().getIntExtra("addressId", -1);

        if (addressId == -1) {
            tvTitle.setText("新增地址");
        } else {
            tvTitle.setText("编辑地址");
        }


        mName = getIntent().getStringExtra("name");
        mPhone = getIntent().getStringExtra("phone");
        mAddress = getIntent().getStringExtra("address");
        mIsDefault = getIntent().getIntExtra("isDefault", 0);
        // Prefill happens only if all three strings are present. If one is null, no field is
        // filled and the stored originals stay null, so name.equals(null) is false and the
        // unchanged-form check never disables save.
        if (mName != null && mPhone != null && mAddress != null) {
            etName.setText(mName);
            etPhone.setText(mPhone);
            etAddress.setText(mAddress);
        }

        if (mIsDefault == 1) {
            cb_default_address.setChecked(true);
        } else {
            cb_default_address.setChecked(false);
        }

        // Listeners are attached after prefilling and after setting the checkbox, so the prefill
        // does not run isEmpty; save keeps its layout state until the first change. Each edit
        // calls isEmpty twice, which is harmless because it only sets button state.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {

                isEmpty();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEmpty();
            }
        });
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {

                isEmpty();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEmpty();
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {

                isEmpty();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEmpty();
            }
        });

        // Toggling the default flag counts as a change, so in edit mode changing only the checkbox
        // can enable save.
        cb_default_address.setOnCheckedChangeListener((buttonView, isChecked) -> isEmpty());

    }



    // Save is enabled only when every field is filled and, when editing, something has changed
    private void isEmpty() {
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String address = etAddress.getText().toString();
        // Converts the checkbox to the same 1/0 scale as mIsDefault so the two can be compared.
        int isDefault = cb_default_address.isChecked() ? 1 : 0;
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
            btn_save.setEnabled(false);
            btn_save.setClickable(false);
        } else {
            btn_save.setEnabled(true);
            btn_save.setClickable(true);
            if (addressId != -1) {
                // The comparison uses untrimmed text while save trims. For example, original name
                // "Li" edited to "Li " differs here and enables save, yet the request sends "Li".
                if (name.equals(mName) && phone.equals(mPhone) && address.equals(mAddress) && isDefault == mIsDefault) {
                    btn_save.setEnabled(false);
                    btn_save.setClickable(false);
                }
            }
        }
    }


    @OnClick({R.id.btn_save, R.id.ll_back})
    public void onViewClicked(View view) {
        // Ignores a click that StringUtils.isRepeatClick judges a repeat, on top of the debouncing
        // in the binding.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_save:
                // Trimming means a field holding only spaces counts as empty in the checks below.
                String name = StringUtils.getTrimmedText(etName);
                String phone = StringUtils.getTrimmedText(etPhone);
                String address = StringUtils.getTrimmedText(etAddress);
                int isDefault = cb_default_address.isChecked() ? 1 : 0;
                // Only name and address are checked for emoji; phone is not.
                if (AppUtils.containsEmoji(name) ||
                        AppUtils.containsEmoji(address)) {
                    ToastUtils.showShort("不能输入表情");
                    return;
                }
                // Phone is checked before address, so when both are empty only the phone hint is
                // shown as a toast and nothing is sent.
                if (!phone.isEmpty()){
                    if (!address.isEmpty()){

                        // Add mode builds the request without an id; edit mode passes addressId so
                        // the server updates that record. Both send the stored token.
                        if (addressId == -1){
                            mPresenter.addNewAddress(new AddNewAddressBean(SpUtils.getToken(), address,
                                    name, phone,isDefault));
                        }else{
                            mPresenter.ModifyAddress(new AddNewAddressBean(SpUtils.getToken(), address,
                                    name, phone,addressId,isDefault));
                        }
                    }else {
                        ToastUtils.showShort(etAddress.getHint().toString());
                    }
                }else {
                    ToastUtils.showShort(etPhone.getHint().toString());
                }


                break;
            case R.id.ll_back:
                MessageDialog builder = new MessageDialog(mContext);
                builder.messageView.setText("确定要退出编辑?");
                builder.confirmView.setText(getString(R.string.common_confirm));
                builder.setCancel(getString(R.string.common_cancel));
                // The dialog cannot be dismissed by tapping outside, so the user must pick confirm
                // or cancel.
                builder.setCancelable(false);
                builder.listener = new ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog2 buildDialog) {
                        buildDialog.dismiss();
                        // The screen closes only on confirm; cancel just closes the dialog and
                        // keeps the edits.
                        finish();
                    }

                    @Override
                    public void onCancel(Dialog2 dialog) {
                        dialog.dismiss();
                    }
                };
                builder.show();

                break;
            default:
                break;
        }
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
    public void returnAddNewAddress(BaseResponse result) {
        // The server message is shown whether or not the request succeeded.
        ToastUtils.showShort(result.rspMsg);

        if (result.success()){
            // The new id is read from result.data by serializing it to JSON and parsing a double.
            // For example, data holding 12.0 gives "12.0", then 12.0, then cast to 12.
            int addressId=(int) Double.parseDouble(com.blankj.utilcode.util.GsonUtils.toJson(result.data));
            String name = StringUtils.getTrimmedText(etName);
            String phone = StringUtils.getTrimmedText(etPhone);
            String address = StringUtils.getTrimmedText(etAddress);
            int isDefault = cb_default_address.isChecked() ? 1 : 0;

            // The bean is built from the current form values plus the returned id, not from server
            // fields. It is posted on "choose_address" so subscribers can select the new address,
            // followed by "success_address".
            AddressBean AddressBean=new AddressBean(addressId,isDefault,address,name,phone);
            RxBus.getInstance().post("choose_address", AddressBean);
            RxBus.getInstance().post("success_address", true);

            finish();

        }

    }

    @Override
    public void returnModifyAddress(BaseResponse result) {
        ToastUtils.showShort(result.rspMsg);

        if (result.success()){
            // A successful edit posts only "success_address"; no "choose_address" bean is sent.
            RxBus.getInstance().post("success_address", true);


            finish();
        }
    }
}
