package com.torletia.student.ui.feature.mine.myorder.ordernew.fragment;

import app.ui.dialogs.ConfirmListener;

import app.dialog.Dialog2;

import com.torletia.student.bean.GetRemoveOrderBean;

/**
 * Confirm listener bound to one fragment and one order number, both fixed at construction.
 */
public class AllOrderFragment$1 implements ConfirmListener {
    public final AllOrderFragment this$0;
    public final String val$orderNo;

    public AllOrderFragment$1(AllOrderFragment fragment, String orderNo) {
        this.this$0 = fragment;
        this.val$orderNo = orderNo;
    }

    @Override
    public void onCancel(Dialog2 dialog) {
        dialog.dismiss();
    }

    /**
     * Sends the removal with the fragment's stored token and dismisses the dialog at once, without
     * waiting for the reply.
     */
    @Override
    public void onConfirm(Dialog2 dialog) {
        AllOrderFragment fragment = this.this$0;
        fragment.mPresenter.removeOrder(new GetRemoveOrderBean(fragment.token, this.val$orderNo));
        dialog.dismiss();
    }
}
