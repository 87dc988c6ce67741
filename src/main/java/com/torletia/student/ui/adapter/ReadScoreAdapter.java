/*
 * Shows reading-score rows: a round book cover, the book name, a creator icon, and the score drawn
 * digit by digit from drawable images looked up by name. Each row has two tap targets: the row
 * opens the book detail screen, and the tv_type button opens the wrong-answer check screen for
 * that result. The button is disabled and greyed for three-digit scores and enabled otherwise, and
 * the no_wrongTopic flag set by the caller is forwarded to the detail screen.
 */
package com.torletia.student.ui.adapter;

import com.blankj.utilcode.util.LogUtils;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import app.base.BaseApplication;
import app.util2.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.torletia.student.R;
import com.torletia.student.bean.ReadScoreBean.ReadScore;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;
import com.torletia.student.ui.feature.checkwrong.CheckWrongActivity;

import java.util.List;

/**
 * description: 阅读成绩
 */
public class ReadScoreAdapter extends MultiItemRecycleViewAdapter<ReadScore> {
    /**
     * Static and not final, and read by the type support for every row, so all rows share this one
     * type.
     */
    public static int TYPE_LIST = 0;

    public ReadScoreAdapter(Context context, List<ReadScore> items) {
        super(context, items, new MultiItemTypeSupport<ReadScore>() {
            @Override
            public int getItemViewType(int position, ReadScore item) {
                return TYPE_LIST;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_readscore;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, ReadScore readScore) {
        LogUtils.e("readScore = " + readScore);

        setItemValues(holder, readScore, getPosition(holder));
    }

    /**
     * Set by the owner of the adapter and read when a row is tapped, so a change applies to later
     * taps without a rebind.
     */
    public boolean no_wrongTopic = false;

    private void setItemValues(ViewHolderHelper holder, ReadScore readScore, int position) {

        String url = readScore.coverUrl;
        ImageView view = (ImageView) holder.getView(R.id.iv_book);
        AppUtils.loadCircleImage(holder.context, view, url);

        holder.setText(R.id.tv_bookname, readScore.bookName);

        //创建类型  1：学生创建  2 老师布置
        if (readScore.createdType == 1) {
            // 1 is a student-created read and 2 a teacher-assigned one; any other value leaves the
            // icon as the recycled view last showed it.
            holder.setImageResource(R.id.iv_createtype, R.drawable.icon_type_student);
        } else if (readScore.createdType == 2) {
            holder.setImageResource(R.id.iv_createtype, R.drawable.icon_type_teacher);
        }

        // 得分
        int score = readScore.score;
        // The score's decimal digits pick the images: 87 becomes "87", so iv_shi shows icon_8_s
        // and iv_ge icon_7_s while iv_bai is hidden; 5 shows only icon_5_s in the ones slot.
        String s = score + "";
        char[] arr = s.toCharArray();
        if (arr.length == 3) {
            holder.setVisible(R.id.iv_bai, true);
            holder.setVisible(R.id.iv_shi, true);
            holder.setVisible(R.id.iv_ge, true);
            // A three-digit score is drawn with the fixed images icon_1_s, icon_0_s and icon_0_s,
            // that is as 100, whatever its actual digits.
            holder.setImageResource(R.id.iv_bai, getResource("icon_1_s"));
            holder.setImageResource(R.id.iv_shi, getResource("icon_0_s"));
            holder.setImageResource(R.id.iv_ge, getResource("icon_0_s"));

            holder.setBackgroundRes(R.id.tv_type, R.drawable.shape_bg_readtask2);
            holder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_hint));
            // A disabled view does not deliver clicks, so the check-wrong listener below does not
            // fire for this row.
            holder.setEnabled(R.id.tv_type, false);

        } else if (arr.length == 1) {
            holder.setVisible(R.id.iv_bai, false);
            holder.setVisible(R.id.iv_shi, false);
            holder.setVisible(R.id.iv_ge, true);
            holder.setImageResource(R.id.iv_ge, getResource("icon_" + score + "_s"));

            holder.setBackgroundRes(R.id.tv_type, R.drawable.shape_app_corner20);
            holder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.app_color));
            holder.setEnabled(R.id.tv_type, true);

        } else if (arr.length == 2) {
            holder.setVisible(R.id.iv_bai, false);
            holder.setVisible(R.id.iv_shi, true);
            holder.setVisible(R.id.iv_ge, true);
            String s1 = String.valueOf(arr[0]);
            String s2 = String.valueOf(arr[1]);
            holder.setImageResource(R.id.iv_shi, getResource("icon_" + s1 + "_s"));
            holder.setImageResource(R.id.iv_ge, getResource("icon_" + s2 + "_s"));

            holder.setBackgroundRes(R.id.tv_type, R.drawable.shape_app_corner20);
            holder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.app_color));
            holder.setEnabled(R.id.tv_type, true);
        }


        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BookDetailActivity.class);
                // The detail screen receives the result id as READID, together with the
                // difficulty, the read type and no_wrongTopic; FLAG_ACTIVITY_NEW_TASK lets the
                // start work when the context is not an Activity.
                intent.putExtra("BOOKID", readScore.bookId);
                intent.putExtra("READID", readScore.resultId);
                intent.putExtra("HARD", readScore.hard);
                intent.putExtra("CREATE_TYPE", readScore.type);
                intent.putExtra("no_wrongTopic", no_wrongTopic);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        holder.setOnClickListener(R.id.tv_type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the wrong-answer check for this result; it runs only while tv_type is
                // enabled, that is for scores of one or two digits.
                Intent intent = new Intent(mContext, CheckWrongActivity.class);
                intent.putExtra("BOOKID", readScore.bookId);
                intent.putExtra("READID", readScore.resultId);
                intent.putExtra("READ_TYPE", readScore.type);
                intent.putExtra("HARD", readScore.hard);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    public int getResource(String imageName) {
        Context ctx = BaseApplication.appContext;
        // Looks the name up among the app package's drawables through the application context;
        // getIdentifier returns 0 when no drawable has that name.
        int resId = ctx.getResources().getIdentifier(imageName, "drawable", ctx.getPackageName());
        return resId;
    }
}
