package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Banner images of the eagle course screen; httpUrl is opened on a tap.
 */
@Data
public class EagleBanner implements Serializable {

    public String rspCode;
    public String rspMsg;
    public List<BannerData> data;

    @Data
    public static class BannerData implements Serializable {
        public String imgUrl;
        public String httpUrl;
    }
}
