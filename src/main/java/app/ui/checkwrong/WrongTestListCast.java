/*
 * Narrows an untyped RxJava value to WrongTestListBean and returns that same object; a value of
 * any other type throws ClassCastException.
 */
package app.ui.checkwrong;

import com.torletia.student.bean.WrongTestListBean;

import io.reactivex.rxjava3.functions.Function;

public final class WrongTestListCast implements Function {

    public static final WrongTestListCast INSTANCE = new WrongTestListCast();

    @Override
    public final Object apply(Object obj) {
        WrongTestListBean bean = (WrongTestListBean) obj;
        return bean;
    }
}
