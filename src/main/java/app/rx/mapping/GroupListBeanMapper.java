package app.rx.mapping;

import com.torletia.student.bean.GroupListBean;

import f.a.a.e.o;

public final class GroupListBeanMapper implements o {

    public static final GroupListBeanMapper INSTANCE = new GroupListBeanMapper();

    @Override public final Object apply(final Object o) {
        return (GroupListBean) o;
    }

}
