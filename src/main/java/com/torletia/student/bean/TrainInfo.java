package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * What the training order is for: its name, cover and price.
 */
@Data
public class TrainInfo implements Serializable {

    public String rspCode;
    public String rspMsg;
    public TrainData data;

    @Data
    public static class TrainData implements Serializable {
        public String name;
        public String imageUrl;
        public String price;
    }
}
