// Stand-in for HappyBubble (com.xujiaji.happybubble), not the library: a dialog shown as a bubble next to the view that was tapped.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Shows the content view in a white rounded bubble placed, for Position.BOTTOM, just below the
 * clicked view and centred on it. Touching outside the bubble closes it.
 */
public class BubbleDialog extends Dialog {

    /**
     * Only BOTTOM exists here, unlike HappyBubble, whose Position also offers LEFT, TOP and RIGHT.
     */
    public enum Position {
        BOTTOM
    }

    private View contentView;
    private View clickedView;
    private Position position = Position.BOTTOM;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    public BubbleDialog addContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public BubbleDialog setClickedView(View clickedView) {
        this.clickedView = clickedView;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    @Override
    public void show() {
        float density = getContext().getResources().getDisplayMetrics().density;
        FrameLayout bubble = new FrameLayout(getContext());
        // The bubble is a plain rounded white rectangle with no arrow, unlike HappyBubble, whose
        // bubble has an arrow pointing at the clicked view.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        bubble.setBackground(background);
        int padding = (int) (8 * density);
        bubble.setPadding(padding, padding, padding, padding);
        if (contentView != null) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            bubble.addView(contentView);
        }
        setContentView(bubble);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            if (clickedView != null && position == Position.BOTTOM) {
                int[] location = new int[2];
                clickedView.getLocationOnScreen(location);
                Rect frame = new Rect();
                clickedView.getWindowVisibleDisplayFrame(frame);
                bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                params.gravity = Gravity.TOP | Gravity.START;
                params.x = Math.max(0, location[0] + clickedView.getWidth() / 2 - bubble.getMeasuredWidth() / 2);
                params.y = location[1] + clickedView.getHeight() - frame.top;
            }
            window.setAttributes(params);
        }
        super.show();
    }
}
