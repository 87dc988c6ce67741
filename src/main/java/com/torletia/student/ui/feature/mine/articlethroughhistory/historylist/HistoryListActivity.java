/*
 * Displays one article passed in by the launching Intent and lets the user open its test history.
 * initView copies the test id, length, title and HTML content from the Intent extras into fields,
 * then fills the length, title and content views. The look button starts HistoryListDeatilActivity
 * and passes testId along, and the back icon closes this screen.
 */
package com.torletia.student.ui.feature.mine.articlethroughhistory.historylist;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base2.BaseActivity;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.ui.feature.mine.articlethroughhistory.historylistdetail.HistoryListDeatilActivity;

public class HistoryListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.tv_length)
    public TextView tvLength;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.scrollview)
    public ScrollView scrollview;
    @BindView(R.id.rl1)
    public RelativeLayout rl1;
    @BindView(R.id.bt_look)
    public Button btLook;
    /**
     * These four fields hold the Intent extras read in initView; only testId is used again later,
     * when the detail screen is opened.
     */
    public String articleTitle;
    public String articleContent;
    public int articleLength;
    public int testId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stagehistory;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Missing int extras fall back to 0, so a launch without "testId" still opens the detail
        // screen, with id 0.
        testId = getIntent().getIntExtra("testId", 0);
        articleLength = getIntent().getIntExtra("articleLength", 0);
        articleTitle = getIntent().getStringExtra("articleTitle");
        articleContent = getIntent().getStringExtra("articleContent");

        // Builds the fixed label followed by the count; an articleLength of 350 gives the label
        // then "350".
        tvLength.setText(StringUtils.newBuilder("短文字数： ").append(articleLength).toString());
        tvTitle.setText(articleTitle);
        // A missing content extra leaves tvContent as the layout defines it; otherwise
        // Html.fromHtml turns the markup into styled spans.
        if (null != articleContent) {
            Spanned fromHtml = Html.fromHtml(articleContent);
            tvContent.setText(fromHtml);
        }

    }

    @OnClick({R.id.iv_back, R.id.bt_look})
    public void onViewClicked(View view) {
        // When StringUtils.isRepeatClick reports true for the view, the click is dropped before any
        // action.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_look:
                // Only testId goes to the detail screen, which reads it with the same default of
                // 0.
                startActivity(new Intent(this, HistoryListDeatilActivity.class).putExtra("testId", testId));
                break;
        }
    }
}
