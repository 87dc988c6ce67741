/*
 * Supplies one shared RxJava function that casts each emitted object to TalentShowMonth and passes
 * the same reference on.
 */
package app.mapper.talentmonth;

import com.torletia.student.bean.TalentShowMonth;

import io.reactivex.rxjava3.functions.Function;

public final class TalentShowMonthMapper implements Function {
	public static final TalentShowMonthMapper INSTANCE = new TalentShowMonthMapper();

	@Override
	public final Object apply(Object o) {
		return (TalentShowMonth) o;
	}
}
