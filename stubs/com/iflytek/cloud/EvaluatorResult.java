// Stand-in for the iFlytek speech SDK's EvaluatorResult (not the real library): the XML text of an evaluation result.
package com.iflytek.cloud;

public class EvaluatorResult {

    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
