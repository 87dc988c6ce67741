/*
 * Pairs a token with a share content id, both set by the constructor.
 */
package com.torletia.student.bean;

public class SupportBean {
   public SupportBean(String token,String shareContentId) {
      this.token = token;
   this.shareContentId = shareContentId;
}

   public String token;
    public String shareContentId;
}
