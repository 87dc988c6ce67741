/*
 * Shows an honor-roll screen: a three-place podium filled from a presenter request, above a
 * two-page ViewPager of ranking fragments. Two fields, type (CLASS or GRADE, from the title radio
 * group) and history (0 or 1, from the ranking radio group), shape every request. Any change in
 * either group calls getHonorRoll, which asks the presenter for page 1 of size 10. The answer
 * comes back through returnHonorRoll. A ranking change also posts the same parameters over RxBus
 * to the matching fragment, and swiping the pager checks the matching ranking button, so swipes
 * and taps take the same path.
 */
package com.torletia.student.ui.activity;

import app.net.RxBus;
import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.base2.BaseActivity;
import app.student.presenter.HonorRollPresenter;
import app.student.contract.HonorRollView;
import app.util.StringUtils;
import app.util2.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarParams;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.HonorRollBean;
import com.torletia.student.mvp.model.TopPeopleMonthModel;
import com.torletia.student.ui.fragment.RankingClassFragment;
import com.torletia.student.ui.fragment.RankingHistoryFragment;
import com.torletia.student.ui.html5.WebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopPeopleMonthActivity extends BaseActivity<HonorRollPresenter, TopPeopleMonthModel> implements HonorRollView {

    /**
     * Title group: its listener switches type between CLASS and GRADE and moves the underline
     * between v_class_bar and v_history_bar.
     */
    @BindView(R.id.rg_title)
    public RadioGroup rg_title;
    @BindView(R.id.rg_ranking)
    public RadioGroup rg_ranking;


    @BindView(R.id.rb_class)
    public RadioButton rb_class;
    @BindView(R.id.rb_history)
    public RadioButton rb_history;

    /**
     * The two bars act as underlines. INVISIBLE rather than GONE keeps their space, so the title
     * row does not shift when the selection moves.
     */
    @BindView(R.id.v_class_bar)
    public TextView v_class_bar;
    @BindView(R.id.v_history_bar)
    public TextView v_history_bar;


    /**
     * These two buttons are checked from code in onPageSelected, which routes a swipe through
     * rg_ranking's listener.
     */
    @BindView(R.id.rb_ranking_class)
    public RadioButton rb_ranking_class;
    @BindView(R.id.rb_ranking_history)
    public RadioButton rb_ranking_history;


    //第一
    @BindView(R.id.img_first)
    public ImageView img_first;
    @BindView(R.id.tv_first_username)
    public TextView tv_first_username;
    @BindView(R.id.tv_first_note_count)
    public TextView tv_first_note_count;
    @BindView(R.id.tv_first_word_count)
    public TextView tv_first_word_count;

    //第二
    @BindView(R.id.img_second)
    public ImageView img_second;
    @BindView(R.id.tv_second_username)
    public TextView tv_second_username;
    @BindView(R.id.tv_second_note_count)
    public TextView tv_second_note_count;
    @BindView(R.id.tv_second_word_count)
    public TextView tv_second_word_count;

    //第三
    @BindView(R.id.img_third)
    public ImageView img_third;
    @BindView(R.id.tv_third_username)
    public TextView tv_third_username;
    @BindView(R.id.tv_third_note_count)
    public TextView tv_third_note_count;
    @BindView(R.id.tv_third_word_count)
    public TextView tv_third_word_count;

    //适配器
    private FragmentPagerAdapter adapter;
    /**
     * Page index matches the fragments list and the history value: page 0 sends history 0, page 1
     * sends history 1.
     */
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    private List<String> names = new ArrayList<>();
    /**
     * Order matters: index 0 is RankingClassFragment and index 1 is RankingHistoryFragment. The
     * adapter holds this same list, and onPageSelected and the rg_ranking cases assume the same
     * positions.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    //班级还是年级
    private String type = "CLASS";
    //排行历史还是本月
    private int history = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_people_month;
    }


    @Override
    public void initImmersionBar() {
        // The status bar gets the fixed colour with light text, and the navigation bar is white.
        // fitsSystemWindows keeps the content below the status bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        BarParams config = immersionBar.getBarParams();
        config.statusBarColor = Color.parseColor("#39B292");
        config.navigationBarColor = Color.WHITE;
        immersionBar.navigationBarEnable(true);
        immersionBar.getBarParams().statusBarDarkFont = false;
        // init must come last: it applies every setting above, including the fields written
        // directly on BarParams.
        immersionBar.init();
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter. getHonorRoll calls mPresenter, and
        // results come back through returnHonorRoll.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        names.add("本月排行");
        names.add("历史排行");
        fragments.add(new RankingClassFragment());
        fragments.add(new RankingHistoryFragment());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //表示viewPager被滑动过程中
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//当前页、页面偏移百分比、偏移像素数
            }

            //选中了新的Page，有新的滑动事件，每次Page被选中时都被调用一次，position当前被选中的页卡
            @Override
            public void onPageSelected(int position) {
                //当ViewPager切换界面时，改变Indicator的状态，相对应标题radiogroup的变化
                if (position == 0) {
                    // Checking a button that was not already checked fires rg_ranking's listener.
                    // A swipe therefore sets history, posts to the fragment and refreshes the
                    // podium, just as a tap does. Checking an already checked button fires
                    // nothing.
                    rb_ranking_class.setChecked(true);
                } else if (position == 1) {
                    rb_ranking_history.setChecked(true);
                }
                // The pager is already on this page here, so this call does not change the page.
                viewpager.setCurrentItem(position);
                AppLogger.error("onPageSelected:" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The adapter is built with getSupportFragmentManager, because this activity hosts the
        // pages directly.
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        rg_title.setOnCheckedChangeListener((group1, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_class:
                    v_class_bar.setVisibility(View.VISIBLE);
                    v_history_bar.setVisibility(View.INVISIBLE);

                    // Changing type only refreshes the podium through getHonorRoll below. Nothing
                    // is posted to the fragments, so they receive the new type only on the next
                    // ranking change.
                    type = "CLASS";
                    break;
                case R.id.rb_history:
                    v_class_bar.setVisibility(View.INVISIBLE);
                    v_history_bar.setVisibility(View.VISIBLE);

                    type = "GRADE";
                    break;
                default:
                    break;
            }
            // This runs for every checked id, the default case included, so the podium is reloaded
            // on every title change.
            getHonorRoll();
        });

        rg_ranking.setOnCheckedChangeListener((group1, checkedId) -> {
            // A fresh map is built on each change, so the map posted to a fragment is never shared
            // with the one sent to the presenter.
            HashMap<String, Object> map = new HashMap<>();
            switch (checkedId) {
                case R.id.rb_ranking_class:
                    viewpager.setCurrentItem(0);
                    history = 0;
                    // Integer.parseInt(10 + "") evaluates to the int 10. The fragment gets page 1
                    // of 10 rows, with the current type and history.
                    map.put("pageSize", Integer.parseInt(10 + ""));
                    map.put("currentPage", 1);
                    map.put("type", type);
                    map.put("history", history);
                    // The bus key is the simple class name "RankingClassFragment", so a receiver
                    // must listen on that exact string.
                    RxBus.getDefault().post(RankingClassFragment.class.getSimpleName(), map);
                    break;
                case R.id.rb_ranking_history:
                    viewpager.setCurrentItem(1);
                    history = 1;
                    map.put("pageSize", Integer.parseInt(10 + ""));
                    map.put("currentPage", 1);
                    map.put("type", type);
                    map.put("history", history);
                    RxBus.getDefault().post(RankingHistoryFragment.class.getSimpleName(), map);
                    break;
                default:
                    break;
            }
            // The podium request reuses the updated history, so the top three follow the selected
            // ranking.
            getHonorRoll();
        });

        // First load at startup, with type CLASS and history 0.
        getHonorRoll();
    }


    /**
     * Reads type and history at call time. For example, after tapping the grade title and then the
     * history ranking, it sends {pageSize=10, currentPage=1, type=GRADE, history=1}.
     */
    private void getHonorRoll() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", Integer.parseInt(10 + ""));
        map.put("currentPage", 1);
        map.put("type", type);
        map.put("history", history);
        mPresenter.loadHonorRoll(map);
    }


    @OnClick({R.id.ll_back, R.id.ll_explain})
    public void onViewClicked(View view) {
        // When StringUtils.isRepeatClick returns true for the clicked view, the click is ignored.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_explain:
                // Opens WebActivity with the extra type 2 and the title string. Both are read on
                // the receiving side.
                Intent intent = new Intent(this.mContext, WebActivity.class);
                intent.putExtra("type", 2    );
                intent.putExtra("title", "说明");
                startActivity(intent);
                break;
        }
    }

    /**
     * Fills the podium from the first three records. A failed response, null data or null records
     * changes nothing. With fewer than three records, the unused slots are cleared.
     */
    @Override
    public void returnHonorRoll(BaseResponse<PageResult<HonorRollBean>> response) {
        if (response.success()) {
            List<HonorRollBean> data = response.data != null ? response.data.records : null;

            if (data != null) {
                // Each slot is handled on its own. An empty list clears all three slots, and a
                // null element inside records clears only its slot.
                HonorRollBean firstData = data.size() > 0 ? data.get(0) : null;
                if (firstData != null) {
                    AppUtils.loadImage(img_first, firstData.getAvatar());
                    tv_first_username.setText(firstData.getUserName());
                    tv_first_note_count.setText(firstData.getNoteCount());
                    tv_first_word_count.setText(firstData.getWordCount());
                } else {
                    img_first.setImageDrawable(null);
                    tv_first_username.setText("");
                    tv_first_note_count.setText("");
                    tv_first_word_count.setText("");
                }

                HonorRollBean secondData = data.size() > 1 ? data.get(1) : null;
                if (secondData != null) {
                    AppUtils.loadImage(img_second, secondData.getAvatar());
                    tv_second_username.setText(secondData.getUserName());
                    tv_second_note_count.setText(secondData.getNoteCount());
                    tv_second_word_count.setText(secondData.getWordCount());
                } else {
                    img_second.setImageDrawable(null);
                    tv_second_username.setText("");
                    tv_second_note_count.setText("");
                    tv_second_word_count.setText("");
                }

                HonorRollBean threeData = data.size() > 2 ? data.get(2) : null;
                if (threeData != null) {
                    AppUtils.loadImage(img_third, threeData.getAvatar());
                    tv_third_username.setText(threeData.getUserName());
                    tv_third_note_count.setText(threeData.getNoteCount());
                    tv_third_word_count.setText(threeData.getWordCount());
                } else {
                    img_third.setImageDrawable(null);
                    tv_third_username.setText("");
                    tv_third_note_count.setText("");
                    tv_third_word_count.setText("");
                }
            }
        }
    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    public static class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> list;

        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            // The second argument is the adapter's behaviour flag, passed as the literal 1.
            super(fm, 1);
            // The list is kept by reference, so it is the activity's fragments list. Adding to it
            // after setAdapter would change getCount without any notification to the pager.
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The adapter calls this only when no fragment is yet attached for the position, so
            // each instance in the list is reused rather than recreated.
            return list.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

    }
}
