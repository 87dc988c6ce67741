/*
 * Holds a token and a gift id, with an optional count and address id added in that order by the
 * longer constructors.
 */
package com.torletia.student.bean;

public class GetGiftDetialBean {
    public String token;
    public int giftId;
    public int giftCount;
    public int addressId;

    /**
     * Count and address id stay 0 here. new GetGiftDetialBean(t, 4, 2) sets the count to 2 but
     * keeps addressId at 0.
     */
    public GetGiftDetialBean(String token, int giftId) {
        this.token = token;
        this.giftId = giftId;
    }

    public GetGiftDetialBean(String token, int giftId, int giftCount) {
        this.token = token;
        this.giftId = giftId;
        this.giftCount = giftCount;
    }

    public GetGiftDetialBean(String token, int giftId, int giftCount, int addressId) {
        this.token = token;
        this.giftId = giftId;
        this.giftCount = giftCount;
        this.addressId = addressId;
    }
}
