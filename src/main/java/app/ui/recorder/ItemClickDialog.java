/*
 * Centred dialog that inflates a given layout at four fifths of the display width and reacts to
 * one view, viewId, inside it. A click on that view first closes the dialog and then passes the
 * dialog and the clicked view to the registered ItemClickListener.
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

/**
 * 选项点击dialog
 */
public class ItemClickDialog extends Dialog implements View.OnClickListener{

    public Context context;
    public int layoutId;
    public int viewId;
    public ItemClickListener listener;
    /**
     * The context must be an Activity, since onCreate casts it. The viewId must exist in the
     * layout, or findViewById returns null and onCreate throws.
     */
    public ItemClickDialog(Context context,int layoutResID,int viewId) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.layoutId = layoutResID;
        this.viewId = viewId;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layoutId);

        Display display = ((Activity)this.context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Multiplying before dividing keeps precision: 1080 * 4 / 5 = 864 px.
        p.width = display.getWidth()*4/5;    //宽度设置为屏幕的4/5
        getWindow().setAttributes(p);     //设置生效
        setCanceledOnTouchOutside(false);

        findViewById(viewId).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        listener.OnSingleItemClick(this,v);
    }


    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener{
        void OnSingleItemClick(ItemClickDialog recordDialog, View view);
    }



}
