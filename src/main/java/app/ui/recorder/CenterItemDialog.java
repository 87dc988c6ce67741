/*
 * Centered dialog built from a caller-supplied layout, with a width of four fifths of the display.
 * Each view id in `clickIds` sends its clicks to the single `OnCenterItemClickListener`, which
 * receives the dialog and the clicked view. `setListener` must be called before any click arrives.
 * The context must be an `Activity`, because `onCreate` casts it to read the display.
 */
package app.ui.recorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.torletia.student.R;

public class CenterItemDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public int layoutId;
    public int[] clickIds;

    public OnCenterItemClickListener listener;

    public CenterItemDialog(Context context, int layoutId, int[] clickIds) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.layoutId = layoutId;
        this.clickIds = clickIds;
    }

    @Override
    public void onClick(View v) {
        // Every bound click goes to one listener, which tells the views apart by the view passed
        // in.
        listener.OnCenterItemClick(this, v);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layoutId);

        //根据屏幕大小设置弹窗的大小(宽度为屏幕的4/5)
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // e.g. a display 1080 px wide gives a dialog 864 px wide.
        params.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(params);

        /*
        设置点击屏幕周围空白区域是否取消dialog
        true-点击其他区域都可取消dialog
        false-点击其他区域无法取消dialog
         */
        setCanceledOnTouchOutside(false);

        //绑定事件
        for (int id : clickIds) {
            // Each id must exist in layoutId, since findViewById returns null for a missing view.
            findViewById(id).setOnClickListener(this);
        }
    }


    public void setListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击事件监听器接口
     */
    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CenterItemDialog dialog, View view);
    }
}
