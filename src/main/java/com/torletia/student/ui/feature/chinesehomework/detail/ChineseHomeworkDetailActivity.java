/*
 * Hosts three homework pages for one task and keeps the ViewPager and TabLayout in step. Each page
 * is a fragment given the task id and a READ_TYPE of 1, 2 or 3. Changing page pauses the fragment
 * being left and resumes the one shown. Leaving through the back key or the back button pauses the
 * student-recording player, and pausing the activity stops and releases the teacher-voice player.
 */
package com.torletia.student.ui.feature.chinesehomework.detail;

import app.base2.BaseActivity;
import app.base2.FragmentTitleAdapter;
import app.player.MusicPlayer;
import app.recorder.AudioPlayer;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.torletia.student.R;
import com.torletia.student.ui.feature.chinesehomework.fragment.AloudHomeworkFragment;
import com.torletia.student.ui.feature.chinesehomework.fragment.ReciteHomeworkFragment;
import com.torletia.student.ui.feature.chinesehomework.fragment.ReciteReadHomeworkFragment;

import java.util.ArrayList;
import java.util.List;

public class ChineseHomeworkDetailActivity extends BaseActivity {


    private static final String TAG = "ChineseHomeworkDetailActivity";
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_toolbar)
    public RelativeLayout rlToolbar;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    private List<String> names = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Index of the page shown; it starts at 0, the pager's first page, and names the fragment to
     * pause on the next switch.
     */
    private int currentPageIndex = 0;
    public int taskId;

    @Override
    public void initView() {
        // Falls back to 0 when the launching intent carries no taskId extra.
        taskId = getIntent().getIntExtra("taskId", 0);
        // The titles must stay in the same order as the fragments added below, because the adapter
        // receives both lists side by side.
        names.add("朗读作业");
        names.add("背诵作业");
        names.add("吟诵作业");


        tabLayout.addTab(tabLayout.newTab().setText("朗读作业"));
        tabLayout.addTab(tabLayout.newTab().setText("背诵作业"));
        tabLayout.addTab(tabLayout.newTab().setText("吟诵作业"));

        // Page order and READ_TYPE match: 1 for AloudHomeworkFragment, 2 for
        // ReciteHomeworkFragment, 3 for ReciteReadHomeworkFragment.
        fragments.add(createFragment(1,taskId));
        fragments.add(createFragment2(2,taskId));
        fragments.add(createFragment3(3,taskId));

        fragmentPagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager(),fragments,names);
        viewpager.setAdapter((FragmentTitleAdapter)fragmentPagerAdapter);

        tabLayout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "position: "+position );

                // The old page is paused before currentPageIndex moves on; updating the index
                // first would pause the new page instead.
                fragments.get(currentPageIndex).onPause();  // 调用切换前Fargment的onPause()
                // onResume is called only on a fragment already attached, since a fragment not yet
                // added has no view to resume.
                if(fragments.get(position).isAdded()){
                    fragments.get(position).onResume(); // 调用切换后Fargment的onResume()
                }
                currentPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e(TAG, "position: "+tab.getPosition() );
                // Selecting a tab moves the pager, and the pager's page change then runs the pause
                // and resume logic above.
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chinesehomeworkdetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the ll_back click handler.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The activity finishes first and the student-recording player is paused afterwards;
            // the key is then still passed to the superclass.
            finish();
            if (MusicPlayer.Holder.INSTANCE.isPlaying()) {
                MusicPlayer.Holder.INSTANCE.pause();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The teacher's voice is stopped when the screen is paused. If the static player still
        // reports playing after that, it is also stopped, released and cleared.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stop();
            MediaPlayer player = AudioPlayer.getInstance().player;
            if (player != null && player.isPlaying())
            {
                AudioPlayer.player.stop();
                AudioPlayer.player.release();
                AudioPlayer.player = null;
            }
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
        // Same exit path as the back key: finish, then pause the student-recording player if it is
        // playing.
        if (MusicPlayer.Holder.INSTANCE.isPlaying()) {
            MusicPlayer.Holder.INSTANCE.pause();
        }
    }

    /**
     * All three factories use the same argument keys and differ only in the fragment class they
     * create.
     */
    private Fragment createFragment(int position, int taskId) {
        Fragment fragment = new AloudHomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", position);
        bundle.putInt("taskId", taskId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Fragment createFragment2(int position, int taskId) {
        Fragment fragment = new ReciteHomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", position);
        bundle.putInt("taskId", taskId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Fragment createFragment3(int position, int taskId) {
        Fragment fragment = new ReciteReadHomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", position);
        bundle.putInt("taskId", taskId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
