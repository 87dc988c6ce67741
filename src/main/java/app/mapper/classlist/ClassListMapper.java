/*
 * Supplies one shared RxJava function that casts each incoming object to ClassList and returns the
 * same reference.
 */
package app.mapper.classlist;

import com.torletia.student.bean.ClassList;

import io.reactivex.rxjava3.functions.Function;

public final class ClassListMapper implements Function {
	public static final ClassListMapper INSTANCE = new ClassListMapper();

	@Override
	public final Object apply(Object o) {
		return (ClassList) o;
	}
}
