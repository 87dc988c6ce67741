/*
 * Groups the model, view and presenter roles of the ticket record screen. The model turns a
 * request bean into an observable of TicketRecord, the view receives either a result or an error
 * message, and the presenter base class ties one view to one model.
 */
package com.torletia.student.ui.feature.mine.ticketrecord;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.GetTicketRecordBean;
import com.torletia.student.bean.TicketRecord;

import io.reactivex.rxjava3.core.Observable;

public interface TicketRecordContract {
    interface Model extends BaseModel {
        Observable<TicketRecord> getTicketRecord(GetTicketRecordBean getTicketRecordBean);
    }

    interface View extends BaseView {
        void returnTicketRecord(TicketRecord ticketRecord);

        void showLoading(String msg);

        void showErrorTip(String msg);

        void stopLoading();
    }

    class Presenter extends BasePresenter<View, Model> {
    }
}
