/*
 * Supplies one shared RxJava function that casts each emitted object to NewClassList and passes
 * the same reference on.
 */
package app.mapper.classlist;

import com.torletia.student.bean.NewClassList;

import io.reactivex.rxjava3.functions.Function;

public final class NewClassListMapper implements Function {
	public static final NewClassListMapper INSTANCE = new NewClassListMapper();

	@Override
	public final Object apply(Object o) {
		return (NewClassList) o;
	}
}
