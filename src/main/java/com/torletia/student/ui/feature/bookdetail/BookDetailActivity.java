/*
 * Shows one book's details and lets the student publish it or start a test for it. initView reads
 * the book and read IDs from the launching Intent, builds the tab strip, asks the presenter for
 * the detail and subscribes to bus events. When the presenter calls back returnBookDetial, the
 * header is filled in and, on the first load only, three tab fragments sharing one argument Bundle
 * are attached to the ViewPager that the tab strip follows. Later loads set flag to 1 first, so
 * they refresh the header without rebuilding the tabs. Any music that is playing is stopped on
 * pause, on destroy and on tab clicks.
 */
package com.torletia.student.ui.feature.bookdetail;

import app.util2.AppUtils;
import app.mvp.ObjectCache;
import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.RxBus;
import app.base2.BaseActivity;
import app.base2.FragmentTitleAdapter;
import app.student.contract.BookDetailModel;
import app.student.contract.BookDetailView;
import app.student.presenter.BookDetailPresenter;
import app.student.presenter.PublishSubscriber;
import app.player.MusicPlayer;
import app.pref.util.SpUtils;
import app.ui.bookdetail.DismissDialogListener;
import app.ui.bookdetail.ReadProgressUpdater;
import app.ui.bookdetail.ShowLlcMessage;
import app.ui.recorder.DatePickerPopup;
import app.ui.dialogs.MessageDialog;
import app.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.ActivityUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.BookDetialBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.mvp.model.BookDetialModel;
import com.torletia.student.ui.activity.BasisTestActivity;
import com.torletia.student.ui.activity.PublishedActivity;
import com.torletia.student.ui.feature.bookdetail.fragment.BookBlieFragment;
import com.torletia.student.ui.feature.bookdetail.fragment.BookCheckFragment;
import com.torletia.student.ui.feature.bookdetail.fragment.ReadShareFragment;
import com.torletia.student.ui.feature.checkwrong.CheckWrongActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

// 图书详情界面

public class BookDetailActivity extends BaseActivity<BookDetailPresenter, BookDetialModel> implements BookDetailView, View.OnClickListener {
    private static final String TAG = "BookDetailActivity";

    @BindView(R.id.iv_book)
    public ImageView iv_book;
    @BindView(R.id.tv_bookname)
    public TextView tv_bookname;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.tv_starttime)
    public TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    public TextView tv_endtime;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.tv_author)
    public  TextView tvAuthor;
    @BindView(R.id.rl_time)
    public RelativeLayout rlTime;
/**
 * Taken from the "BOOKID" and "READID" Intent extras, or 0 when absent. They go out with every
 * detail request and are handed on to the fragments and the test screens.
 */
