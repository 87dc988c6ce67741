/*
 * Shows a paged list of wrongly answered questions with previous, next and back buttons, a
 * position label and a progress bar. initView reads the intent extras and asks the presenter for
 * either a book's wrong-question list or an activity's wrong questions, and the presenter answers
 * through returnWrongTestList or returnWrongQuestion. Either callback stores the list in data,
 * fills the RollPagerView with a CheckWrongAdapter and listens for page changes, which
 * setButtonState turns into label, progress and button updates. Next and previous clicks move
 * mViewPager, which stays null until one of the callbacks has run, so those clicks do nothing
 * before then.
 */
package com.torletia.student.ui.feature.checkwrong;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.model.BaseResponse;
import app.common.AppLogger;
import app.net.RxBus;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.ui.checkwrong.CheckWrongConfirmListener;
import app.ui.dialogs.MessageXDialog;
import com.google.gson.reflect.TypeToken;
import app.util.StringUtils;
import com.jude.rollviewpager.RollPagerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torletia.student.R;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.WrongTestListBean;
import com.torletia.student.ui.adapter.CheckWrongAdapter;

import java.util.HashMap;
import java.util.List;

public class CheckWrongActivity extends BaseActivity<WrongTestPresenter, WrongTestModel> implements WrongTestContract.View {

    @BindView(R.id.roll_checkwrong)
    public RollPagerView roll_checkwrong;

    @BindView(R.id.bt_latest)
    public Button bt_latest;

    @BindView(R.id.bt_next)
    public Button bt_next;

