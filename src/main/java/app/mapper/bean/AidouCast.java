package app.mapper.bean;

import com.torletia.student.bean.MyAidouBean;

import f.a.a.e.o;

/**
 * Passes the value through unchanged. A non-MyAidouBean input throws ClassCastException.
 */
public final class AidouCast implements o {

    public static final AidouCast INSTANCE = new AidouCast();

    @Override
    public final Object apply(Object obj) {
        MyAidouBean myAidouBean = (MyAidouBean) obj;
        return myAidouBean;
    }
}
