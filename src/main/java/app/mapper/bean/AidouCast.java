/*
 * Narrows an untyped RxJava value to MyAidouBean and returns the same object; a value of any other
 * type throws ClassCastException.
 */
package app.mapper.bean;

import com.torletia.student.bean.MyAidouBean;

import io.reactivex.rxjava3.functions.Function;

public final class AidouCast implements Function {

    public static final AidouCast INSTANCE = new AidouCast();

    @Override
    public final Object apply(Object obj) {
        MyAidouBean myAidouBean = (MyAidouBean) obj;
        return myAidouBean;
    }
}
