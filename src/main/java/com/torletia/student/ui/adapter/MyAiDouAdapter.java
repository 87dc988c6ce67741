/*
 * Shows the user's points history, one record per row, using a multi-type adapter set up with a
 * single layout. Each row shows the description, record time and point change. The change is
 * colored by sign, and non-negative values get a leading plus sign.
 */
package com.torletia.student.ui.adapter;

import android.content.Context;
import android.util.Log;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.student.R;
import com.torletia.student.bean.MyAidouBean;
import app.pref.util.SpUtils;

import java.util.List;

public class MyAiDouAdapter extends MultiItemRecycleViewAdapter<MyAidouBean.MyAidou> {
    /**
     * 最普通类型Item
     */
    public final static int NORMAL = 0;
    /**
     * The log tag text differs from the class name, so logs from this adapter appear under that
     * tag.
     */
    private static final String TAG = "TestCheckAdapter";

    public MyAiDouAdapter(Context context, List<MyAidouBean.MyAidou> data) {
        super(context, data, new MultiItemTypeSupport<MyAidouBean.MyAidou>() {

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_myaidou;
            }

            @Override
            public int getItemViewType(int position, MyAidouBean.MyAidou myAidou) {
                // Every item reports NORMAL, so getLayoutId always returns item_myaidou.
                return NORMAL;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, MyAidouBean.MyAidou item) {
        // Only item_myaidou is handled, and any other layout id would leave the row unbound.
        switch (helper.getLayoutId()) {
            case R.layout.item_myaidou:
                setItemValues(helper, item, getPosition(helper));
                break;
        }
    }

    /**
     * Shows the total stored in preferences under aidounum, turned into text by adding an empty
     * string.
     */
    private void setHead(ViewHolderHelper helper) {
        helper.setText(R.id.tv_num, SpUtils.getInt(mContext, "aidounum") + "");
    }

    private void setItemValues(ViewHolderHelper helper, MyAidouBean.MyAidou myAidou,int position) {


        // Both the record and its content are logged at error level each time a row binds.
        Log.e(TAG, "myAidou = " + myAidou);
        Log.e(TAG, "myAidou.content = " + myAidou.content);
        helper.setText(R.id.tv_title, myAidou.content);
        helper.setText(R.id.tv_date, myAidou.recordTime);
        // The plain number is written first; the else branch then overwrites it for non-negative
        // values.
        helper.setText(R.id.tv_shouyi, myAidou.integralPrice + "");
        // Only negative values take the decrease color and keep the minus sign from the number.
        // For example -5 shows as -5, 0 as +0 and 12 as +12 in the plus color.
        if (myAidou.integralPrice < 0) {
            helper.setTextColor(R.id.tv_shouyi, mContext.getResources().getColor(R.color.aidou_decrease));
        } else {
            helper.setTextColor(R.id.tv_shouyi, mContext.getResources().getColor(R.color.aidou_plus));
            helper.setText(R.id.tv_shouyi, "+"+myAidou.integralPrice + "");
        }
    }
}
