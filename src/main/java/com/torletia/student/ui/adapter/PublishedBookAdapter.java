/*
 * Binds reading-task rows: cover, book name, a creator badge, and a status button whose label,
 * colors, enabled state and click action follow readTask.type and baseTest. With questions ready
 * (type 2), the button opens BookDetailActivity with the "check" action. After assessment (type
 * 3), with baseTest 0 it posts an "evaluate" RxBus event; otherwise it shows a disabled grey
 * label. Tapping the row always opens the book detail. The delete icon hands off to
 * DeleteReadTaskClick, and DeleteConfirmListener finishes the removal and posts "remove".
 */
package com.torletia.student.ui.adapter;

import app.ui.dialogs.ConfirmListener;
import app.dialog.Dialog2;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.net.RxBus;
import app.pref.util.SpUtils;
import app.ui.listener.DeleteReadTaskClick;
import app.util2.AppUtils;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;

import java.util.List;

public class PublishedBookAdapter  extends BaseQuickAdapter<ReadTaskBean.ReadTask, BaseViewHolder> implements LoadMoreModule {

    /**
     * List mode fixed at construction. Only the value 1 is checked, and only in that mode does
     * this adapter set the delete icon's visibility.
     */
    private int type;
    public PublishedBookAdapter(int layoutResId,int type) {
        super(layoutResId);
        this.type=type;
    }


