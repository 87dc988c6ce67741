/*
 * Identity RxJava Function: apply casts its argument to BindResult and returns it unchanged,
 * throwing ClassCastException on any other type.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.BindResult;

final public class BindResultParseMapper implements io.reactivex.rxjava3.functions.Function {
    public static final BindResultParseMapper INSTANCE = new BindResultParseMapper();
    @Override
    public Object apply(Object o) {
        return (BindResult)o;
    }
}
