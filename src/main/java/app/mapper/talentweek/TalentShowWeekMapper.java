/*
 * Supplies one shared RxJava function that casts each emitted object to TalentShowWeek and passes
 * the same reference on.
 */
package app.mapper.talentweek;

import com.torletia.student.bean.TalentShowWeek;

import io.reactivex.rxjava3.functions.Function;

public final class TalentShowWeekMapper implements Function {
	public static final TalentShowWeekMapper INSTANCE = new TalentShowWeekMapper();
	@Override
	public final Object apply(Object o) {
		return (TalentShowWeek) o;
	}
}
