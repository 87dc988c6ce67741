package com.torletia.student.http.model;

import lombok.Data;

/**
 * Reply of the update check: a code (200 = ok), the server's message and the data.
 */
@Data
public class HttpUpdateData<T> {
    private int code;
    private String message;
    private T data;
}
