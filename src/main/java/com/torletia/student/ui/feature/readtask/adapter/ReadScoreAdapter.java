/*
 * Binds reading-score rows. Each row shows a book cover, a title, a creator icon and the score
 * drawn as up to three digit images looked up by name. It also styles a wrong-answer button by how
 * many digits the score has. Tapping the row opens BookDetailActivity, and tapping the button
 * opens CheckWrongActivity; both pass ids from the bound item. The public no_wrongTopic flag is
 * forwarded only with the row tap.
 */
package com.torletia.student.ui.feature.readtask.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.blankj.utilcode.util.LogUtils;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;
import com.torletia.student.ui.feature.checkwrong.CheckWrongActivity;

import java.util.List;

public class ReadScoreAdapter extends MultiItemRecycleViewAdapter<ReadScoreBean.ReadScore> {


    /**
     * Not final and never assigned here, so it stays 0; every item reports it and getLayoutId
     * ignores the view type anyway.
     */
    public static int TYPE_LIST;

    /**
     * Read when a row is tapped, not when it is bound, so a caller can change it without rebinding
     * rows.
     */
    public boolean no_wrongTopic = false;

    public ReadScoreAdapter(final Context context, List<ReadScoreBean.ReadScore> datas) {
        super(context, datas, new MultiItemTypeSupport<ReadScoreBean.ReadScore>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_readscore;
            }

            @Override
            public int getItemViewType(int position, ReadScoreBean.ReadScore readScore) {
                return TYPE_LIST;
            }
        });
    }

    /**
     * Looks up a drawable id by name through the application context, for example "icon_7_s" for
     * the digit 7 image.
     */
    public int getResource(String imageName) {
        Context ctx = App.appContext;
        //如果没有在"drawable"下找到imageName,将会返回0
        int resId = ctx.getResources().getIdentifier(imageName, "drawable", ctx.getPackageName());
        return resId;
    }

    @Override
    public void convert(ViewHolderHelper helper, final ReadScoreBean.ReadScore readScore) {
        LogUtils.e("readScore = " + readScore);
        setItemValues(helper, readScore, getPosition(helper));
    }

    private void setItemValues(final ViewHolderHelper helper, final ReadScoreBean.ReadScore readScore, final int position) {
        helper.setImageUrl(R.id.iv_book, readScore.coverUrl);
        helper.setText(R.id.tv_bookname, readScore.bookName);

        // Any createdType other than 1 or 2 leaves the image untouched, so a recycled row keeps
        // the icon it last showed.
        if (readScore.createdType == 1) {
            helper.setImageResource(R.id.iv_createtype, R.drawable.icon_type_student);
        } else if (readScore.createdType == 2) {
            helper.setImageResource(R.id.iv_createtype, R.drawable.icon_type_teacher);
        }

        int score = readScore.score;
        // The length of the score's decimal text picks the layout. For 47 the chars are '4' and
        // '7', so iv_bai is hidden, iv_shi gets icon_4_s and iv_ge gets icon_7_s. For 5 only iv_ge
        // shows, with icon_5_s.
        char[] chars = (score + "").toCharArray();
        // Three digits always draw the fixed images 1, 0, 0 whatever the digits are, and give the
        // button hint-coloured text on a grey background.
        if (chars.length == 3) {
            helper.setVisible(R.id.iv_bai, true);
            helper.setVisible(R.id.iv_shi, true);
            helper.setVisible(R.id.iv_ge, true);
            helper.setImageResource(R.id.iv_bai, getResource("icon_1_s"));
            helper.setImageResource(R.id.iv_shi, getResource("icon_0_s"));
            helper.setImageResource(R.id.iv_ge, getResource("icon_0_s"));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_bg_readtask2);
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_hint));
            helper.setViewClickable(R.id.tv_type, false);
        } else if (chars.length == 1) {
            helper.setVisible(R.id.iv_bai, false);
            helper.setVisible(R.id.iv_shi, false);
            helper.setVisible(R.id.iv_ge, true);
            helper.setImageResource(R.id.iv_ge, getResource("icon_" + score + "_s"));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_app_corner20);
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.app_color));
            helper.setViewClickable(R.id.tv_type, true);
        } else if (chars.length == 2) {
            helper.setVisible(R.id.iv_bai, false);
            helper.setVisible(R.id.iv_shi, true);
            helper.setVisible(R.id.iv_ge, true);
            String s1 = String.valueOf(chars[0]);
            String s2 = String.valueOf(chars[1]);
            helper.setImageResource(R.id.iv_shi, getResource("icon_" + s1 + "_s"));
            helper.setImageResource(R.id.iv_ge, getResource("icon_" + s2 + "_s"));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_app_corner20);
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.app_color));
            helper.setViewClickable(R.id.tv_type, true);
        }

        // CREATE_TYPE carries the item's type field, not createdType. FLAG_ACTIVITY_NEW_TASK lets
        // startActivity work when mContext is not an Activity.
        helper.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BookDetailActivity.class);
                intent.putExtra("BOOKID", readScore.bookId);
                intent.putExtra("READID", readScore.resultId);
                intent.putExtra("HARD", readScore.hard);
                intent.putExtra("CREATE_TYPE", readScore.type);
                intent.putExtra("no_wrongTopic", no_wrongTopic);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);

            }
        });

        // Opens the wrong-answer screen with the same ids, plus the type under READ_TYPE; this
        // listener is attached for every score length.
        helper.setOnClickListener(R.id.tv_type, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
}
