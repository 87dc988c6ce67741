/*
 * Binds reading-task rows. Each row shows the book cover, title, a creator icon and one action
 * button whose text, colours and clickability follow the task's type and, for type 3, its baseTest
 * value. Tapping the row opens BookDetailActivity. Tapping the button does nothing, opens
 * BookDetailActivity with the "check" action, or posts an evaluation request on RxBus, depending
 * on that same type. A delete icon asks for confirmation, then removes the item and posts a
 * "remove" event on RxBus. All handlers use the item captured when the row was bound.
 */
package com.torletia.student.ui.feature.readtask.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import app.net.RxBus;
import com.torletia.student.R;
import com.torletia.student.app.AppConstant;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;
import app.pref.util.SpUtils;

import java.util.List;

public class ReadTaskAdapter extends MultiItemRecycleViewAdapter<ReadTaskBean.ReadTask> {

    private static final String TAG = "ReadTaskAdapter";

    public static final int TYPE1 = 0;
    /**
     * Returned for every item; getLayoutId ignores the view type and always inflates
     * item_readtask.
     */
    public static final int TYPE_LIST = 1;

    public ReadTaskAdapter(final Context context, List<ReadTaskBean.ReadTask> datas) {
        super(context, datas, new MultiItemTypeSupport<ReadTaskBean.ReadTask>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_readtask;
            }

            @Override
            public int getItemViewType(int position, ReadTaskBean.ReadTask item) {
                return TYPE_LIST;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, final ReadTaskBean.ReadTask readTask) {
        setItemValues(helper, readTask, getPosition(helper));
    }

    private void setItemValues(final ViewHolderHelper helper, final ReadTaskBean.ReadTask readTask, final int position) {
        //书籍封面
        helper.setImageUrl1(R.id.iv_book, readTask.coverUrl);
        //书籍名称
        helper.setText(R.id.tv_bookname, readTask.bookName);

        // The type picks the button. Type 1 shows "questions being set" greyed out, 2 shows
        // "register" in purple, and 3 shows "assessment" styled by setTestType. Any other type
        // sets nothing, so a recycled row keeps its old button text and style.
        switch (readTask.type) {
            case 1:
                helper.setText(R.id.tv_type, "正在出题");
                helper.setViewClickable(R.id.tv_type, false);
                setTestType1(readTask, helper);
                break;
            case 2:
                helper.setText(R.id.tv_type, "登记");
                helper.setViewClickable(R.id.tv_type, true);
                setTestType2(readTask, helper);
                break;
            // setTestType overwrites these colour, background and clickable values when baseTest
            // is not 0, so they last only for baseTest 0.
            case 3:
                helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.app_color));
                helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_app_corner20);
                helper.setText(R.id.tv_type, "测评");
                helper.setViewClickable(R.id.tv_type, true);
                setTestType(readTask, helper);
                break;
        }
        // Only type 2 tasks created by a student (createdType 1) show the delete icon. Every other
        // row hides it explicitly, so a recycled row cannot keep it.
        if (readTask.type == 2 && readTask.createdType == 1) {
            helper.setVisible(R.id.iv_delete, true);
        } else {
            helper.setVisible(R.id.iv_delete, false);
        }

        if (readTask.createdType == 1) {
            helper.setImageResource(R.id.iv_createtype, R.drawable.icon_type_student);
        } else if (readTask.createdType == 2) {
            helper.setImageResource(R.id.iv_createtype, R.drawable.icon_type_teacher);
        }

        // Switches on the type of the item captured at bind time, so the action matches what the
        // button showed; type 1 does nothing.
        helper.setOnClickListener(R.id.tv_type, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (readTask.type) {
                    case 1:
                        //正在出题
                        break;
                    case 2:
                        //登记
                        Intent intent = new Intent(mContext, BookDetailActivity.class);
                        intent.putExtra("BOOKID", readTask.bookId);
                        intent.putExtra("READID", readTask.readId);
                        intent.putExtra("READ_TYPE", readTask.createdType);
                        intent.setAction("check");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        break;
                    case 3:

                        //测评

                        if (readTask.baseTest == 0) {
                            ToJustBean bean = new ToJustBean(SpUtils.getSharedStringData(mContext, "TOKEN"), readTask.readId, readTask.abilityBookType, readTask.bookId, 1);
                            RxBus.getInstance().post(AppConstant.evaluate, bean);
                        }else{
                            Log.e(TAG, "onClick: 不可点击" );
                        }
                        break;

                }

            }
        });

        // A tap anywhere on the row opens the book details. FLAG_ACTIVITY_NEW_TASK lets
        // startActivity work when mContext is not an Activity.
        helper.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //阅读任务详情
                Intent intent = new Intent(mContext, BookDetailActivity.class);
                intent.putExtra("BOOKID", readTask.bookId);
                intent.putExtra("READID", readTask.readId);
                intent.putExtra("CREATE_TYPE", readTask.createdType);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A dialog asks the user to confirm the deletion and warns that the related
                // records will no longer be kept; nothing changes until they confirm.
                AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.Theme_AppCompat_Light_Dialog_Alert_Self)
                        .setTitle("温馨提示")
                        .setMessage("确定删除该条阅读任务吗?删除后相关记录将不再保存")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            // On confirm, the item at the bound position minus 2 is removed and
                            // the whole list is refreshed. A "remove" event is then posted whose
                            // text is the book id and read id joined by one space, e.g. "12 34".
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //删除
                                removeAt(position - 2);
                                notifyDataSetChanged();
                                RxBus.getInstance().post("remove", readTask.bookId + " " + readTask.readId);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create();
                dialog.show();
            }
        });


    }

    private void setTestType2(ReadTaskBean.ReadTask readTask, ViewHolderHelper helper) {
        helper.setVisible(R.id.tv_type, true);
        helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.purple));
        helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_bg_readtask1);
    }

    /**
     * Gives the questions-being-set button hint-coloured text on the shape_bg_readtask2
     * background.
     */
    private void setTestType1(ReadTaskBean.ReadTask readTask, ViewHolderHelper helper) {
        helper.setVisible(R.id.tv_type, true);
        helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_hint));
        helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_bg_readtask2);
    }

    /**
     * The assessment button is live, app-coloured and rounded only while baseTest is 0. Any other
     * value greys it with shape_bg_readtask_gray and marks it unclickable, in line with the tap
     * handler's own baseTest check.
     */
    private void setTestType(ReadTaskBean.ReadTask readTask, ViewHolderHelper helper) {
        if (readTask.baseTest == 0) {
            helper.setVisible(R.id.tv_type, true);
            helper.setViewClickable(R.id.tv_type, true);
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.app_color));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_app_corner20);
        } else {
            helper.setVisible(R.id.tv_type, true);
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_hint));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_bg_readtask_gray);
            helper.setViewClickable(R.id.tv_type, false);
        }
    }


}
