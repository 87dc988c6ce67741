package app.ui.checkwrong;

import com.torletia.student.bean.WrongTestListBean;

import f.a.a.e.o;

/**
 * Passes the value through unchanged. A non-WrongTestListBean input throws ClassCastException.
 */
public final class WrongTestListCast implements o {

    public static final WrongTestListCast INSTANCE = new WrongTestListCast();

    @Override
    public final Object apply(Object obj) {
        WrongTestListBean bean = (WrongTestListBean) obj;
        return bean;
    }
}
