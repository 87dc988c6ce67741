/*
 * Full-width popup holding a RecyclerView inflated from window_readremind; callers set up
 * recyclerView themselves. It is not made focusable and has no animation style. It closes when a
 * touch is released below the rl_rcy panel rather than above it.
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
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;

public class ReadRemindPopup extends PopupWindow {
    public View contentView;
    public RecyclerView recyclerView;

    public ReadRemindPopup(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the sizes set below decide the popup's size, not the
        // root's layout parameters.
        contentView = inflater.inflate(R.layout.window_readremind, null);
        recyclerView=contentView.findViewById(R.id.rcy);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Translucent black (ARGB alpha 0x80) fills the area outside the list panel.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The getBottom value is the panel's lower edge in contentView coordinates: with a
                // bottom of 900 px, a release at y 1000 closes the popup and one at 500 does not.
                int height = contentView.findViewById(R.id.rl_rcy).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (y > height) {
                        dismiss();
                    }
                }
                // Returns true for every touch, so none passes through to views behind the popup.
                return true;
            }
        });
    }
}
