package app.popup.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Small popup that shows contentView next to an anchor view (the relation picker below the
 * account's relation label). Touching outside or pressing back closes it.
 */
public class PopupDialog {

    public final Context context;
    /** The view shown in the popup; set before show(). */
    public View contentView;
    private View anchor;
    private Direction direction = Direction.BOTTOM;
    private PopupWindow window;

    public PopupDialog(Context context) {
        this.context = context;
    }

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /** Shows the content horizontally centred under the anchor. */
    public void show() {
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOffset = (anchor.getWidth() - contentView.getMeasuredWidth()) / 2;
        window.showAsDropDown(anchor, xOffset, 0);
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    /** Side of the anchor the popup appears on. */
    public enum Direction {
        BOTTOM
    }
}
