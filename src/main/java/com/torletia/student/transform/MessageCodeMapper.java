/*
 * Passes each value through apply unchanged after a MessageCode cast; other input throws
 * ClassCastException, and null comes back as null.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.MessageCode;

final public class MessageCodeMapper implements io.reactivex.rxjava3.functions.Function {
    public static final MessageCodeMapper INSTANCE = new MessageCodeMapper();
    @Override
    public Object apply(Object o) {
        return (MessageCode)o;
    }
}