    public PublishedBookAdapter(int layoutResId, List<ReadTaskBean.ReadTask> data,int type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    public void convert(BaseViewHolder helper, ReadTaskBean.ReadTask item) {
        // The position is captured per bind and handed to the delete listener built below.
        int position = helper.getAdapterPosition();
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder helper, ReadTaskBean.ReadTask readTask, int position) {
        ImageView img = helper.getView(R.id.iv_book);

        AppUtils.loadImageSimple(img, readTask.coverUrl);

        helper.setText(R.id.tv_bookname, readTask.bookName);

        //0:阅读中    1:题目预处理中  2:已生成题目 3:已测评
        switch (readTask.type) {
            // Only the button's visibility is set here. A recycled row keeps its earlier text and
            // colors, and any type value outside 0 to 3 leaves the button exactly as it was last
            // bound.
            case 0:
                helper.setGone(R.id.tv_type, true);
                break;
            case 1:
                helper.setText(R.id.tv_type, "正在出题");
                // A disabled view does not fire its click listener, so while questions are being
                // prepared the button does nothing.
                helper.setEnabled(R.id.tv_type, false);
                setTestType1(readTask,helper);
                break;
            case 2:
                helper.setText(R.id.tv_type, "登记");
                helper.setEnabled(R.id.tv_type, true);
                setTestType2(readTask,helper);
                break;
            case 3:
                helper.setTextColor(R.id.tv_type,getContext().getResources().getColor(R.color.app_color));
                helper.setBackgroundResource(R.id.tv_type,R.drawable.shape_app_corner20);
                helper.setEnabled(R.id.tv_type, true);
                // The app-colored style set just above is kept when baseTest is 0; otherwise
                // setTestType replaces it with the grey, disabled style.
                setTestType(readTask,helper);
                break;
        }

        if(type == 1){
            // The delete icon shows only for tasks that have questions ready (type 2) and are
            // student-created (createdType 1). Every other task hides it.
            if(readTask.type == 2 && readTask.createdType == 1){
                helper.setVisible(R.id.iv_delete,true);
            }else {
                helper.setVisible(R.id.iv_delete,false);
            }
        }

        // A createdType of 1 shows the student badge and 2 shows the teacher badge. Any other
        // value leaves the badge from the previous bind.
        if(readTask.createdType == 1){
            helper.setImageResource(R.id.iv_createtype,R.drawable.icon_type_student);
        }else if(readTask.createdType == 2){
            helper.setImageResource(R.id.iv_createtype,R.drawable.icon_type_teacher);
        }

        TextView view = helper.getView(R.id.tv_type);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only two cases act: type 2 opens the detail screen, and type 3 with baseTest 0
                // posts the evaluate event with the stored "TOKEN", readId, abilityBookType,
                // bookId and the constant 1. Every other combination does nothing.
                if (readTask.type==2){
                    Intent intent = new Intent(getContext(), BookDetailActivity.class);
                    intent.putExtra("BOOKID",readTask.bookId);
                    intent.putExtra("READID",readTask.readId);
                    intent.putExtra("READ_TYPE",readTask.createdType);
                    intent.setAction("check");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }else if (readTask.type==3&&readTask.baseTest==0){
                    //能力测评
                    RxBus.getDefault().post("evaluate",new ToJustBean(SpUtils.getString(getContext(),"TOKEN"),readTask.readId,readTask.abilityBookType,readTask.bookId,1));
                }
            }
        });

        LinearLayout ll_root = helper.getView(R.id.ll_root);
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BookDetailActivity.class);
                intent.putExtra("BOOKID",readTask.bookId);
                intent.putExtra("READID",readTask.readId);
                // The row click sends createdType under "CREATE_TYPE", while the status button
                // sends the same value under "READ_TYPE".
                intent.putExtra("CREATE_TYPE",readTask.createdType);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        // A new listener is made on each bind, so it holds the position and task from the latest
        // bind.
        iv_delete.setOnClickListener(new DeleteReadTaskClick(this,position,readTask));

    }

    /**
     * With baseTest 0 the button reads as an enabled evaluate action. Any other value shows the
     * grey, disabled "tested" style.
     */
    private void setTestType(ReadTaskBean.ReadTask readTask,BaseViewHolder helper){
        if(readTask.baseTest == 0){
            helper.setText(R.id.tv_type,"测评");
            helper.setGone(R.id.tv_type,false);
            helper.setEnabled(R.id.tv_type, true);
            helper.setTextColor(R.id.tv_type,getContext().getResources().getColor(R.color.app_color));
            helper.setBackgroundResource(R.id.tv_type,R.drawable.shape_app_corner20);
        }else {
            helper.setText(R.id.tv_type,"已测评");
            helper.setGone(R.id.tv_type,false);
            helper.setTextColor(R.id.tv_type,getContext().getResources().getColor(R.color.color_hint));
            helper.setBackgroundResource(R.id.tv_type,R.drawable.shape_bg_readtask_gray);
            helper.setEnabled(R.id.tv_type, false);
        }
    }

    /**
     * Makes the button visible in the hint color with the readtask2 background, for tasks whose
     * questions are still being prepared.
     */
    private void setTestType1(ReadTaskBean.ReadTask readTask,BaseViewHolder helper){
        helper.setGone(R.id.tv_type,false);
        helper.setTextColor(R.id.tv_type,getContext().getResources().getColor(R.color.color_hint));
        helper.setBackgroundResource(R.id.tv_type,R.drawable.shape_bg_readtask2);
    }

    /**
     * Makes the button visible in the app color with the rounded app background, for tasks whose
     * questions are ready.
     */
    private void setTestType2(ReadTaskBean.ReadTask readTask,BaseViewHolder helper){
        helper.setGone(R.id.tv_type,false);
        helper.setTextColor(R.id.tv_type,getContext().getResources().getColor(R.color.app_color));
        helper.setBackgroundResource(R.id.tv_type,R.drawable.shape_app_corner20);
    }

    /**
     * Confirm handler for the delete dialog; it keeps the adapter, the row position and the task
     * captured when the dialog was built.
     */
    public static class DeleteConfirmListener implements ConfirmListener {
        public final PublishedBookAdapter adapter;
        public final int position;
        public final ReadTaskBean.ReadTask readTask;

        public DeleteConfirmListener(PublishedBookAdapter adapter, int position, ReadTaskBean.ReadTask readTask) {
            this.adapter = adapter;
            this.position = position;
            this.readTask = readTask;
        }

        @Override
        public void onCancel(Dialog2 dialog) {
            dialog.dismiss();
        }

        @Override
        public void onConfirm(Dialog2 dialog) {
            adapter.removeAt(position);
            // The full rebind reruns convert for every row, so each row's captured position and
            // delete listener match the shortened list.
            adapter.notifyDataSetChanged();
            // The payload is bookId and readId joined by one space, for example "12 34".
            RxBus.getDefault().post("remove",readTask.bookId+" "+readTask.readId);

            dialog.dismiss();
        }
    }
}