private int mBookId;
    private int mReadId;

    public int toolBarPositionY = 0;

    // 滑动距离的y
    private int mScrollY = 0;
    /**
     * A new popup is built on every end-time click and replaces the previous reference.
     */
    private DatePickerPopup mDatePickerWindow;
    @BindView(R.id.llc_message)
    public LinearLayoutCompat llc_message;
    @BindView(R.id.img_release_type)
    public ImageView img_release_type;
    /**
     * The order must match the order fragments are added in returnBookDetial, because
     * setCurrentItem(1) and setCurrentItem(2) elsewhere rely on these positions.
     */
    private static final String[] mTitles = {"内容简介", "登记", "阅读分享"};
    /**
     * The same fixed-size list feeds both the indicator titles and the fragment adapter, so tab
     * labels and pages stay aligned.
     */
    private List<String> mDataList = Arrays.asList(mTitles);
    private FragmentTitleAdapter fragmentAdapter;
    /**
     * Filled only once, on the first successful load while flag is 0.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private BookBlieFragment mBookBlieFragment;
    private BookCheckFragment mBookCheckFragment;
    private ReadShareFragment mReadShareFragment;

    /**
     * The loading hooks are empty, so no progress UI appears while a request runs.
     */
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * Shows the message in a modal dialog with one confirm button. Touching outside does not close
     * it, and dismissal is handled by the shared DismissDialogListener instance.
     */
    @Override
    public void showErrorTip(String msg) {

        final MessageDialog messagePop = new MessageDialog(mContext);
        messagePop.titleView.setText("提示");
        messagePop.messageView.setText(msg);
        messagePop.confirmView.setText("我知道了");
        messagePop.setCancel(null);
        messagePop.setCanceledOnTouchOutside(false);
        messagePop.listener = DismissDialogListener.INSTANCE;
        messagePop.show();
    }

    /**
     * Builds the tab strip and binds it to viewpager with ViewPagerHelper, so swiping pages moves
     * the indicator. Adjust mode spreads the titles across the full width. It needs the bound
     * views, so it runs inside initView.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs instead of throwing.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.app_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The colour-changing title is wrapped in a badge container, and the container is
                // what the navigator receives.
                BadgePagerTitleView commonPagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setNormalColor(getResources().getColor(R.color.color_deep01));
                titleView.setSelectedColor(getResources().getColor(R.color.app_color));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Playback is stopped before switching pages, and "stopDetailAnim" is
                        // posted with true so that listeners on the bus are told about the stop.
                        if(MusicPlayer.PlayerHolder.INSTANCE.isPlaying()){
                            MusicPlayer.PlayerHolder.INSTANCE.stop();
                            RxBus.getDefault().post("stopDetailAnim",true);
                        }
                       viewpager.setCurrentItem(index);
                    }
                });
                commonPagerTitleView.setInnerPagerTitleView(titleView);
                return commonPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);

    }

    /**
     * Sends the token and book ID (no read ID) through the model. The disposable is added to the
     * presenter's composite so it is tied to the presenter's subscription lifetime. The result
     * goes to a PublishSubscriber built with the presenter.
     */
    private void publish() {
        GetBookDetailBean bean = new GetBookDetailBean(SpUtils.getToken(), mBookId);
        mPresenter.mRxManage.compositeDisposable.add(mPresenter.mModel.publish(bean)
                .subscribeWith(new PublishSubscriber(mPresenter, mPresenter.mContext, false)));

    }
    @Override
    public void initPresenter() {
        // Links the presenter to this view and to the model before it is used.
        mPresenter.setVM(this, mModel);
    }

 @Override
    public void onPause() {
     super.onPause();

     // Same stop-and-notify step as the tab click, so audio does not keep playing once the screen
     // leaves the foreground.
     if(MusicPlayer.PlayerHolder.INSTANCE.isPlaying()){
         MusicPlayer.PlayerHolder.INSTANCE.stop();
         RxBus.getDefault().post("stopDetailAnim",true);

     }
 }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookdetial;
    }
    /**
     * 0 until a "refreshReadTask" or "check_succeed" event sets it to 1. returnBookDetial creates
     * the fragments only while it is 0, which prevents duplicate pages on reload.
     */
    private int flag = 0;



    /**
     * Holds the last date received on "choose_time", even when that date is rejected.
     */
    private String end_time;

    @Override
    public void initView() {
        // 让键盘覆盖在界面上
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvTitle.setText("图书详情");
        // The IDs must be read before the detail request below, because the request carries them.
        mBookId = getIntent().getIntExtra("BOOKID", 0);
        mReadId = getIntent().getIntExtra("READID", 0);
        initMagicIndicator();

        mPresenter.loadBookDetail(new GetBookDetailBean(SpUtils.getToken(), mBookId, mReadId));
        tv_endtime.setOnClickListener(this);
        // The bus handlers below run on later events, and several of them read mData, which exists
        // only after the first successful load.
        mRxManager.subscribe2("book_detail_type", new ReadProgressUpdater(this));
        mRxManager.subscribe2("choose_time", (String data) -> {
            end_time = data;
            AppLogger.error("结束时间" + end_time);
            long diff = 0;
            try {
                // Only the date part of startTime is compared. For example, a pick one day before
                // the start day gives diff −1 and shows the toast, while the same day gives 0 and
                // is accepted. If parsing fails, diff stays 0 and the date is accepted.
                diff = getCompareDateNum(mData.startTime.split(" ")[0], data);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(diff <0){
                ToastUtils.showShort("选择时间不能早于当前时间");
            }else{
                // An accepted date is rebroadcast as "choose_end_time" and written into the label.
                RxBus.getDefault().post("choose_end_time", end_time);
                tv_endtime.setText(end_time + "结束时间");
            }

        });
        // Reloads the detail with flag set to 1, so only the header and the click action are
        // refreshed.
        mRxManager.subscribe2("refreshReadTask", (msg)->{
            flag = 1;
            mPresenter.loadBookDetail(new GetBookDetailBean(SpUtils.getToken(), mBookId, mReadId));
        });

        // Reloads as above, then jumps to the third tab (the reading-share page).
        mRxManager.subscribe2("check_succeed", (msg)->{
            AppLogger.error("收到");
            flag = 1;
            mPresenter.loadBookDetail(new GetBookDetailBean(SpUtils.getToken(), mBookId, mReadId));
            viewpager.setCurrentItem(2);
        });

        mRxManager.subscribe2("show_message", new ShowLlcMessage(this));

    }

    /**
     * Only tv_endtime is registered with this listener, in initView. The early return drops any
     * click that StringUtils.isRepeatClick reports.
     */
    @Override
    public void onClick(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_endtime:
                // Opens the date picker at the bottom of the screen. The picked date comes back
                // through the "choose_time" event.
                mDatePickerWindow = new DatePickerPopup(mContext, 1);
                mDatePickerWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;


        }

    }

    /**
     * ButterKnife routes ll_back clicks here through the binding class.
     */
    @OnClick({
            R.id.ll_back })
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {

            case R.id.ll_back:
                finish();
                break;
        }
    }




    /**
     * Null until the first successful load. setTime, the "choose_time" handler and the tv_type
     * listener all dereference it.
     */
    private BookDetialBean mData;


    @Override
    public void returnBookDetial(BaseResponse<BookDetialBean> response) {
        // Any rspCode other than the string "200" shows the server message and leaves the screen
        // unchanged.
        if (!"200".equals(response.rspCode)) {
            ToastUtils.showShort(response.rspMsg);
            return;
        }

        // 初始化fragment
        mData = response.data;
        // The cover path from the response is appended to a fixed base address.
        String imageUrl =  "https://covers.example/"+mData.coverUrl;
        AppUtils.loadImageSimple(iv_book, imageUrl);
        StringUtils.appendToText(StringUtils.newBuilder("作者:"), mData.author, tvAuthor);
        tv_bookname.setText(mData.bookName);
        if (flag == 0) {
            mBookBlieFragment = new BookBlieFragment();
            mBookCheckFragment = new BookCheckFragment();
            mReadShareFragment = new ReadShareFragment();
            // The three fragments share a single Bundle with the IDs, token, end time, status and
            // the whole bean.
            Bundle bundle = new Bundle();

            bundle.putInt("READID", mReadId);
            bundle.putInt("BOOKID", mBookId);
            bundle.putString("TOKEN", SpUtils.getToken());
            bundle.putString("endtime", mData.endTime);
            bundle.putSerializable("bookdetial", mData);
            bundle.putInt("bookstatus", mData.status);
            mBookBlieFragment.setArguments(bundle);
            mReadShareFragment.setArguments(bundle);
            mBookCheckFragment.setArguments(bundle);
            fragments.add(mBookBlieFragment);
            fragments.add(mBookCheckFragment);
            fragments.add(mReadShareFragment);
            fragmentAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, mDataList);
            viewpager.setAdapter(fragmentAdapter);
            // A limit of 3 keeps all pages alive, so switching tabs never recreates them.
            viewpager.setOffscreenPageLimit(fragments.size());
            // 跳转到登记
            if (getIntent().getAction() != null) {
                AppLogger.error("跳转到登记");
                viewpager.setCurrentItem(1);
            }
        }
        // 选择读测任务或
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isRepeatClick(v)) {
                    return;
                }
                // Status 1 publishes, 5 opens the pre-read test and 6 opens CheckWrongActivity
                // with HARD set to 1. Statuses 3 and 4, and any other value, do nothing.
                switch (mData.status) {
                    case 1://发布
                        publish();

                        break;
                    case 3://进行中
                        break;
                    case 4://阅读完
                        break;
                    case 5://读前检测

                        Intent tIntent = new Intent(mContext, BasisTestActivity.class);
                        tIntent.putExtra("BOOKID", mBookId);
                        tIntent.putExtra("READID", mReadId);
                        tIntent.putExtra("READ_TYPE", mData.type);
                        startActivity(tIntent);
                        break;
                    case 6://读后测试
                        Bundle bundle = new Bundle();
                        bundle.putInt("BOOKID", mBookId);
                        bundle.putInt("READID", mReadId);
                        bundle.putInt("READ_TYPE", mData.type);
                        bundle.putInt("HARD", 1);
                        startActivity(CheckWrongActivity.class, bundle);

                        break;
                }
            }
        });

    }

    @Override
    public void returnPublishResult(BaseResponse<String> response) {
        // On success, it posts "refreshbooklist", stores "type" = 1 in the object cache, opens
        // PublishedActivity and closes this screen. Otherwise it shows the server message in a
        // confirm dialog.
        AppLogger.error("返回结果为"+ response.rspCode);
        // 刷新任务列表
        if(response.success()){
            RxBus.getDefault().post("refreshbooklist", true);
            ObjectCache.CacheHolder.INSTANCE.put("type", 1);
            ActivityUtils.startActivity(PublishedActivity.class);
            finish();
        }else{
            AppUtils.showConfirmDialog(mContext,response.rspMsg);
        }

    }

    /**
     * Writes the times and creation type back into mData, so it must run after a successful load.
     * It then fills both date labels.
     */
    public void setTime(String startTime, String endTime, int createdType) {
        mData.startTime = startTime;
        mData.endTime = endTime;
        mData.createdType = createdType;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // An empty start shows today's date, formatted as yyyy-MM-dd.
        if (AppUtils.isEmptyString(startTime)) {
            tv_starttime.setText("开始时间: " + sdf.format(calendar.getTime()));
        } else {
            tv_starttime.setText("开始时间: " + startTime.split(" ")[0]);
        }

        // This branch tests startTime, not endTime. An empty start therefore shows today plus 30
        // days as the end, and Calendar rolls the month over as needed.
        if (AppUtils.isEmptyString(startTime)) {
            calendar.add(Calendar.DAY_OF_MONTH, 30);
            tv_endtime.setText(StringUtils.newBuilder("结束时间: ").append(sdf.format(calendar.getTime())).toString());
        } else {
            tv_endtime.setText(StringUtils.newBuilder("结束时间: ").append(endTime.split(" ")[0]).toString());
        }


        // Only createdType 1 leaves the end date clickable and in the highlight colour. Every
        // other value greys it out and disables it.
        if(createdType == 1){
            tv_endtime.setTextColor(getResources().getColor(R.color.app_color));
            tv_endtime.setEnabled(true);
            tv_endtime.setClickable(true);

        }else{
            tv_endtime.setTextColor(getResources().getColor(R.color.color_hint));
            tv_endtime.setEnabled(false);
            tv_endtime.setClickable(false);
        }

    }

    /**
     * Returns whole days from startDate to endDate, where both strings start with yyyy-MM-dd. The
     * millisecond difference is divided by 86,400,000 using integer division, which truncates
     * toward zero. For example, one day back gives −1, but a 23-hour gap gives 0.
     */
    public static long getCompareDateNum(String startDate, String endDate) throws ParseException {
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = myFormatter.parse(startDate);
        Date mydate = myFormatter.parse(endDate);
        long day = (mydate.getTime() - date.getTime()) / (24 * 60 * 60 * 1000);
        return day;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the music without posting "stopDetailAnim", unlike onPause and the tab click.
        if (MusicPlayer.PlayerHolder.INSTANCE.isPlaying()) {
            MusicPlayer.PlayerHolder.INSTANCE.stop();
        }
    }
}
