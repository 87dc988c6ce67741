/*
 * Binds and clears the single tvIntroduce field of an IntroduceFragment, finding it by id under
 * the given source view.
 */
package com.torletia.student.ui.feature.recite.ellevia.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torletia.student.R;

public class IntroduceFragment_ViewBinding implements Unbinder {
    private IntroduceFragment target;

    public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
        this.target = target;

        target.tvIntroduce = Utils.castView(Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'"), R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    }

    @Override
    public void unbind() {
        IntroduceFragment target = this.target;
        // A second call throws; IntroduceFragment avoids this by nulling its Unbinder after use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIntroduce = null;
    }
}
