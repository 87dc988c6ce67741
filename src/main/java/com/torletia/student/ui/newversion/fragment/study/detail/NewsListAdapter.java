/*
 * Adapts news items for a RecyclerView with one view type and one row layout. Each bind loads the
 * item's image as a circle and sets its title and summary. It also makes a tap on the row root
 * open WebActivity, with the item's detail URL under the "H5_URL" extra.
 */
package com.torletia.student.ui.newversion.fragment.study.detail;

import app.util2.AppUtils;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.torletia.student.R;
import com.torletia.student.bean.NewsBean;
import com.torletia.student.ui.html5.WebActivity;

import java.util.List;

public class NewsListAdapter extends MultiItemRecycleViewAdapter<NewsBean.News> {

    public NewsListAdapter(Context context, List<NewsBean.News> datas) {
        super(context, datas, new MultiItemTypeSupport<NewsBean.News>() {
            @Override
            public int getItemViewType(int position, NewsBean.News item) {
                // Always 0, so every row uses the same layout.
                return 0;
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_newslist;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, NewsBean.News news) {
        setItemValues(holder, news, getPosition(holder));
    }

    private void setItemValues(ViewHolderHelper viewHolder, NewsBean.News item, int position) {
        String url = item.imageUrl;
        ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_news);
        AppUtils.loadCircleImage(viewHolder.context, imageView, url);
        viewHolder.setText(R.id.tv_title, item.newsTitle);
        viewHolder.setText(R.id.tv_content, item.newsSummary);
        // 跳转到webView详情
        viewHolder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("H5_URL", item.educationNewsInfoUrl));
            }
        });
    }
}
