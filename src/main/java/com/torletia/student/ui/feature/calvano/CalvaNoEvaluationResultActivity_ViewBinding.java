package com.torletia.student.ui.feature.calvano;

import android.view.View;

/**
 * ButterKnife looks for the binding beside the activity; the one written for this screen stands in the
 * readingcontest package, so this class hands the binding on to it.
 */
public class CalvaNoEvaluationResultActivity_ViewBinding extends com.torletia.student.ui.feature.readingcontest.CalvaNoEvaluationResultActivity_ViewBinding {

    public CalvaNoEvaluationResultActivity_ViewBinding(CalvaNoEvaluationResultActivity target, View source) {
        super(target, source);
    }
}
