/*
 * Shows one album's detail screen. It reads a title, performer name, play count, cover URL,
 * introduction text and an integer id from the launching Intent, fills the header views, and pages
 * between two fragments in a ViewPager: an IntroduceFragment at page 0 and a ShowFragment at page
 * 1. The two tab labels tvIntroduce and tvShow are restyled the same way whether the user swipes
 * (onPageSelected) or taps a label (onViewClicked), so both paths must be kept in step. Leaving by
 * the back key or the back icon finishes this screen and starts ElleViaActivity. Presenter
 * callbacks only log what they receive.
 */
package com.torletia.student.ui.feature.recite.ellevia.detail;

import com.bumptech.glide.Glide;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.util.StringUtils;

import com.torletia.student.R;
import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.SinologyInfo;
import com.torletia.student.ui.feature.recite.ElleViaActivity;
import com.torletia.student.ui.feature.recite.chineseclass.detail.AlbumContract;
import com.torletia.student.ui.feature.recite.chineseclass.detail.AlbumModel;
import com.torletia.student.ui.feature.recite.chineseclass.detail.AlbumPresenter;
import com.torletia.student.ui.feature.recite.ellevia.fragment.IntroduceFragment;
import com.torletia.student.ui.feature.recite.ellevia.fragment.ShowFragment;
import com.torletia.student.ui.newversion.fragment.ElleViaDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The type arguments tie this screen to AlbumPresenter and AlbumModel, which BaseActivity exposes
 * as mPresenter and mModel.
 */
public class NewAlbumActivity extends BaseActivity<AlbumPresenter, AlbumModel> implements AlbumContract.View {

    /**
     * Filled in initView from SpUtils under the key "TOKEN".
     */
    private String mToken;
    /**
     * Holds the Intent extra "sinologyId", or -1 when that extra is absent; either value is passed
     * on to the ShowFragment.
     */
    public int sinologyId;
    public String title;
    public String actorName;
    /**
     * Holds the string extra "viewCount" and is shown in tvNum.
     */
    public String play_count;
    /**
     * Cover address from the "coverUrl" extra; it is loaded into ivIcon and also handed to the
     * ShowFragment.
     */
    public String url;
    public String introduce;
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
    private List<String> names = new ArrayList<>();
    /**
     * Pages in ViewPager order, read directly by the adapter: index 0 must stay the introduction
     * and index 1 the show page, to match the cases in onPageSelected and onViewClicked.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private final static String TAG = "NewAlbumActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler against the window's decor view;
        // initView dereferences these fields, so the binding must exist before it runs.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    /**
     * Builds a ShowFragment whose arguments carry only "sinologyId"; initView uses the
     * two-argument form instead.
     */
    private Fragment createFragment(int id) {
        Fragment fragment = new ShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sinologyId", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Builds the page-1 fragment with "sinologyId" and "url" in its argument Bundle, which Android
     * keeps with the fragment when it is recreated.
     */
    private Fragment createFragment(int id, String url) {
        Fragment fragment = new ShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sinologyId", id);
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the page-0 fragment; IntroduceFragment.initView reads the "introduce" key back and
     * shows it only when it is non-null.
     */
    private Fragment createFragment(String introduce1) {
        Fragment fragment = new IntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("introduce", introduce1);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Wraps an ElleViaDetailFragment with the given type stored under "READ_TYPE".
     */
    private Fragment createListFragments(int type) {
        Fragment fragment = new ElleViaDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Reads every extra, fills the header, then builds the two pages and wires the adapter and the
     * page listener. getStringExtra returns null for any missing extra, and that null is passed on
     * unchanged to Glide, setText, StringUtils and the fragments.
     */
    @Override
    public void initView() {
        mToken = SpUtils.getString(this, "TOKEN");
        sinologyId = getIntent().getIntExtra("sinologyId", -1);
        Log.e(TAG, "NewAlbumActivity_sinologyId = " + sinologyId);
        title = getIntent().getStringExtra("title");
        actorName = getIntent().getStringExtra("actorName");
        play_count = getIntent().getStringExtra("viewCount");
        url = getIntent().getStringExtra("coverUrl");
        introduce = getIntent().getStringExtra("introduce");
        Glide.with(this).load(url).into(ivIcon);
        tvTitle.setText(title);
        // Each header line is handed to StringUtils as a builder started with a fixed label, the
        // value and the target view.
        StringUtils.appendToText(StringUtils.newBuilder("主播: "), actorName, tvContent);
        StringUtils.appendToText(StringUtils.newBuilder("播放: "), play_count, tvNum);

        // The order of these adds fixes the page indexes: introduction first, show list second.
        fragments.add(createFragment(introduce));
        fragments.add(createFragment(sinologyId, url));
        //使用适配器将ViewPager与Fragment绑定在一起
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
        // Only onPageSelected acts; the two scroll callbacks are left empty.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Case 0 gives tvIntroduce shape_news_detail with white text and returns tvShow to
                // app_color text on shape_news_detail1; case 1 mirrors this with
                // shape_news_detail3 and shape_news_detail2. No other position exists with two
                // pages.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen and opens ElleViaActivity. The key event is still passed on
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            startActivity(new Intent(NewAlbumActivity.this, ElleViaActivity.class));
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.iv_back, R.id.tv_introduce, R.id.tv_show})
    public void onViewClicked(View view) {
        // Clicks are dropped when StringUtils.isRepeatClick returns true for the view.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        // The two tab branches repeat the styling of onPageSelected and then call setCurrentItem.
        // When the page actually changes, that call fires onPageSelected, so the same styling is
        // applied a second time.
        switch (view.getId()) {
            // Same exit as the back key: finish, then open ElleViaActivity.
            case R.id.iv_back:
                finish();
                startActivity(new Intent(NewAlbumActivity.this, ElleViaActivity.class));
                break;
            case R.id.tv_introduce:
                tvIntroduce.setBackgroundResource(R.drawable.shape_news_detail);
                tvIntroduce.setTextColor(getResources().getColor(R.color.white));
                tvShow.setBackgroundDrawable(null);
                tvShow.setTextColor(getResources().getColor(R.color.app_color));
                tvShow.setBackgroundResource(R.drawable.shape_news_detail1);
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
        }
    }


    /**
     * The loading and error callbacks of AlbumContract.View do nothing on this screen.
     */
    @Override
    public void showLoading(String tip) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String tip) {

    }

    /**
     * Presenter results are only logged; nothing on screen changes.
     */
    @Override
    public void returnChineseList(ElleVia elleVia) {
        Log.e(TAG, "主页album_hotSinologyList = " + elleVia);
    }

    @Override
    public void returnSinologyInfo(SinologyInfo elleVia) {
        Log.e(TAG, "中华吟诵详情_sinologyInfo = " + elleVia);
    }
}
