/*
 * Declares the three roles of the publish-book screen: a model that returns RxJava Observables for
 * a book-detail lookup and a publish request, a view that receives each result plus loading and
 * error callbacks, and an empty presenter base typed to both.
 */
package com.torletia.student.ui.feature.hotpush.publishbook;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.BookDetailBean;
import com.torletia.student.bean.PublishBean;
import com.torletia.student.bean.PublishBook;
import com.torletia.student.bean.PublishTask;

import io.reactivex.rxjava3.core.Observable;

public interface PublishBookContract {

    /**
     * model 层 获取数据等操作
     */
    interface Model extends BaseModel{
        /**
         * Emits the detail for the book described by the request bean; the result type is
         * PublishTask.
         */
        Observable<PublishTask> bookDetail(BookDetailBean baseBean);
        Observable<PublishBook> publishBook(PublishBean publishBean);
    }


    interface View extends BaseView {
        void returnBookDetail(PublishTask bookDetail);
        /**
         * Receives the server's reply once the publishBook Observable emits.
         */
        void returnPublishBook(PublishBook publishBook);
        void showLoading(String message);
        void stopLoading();
        void showErrorTip(String msg);
    }

    /**
     * 就是V 跟 M的中介
     */
    class Presenter extends BasePresenter<View,Model> {
    }
}
