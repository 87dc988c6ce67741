/*
 * Supplies one shared RxJava function that casts each emitted object to SchoolMagazine and passes
 * the same reference on.
 */
package app.mapper.school;

import com.torletia.student.bean.SchoolMagazine;

import io.reactivex.rxjava3.functions.Function;

public final class SchoolMagazineMapper implements Function {
	public static final SchoolMagazineMapper INSTANCE = new SchoolMagazineMapper();

	@Override
	public final Object apply(Object o) {
		return (SchoolMagazine) o;
	}
}
