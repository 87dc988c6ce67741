package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.GetSearchBookListBean;
import com.torletia.student.mvp.contract.SearchBookDetailContract;

/**
 * Presenter for the book search result list.
 */
public class SearchDetialPresenter extends SearchBookDetailContract.Presenter{
    /**
     * Only a successful response reaches returnBookSearchList. A failure produces no callback.
     */
    @Override
    public void bookSearchListRequest(GetSearchBookListBean bean) {
        mRxManage.add(mModel.getBookSearchList(bean).subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnBookSearchList(baseResponse);
            }

            @Override
            protected void _onError(String message) {

            }
        }));
    }
}
