/*
 * Rx function that passes each item through unchanged after casting it to GroupListBean; any other
 * type throws ClassCastException.
 */
package app.rx.mapping;

import com.torletia.student.bean.GroupListBean;

import io.reactivex.rxjava3.functions.Function;

public final class GroupListBeanMapper implements Function {

    public static final GroupListBeanMapper INSTANCE = new GroupListBeanMapper();

    @Override public final Object apply(final Object o) {
        return (GroupListBean) o;
    }

}
