/*
 * Renders class ranking rows and alternates between two item layouts by position. Even positions
 * use view type 0 and item_classlist1, odd positions use type 1 and item_classlist2. Each row
 * shows the student name and four counts as text, and the layout choice is the only difference
 * between even and odd rows.
 */
package com.torletia.student.ui.newversion.activity.classlist;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.student.R;
import com.torletia.student.bean.ClassList;

import java.util.List;

public class ClassListAdapter extends MultiItemRecycleViewAdapter<ClassList.ClassRankInfo> {

    private static final String TAG = "AddressListAdapter";
    /**
     * View type for odd positions; getLayoutId maps any type other than 0 to item_classlist2.
     */
    private static int Type_Two = 1;
    /**
     * View type for even positions, matching the literal 0 that getLayoutId tests for.
     */
    public static int Type_One = 0;

    public ClassListAdapter(Context context, List<ClassList.ClassRankInfo> list) {
        super(context, list, new MultiItemTypeSupport<ClassList.ClassRankInfo>() {
            @Override
            public int getLayoutId(int viewType) {
                if (viewType == 0) {
                    return R.layout.item_classlist1;
                } else {
                    return R.layout.item_classlist2;
                }
            }

            @Override
            public int getItemViewType(int position, ClassList.ClassRankInfo msg) {
                // Positions 0, 2 and 4 get Type_One and the first layout, while 1, 3 and 5 get
                // Type_Two and the second, so rows alternate whatever their content.
                if (position % 2 == 0) {
                    return Type_One;
                } else {
                    return Type_Two;
                }
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, ClassList.ClassRankInfo classList) {
        // Looks up the holder's current position and hands it on together with the row data.
        int position = getPosition(helper);
        setItemValues(helper, classList, position);
    }

    private void setItemValues(ViewHolderHelper helper, ClassList.ClassRankInfo classList, int position) {
        helper.setText(R.id.tv_name, classList.studentName);
        // Each count goes through String.valueOf, so its decimal form is what gets set as text; a
        // count of 12 shows as "12".
        helper.setText(R.id.tv_aidou, String.valueOf(classList.beanCount));
        helper.setText(R.id.tv_login, String.valueOf(classList.loginCount));
        helper.setText(R.id.tv_read, String.valueOf(classList.publishCount));
        helper.setText(R.id.tv_zan, String.valueOf(classList.praiseCount));
    }
}
