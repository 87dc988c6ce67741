/*
 * Fills each account list row from an AccountManagementBean: the phone number and identity text go
 * into their text views, and the current-use marker is shown only when getCurrentUse() returns 1,
 * so any other value, such as 0, hides it.
 */
package com.torletia.student.ui.feature.mine.account;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.AccountManagementBean;

public class AccountManagementAdapter extends BaseQuickAdapter<AccountManagementBean, BaseViewHolder> {

    public AccountManagementAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, AccountManagementBean item) {
        helper.setText(R.id.tv_phone, item.getMobileNo());
        helper.setText(R.id.tv_choose, item.getIdentity());
        helper.setVisible(R.id.tv_current_use,item.getCurrentUse() == 1);
    }
}
