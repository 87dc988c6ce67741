/*
 * Stateless RxJava Function shared through INSTANCE; apply only casts its input to ShareListBean,
 * so a wrong type fails with ClassCastException.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.ShareListBean;

final public class ShareListMapper implements io.reactivex.rxjava3.functions.Function {
    public static final ShareListMapper INSTANCE = new ShareListMapper();

    @Override
    public Object apply(Object o) {
        return (ShareListBean) o;
    }
}
