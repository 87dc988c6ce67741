/*
 * Identity RxJava Function: apply casts its argument to ShareListBean and returns it unchanged,
 * throwing ClassCastException on any other type.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.ShareListBean;

final public class ShareListCastMapper implements io.reactivex.rxjava3.functions.Function {
    public static final ShareListCastMapper INSTANCE = new ShareListCastMapper();
    @Override
    public Object apply(Object o) {
        return (ShareListBean)o;
    }
}
