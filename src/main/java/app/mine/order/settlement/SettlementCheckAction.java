/*
 * Ignores the emitted item and asks the settlement activity's presenter to run its order check.
 */
package app.mine.order.settlement;

import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.ui.feature.mine.myorder.ordernew.settlement.MyOrderSettlementActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class SettlementCheckAction implements Consumer<Object> {

    public final MyOrderSettlementActivity activity;

    public SettlementCheckAction(MyOrderSettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // The token and order number are read from the activity at each call, so repeated
        // emissions use their current values.
        this.activity.mPresenter.checkOrderRequest(new CheckAliPayBean(this.activity.mToken, this.activity.orderNo));
    }
}
