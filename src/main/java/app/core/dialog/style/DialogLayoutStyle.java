package app.core.dialog.style;

import android.view.Gravity;

/**
 * Window animation styles of Dialog2 (DialogBuilder.setLayoutStyle / setStyle / setAnimStyle).
 * DEFAULT picks the animation from the dialog's gravity; the others are fixed styles.
 */
public final class DialogLayoutStyle {

    /** Chosen from the gravity: bottom dialogs slide in, all others fade and scale. */
    public static final int DEFAULT = -1;
    public static final int DEFAULT_STYLE = DEFAULT;
    public static final int STANDARD = DEFAULT;

    /** Centred alert with buttons. */
    public static final int ALERT = android.R.style.Animation_Dialog;
    public static final int CENTER = android.R.style.Animation_Dialog;
    public static final int EVALUATION_DIALOG = android.R.style.Animation_Dialog;
    public static final int ANIM_STYLE = android.R.style.Animation_Dialog;

    /** Input bar that rises from the bottom with the keyboard. */
    public static final int INPUT = android.R.style.Animation_InputMethod;
    /** Sheet that slides in from the bottom edge. */
    public static final int BOTTOM = android.R.style.Animation_InputMethod;

    /** A single picture: fades in and out. */
    public static final int IMAGE = android.R.style.Animation_Toast;
    public static final int IMAGE_DIALOG = IMAGE;
    public static final int IMAGE_STYLE = IMAGE;

    private DialogLayoutStyle() {
    }

    /** The animation resource for a style, resolving DEFAULT by gravity. */
    public static int resolve(int style, int gravity) {
        if (style != DEFAULT) {
            return style;
        }
        return (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                ? android.R.style.Animation_InputMethod
                : android.R.style.Animation_Dialog;
    }
}
