package com.torletia.student.event;

/**
 * Posted when the eye-care overlay is switched on or off, so the mine tab's switch can follow.
 */
public class EyeCareEvent {
    public boolean isOpenEye;
}
