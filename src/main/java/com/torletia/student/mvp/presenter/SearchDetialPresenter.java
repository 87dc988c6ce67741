/*
 * Requests a book search list for the given GetSearchBookListBean through mModel, registers the
 * observer with mRxManage, and passes the raw BaseResponse to mView.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetSearchBookListBean;
import com.torletia.student.mvp.contract.SearchBookDetailContract;

public class SearchDetialPresenter extends SearchBookDetailContract.Presenter{
    @Override
    public void bookSearchListRequest(GetSearchBookListBean bean) {
        mRxManage.add(mModel.getBookSearchList(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                // The response is not converted into a list bean here, so the view does the
                // parsing; the error handler below has an empty body.
                mView.returnBookSearchList(baseResponse);
            }

            @Override
            public void _onError(String message) {

            }
        }));
    }
}
