package bind.util;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view lookups of the generated _ViewBinding classes, under the name they call: each one is
 * ButterKnife's own {@link Utils} method.
 */
public final class ButterKnifeUtils {

    private ButterKnifeUtils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** The same lookup as findRequiredView. */
    public static View requireView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
