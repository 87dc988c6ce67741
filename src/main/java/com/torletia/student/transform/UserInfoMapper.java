/*
 * Passes each value through apply unchanged after a UserInfoBean cast; other input throws
 * ClassCastException, and null passes through.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.UserInfoBean;

final public class UserInfoMapper implements io.reactivex.rxjava3.functions.Function {
    public static final UserInfoMapper INSTANCE = new UserInfoMapper();

    @Override
    public Object apply(Object o) {
        return (UserInfoBean) o;
    }
}
