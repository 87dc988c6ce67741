/*
 * Binds each article record to one row layout and opens HistoryListActivity when a row is tapped.
 * Every item reports the same view type, so all rows share item_articlethroughhistory. convert
 * looks up the row's position and delegates to setItemValues, which fills the title and formatted
 * date and attaches the click handler.
 */
package com.torletia.student.ui.feature.mine.articlethroughhistory;

import app.common.DateUtils;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.torletia.student.R;
import com.torletia.student.bean.ArticleThroughHistory;
import com.torletia.student.ui.feature.mine.articlethroughhistory.historylist.HistoryListActivity;

import java.util.List;

public class ArticleThroughHistoryAdapter extends MultiItemRecycleViewAdapter<ArticleThroughHistory.ArticleThroughHistoryData> {
    private static final String TAG = "ArticleThroughHistoryAdapter";
    public static final int HEAD = 1;

    public ArticleThroughHistoryAdapter(Context mContext, List<ArticleThroughHistory.ArticleThroughHistoryData> data) {
        super(mContext, data, new MultiItemTypeSupport<ArticleThroughHistory.ArticleThroughHistoryData>() {
            @Override
            public int getItemViewType(int position, ArticleThroughHistory.ArticleThroughHistoryData t) {
                // Returns 0 for every position and item.
                return 0;
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_articlethroughhistory;
            }

        });
    }


    @Override
    public void convert(ViewHolderHelper holder, ArticleThroughHistory.ArticleThroughHistoryData articleThroughHistoryData) {
        int position = getPosition(holder);
        setItemValues(holder, articleThroughHistoryData, position);
    }

    private void setItemValues(ViewHolderHelper holder, final ArticleThroughHistory.ArticleThroughHistoryData articleThroughHistoryData, int position) {
        Log.e(TAG, "articleThroughHistoryData = " + articleThroughHistoryData);
        holder.setText(R.id.tv_title, articleThroughHistoryData.articleTitle);

        // createTime must be a decimal long string; for null or any other text, Long.parseLong
        // throws NumberFormatException and binding this row fails. The parsed number goes to
        // DateUtils.formatTime with the yyyy-MM-dd pattern.
        holder.setText(R.id.tv_time, DateUtils.formatTime("yyyy-MM-dd",Long.parseLong(articleThroughHistoryData.createTime)));


        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到穿越文章的回忆list页面
                Intent intent = new Intent(mContext, HistoryListActivity.class);
                // The receiving activity must read these same four extra keys. The values come
                // from the item captured when this row was bound.
                intent.putExtra("testId",articleThroughHistoryData.testId);
                intent.putExtra("articleLength",articleThroughHistoryData.articleLength);
                intent.putExtra("articleTitle",articleThroughHistoryData.articleTitle);
                intent.putExtra("articleContent",articleThroughHistoryData.articleContent);
                mContext.startActivity(intent);
            }
        });
    }
}
