/*
 * Shows one album: a header with title, presenter name, cover image and play count, above a
 * two-page pager with an introduction page and a show page. launch(Context, data) packs the album
 * fields into intent extras, and initView reads them back, fills the header and builds the pager.
 * The tab labels and the pager stay in step both ways: tapping a label restyles both labels and
 * moves the pager, and swiping fires onPageSelected, which applies the same styling. Each resume
 * asks the presenter for the hot list using the stored token, and the results come back through
 * the AlbumContract.View callbacks, which log them.
 */
package com.torletia.student.ui.feature.recite.chineseclass.detail;

import app.base2.BaseActivity;
import app.pref.util.SpUtils;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.student.R;
import app.util.StringUtils;
import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.ElleViaBean;
import com.torletia.student.bean.SinologyInfo;
import com.torletia.student.ui.feature.recite.ellevia.fragment.IntroduceFragment;
import com.torletia.student.ui.feature.recite.ellevia.fragment.ShowFragment;
import com.torletia.student.ui.newversion.fragment.ElleViaDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的专辑
 */
public class AlbumActivity extends BaseActivity<AlbumPresenter, AlbumModel> implements AlbumContract.View {
    private static final String TAG = "AlbumActivity";
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_introduce)
    public TextView tvIntroduce;
    @BindView(R.id.tv_show)
    public TextView tvShow;
    /**
     * Copied from the launching intent in initView; sinologyId falls back to 0 and the strings are
     * null when an extra is absent.
     */
    public int sinologyId;
    public String url;
    public String title;
    public String actorName;
    public String play_count;
    public String introduce;
    private List<String> names = new ArrayList<>();
    /**
     * Backs the pager adapter. Index 0 is the introduction page and index 1 the show page,
     * matching the switch cases in onPageSelected and onViewClicked.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read from preferences under "TOKEN" in initView and sent with each hot-list request in
     * onResume.
     */
    private String mToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method against the window's decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    /**
     * Show page carrying only the id, under the key "sinologyId".
     */
    private Fragment createFragment(int sinologyId) {
        Fragment fragment = new ShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sinologyId", sinologyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Show page carrying both the id and the cover url; initView puts this one at index 1.
     */
    private Fragment createFragment(int sinologyId, String url) {
        Fragment fragment = new ShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sinologyId", sinologyId);
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Introduction page whose text travels under the key "introduce".
     */
    private Fragment createFragment(String introduce) {
        Fragment fragment = new IntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("introduce", introduce);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Detail list page whose id travels under the key "READ_TYPE".
     */
    private Fragment createListFragments(int id) {
        Fragment fragment = new ElleViaDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts the screen with no extras, so initView uses the defaults.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AlbumActivity.class);
        context.startActivity(intent);
    }

    /**
     * These keys must match the ones initView reads. The view count is stored under "tv_num1" and
     * read back into play_count.
     */
    public static void launch(Context context, ElleVia.ElleViaData data) {
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra("sinologyId", data.getSinologyId())
                .putExtra("actorName", data.getActorName())
                .putExtra("introduce", data.getIntroduce())
                .putExtra("url", data.getCoverUrl())
                .putExtra("title", data.getTitle())
                .putExtra("tv_num1",data.getViewCount());
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mToken = SpUtils.getString(this, "TOKEN");
        sinologyId = getIntent().getIntExtra("sinologyId", 0);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        actorName = getIntent().getStringExtra("actorName");
        play_count = getIntent().getStringExtra("tv_num1");
        introduce = getIntent().getStringExtra("introduce");
        Log.e(TAG, "introduce = " + introduce + "");


        Log.e(TAG, "sinologyId = " + sinologyId);

        tvTitle.setText(title);
        // The labels get fixed prefixes; a missing extra shows as "null" after the prefix.
        tvContent.setText("主播: " + actorName);
        Glide.with(this).load(url).into(ivIcon);
        tvNum.setText("播放: " + play_count);


        // The order of these adds fixes the page indexes: introduction at 0, show at 1.
        fragments.add(createFragment(introduce));
        fragments.add(createFragment(sinologyId, url));
        // The adapter reads the list on each call, so getCount returns 2 after the two adds above.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        viewpager.setAdapter(adapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Uses the same styling as the label clicks in onViewClicked, so a swipe and a tap
            // leave the labels in the same state. The selected label gets white text and its
            // highlighted background; the other gets app_color text and its plain background.
            @Override
            public void onPageSelected(int position) {
                // 设置tab背景
                switch (position) {
                    case 0:
                        tvIntroduce.setBackgroundResource(R.drawable.shape_news_detail);
                        tvIntroduce.setTextColor(getResources().getColor(R.color.white));
                        tvShow.setBackgroundDrawable(null);
                        tvShow.setTextColor(getResources().getColor(R.color.app_color));
                        tvShow.setBackgroundResource(R.drawable.shape_news_detail1);
                        break;
                    case 1:
                        tvShow.setBackgroundResource(R.drawable.shape_news_detail3);
                        tvShow.setTextColor(getResources().getColor(R.color.white));
                        tvIntroduce.setBackgroundDrawable(null);
                        tvIntroduce.setTextColor(getResources().getColor(R.color.app_color));
                        tvIntroduce.setBackgroundResource(R.drawable.shape_news_detail2);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen sends the request again.
        mPresenter.hotSinologyRequest(new ElleViaBean(mToken));
    }

    @OnClick({R.id.iv_back, R.id.tv_introduce, R.id.tv_show})
    public void onViewClicked(View view) {
        // Drops clicks that StringUtils.isRepeatClick flags for this view before any branch runs.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_introduce:  //介绍
                tvIntroduce.setBackgroundResource(R.drawable.shape_news_detail);
                tvIntroduce.setTextColor(getResources().getColor(R.color.white));
                tvShow.setBackgroundDrawable(null);
                tvShow.setTextColor(getResources().getColor(R.color.app_color));
                tvShow.setBackgroundResource(R.drawable.shape_news_detail1);
                // When the page actually changes, setCurrentItem also fires onPageSelected, which
                // applies the same styling a second time.
                viewpager.setCurrentItem(0);
                break;

            case R.id.tv_show:
                tvShow.setBackgroundResource(R.drawable.shape_news_detail3);
                tvShow.setTextColor(getResources().getColor(R.color.white));
                tvIntroduce.setBackgroundDrawable(null);
                tvIntroduce.setTextColor(getResources().getColor(R.color.app_color));
                tvIntroduce.setBackgroundResource(R.drawable.shape_news_detail2);
                viewpager.setCurrentItem(1);
                break;

            default:
                break;
        }
    }

    /**
     * The presenter calls stopLoading on both success and error; here these callbacks do nothing.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * The hot-list result is only written to the log.
     */
    @Override
    public void returnChineseList(ElleVia hotBean) {
        Log.e(TAG, "Album_hotSinologyList = " + hotBean + "");
    }

    @Override
    public void returnSinologyInfo(SinologyInfo info) {
        Log.e(TAG, "Album_sinologyInfo = " + info + "");
    }
}
