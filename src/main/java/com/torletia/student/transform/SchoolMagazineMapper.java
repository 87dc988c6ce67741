/*
 * Stateless RxJava Function shared through INSTANCE; apply only casts its input to SchoolMagazine,
 * so a wrong type fails with ClassCastException.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.SchoolMagazine;

final public class SchoolMagazineMapper implements io.reactivex.rxjava3.functions.Function {
    public static final SchoolMagazineMapper INSTANCE = new SchoolMagazineMapper();
    @Override
    public Object apply(Object o) {
        return (SchoolMagazine)o;
    }
}
