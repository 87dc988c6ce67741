package app.ui.dialog;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import com.torletia.student.ui.feature.abilitytest.AbilityTestActivity;

public final class OpenAbilityTestClick implements View.OnClickListener {
    public static final OpenAbilityTestClick INSTANCE = new OpenAbilityTestClick();

    /**
     * Shared stateless instance; the view is ignored and AbilityTestActivity.class goes to ActivityUtils.startActivity.
     */
    @Override
    public final void onClick(View view) {
        ActivityUtils.startActivity(AbilityTestActivity.class);
    }
}
