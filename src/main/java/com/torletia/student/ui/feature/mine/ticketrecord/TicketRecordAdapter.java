/*
 * Renders ticket records as single-type list rows. Every position uses view type 0 with the
 * item_ticketrecord layout, and convert fills each row's activity name, award name and date. The
 * date column expects createDate to be a number held as text, shown with a year-month-day pattern.
 */
package com.torletia.student.ui.feature.mine.ticketrecord;

import app.common.DateUtils;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;

import android.content.Context;
import android.util.Log;

import com.torletia.student.R;
import com.torletia.student.bean.TicketRecord;

import java.util.List;

public class TicketRecordAdapter extends MultiItemRecycleViewAdapter<TicketRecord.TicketRecordData> {
    private static final String TAG = "AddressListAdapter";

    public TicketRecordAdapter(Context mContext, List<TicketRecord.TicketRecordData> listBean) {
        // getItemViewType returns 0 for every item, so one layout serves all rows.
        super(mContext, listBean, new MultiItemTypeSupport<TicketRecord.TicketRecordData>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_ticketrecord;
            }
            @Override
            public int getItemViewType(int position, TicketRecord.TicketRecordData data) {return 0;}
        });
    }
    private void setItemValues(final ViewHolderHelper holder, final TicketRecord.TicketRecordData ticketRecordData, int position) {
        Log.e(TAG, "ticketRecordData = "+ ticketRecordData);
        holder.setText(R.id.tv_activityName,ticketRecordData.activityName);
        holder.setText(R.id.tv_awardName,ticketRecordData.awardName);
        // Long.parseLong throws NumberFormatException when createDate is null or not a plain
        // integer, e.g. "1700000000000" parses but "2024-01-01" does not, so the field must hold
        // digits only.
        holder.setText(R.id.tv_time, DateUtils.formatTime("yyyy-MM-dd", Long.parseLong(ticketRecordData.createDate)));
    }

    @Override
    public void convert(ViewHolderHelper holder, TicketRecord.TicketRecordData ticketRecordData) {
        // Looks up the holder's position before filling the row.
        int position = getPosition(holder);
        setItemValues(holder, ticketRecordData, position);
    }
}
