package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply to the article detail request: the status code and its message.
 */
@Data
public class ArticleDetail implements Serializable {

    public String rspCode;
    public String rspMsg;
}
