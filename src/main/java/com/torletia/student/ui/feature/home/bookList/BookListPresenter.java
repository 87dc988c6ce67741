/*
 * Runs the book list screen's requests by subscribing to BookListModel's Observables and passing
 * results to the View. Each method follows the same pattern: subscribe with a BaseObserver, add
 * the returned subscription to mRxManage, then on success call the matching View return method and
 * on failure call showErrorTip. Both paths end with stopLoading. mModel, mView, mContext and
 * mRxManage come from BasePresenter and must be set before any request method runs. No method here
 * calls showLoading, so the View decides when loading starts.
 */
package com.torletia.student.ui.feature.home.bookList;

import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.net.BaseObserver;

import com.torletia.student.bean.BookIndexBean;
import com.torletia.student.bean.BookTypeBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetBookListBean;
import com.torletia.student.bean.GetSearchBookListBean;
import com.torletia.student.bean.GradeBean;

import java.util.List;
import java.util.Map;

/**
 * All six overrides differ only in the Model call, the observer's type parameter and which View
 * return method gets the result.
 */
public class BookListPresenter extends BookListContract.Presenter {

    @Override
    public void bookListRequest(GetBookListBean body) {
        // subscribeWith returns the observer it was given, so that observer is what mRxManage
        // keeps for later disposal.
        mRxManage.add(mModel.getBookList(body).
                subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        // The result is delivered before stopLoading, so the View handles it while
                        // any loading indicator is still up.
                        mView.returnBookList(baseResponse);
                        mView.stopLoading();
                    }

                    @Override
                    public void _onError(String msg) {
                        // Errors arrive as a message string, already reduced by BaseObserver; the
                        // View only sees the text.
                        mView.showErrorTip(msg);
                        mView.stopLoading();
                    }
                }));
    }

    /**
     * Typed on BookTypeBean itself, because the Model emits the bean without a BaseResponse
     * wrapper.
     */
    @Override
    public void bookTypeRequest(GetBookDetailBean body) {
        mRxManage.add(mModel.getBookType(body).
                subscribeWith(new BaseObserver<BookTypeBean>(mContext,false) {
                            @Override
                            public void _onNext(BookTypeBean bookTypeBean) {
                                mView.returnBookType(bookTypeBean);
                                mView.stopLoading();
                            }

                            @Override
                            public void _onError(String msg) {
                                mView.showErrorTip(msg);
                                mView.stopLoading();
                            }
                        }));
    }

    /**
     * The query map goes straight to the Model; paging fields, if any, come from the caller's map.
     */
    @Override
    public void getBookIndex(Map<String, Object> queryMap) {
        mRxManage.add(mModel.getBookIndex(queryMap)
                .subscribeWith(new BaseObserver<BaseResponse<PageResult<BookIndexBean>>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<PageResult<BookIndexBean>> baseResponse) {
                        mView.returnBookIndex(baseResponse);
                        mView.stopLoading();
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                        mView.stopLoading();
                    }
                }));
    }

    /**
     * The result is a BaseResponse carrying a String, passed to returnPublish unchanged.
     */
    @Override
    public void publishRequest(GetBookDetailBean body) {
        mRxManage.add(mModel.publish(body)
                .subscribeWith(new BaseObserver<BaseResponse<String>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<String> baseResponse) {
                        mView.returnPublish(baseResponse);
                        mView.stopLoading();
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                        mView.stopLoading();
                    }
                }));
    }

    /**
     * Like bookListRequest, the payload stays a raw BaseResponse that the View must interpret.
     */
    @Override
    public void requestBookSearch(GetSearchBookListBean body) {
        mRxManage.add(mModel.requestBookSearch(body)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        mView.returnBookSearch(baseResponse);
                        mView.stopLoading();
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                        mView.stopLoading();
                    }
                }));
    }

    /**
     * Takes no arguments, because the grade list request carries no body.
     */
    @Override
    public void requestGrade() {
        mRxManage.add(mModel.grade()
                .subscribeWith(new BaseObserver<BaseResponse<List<GradeBean>>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<List<GradeBean>> baseResponse) {
                        // The grade list reaches the View still inside its BaseResponse, so the
                        // View unwraps the List itself.
                        mView.returnGrade(baseResponse);
                        mView.stopLoading();
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                        // Every path in this class ends here, so stopLoading is called once per
                        // finished request whether it succeeds or fails.
                        mView.stopLoading();
                    }
                }));
    }
}