    @BindView(R.id.bt_back)
    public Button bt_back;

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_topic_index)
    public TextView tvTopicIndex;

    @BindView(R.id.pb_progress)
    public ProgressBar pbProgress;


    /**
     * Request values taken from the intent in initView; mType is also handed to the adapter, while
     * hard only goes into the book request.
     */
    private int mBookId;
    private int mReadId;
    private int mType;
    private int hard;
    private String mToken;

    /**
     * Current question list, replaced by whichever result callback ran last and read by
     * setButtonState and the click handler for the total count.
     */
    private WrongTestListBean.WrongTestList data;
    private CheckWrongAdapter checkWrongAdapter;
    /**
     * Inner pager of roll_checkwrong, set only after results arrive; the null checks in
     * onViewClicked depend on that.
     */
    private ViewPager mViewPager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_checkwrong;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        tvTitle.setText("查看错题");
        mToken = SpUtils.getToken();
        mBookId = getIntent().getIntExtra("BOOKID", 0);
        mReadId = getIntent().getIntExtra("READID", 0);
        mType = getIntent().getIntExtra("READ_TYPE", 0);
        hard = getIntent().getIntExtra("HARD", 0);
        // -1 is the default when no activity id was passed and picks the book request below; any
        // other value switches to the activity request.
        int activityId = getIntent().getIntExtra("activity_id", -1);
        int testType = getIntent().getIntExtra("TEST_TYPE", 0);
        AppLogger.error("传过来的参数" + mToken  + " " + mBookId +
                " " + mReadId + " " + mType);
        //非活动的入口
        if (activityId == -1) {
            mPresenter.wrongTestListRequest(new GetBookDetailBean(mToken, mBookId, mReadId, mType, hard));
        } else {
            //活动的入口
            HashMap<String, Object> objectHashMap = new HashMap<>();
            objectHashMap.put("activityId", activityId);
            // Only test type 3 also sends the book id along with the activity id.
            if (testType == 3)
                objectHashMap.put("book", mBookId);
            mPresenter.wrongQuestionRequest(objectHashMap);
        }
    }

    @Override
    public void showErrorTip(String error) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {


    }


    @Override
    public void returnWrongTestList(WrongTestListBean wrongTestListBean) {
        AppLogger.error("wrongTestListBean" + wrongTestListBean);
        data = wrongTestListBean.data;

        // Label and progress start on the first question: for 8 questions the label reads 1/8 and
        // the bar stands at 1 of 8.
        tvTopicIndex.setText("1/" + wrongTestListBean.data.questionList.size());
        pbProgress.setMax(data.questionList.size());
        pbProgress.setProgress(1);
        checkWrongAdapter = new CheckWrongAdapter(mContext, data, mType, 1);
        // With a single question the first page is also the last, so next is hidden and back shown
        // up front, because there is no other page to select and trigger setButtonState.
        if (data.questionList.size() == 1) {
            bt_next.setVisibility(View.GONE);
            bt_back.setVisibility(View.VISIBLE);

        }
        // The hint view is cleared before the adapter is set, and the page listener goes on the
        // inner ViewPager so index changes reach setButtonState.
        roll_checkwrong.setHintView(null);
        roll_checkwrong.setAdapter(checkWrongAdapter);
        mViewPager = roll_checkwrong.getViewPager();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setButtonState(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Maps a zero-based page index to the label, progress and buttons: the last index hides next
     * and shows back, index 0 shows next and greys previous, and a middle index shows next with
     * previous in the app style. The last-index test runs first, so with one question index 0
     * takes the last-page branch. For 5 questions, index 4 gives 5/5 with progress 5 and the back
     * button, and index 2 gives 3/5.
     */
    private void setButtonState(int i) {
        int size = data.questionList.size();
        tvTopicIndex.setText((i + 1) + "/" + size);
        pbProgress.setProgress(i + 1);
        if (i == size - 1) {
            bt_next.setVisibility(View.GONE);
            bt_latest.setBackgroundResource(R.drawable.shape_default_app_style);
            bt_back.setVisibility(View.VISIBLE);
        } else if (i == 0) {
            bt_next.setVisibility(View.VISIBLE);
            bt_back.setVisibility(View.GONE);
            bt_next.setBackgroundResource(R.drawable.shape_default_orange_style);
            bt_latest.setBackgroundResource(R.drawable.shape_default_gray_style);

        } else {
            bt_next.setVisibility(View.VISIBLE);
            bt_back.setVisibility(View.GONE);
            bt_latest.setBackgroundResource(R.drawable.shape_default_app_style);
            bt_latest.setTextColor(this.getResources().getColor(R.color.white));
            bt_next.setBackgroundResource(R.drawable.shape_default_orange_style);

        }
    }

    @Override
    public void returnWrongQuestion(BaseResponse base) {
        // Both refresh events are posted before success is checked, so listeners are told even
        // when the request failed.
        RxBus.getInstance().post("check_wrong_questions_activity_refresh", Boolean.TRUE);
        RxBus.getInstance().post("refreshUserInfo", Boolean.TRUE);
        if (base.success()) {
            // base.data is written back to JSON and read again with a TypeToken to get typed
            // WrongTest items.
            List<WrongTestListBean.WrongTest> list = GsonUtils.fromJson(GsonUtils.toJson(base.data), new TypeToken<List<WrongTestListBean.WrongTest>>() {
            }.getType());
            // The list is wrapped like a book result without a book name, so the same adapter and
            // paging setup as in returnWrongTestList can be reused.
            WrongTestListBean.WrongTestList dataListBean = new WrongTestListBean.WrongTestList();
            dataListBean.questionList = list;
            dataListBean.bookName = null;

            data = dataListBean;
            tvTopicIndex.setText("1/" + list.size());
            pbProgress.setMax(data.questionList.size());
            pbProgress.setProgress(1);
            checkWrongAdapter = new CheckWrongAdapter(mContext, data, mType, 1);
            if (data.questionList.size() == 1) {
                bt_next.setVisibility(View.GONE);
                bt_back.setVisibility(View.VISIBLE);

            }
            roll_checkwrong.setHintView(null);
            roll_checkwrong.setAdapter(checkWrongAdapter);
            mViewPager = roll_checkwrong.getViewPager();
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    setButtonState(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        } else if ("255".equals(base.rspCode)) {
            // Response code 255 gets a dialog that setCancelable(false) keeps from being dismissed
            // with back; its confirm action comes from CheckWrongConfirmListener.
            MessageXDialog dialog = new MessageXDialog(mContext);
            dialog.messageView.setText(base.rspMsg);
            dialog.headImage.setImageResource(R.mipmap.icon_dialog_tips);
            dialog.confirmView.setText(getString(R.string.common_confirm));
            dialog.cancelView.setText(null);
            dialog.confirmView.setBackgroundResource(R.drawable.shape_app_dialog_cancel);
            dialog.confirmView.setTextColor(Color.parseColor("#FFFFFFFF"));
            dialog.setCancelable(false);
            dialog.listener = new CheckWrongConfirmListener(CheckWrongActivity.this);
            dialog.show();
        } else {
            // Any other failure only shows the server message as a short toast.
            ToastUtils.showShort(base.rspMsg);
        }
    }

    @OnClick({R.id.bt_back, R.id.bt_latest, R.id.bt_next, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                //下一题
                if (mViewPager != null) {
                    // Jumps without animation to the following page, then updates the label and,
                    // on the last page, swaps next for back.
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, false);
                    tvTopicIndex.setText((mViewPager.getCurrentItem() + 1) + "/" + data.questionList.size());
                    if (mViewPager.getCurrentItem() == data.questionList.size() - 1) {
                        bt_next.setVisibility(View.GONE);
                        bt_back.setVisibility(View.VISIBLE);

                    }
                }
                break;
            case R.id.bt_back:
            case R.id.ll_back:
                // Clicks that StringUtils.isRepeatClick reports as repeats are dropped before
                // finish.
                if (StringUtils.isRepeatClick(view)) return;
                finish();
                break;
            case R.id.bt_latest:
                //上一题
                if (mViewPager != null) {
                    // At index 0 there is no previous page, so the pager is not moved; the grey
                    // style is reapplied whenever the pager ends on index 0, e.g. going back from
                    // index 1 gives label 1/N and a grey previous button.
                    if (mViewPager.getCurrentItem() != 0) {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, false);
                        tvTopicIndex.setText((mViewPager.getCurrentItem() + 1) + "/" + data.questionList.size());

                    }
                    if (mViewPager.getCurrentItem() == 0)
                        bt_latest.setBackgroundResource(R.drawable.shape_default_gray_style);

                }
                break;
        }
    }
}
