package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Title, link and text used when a recitation is shared.
 */
@Data
public class Share implements Serializable {

    public String rspCode;
    public String rspMsg;
    public ShareData data;

    @Data
    public static class ShareData implements Serializable {
        public String shareTitle;
        public String shareUrl;
        public String shareContent;
    }
}
