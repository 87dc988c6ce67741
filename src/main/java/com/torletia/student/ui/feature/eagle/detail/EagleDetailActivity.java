/*
 * Shows one book course: it loads the course detail, fills the header views, and shows two
 * swipeable pages, an introduction and a sound list. initView reads the saved token and the
 * intent's eagleId, then asks the presenter for the detail. The presenter calls back into
 * returnEagleDetail, which sets the views, saves cover, price and name to preferences, builds both
 * pages and attaches the pager adapter. Tab taps and page swipes both go through onPageSelected,
 * which restyles the two tabs. It also shows the buy button only on the list page, and only when
 * the course is neither signed nor bought.
 */
package com.torletia.student.ui.feature.eagle.detail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.BookBuyInfo;
import com.torletia.student.bean.EagleDetail;
import com.torletia.student.bean.EagleDetailBean;
import com.torletia.student.ui.adapter.EagleSoundAdapter;
import com.torletia.student.ui.feature.eagle.coursebuy.EagleCourseBuyActivity;
import com.torletia.student.ui.feature.eagle.detail.introduce.EagleIntroduceFragment;
import com.torletia.student.ui.fragment.EagleSoundListFragment;

import app.base2.BaseActivity;
import app.feature.eagle.detail.EagleBuyConsumer;
import app.pref.util.SpUtils;
import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.util.StringUtils;
import app.util2.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View in the presenter/model contract; BaseActivity supplies mPresenter, mModel and
 * mRxManager.
 */
