package app.mapper.news;

import com.torletia.student.bean.NewsBean;

import f.a.a.e.o;

/**
 * Only casts; an input that is not a NewsBean throws ClassCastException.
 */
public final class NewsMapper implements o {

	public static final NewsMapper INSTANCE = new NewsMapper();

	@Override
	public final Object apply(Object o) {
		return (NewsBean) o;
	}
}
