package app.mapper.classlist;

import com.torletia.student.bean.NewClassList;

import f.a.a.e.o;

/**
 * Only casts; an input that is not a NewClassList throws ClassCastException.
 */
public final class NewClassListMapper implements o {
	public static final NewClassListMapper INSTANCE = new NewClassListMapper();

	@Override
	public final Object apply(Object o) {
		return (NewClassList) o;
	}
}
