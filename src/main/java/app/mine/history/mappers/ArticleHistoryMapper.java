/*
 * RxJava mapping step for article history. It passes each value through unchanged, and any value
 * that is not an ArticleThroughHistory throws ClassCastException.
 */
package app.mine.history.mappers;

import com.torletia.student.bean.ArticleThroughHistory;

import io.reactivex.rxjava3.functions.Function;

public final class ArticleHistoryMapper implements Function {

    public static final ArticleHistoryMapper INSTANCE = new ArticleHistoryMapper();

    @Override
    public Object apply(Object articleThroughHistory) {
        return (ArticleThroughHistory) articleThroughHistory;
    }
}
