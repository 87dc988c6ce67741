/*
 * Declares the book list screen's Model, View and Presenter roles as nested types. Model methods
 * return Observables for each book list request, and Presenter implementations subscribe to them.
 * Each Model call has a matching View return method that receives the result, and every call also
 * reports errors and stops loading.
 */
package com.torletia.student.ui.feature.home.bookList;

import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.BookIndexBean;
import com.torletia.student.bean.BookTypeBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetBookListBean;
import com.torletia.student.bean.GetSearchBookListBean;
import com.torletia.student.bean.GradeBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

/**
 * The outer interface has no members of its own; it only groups the three nested types.
 */
public interface BookListContract {
    //model层 网络请求和数据处理的工作
    interface Model extends BaseModel {
        /**
         * The raw BaseResponse leaves the payload type open, so callers must know what the book
         * list response holds.
         */
        Observable<BaseResponse> getBookList(GetBookListBean body);

        /**
         * Book types come back as BookTypeBean directly, not wrapped in BaseResponse.
         */
        Observable<BookTypeBean> getBookType(GetBookDetailBean body);

        Observable<BaseResponse<String>> publish(GetBookDetailBean body);

        Observable<BaseResponse> requestBookSearch(GetSearchBookListBean body);

        Observable<BaseResponse<List<GradeBean>>> grade();

        /**
         * The query map is passed through as request parameters; the result is a paged list of
         * BookIndexBean.
         */
        Observable<BaseResponse<PageResult<BookIndexBean>>> getBookIndex(Map<String, Object> queryMap);
    }

    //view 层用于更新页面显示的工作
    interface View extends BaseView {

        /**
         * Receives the Model's emission for the book list request as is.
         */
        void returnBookList(BaseResponse baseResponse);

        void returnBookType(BookTypeBean bookTypeBean);

        void returnPublish(BaseResponse<String> baseResponse);

        void returnBookSearch(BaseResponse baseResponse);

        void returnGrade(BaseResponse<List<GradeBean>> baseResponse);

        void returnBookIndex(BaseResponse<PageResult<BookIndexBean>> baseResponse);

        void showLoading(String msg);

        /**
         * Called with the failure message from the observer, just before stopLoading.
         */
        void showErrorTip(String msg);

        void stopLoading();
    }

    //present 负责完成 view 于 model 间的交互
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Despite the parameter name, this takes a GetBookListBean, not a map.
         */
        public abstract void bookListRequest(GetBookListBean map);

        public abstract void bookTypeRequest(GetBookDetailBean map);

        public abstract void publishRequest(GetBookDetailBean map);

        public abstract void requestBookSearch(GetSearchBookListBean body);

        public abstract void requestGrade();

        public abstract void getBookIndex(Map<String, Object> queryMap);
    }

}
