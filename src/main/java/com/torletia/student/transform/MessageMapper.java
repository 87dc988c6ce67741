/*
 * Stateless RxJava Function shared through INSTANCE; apply only casts its input to MessageBean,
 * and a wrong type throws ClassCastException.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.MessageBean;

final public class MessageMapper implements io.reactivex.rxjava3.functions.Function {

    public static final MessageMapper INSTANCE = new MessageMapper();

    @Override
    public Object apply(Object o) {
        return (MessageBean) o;
    }
}
