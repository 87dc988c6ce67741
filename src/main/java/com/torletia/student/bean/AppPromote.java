/*
 * Promotion entry with title, cover and link URLs, a sort number and a type.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class AppPromote {
    private String title;
    private String coverUrl;
    private String linkUrl;
    private int sortNo;
    private int type;
}
