// Stand-in for the result class of iFlytek's ISE sample code (not the real library): the scores of one evaluation, as read from its result XML; the app sends it on as JSON.
package com.iflytek.ise.result;

public class Result {
    /** "cn" or "en". */
    public String language;
    /** The evaluation type, e.g. "read_sentence". */
    public String category;
    /** The text that was read. */
    public String content;
    /** Positions and length in 10 ms units. */
    public int begPos;
    public int endPos;
    public int timeLen;
    /** Scores from 0 to 100. */
    public float totalScore;
    public float accuracyScore;
    public float fluencyScore;
    public float integrityScore;
    public float phoneScore;
    public float toneScore;
    public float emotionScore;
    /** True when the recording did not match the text at all. */
    public boolean isRejected;
}
