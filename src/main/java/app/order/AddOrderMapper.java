/*
 * Identity mapper that casts each item to AddOrder and throws ClassCastException when the item has
 * another type.
 */
package app.order;

import com.torletia.student.bean.AddOrder;

import io.reactivex.rxjava3.functions.Function;

public final class AddOrderMapper implements Function {

    public static final AddOrderMapper INSTANCE = new AddOrderMapper();

    @Override
    public final Object apply(Object obj) {
        return (AddOrder) obj;
    }

}
