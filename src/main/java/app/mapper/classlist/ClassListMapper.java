package app.mapper.classlist;

import com.torletia.student.bean.ClassList;

import f.a.a.e.o;

/**
 * Only casts; an input that is not a ClassList throws ClassCastException.
 */
public final class ClassListMapper implements o {
	public static final ClassListMapper INSTANCE = new ClassListMapper();

	@Override
	public final Object apply(Object o) {
		return (ClassList) o;
	}
}
