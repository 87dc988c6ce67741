package com.torletia.student.transform;

import com.torletia.student.bean.SchoolMagazine;

final public class SchoolMagazineMapper implements f.a.a.e.o {
    public static final SchoolMagazineMapper INSTANCE = new SchoolMagazineMapper();
    @Override
    public Object apply(Object o) {
        // Returns the same object. A non-SchoolMagazine argument throws ClassCastException.
        return (SchoolMagazine)o;
    }
}
