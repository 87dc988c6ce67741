/*
 * Lists contact entries as text rows. Entries marked clickable get a copy action that puts the
 * entry's value on the clipboard and confirms with a toast.
 */
package com.torletia.student.ui.adapter;

import com.blankj.utilcode.util.ToastUtils;
import app.util2.AppUtils;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.ContactDetailsBean;

public class ContactDetailsAdapter extends BaseQuickAdapter<ContactDetailsBean, BaseViewHolder> {
    public ContactDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, final ContactDetailsBean item) {
        // The shown text and the copied value come from separate getters, so a row can display
        // something other than what gets copied.
        helper.setText(R.id.tv_item, item.getShowValue());
        // The copy action is shown only for entries marked clickable. It copies the item's value,
        // which the toast names.
        if (item.isClickable()) {
            final TextView tvCopy = helper.getView(R.id.tv_copy);
            tvCopy.setVisibility(View.VISIBLE);
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 复制到剪贴板
                    AppUtils.copyToClipboard(item.getValue());
                    ToastUtils.showShort(item.getValue() + "复制成功");
                }
            });
        } else {
            // Hides the action and drops any listener that a recycled row kept from a clickable
            // entry, so a tap cannot copy another entry's value.
            final TextView tvCopy = helper.getView(R.id.tv_copy);
            tvCopy.setVisibility(View.GONE);
            tvCopy.setOnClickListener(null);
        }
    }
}
