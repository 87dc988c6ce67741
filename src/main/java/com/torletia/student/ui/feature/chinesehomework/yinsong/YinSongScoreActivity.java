/*
 * Shows the score of one recitation attempt. initView reads a YinSongScoreBean from the launching
 * Intent and fills in the poem title, author and HTML text, the tone, fluency and integrity bars
 * with their labels, the total score and a level badge. When the extra is absent, nothing is
 * filled in. Both back controls close the screen and post a "YinSongFragment" event on RxBus.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.RxBus;
import app.base2.BaseActivity;
import app.util.StringUtils;

import com.torletia.common.widget.view.HProgressBar;
import com.torletia.student.R;
import com.torletia.student.bean.YinSongScoreBean;

public class YinSongScoreActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_poetry_title)
    public TextView tv_poetry_title;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.tv_rich_text)
    public TextView tv_rich_text;
    @BindView(R.id.hpb_accuracy_score)
    public HProgressBar hpb_accuracy_score;
    @BindView(R.id.tv_accuracy_score)
    public TextView tv_accuracy_score;
    @BindView(R.id.hpb_fluency_score)
    public HProgressBar hpb_fluency_score;
    @BindView(R.id.tv_fluency_score)
    public TextView tv_fluency_score;
    @BindView(R.id.hpb_integrity_score)
    public HProgressBar hpb_integrity_score;
    @BindView(R.id.tv_integrity_score)
    public TextView tv_integrity_score;
    @BindView(R.id.tv_score)
    public TextView tv_score;
    @BindView(R.id.img_level)
    public ImageView img_level;     //等级

    @Override
    public int getLayoutId() {
        return R.layout.activity_yin_song_score;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("吟诵分数");
        // The launcher must store the bean as a Serializable extra under exactly this key; a
        // missing or differently keyed extra gives null and leaves every view at its layout
        // default.
        YinSongScoreBean yinSongScoreBean = (YinSongScoreBean) getIntent().getSerializableExtra("YinSongScoreBean");
        if (yinSongScoreBean != null) {
            tv_poetry_title.setText(yinSongScoreBean.getTitle());
            tv_author.setText(yinSongScoreBean.getAuthor());
            tv_rich_text.setText(Html.fromHtml(yinSongScoreBean.getRichText()));
            // The bars run from 0 to 10000 so a score string keeps hundredths: "85.56" parses to
            // 85.56, times 100 truncates to progress 8556 of 10000. A null or non-numeric score
            // string makes Double.parseDouble throw.
            hpb_accuracy_score.setMaxProgress(10000);
            hpb_fluency_score.setMaxProgress(10000);
            hpb_integrity_score.setMaxProgress(10000);
            hpb_accuracy_score.setProgress((int) (Double.parseDouble(yinSongScoreBean.getToneScore()) * 100));
            hpb_fluency_score.setProgress((int) (Double.parseDouble(yinSongScoreBean.getFluencyScore()) * 100));
            hpb_integrity_score.setProgress((int) (Double.parseDouble(yinSongScoreBean.getIntegrityScore()) * 100));
            // The labels show the raw score strings with 分 appended, so they keep the bean's own
            // formatting rather than the truncated bar value.
            tv_accuracy_score.setText(yinSongScoreBean.getToneScore() + "分");
            tv_fluency_score.setText(yinSongScoreBean.getFluencyScore() + "分");
            tv_integrity_score.setText(yinSongScoreBean.getIntegrityScore() + "分");
            tv_score.setText(yinSongScoreBean.getScore());
            // Levels 1 to 5 pick the S, A, B, C and D badges in that order; any other value leaves
            // img_level with the layout's image.
            switch (yinSongScoreBean.getLevel()) {
                case 1:
                    img_level.setImageResource(R.mipmap.icon_level_s);
                    break;
                case 2:
                    img_level.setImageResource(R.mipmap.icon_level_a);
                    break;
                case 3:
                    img_level.setImageResource(R.mipmap.icon_level_b);
                    break;
                case 4:
                    img_level.setImageResource(R.mipmap.icon_level_c);
                    break;
                case 5:
                    img_level.setImageResource(R.mipmap.icon_level_d);
                    break;

            }
        }


    }

    @OnClick({R.id.ll_back, R.id.ll_go_back})
    public void onViewClicked(View view) {
        // When StringUtils.isRepeatClick returns true the click is ignored.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.ll_go_back:
                // Whichever back control was tapped, the screen is finished and then true is
                // posted under the "YinSongFragment" tag.
                finish();
                RxBus.getDefault().post("YinSongFragment", true);
                break;
        }
    }
}
