package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The prizes (tickets) the student has won in activities.
 */
@Data
public class TicketRecord implements Serializable {

    public String rspCode;
    public String rspMsg;
    public List<TicketRecordData> data;

    @Data
    public static class TicketRecordData implements Serializable {
        public String activityName;
        public String awardName;
        /**
         * Milliseconds since the epoch, as a string.
         */
        public String createDate;
    }
}
