package com.torletia.student.app;

/**
 * Names of the RxBus events and the stored keys shared by the older reading-test and
 * share-list screens.
 */
public final class AppConstant {

    /** A question page asks the test screen to read its text aloud. */
    public static final String playTTSVoice = "playTTSVoice";
    /** A question page asks the test screen to stop reading aloud. */
    public static final String stopTTSVoice = "stopTTSVoice";
    /** Stored key of the reading-contest activity a test belongs to. */
    public static final String activityId = "activityId";
    /** A task row asks to start its evaluation. */
    public static final String evaluate = "evaluate";
    /** A share row asks to open the reply box. */
    public static final String share_reply_out = "share_reply_out";
    /** A share row asks to hide the soft keyboard. */
    public static final String share_hidesoft = "share_hidesoft";
    /** A share row was liked. */
    public static final String share_zan = "share_zan";

    private AppConstant() {
    }
}
