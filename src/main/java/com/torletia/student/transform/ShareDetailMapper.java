/*
 * Passes each value through apply unchanged after a ShareDetialBean cast; other input throws
 * ClassCastException, and null comes back as null.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.ShareDetialBean;

final public class ShareDetailMapper implements io.reactivex.rxjava3.functions.Function {
    public static final ShareDetailMapper INSTANCE = new ShareDetailMapper();
    @Override
    public Object apply(Object o) {
        return (ShareDetialBean)o;
    }
}
