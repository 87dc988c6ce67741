/*
 * Runs the ticket record request for the view. It subscribes to the model's observable with a
 * BaseObserver and forwards each result to returnTicketRecord. The subscription is added to
 * mRxManage's composite disposable, where it is tracked with the presenter's other subscriptions.
 */
package com.torletia.student.ui.feature.mine.ticketrecord;

import app.net.BaseObserver;

import com.torletia.student.bean.GetTicketRecordBean;
import com.torletia.student.bean.TicketRecord;

public class TicketRecordPresenter extends TicketRecordContract.Presenter {

    public void getTicketRecord(GetTicketRecordBean getTicketRecordBean) {
        // Each call adds a separate subscription, so overlapping refresh and load-more requests
        // each deliver their own result to the view.
        mRxManage.compositeDisposable.add(mModel.getTicketRecord(getTicketRecordBean)
                .subscribeWith(new BaseObserver<TicketRecord>(mContext, false) {
                    @Override
                    public void _onNext(TicketRecord ticketRecord) {
                        mView.returnTicketRecord(ticketRecord);
                    }

                    // On error the view shows the message and ends a pending refresh spinner or
                    // loading footer.
                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        mView.stopLoading();
                    }

                }));
    }

}
