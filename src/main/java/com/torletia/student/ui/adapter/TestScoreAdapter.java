/*
 * Shows one list row per ability test result: the time taken, the finish time, the book cover and
 * name, an icon for who set the test, and the average score drawn as one to three digit images.
 * The digit images are looked up by name through getResource. Each bind also sets up two click
 * handlers. One opens the wrong-answer screen with ids passed as intent extras. The other places
 * the row's item in ObjectCache and then opens the detail screen.
 */
package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.base.BaseApplication;
import app.common.DateUtils;
import app.mvp.ObjectCache;
import app.util2.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.AbilityTestScoreBean;
import com.torletia.student.ui.activity.TestScoreDetailActivity;
import com.torletia.student.ui.feature.checkwrong.CheckWrongActivity;

import java.util.List;

/**
 * Implementing LoadMoreModule turns on BaseQuickAdapter's built-in load-more support for this
 * list.
 */
public class TestScoreAdapter extends BaseQuickAdapter<AbilityTestScoreBean.Current, BaseViewHolder> implements LoadMoreModule {
    /**
     * Finds a drawable by name in the app's own package, using the application context, so it also
     * works without an Activity. Callers build names such as "icon_7_s".
     */
    public int getResource(String imageName) {
        Context ctx = BaseApplication.appContext;
        int resId = ctx.getResources().getIdentifier(imageName, "drawable", ctx.getPackageName());
        //如果没有在"drawable"下找到imageName,将会返回0
        return resId;
    }

    public TestScoreAdapter(int layoutResId, List<AbilityTestScoreBean.Current> data) {
        super(layoutResId, data);
    }
    public boolean no_wrongTopic = false;

    private void setItemValues(BaseViewHolder holder, final AbilityTestScoreBean.Current test, int position) {
//测试时间
        holder.setText(R.id.tv_time1,  new StringBuilder("用时: ").append(test.duration).toString());

//测试完成时间

        if (test.createDate != null){
            // createDate must hold a decimal long, or Long.parseLong throws NumberFormatException.
            // When createDate is null this text is not set, so a recycled row keeps its old value.
            holder.setText(R.id.tv_time2,  new StringBuilder("答题时间: ").append(DateUtils.formatTime("yyyy-MM-dd HH:mm", Long.parseLong(test.createDate)))
                            .toString());
        }

//书封面
        ImageView iv_book = holder.getView(R.id.iv_book);
        AppUtils.loadImageSimple(iv_book, test.coverUrl);
//书名
        holder.setText(R.id.tv_bookname, test.bookName);

//判断题目来源，设置图标
        int createType = test.createdType;
        // A createdType other than 1 or 2 leaves the icon as it was.
        if (createType == 1){
            holder.setImageResource(R.id.iv_createtype,R.drawable.icon_type_student);
        }else if (createType == 2){
            holder.setImageResource(R.id.iv_createtype,R.drawable.icon_type_teacher);//老师出题
        }

        int grade = test.avgScore;
        String scoreStr = "";
        // The score is split into characters so each digit picks its own image. For example, 85
        // gives "85", then icon_8_s and icon_5_s. 7 gives icon_7_s with the hundreds and tens
        // views hidden.
        scoreStr = grade + "";
        char[] data = scoreStr.toCharArray();
        String p = "";
        // Any three-character string draws the fixed digits 1, 0, 0. It also greys out and
        // disables the wrong-answer button. A string of any other length matches no branch, so
        // these views keep their earlier state.
        if (data.length==3){ //满分
            holder.setVisible(R.id.iv_bai, true);
            holder.setVisible(R.id.iv_shi, true);
            holder.setVisible(R.id.iv_ge, true);
            holder.setImageResource(R.id.iv_bai, getResource("icon_1_s"));
            holder.setImageResource(R.id.iv_shi, getResource("icon_0_s"));
            holder.setImageResource(R.id.iv_ge, getResource("icon_0_s"));
            holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_bg_readtask2);
            holder.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.color_hint));
            holder.setEnabled(R.id.tv_type, false);
        } else if (data.length == 1) { //个位
            holder.setVisible(R.id.iv_bai, false);
            holder.setVisible(R.id.iv_shi, false);
            holder.setVisible(R.id.iv_ge, true);
            p = "icon_" + grade + "_s";
            holder.setImageResource(R.id.iv_ge,getResource(p));
            holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_default_orange_style);
            holder.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.white));
            holder.setEnabled(R.id.tv_type, true);
        } else if (data.length == 2) { //十位
            holder.setVisible(R.id.iv_bai, false);
            holder.setVisible(R.id.iv_shi, true);
            holder.setVisible(R.id.iv_ge, true);
            String shi = String.valueOf(data[0]);
            String ge = String.valueOf(data[1]);
            holder.setImageResource(R.id.iv_shi, getResource("icon_" + shi + "_s"));
            holder.setImageResource(R.id.iv_ge, getResource("icon_" + ge + "_s"));
            holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_default_orange_style);
            holder.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.white));
            holder.setEnabled(R.id.tv_type, true);
        }

        TextView checkWrong = (TextView) holder.getView(R.id.tv_type);
        // A new listener replaces the old one on every bind, so it always captures this row's
        // test.
        checkWrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转查看错题
                Intent intent = new Intent(getContext(), CheckWrongActivity.class);
                intent.putExtra("BOOKID",test.bookId);
                intent.putExtra("READID",test.readId);
                // The extra keys must match the ones the receiving activity reads.
                intent.putExtra("READ_TYPE",2);
                intent.putExtra("HARD",test.hard);
                // This flag lets startActivity run even when getContext() is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });


        TextView ability_data = (TextView) holder.getView(R.id.tv_ability_data);
        ability_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转能力数据
                ObjectCache.Holder.INSTANCE.put(TestScoreDetailActivity.type,test);
                ActivityUtils.startActivity(TestScoreDetailActivity.class);
            }
        });
    }

    @Override
    public void convert(BaseViewHolder holder, AbilityTestScoreBean.Current item) {
        // BaseQuickAdapter calls convert each time a row is bound or rebound.
        setItemValues(holder,item,holder.getAdapterPosition());
    }
}
