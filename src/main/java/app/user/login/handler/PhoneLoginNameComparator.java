/*
 * Orders PhoneLoginBean items by name using String.compareTo, so ordering is case-sensitive and
 * lexicographic; for example "Bob" sorts before "alice", and a null name throws
 * NullPointerException.
 */
package app.user.login.handler;

import com.torletia.student.bean.PhoneLoginBean;

import java.util.Comparator;

public final class PhoneLoginNameComparator implements Comparator {

    public static final PhoneLoginNameComparator INSTANCE = new PhoneLoginNameComparator();

    @Override public final int compare(final Object o1,
        final Object o2) {
        final PhoneLoginBean b1 = (PhoneLoginBean) o1;
        final PhoneLoginBean b2 = (PhoneLoginBean) o2;
        return b1.getName().compareTo(b2.getName());
    }

}
