/*
 * Connects MyAidouActivity to its layout. The two-argument constructor looks up four views by id
 * and puts them in the activity's fields. It also sends clicks on the back and right containers to
 * the activity's onViewClicked. unbind undoes all of this. Each instance can be unbound once: the
 * second call finds target null and throws.
 */
package com.torletia.student.ui.feature.aidou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class MyAidouActivity_ViewBinding implements Unbinder {
    private MyAidouActivity target;
    private View llBackView;
    private View llRightView;

    /**
     * Uses the window's decor view as the root, so each id is searched for in the whole activity
     * layout.
     */
    public MyAidouActivity_ViewBinding(MyAidouActivity myAidouActivity) {
        this(myAidouActivity, myAidouActivity.getWindow().getDecorView());
    }

    public MyAidouActivity_ViewBinding(final MyAidouActivity myAidouActivity, View view) {
        this.target = myAidouActivity;
        // findRequiredView throws if the id is not under the root. A layout that lacks one of
        // these ids therefore fails here, at binding time, instead of leaving a null field.
        myAidouActivity.rvList = Utils.castView(Utils.findRequiredView(view, R.id.rvList, "field 'rvList'"), R.id.rvList, "field 'rvList'", RecyclerView.class);
        myAidouActivity.tvFengmiNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_fengmi_num, "field 'tvFengmiNum'"), R.id.tv_fengmi_num, "field 'tvFengmiNum'", TextView.class);
        myAidouActivity.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        myAidouActivity.tvToolbarRight = Utils.castView(Utils.findRequiredView(view, R.id.tv_right, "field 'tvToolbarRight'"), R.id.tv_right, "field 'tvToolbarRight'", TextView.class);
        // The two containers are kept only in this object, not on the activity, so that unbind can
        // detach their listeners later.
        this.llBackView = Utils.findRequiredView(view, R.id.ll_back, "method 'onViewClicked'");
        // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards them.
        // Both containers share one handler, which tells them apart by the view passed in.
        this.llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                myAidouActivity.onViewClicked(view);
            }
        });
        this.llRightView = Utils.findRequiredView(view, R.id.ll_right, "method 'onViewClicked'");
        this.llRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                myAidouActivity.onViewClicked(view);
            }
        });
    }

    public void unbind() {
        MyAidouActivity myAidouActivity = this.target;
        if (myAidouActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind throw. The later nulls leave the
        // activity and this object holding none of the bound views.
        this.target = null;
        myAidouActivity.rvList = null;
        myAidouActivity.tvFengmiNum = null;
        myAidouActivity.refreshLayout = null;
        myAidouActivity.tvToolbarRight = null;
        this.llBackView.setOnClickListener(null);
        this.llBackView = null;
        this.llRightView.setOnClickListener(null);
        this.llRightView = null;
    }
}
