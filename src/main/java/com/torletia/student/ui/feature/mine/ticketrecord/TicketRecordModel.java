/*
 * Fetches one page of ticket records by calling getAwardHistory on the API service with the
 * request bean. The raw response is mapped to TicketRecord through TicketRecordMapper, and
 * SchedulerTransformer is applied to the resulting stream.
 */
package com.torletia.student.ui.feature.mine.ticketrecord;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.ticket.TicketRecordMapper;

import com.torletia.student.bean.GetTicketRecordBean;
import com.torletia.student.bean.TicketRecord;

import io.reactivex.rxjava3.core.Observable;

public class TicketRecordModel implements TicketRecordContract.Model {
    @Override
    public Observable<TicketRecord> getTicketRecord(GetTicketRecordBean getTicketRecordBean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002").getAwardHistory(ApiClient.cacheControlHeader(),
                "16",
                getTicketRecordBean).map(TicketRecordMapper.INSTANCE).compose(new SchedulerTransformer<>());
    }
}
