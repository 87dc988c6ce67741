/*
 * Popup spanning the full width and as tall as its content, offering two share icons and a cancel
 * text from layout_share_new. All three views report to the one click listener passed in, which
 * must tell them apart by view id and close the popup itself if needed. A touch released above the
 * pop_layout panel closes it; other touches on the backdrop are swallowed.
 */
package app.ui.recorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torletia.student.R;

public class SharePopup extends PopupWindow {

    public View contentView;
    public TextView cancelText;
    public ImageView qqIcon;
    public ImageView wechatIcon;

    @SuppressLint("InflateParams")
    public SharePopup(Context context, View.OnClickListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's own layout parameters are ignored and the sizes
        // set below apply.
        contentView = inflater.inflate(R.layout.layout_share_new, null);

        cancelText = (TextView) contentView.findViewById(R.id.tv_cancel);
        qqIcon = (ImageView) contentView.findViewById(R.id.iv_qq);
        wechatIcon = (ImageView) contentView.findViewById(R.id.iv_wechat);

        cancelText.setOnClickListener(listener);
        qqIcon.setOnClickListener(listener);
        wechatIcon.setOnClickListener(listener);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus plus the non-null background makes the back key and outside touches close the
        // popup.
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        // Translucent black (ARGB alpha 0x80) fills the space around the panel.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The getTop value is the panel's top edge in contentView coordinates, matching
                // event.getY. With the panel at 600 px, a release at y 300 closes the popup, and a
                // release at 700 lands on the panel area and leaves it open.
                int height = contentView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every background touch is consumed, so presses and moves never reach views
                // behind the popup.
                return true;
            }
        });
    }
}
