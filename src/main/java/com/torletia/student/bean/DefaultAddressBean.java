package com.torletia.student.bean;

/**
 * Request body that makes an address the default one. No caller fills it in, so it carries no
 * fields.
 */
public class DefaultAddressBean {
}
