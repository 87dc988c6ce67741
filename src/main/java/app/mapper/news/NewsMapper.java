/*
 * Shared RxJava function that casts each incoming object to NewsBean and returns it unchanged.
 */
package app.mapper.news;

import com.torletia.student.bean.NewsBean;

import io.reactivex.rxjava3.functions.Function;

public final class NewsMapper implements Function {

	public static final NewsMapper INSTANCE = new NewsMapper();

	@Override
	public final Object apply(Object o) {
		return (NewsBean) o;
	}
}
