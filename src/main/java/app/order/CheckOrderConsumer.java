/*
 * RxJava consumer that ignores the emitted item and asks the settlement activity's presenter to
 * check the order, using the token and order number read at call time.
 */
package app.order;

import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.ui.feature.paybook.SettlementActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class CheckOrderConsumer implements Consumer {

    public final SettlementActivity activity;

    @Override
    public final void accept(Object obj) {
        activity.mPresenter.checkOrderRequest(new CheckAliPayBean(activity.mToken, activity.orderNo));
    }

    public CheckOrderConsumer(SettlementActivity activity) {
        this.activity = activity;
    }

}
