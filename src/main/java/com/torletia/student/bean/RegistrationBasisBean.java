package com.torletia.student.bean;

/**
 * Request body for the basic registration step. No caller fills it in yet, so it carries no fields.
 */
public class RegistrationBasisBean {
}
