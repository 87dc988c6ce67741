/*
 * Rx function that passes each item through unchanged after casting it to LoginStarBean; any other
 * type throws ClassCastException.
 */
package app.rx.mapping;

import com.torletia.student.bean.LoginStarBean;

import io.reactivex.rxjava3.functions.Function;

public final class LoginStarBeanMapper implements Function {

    public static final LoginStarBeanMapper INSTANCE = new LoginStarBeanMapper();

    @Override public final Object apply(final Object o) {
        return (LoginStarBean) o;
    }

}
