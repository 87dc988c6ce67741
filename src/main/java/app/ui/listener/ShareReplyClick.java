/*
 * Click handler for one share list item that posts a share_reply event on RxBus carrying a
 * TranBean of the item's position, share data, clicked view and view holder.
 */
package app.ui.listener;

import app.net.RxBus;

import app.util.StringUtils;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.TranBean;

public final class ShareReplyClick implements View.OnClickListener {
    /**
     * Fixed when the listener is built and sent as is; it is not reread from the holder at click
     * time.
     */
    public final int position;
    public final ShareListBean.Share shareItem;
    public final BaseViewHolder holder;

    public ShareReplyClick(int position, ShareListBean.Share shareItem, BaseViewHolder holder) {
        this.position = position;
        this.shareItem = shareItem;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The event is posted only when StringUtils.isRepeatClick(view) returns false.
        if (!StringUtils.isRepeatClick(view)) {
            // A fresh TranBean is built per accepted click, pairing the view that was clicked with
            // the stored item and holder.
            RxBus.getDefault().post("share_reply", new TranBean(position, shareItem, view, holder));
        }
    }
}
