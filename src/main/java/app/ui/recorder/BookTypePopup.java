/*
 * Full-width drop-down popup that shows the popu_booktype layout. Callers fill the book-type
 * RecyclerView and the choose area through the public fields. A touch released below the
 * `rl_book_type` view dismisses the popup. On API 24 and later, `showAsDropDown` sizes the popup
 * to fill the screen below the anchor.
 */
package app.ui.recorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;

import app.common.AppLogger;

public class BookTypePopup extends PopupWindow {

    public View contentView;
    public RecyclerView bookTypeList;
    public LinearLayout chooseLayout;


    public BookTypePopup(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.popu_booktype, null);
        bookTypeList = contentView.findViewById(R.id.rv_book_type);
        chooseLayout = contentView.findViewById(R.id.ll_choose);
        TextView chooseAllCate = contentView.findViewById(R.id.tv_all_cate);
        TextView chooseAbilityCate = contentView.findViewById(R.id.tv_ability_cate);
        // 设置弹窗内容
        setContentView(contentView);
        // 设置弹窗的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗可获取焦点
        setFocusable(true);
        // 设置弹窗的背景
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        // 设置弹窗触摸屏幕的监听
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View view = contentView.findViewById(R.id.rl_book_type);
                int bottomY = view.getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only an ACTION_UP below the bottom edge of rl_book_type dismisses, so
                    // tapping the dimmed area under the list closes the popup.
                    if (y > bottomY) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            // On Android N and later the height is set to the screen height minus the anchor's
            // bottom in screen coordinates; e.g. a 1920 px screen with the anchor bottom at 300
            // gives a popup 1620 px tall.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                setHeight(h);
            }
            super.showAsDropDown(anchor);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
    }


}
