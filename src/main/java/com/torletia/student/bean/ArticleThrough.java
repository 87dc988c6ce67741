package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply of the island (article-through map) request: the status code and its message.
 */
@Data
public class ArticleThrough implements Serializable {

    public String rspCode;
    public String rspMsg;
}
