/*
 * Dialog with the dialog_custom style that inflates a layout chosen by the caller, centres its
 * window and sizes it to half the display width. Touches outside it do not close it. The static
 * helper closes any dialog and never lets an exception escape.
 */
package app.ui.recorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.torletia.student.R;

import app.common.AppLogger;

/**
 * 居中显示的dialog
 */
public class CenterDialog extends Dialog {

    public Context context;
    public int layoutId;

    /**
     * The context must be an Activity, because onCreate casts it to read the display size; any
     * other context throws ClassCastException there.
     */
    public CenterDialog(Context context, int layoutResID) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.layoutId = layoutResID;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layoutId);

        Display display = ((Activity)this.context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Integer division: a display 1080 px wide gives a dialog 540 px wide, and an odd width
        // such as 1081 rounds down to 540.
        p.width = display.getWidth()/2;    //宽度设置为屏幕的一半
        getWindow().setAttributes(p);     //设置生效
        setCanceledOnTouchOutside(false);
    }

    /**
     * Dismisses only a dialog that is non-null and currently showing; an exception thrown by
     * dismiss is logged by its message and not rethrown.
     */
    public static void dismissSafely(Dialog alertDialog){
        try{
            if(alertDialog!=null&&alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }catch (Exception ex) {
            AppLogger.error(ex.getMessage());
        }
    }

}
