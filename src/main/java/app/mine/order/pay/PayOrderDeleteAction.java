/*
 * For an order in the to-pay list, opens a confirmation dialog and gives
 * CancelOrderConfirmListener the fragment and the order number as the dialog's listener.
 */
package app.mine.order.pay;

import app.ui.dialogs.MessageDialog;
import com.torletia.student.R;
import com.torletia.student.bean.MyOrderTranBean;
import com.torletia.student.ui.feature.mine.myorder.ordernew.forpay.ForPayFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.forpay.CancelOrderConfirmListener;

import io.reactivex.rxjava3.functions.Consumer;

public final class PayOrderDeleteAction implements Consumer<MyOrderTranBean> {

    public final ForPayFragment fragment;

    public PayOrderDeleteAction(ForPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(MyOrderTranBean bean) {
        // Only the order number travels into the listener; the rest of the bean is not kept.
        String orderNo = bean.orderNo;
        MessageDialog dialog = new MessageDialog(fragment.mContext);
        dialog.messageView.setText("\u662f\u5426\u8981\u5220\u9664\u8be5\u8ba2\u5355?");
        String string = fragment.getString(R.string.common_confirm);
        dialog.confirmView.setText(string);
        dialog.setCancel(fragment.getString(R.string.common_cancel));
        // Back-key dismissal is off, so the prompt closes only through its confirm or cancel
        // button.
        dialog.setCancelable(false);
        // The listener receives the ForPayFragment, which lets it act on that screen once the user
        // confirms.
        dialog.listener = new CancelOrderConfirmListener(fragment, orderNo);
        dialog.show();
    }
}