public class EagleDetailActivity extends BaseActivity<EagleDetailPresenter, EagleDetailModel>
        implements EagleDetailContract.View {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_buy)
    public TextView tvBuy;
    @BindView(R.id.tv_introduce)
    public TextView tvIntroduce;
    @BindView(R.id.tv_soundList)
    public TextView tvSoundList;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_bookName)
    public TextView tvBookName;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_publisher)
    public TextView tvPublisher;
    @BindView(R.id.tv_isbn)
    public TextView tvIsbn;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_book)
    public LinearLayout llBook;
    @BindView(R.id.tv_shopPrice)
    public TextView tvShopPrice;
    @BindView(R.id.tv_marketPrice)
    public TextView tvMarketPrice;
    @BindView(R.id.rl_toolbar)
    public RelativeLayout rlToolbar;
    @BindView(R.id.ll_tab)
    public LinearLayout llTab;
    /**
     * Holds the price from the last detail response; it stays 0 until that response arrives.
     */
    public double shopPrice;
    private String introduction;
    public String coverUrl;
    public String token;
    /**
     * The page listener reads this when page 1 is selected; it is public, so code outside this
     * class can change it.
     */
    public boolean hasBuy;
    /**
     * Is -1 when the launching intent has no "eagleId" extra; that value is still sent in the
     * request.
     */
    public int eagleId;

    /**
     * Holds the pager pages in tab order: index 0 is the introduction and index 1 is the sound
     * list. This matches the positions used in onPageSelected and onViewClicked.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eagledetail;
    }

    @Override
    public void initView() {
        // The token is read before getData, because the request bean is built from it.
        token = SpUtils.getString(this, "TOKEN");
        eagleId = getIntent().getIntExtra("eagleId", -1);
        getData();
        // Listens for the "change_buyFlag" event for the life of mRxManager; the consumer is
        // handed this activity.
        mRxManager.subscribe2("change_buyFlag", new EagleBuyConsumer(this));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Position 0 is the introduction tab and position 1 is the sound list. Each case
                // fills its own tab and outlines the other one.
                switch (i) {
                    case 0:
                        tvIntroduce.setBackgroundResource(R.drawable.bg_shape_left);
                        tvIntroduce.setTextColor(getResources().getColor(R.color.white));
                        tvSoundList.setBackgroundDrawable(null);
                        tvSoundList.setTextColor(getResources().getColor(R.color.app_color));
                        tvSoundList.setBackgroundResource(R.drawable.shape_news_detail1);
                        // The buy button is never shown on the introduction page.
                        tvBuy.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvSoundList.setBackgroundResource(R.drawable.bg_shape_right1);
                        tvSoundList.setTextColor(getResources().getColor(R.color.white));
                        tvIntroduce.setBackgroundDrawable(null);
                        tvIntroduce.setTextColor(getResources().getColor(R.color.app_color));
                        tvIntroduce.setBackgroundResource(R.drawable.bg_shape_left1);
                        // For example, isSign 1 hides the button whatever hasBuy is, while isSign
                        // 0 with hasBuy false shows it.
                        tvBuy.setVisibility(isSign == 1 || hasBuy ? View.GONE : View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Sends the detail request; the result comes back through returnEagleDetail.
     */
    private void getData() {
        EagleDetailBean eagleDetailBean = new EagleDetailBean(token, eagleId);
        mPresenter.getEagleDetail(eagleDetailBean);
    }

    /**
     * Requests purchase info; returnBuyInfo only logs what comes back.
     */
    private void getBuyInfo() {
        EagleDetailBean eagleDetailBean = new EagleDetailBean(token, eagleId);
        mPresenter.getBuyInfo(eagleDetailBean);
    }

    /**
     * Passes the introduction text to the page under the argument key "introduction".
     */
    private Fragment createFragment(String introduction) {
        EagleIntroduceFragment fragment = new EagleIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("introduction", introduction);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads coverUrl at call time, so it must run after returnEagleDetail has set that field. The
     * cast assumes the list is Serializable, since Bundle needs that.
     */
    private Fragment createListFragment1(List<EagleDetail.Data.BookVideosBean> bookVideos) {
        EagleSoundListFragment fragment = new EagleSoundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cover", coverUrl);
        bundle.putSerializable("bookVideos", (Serializable) bookVideos);
        bundle.putInt("eagleId", eagleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public int toolBarPositionY = 0;

    private int mScrollY = 0;

    /**
     * Only logs the response; nothing on screen changes.
     */
    @Override
    public void returnBuyInfo(BookBuyInfo forumDetail) {
        Log.e("返回的图书价格封面信息", forumDetail.toString());
    }

    @OnClick({R.id.iv_back, R.id.tv_buy, R.id.tv_introduce, R.id.tv_soundList})
    public void onViewClicked(View view) {
        // Ignores the tap when StringUtils reports it as a repeat click on the same view.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_buy:
                // Opens the purchase screen for the same course id.
                startActivity(new Intent(EagleDetailActivity.this, EagleCourseBuyActivity.class).putExtra("eagleId", eagleId));
                break;
            case R.id.tv_introduce:
                // Changing the page fires onPageSelected, which restyles the tabs, so no styling
                // happens here.
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_soundList:
                viewpager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * Copied from the detail response; the value 1 keeps the buy button hidden on the list page.
     */
    public int isSign;

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Runs once the presenter gets the detail. It fills the header, saves values to preferences,
     * and only then builds the pages, because the list page needs coverUrl.
     */
    @Override
    public void returnEagleDetail(EagleDetail eagleDetail) {
        AppLogger.error("课程详情列表 = " + eagleDetail);

        shopPrice = eagleDetail.getData().getShopPrice();
        // The full cover address is the CDN base followed by the relative path from the response.
        // The same value is used for the list page argument and the saved header.
        coverUrl = "https://media-cdn.example/" + eagleDetail.data.bookDetail.getCoverUrl();
        // With a shop price of 29.9, this shows "￥29.9"; the market price line gets the "原价: "
        // prefix in the same way.
        tvShopPrice.setText(StringUtils.newBuilder("￥").append(eagleDetail.getData().getShopPrice()).toString());
        tvMarketPrice.setText(StringUtils.newBuilder("原价: ").append(eagleDetail.getData().getMarketPrice()).toString());
        introduction = eagleDetail.data.bookDetail.getIntroduction();
        tvTitle.setText(eagleDetail.data.bookDetail.getBookName());

        // Saves the cover URL, price and book name under the EAGLE_ keys.
        SpUtils.putString(this, "EAGLE_HEADER", coverUrl);
        SpUtils.putString(this, "EAGLE_ShopPrice", "￥" + eagleDetail.getData().getShopPrice());
        AppUtils.loadImageWithRadius(ivCover, StringUtils.newBuilder("https://media-cdn.example/").append(eagleDetail.data.bookDetail.getCoverUrl()).toString(), R.drawable.icon_default);
        tvBookName.setText(eagleDetail.data.bookDetail.getBookName());
        SpUtils.putString(this, "EAGLE_BOOKNAME", eagleDetail.data.bookDetail.getBookName());
        tvAuthor.setText(eagleDetail.data.bookDetail.getAuthor());
        tvPublisher.setText(eagleDetail.data.bookDetail.getPublisher());
        tvIsbn.setText(StringUtils.newBuilder("ISBN: ").append(eagleDetail.data.bookDetail.getIsbn()).toString());
        // This must be set before page 1 is first selected, or the buy-button check reads the
        // default 0.
        isSign = eagleDetail.data.isSign;
        // The introduction is added first and the list second, so the list indexes match tab
        // positions 0 and 1.
        fragments.add(createFragment(introduction));
        fragments.add(createListFragment1(eagleDetail.data.bookVideos));
        // Gives the pages to the pager straight from the fragments list by position.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewpager.setAdapter(adapter);
    }

    @Override
    public void returnPlayCount(BaseResponse response) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared static selection to -1, so a later screen using EagleSoundAdapter does
        // not inherit this one's value.
        EagleSoundAdapter.selection = -1;
    }
}
