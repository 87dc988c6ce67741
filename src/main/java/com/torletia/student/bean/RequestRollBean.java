package com.torletia.student.bean;

/**
 * Request body of the activity banner request. No caller fills it in, so it carries no fields.
 */
public class RequestRollBean {
}
