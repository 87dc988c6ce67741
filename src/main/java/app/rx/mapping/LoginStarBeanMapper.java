package app.rx.mapping;

import com.torletia.student.bean.LoginStarBean;

import f.a.a.e.o;

public final class LoginStarBeanMapper implements o {

    public static final LoginStarBeanMapper INSTANCE = new LoginStarBeanMapper();

    @Override public final Object apply(final Object o) {
        return (LoginStarBean) o;
    }

}
