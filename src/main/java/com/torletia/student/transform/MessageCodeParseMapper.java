/*
 * Identity RxJava Function: apply casts its argument to MessageCode and returns it unchanged,
 * throwing ClassCastException on any other type.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.MessageCode;

final public class MessageCodeParseMapper implements io.reactivex.rxjava3.functions.Function {
    public static final MessageCodeParseMapper INSTANCE = new MessageCodeParseMapper();

    @Override
    public Object apply(Object o) {
        return (MessageCode) o;
    }
}
