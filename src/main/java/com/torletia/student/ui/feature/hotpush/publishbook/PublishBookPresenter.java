/*
 * Starts each model request, subscribes with a BaseObserver and forwards the outcome to the view:
 * a success stops the loading indicator and hands over the result, while a failure only stops the
 * indicator. Each subscription's Disposable is added to mRxManage's composite, so disposing that
 * composite cancels requests still in flight. mModel, mView, mContext and mRxManage come from the
 * base presenter and must be set before either method is called.
 */
package com.torletia.student.ui.feature.hotpush.publishbook;

import app.net.BaseObserver;

import com.torletia.student.bean.BookDetailBean;
import com.torletia.student.bean.PublishBean;
import com.torletia.student.bean.PublishBook;
import com.torletia.student.bean.PublishTask;

import io.reactivex.rxjava3.disposables.Disposable;

public class PublishBookPresenter extends PublishBookContract.Presenter {

    /**
     * 获取书籍详情
     */
    public void bookDetail(BookDetailBean baseBean) {
        Disposable disposable =mModel.bookDetail(baseBean)
                .subscribeWith(new BaseObserver<PublishTask>(mContext, false) {
                    @Override
                    public void _onNext(PublishTask homeCarouselMapListBean) {
                        mView.stopLoading();
                        mView.returnBookDetail(homeCarouselMapListBean);

                    }

                    @Override
                    public void _onError(String msg) {
                        // The error message is not passed on to the view here.
                        mView.stopLoading();
                    }
                });
        mRxManage.compositeDisposable.add(disposable);
    }

    /**
     * Sends the publish request and delivers the server's PublishBook to returnPublishBook.
     */
    public void publishBook(PublishBean publishBean) {
        Disposable disposable =mModel.publishBook(publishBean)
                .subscribeWith(new BaseObserver<PublishBook>(mContext, false) {
                    @Override
                    public void _onNext(PublishBook publishBook) {
                        mView.stopLoading();
                        mView.returnPublishBook(publishBook);

                    }

                    @Override
                    public void _onError(String msg) {
                        mView.stopLoading();
                    }
                });
        mRxManage.compositeDisposable.add(disposable);
    }
}
