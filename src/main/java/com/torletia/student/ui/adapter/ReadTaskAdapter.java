/*
 * Shows the student's reading tasks: cover, book name, creator icon, a delete button and a tv_type
 * action button whose text, style and enabled state depend on the task type and, for assessments,
 * on baseTest. Tapping the row opens the book detail screen; tapping the button either opens that
 * screen in check mode or posts an evaluate event on the RxBus. The delete button asks for
 * confirmation in a dialog, removes the item from the list, rebinds and posts a remove event with
 * the book and read ids.
 */
package com.torletia.student.ui.adapter;

import com.blankj.utilcode.util.LogUtils;
import app.dialog.Dialog2;
import app.pref.util.SpUtils;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import app.net.RxBus;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.MessageDialog;
import app.util2.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.torletia.student.R;
import com.torletia.student.bean.ReadTaskBean.ReadTask;
import com.torletia.student.bean.ToJustBean;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;

import java.util.List;

/**
 * description: 阅读任务
 */
public class ReadTaskAdapter extends MultiItemRecycleViewAdapter<ReadTask> {
    private static final String TAG = "ReadTaskAdapter";
    public static final int TYPE1 = 0;
    public static final int TYPE_LIST = 1;

    public ReadTaskAdapter(Context context, List<ReadTask> items) {
        super(context, items, new MultiItemTypeSupport<ReadTask>() {
            @Override
            public int getItemViewType(int position, ReadTask item) {
                // Every row uses TYPE_LIST and the item_readtask layout.
                return TYPE_LIST;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_readtask;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, ReadTask readTask) {
        setItemValues(holder, readTask, getPosition(holder));
    }

    private void setItemValues(ViewHolderHelper holder, final ReadTask readTask, int position) {
        String url = readTask.coverUrl;
        ImageView view = (ImageView) holder.getView(R.id.iv_book);
        AppUtils.loadCircleImage(holder.context, view, url);
        holder.setText(R.id.tv_bookname, readTask.bookName);

        if (readTask.type == 2) {
            //如果是布置任务且老师布置的  老师不能删除任务
            if (readTask.createdType == 1) {
                // Delete is shown only for type-2 tasks created by the student (createdType 1);
                // every other combination hides it.
                holder.setVisible(R.id.iv_delete, true);
            } else {
                holder.setVisible(R.id.iv_delete, false);
            }
        } else {
            holder.setVisible(R.id.iv_delete, false);
        }
        // 类型 1：正在出题   2： 布置任务  3：测评任务
        switch (readTask.type) {
            case 0:
                // Type 0 hides the button; a type outside 0 to 3 leaves its text, style and
                // visibility as the recycled view last had them.
                holder.setVisible(R.id.tv_type, false);
                break;
            case 1:
                holder.setText(R.id.tv_type, "正在出题");
                holder.setEnabled(R.id.tv_type, false);
                setTestType1(readTask, holder);
                break;
            case 2:
                holder.setText(R.id.tv_type, "登记");
                holder.setEnabled(R.id.tv_type, true);
                setTestType2(readTask, holder);
                break;
            // setTestType then applies the final style and enabled state from baseTest.
            case 3:
                holder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.app_color));
                holder.setBackgroundRes(R.id.tv_type, R.drawable.shape_app_corner20);
                holder.setText(R.id.tv_type, "测评");
                holder.setEnabled(R.id.tv_type, true);
                setTestType(readTask, holder);
                break;
        }

        //创建类型  1：学生创建  2 老师布置
        if (readTask.createdType == 1) {
            holder.setImageResource(R.id.iv_createtype, R.drawable.icon_type_student);
        } else if (readTask.createdType == 2) {
            holder.setImageResource(R.id.iv_createtype, R.drawable.icon_type_teacher);
        }

        holder.setOnClickListener(R.id.tv_type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 类型 1：正在出题   2： 布置任务  3：测评任务
                switch (readTask.type) {
                    // Type 1 has no branch, so a tap on it does nothing; type 2 opens the detail
                    // screen with the check action and the creator type as READ_TYPE.
                    case 2://登记
                        Intent intent = new Intent(mContext, BookDetailActivity.class);
                        intent.putExtra("BOOKID", readTask.bookId);
                        intent.putExtra("READID", readTask.readId);
                        intent.putExtra("READ_TYPE", readTask.createdType);
                        intent.setAction("check");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        break;
                    case 3://测评
                        // Only an assessment not yet taken (baseTest 0) posts the evaluate event;
                        // the bean carries the stored TOKEN, the read id, ability book type, book
                        // id and baseTest plus one, that is 1.
                        if (readTask.baseTest == 0) {
                            RxBus.getDefault().post("evaluate", new ToJustBean(SpUtils.getString(mContext, "TOKEN"),
                                    readTask.readId, readTask.abilityBookType, readTask.bookId, readTask.baseTest + 1));
                        } else {
                            Log.e(TAG, "onClick: 不可点击");
                        }
                        break;
                }

            }
        });

        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("BookDetailActivity~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                if (readTask != null) {
                    // Opens the detail screen with the task's book id, read id and creator type;
                    // FLAG_ACTIVITY_NEW_TASK lets the start work when the context is not an
                    // Activity.
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("BOOKID", readTask.bookId);
                    intent.putExtra("READID", readTask.readId);
                    intent.putExtra("CREATE_TYPE", readTask.createdType);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }

            }
        });

        // 如果是老师布置的，是不能删除的
        holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDialog dialog = new MessageDialog(mContext);
                dialog.titleView.setText("温馨提示");
                dialog.messageView.setText("确定删除该条阅读任务吗?删除后相关记录将不再保存");
                String confirm = mContext.getString(R.string.common_confirm);
                dialog.confirmView.setText(confirm);
                String cancel = mContext.getString(R.string.common_cancel);
                dialog.setCancel(cancel);
                dialog.setCancelable(false);
                dialog.listener = new ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog2 dialog) {
                        try {
                            // The item removed is the one two places before the bound position, so
                            // a row bound at position 5 removes index 3; an exception from
                            // removeAt is only logged.
                            int tem = position - 2;
                            removeAt(tem);
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                        } finally {
                            // The finally block runs even when removal fails, so in every case the
                            // list is rebound, the remove event is posted as the book id and read
                            // id joined by a space, and the dialog is closed.
                            notifyDataSetChanged();
                            RxBus.getDefault().post("remove", readTask.bookId + " " + readTask.readId);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel(Dialog2 dialog) {
                        dialog.dismiss();
                    }
                };
                dialog.show();
            }
        });
    }

    /**
     * Style for an open registration task: purple text on the readtask1 background.
     */
    private void setTestType2(ReadTask readTask, ViewHolderHelper holder) {
        holder.setVisible(R.id.tv_type, true);
        holder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.purple));
        holder.setBackgroundRes(R.id.tv_type, R.drawable.shape_bg_readtask1);
    }

    /**
     * Style for a task whose questions are still being prepared: hint-coloured text on the
     * readtask2 background.
     */
    private void setTestType1(ReadTask readTask, ViewHolderHelper holder) {
        holder.setVisible(R.id.tv_type, true);
        holder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_hint));
        holder.setBackgroundRes(R.id.tv_type, R.drawable.shape_bg_readtask2);
    }

    /**
     * baseTest 0 means the assessment can still be taken, giving an enabled app-coloured button;
     * any other value greys and disables it.
     */
    private void setTestType(ReadTask readTask, ViewHolderHelper holder) {
        int baseTest = readTask.baseTest;
        holder.setVisible(R.id.tv_type, true);
        if (baseTest == 0) {
            holder.setEnabled(R.id.tv_type, true);
            holder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.app_color));
            holder.setBackgroundRes(R.id.tv_type, R.drawable.shape_app_corner20);
        } else {
            holder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_hint));
            holder.setBackgroundRes(R.id.tv_type, R.drawable.shape_bg_readtask_gray);
            holder.setEnabled(R.id.tv_type, false);
        }
    }

}
