/*
 * Narrows an Object stream item to MyOrderList by a plain cast; a mismatched type throws
 * ClassCastException.
 */
package app.mine.order.list;

import com.torletia.student.bean.MyOrderList;

import io.reactivex.rxjava3.functions.Function;

public final class OrderListMapper implements Function<Object, MyOrderList> {

    public static final OrderListMapper INSTANCE = new OrderListMapper();

    @Override
    public MyOrderList apply(Object value) {
        return (MyOrderList) value;
    }
}
