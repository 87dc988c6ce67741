/*
 * Binds a student's personal result rows, all of one item type and one layout. Each row shows the
 * stored head image, the date part of createTime plus weekDay, the voice length, reward entries
 * laid out two per row, and the score drawn as digit images. If there are more than four reward
 * entries, the first four go into fixed text views and the rest go into an expandable area with a
 * toggle. Voice playback uses the shared MediaPlayUtil. playingAnim and playingVoice remember the
 * views of the row that last started playing, so a later stop can reset that row even if another
 * row was tapped.
 */
package com.torletia.student.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.blankj.utilcode.util.LogUtils;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.PersonalResultBean;
import com.torletia.student.utils.MediaPlayUtil;
import app.pref.util.SpUtils;
import com.torletia.student.widget.expand.ExpandableLayout;

import java.util.List;

public class PersonalResultAdapter extends MultiItemRecycleViewAdapter<PersonalResultBean.PersonalResult> {

    /**
     * Set by startAnim and read by playRecord when stopping; they point into whichever row last
     * started playback.
     */
    private ImageView playingAnim;
    private ImageView playingVoice;

    /**
     * Every position reports view type 0 and the single item_personalresult layout.
     */
    public PersonalResultAdapter(Context context, List<PersonalResultBean.PersonalResult> datas) {
        super(context, datas, new MultiItemTypeSupport<PersonalResultBean.PersonalResult>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_personalresult;
            }

            @Override
            public int getItemViewType(int position, PersonalResultBean.PersonalResult msg) {
                return 0;
            }
        });
    }

    @Override
    public void convert(final ViewHolderHelper helper, final PersonalResultBean.PersonalResult personalResult) {
        final LinearLayout awardDetail = helper.getView(R.id.ll_award_detail);
        final LinearLayout fourLL = helper.getView(R.id.ll_four);
        final ExpandableLayout expand = helper.getView(R.id.expand_reward);
        RelativeLayout rl_control = helper.getView(R.id.rl_control);

        helper.setImageRoundUrl(R.id.iv_head, "https://media-files.example/" + SpUtils.getSharedStringData(mContext, "HEAD_IMG"));//设置学生头像
        // split(" ")[0] keeps only the text before the first space of createTime, then weekDay is
        // appended after a space.
        helper.setText(R.id.tv_date, personalResult.createTime.split(" ")[0] + " " + personalResult.weekDay);
        helper.setText(R.id.tv_voice_length, personalResult.voiceTime);

        final List<String> list = personalResult.aiDouList;

        // The expandable area and the label toggle together, so the label always names the next
        // action: expanded shows 收起 and collapsed shows 展开全部.
        rl_control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expand.isExpanded()) {
                    expand.collapse();
                    helper.setText(R.id.tv_control, "展开全部");
                } else {
                    expand.expand();
                    helper.setText(R.id.tv_control,"收起");
                }
            }
        });

        // Four or fewer entries are laid out by setLess into awardDetail, and both the four-slot
        // row and the toggle are hidden. More than four entries fill tv_0 to tv_3 and put the rest
        // into rows inside the expandable area.
        if (list.size() <= 4) {

            fourLL.setVisibility(View.GONE);

            setLess(list, awardDetail);

            //全部隐藏
            rl_control.setVisibility(View.GONE);
        } else {
            fourLL.setVisibility(View.VISIBLE);
            awardDetail.removeAllViews();

            //前四个
            helper.setText(R.id.tv_0, list.get(0));
            helper.setText(R.id.tv_1, list.get(1));
            helper.setText(R.id.tv_2, list.get(2));
            helper.setText(R.id.tv_3, list.get(3));

            //剩下的个数
            int s = list.size() - 4;
            // Pairs the entries after the first four. Example: 9 entries give s = 5, yu = 2, cha =
            // 1, so three rows hold indices 4/5, 6/7 and 8 alone.
            int yu = s / 2;
            int cha = s % 2;

            LinearLayout rewardDetail = helper.getView(R.id.ll_reward_detail);
            rewardDetail.removeAllViews();

            if (s != 0) {
                if (cha == 0) {
                    for (int i = 0; i < yu; i++) {
                        View view = View.inflate(mContext, R.layout.item_award_detail, null);
                        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
                        TextView tv_right = (TextView) view.findViewById(R.id.tv_right);

                        // Entries past the first four get the 蜂蜜 suffix; setLess shows entries
                        // without it.
                        tv_left.setText(list.get(i * 2 + 4) + "蜂蜜");
                        tv_right.setText(list.get(i * 2 + 1 + 4) + "蜂蜜");

                        rewardDetail.addView(view);
                    }
                } else if (cha == 1) {
                    for (int i = 0; i < (yu + 1); i++) {
                        View view = View.inflate(mContext, R.layout.item_award_detail, null);
                        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
                        TextView tv_right = (TextView) view.findViewById(R.id.tv_right);

                        // 最后一行只有左侧一项
                        if ((i * 2 + 1 + 4) == list.size()) {
                            tv_left.setText(list.get(i * 2 + 4) + "蜂蜜");
                            tv_right.setText("");
                        } else {
                            tv_left.setText(list.get(i * 2 + 4) + "蜂蜜");
                            tv_right.setText(list.get(i * 2 + 1 + 4) + "蜂蜜");
                        }
                        rewardDetail.addView(view);
                    }
                }
            }

            //展示更多
            rl_control.setVisibility(View.VISIBLE);
        }

        final ImageView ivVoice = helper.getView(R.id.iv_voice);
        final ImageView ivAnim = helper.getView(R.id.iv_anim);

        // The background AnimationDrawable is read at bind time and handed to playRecord, but
        // startAnim reads the background again itself.
        final AnimationDrawable animationDrawable = (AnimationDrawable) ivAnim.getBackground();
        helper.setOnClickListener(R.id.rl_voice, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playRecord(personalResult.voiceUrl, ivAnim, ivVoice, animationDrawable);
            }
        });

        // The score's decimal digits choose which digit images show. Example: 87 gives '8' and
        // '7', so icon_8_s and icon_7_s are used with the hundreds slot hidden. A single digit
        // such as 5 shows only icon_5_s. Any three-digit score draws the 1, 0 and 0 icons.
        int score = personalResult.score;
        String str = score + "";
        char[] chars = str.toCharArray();
        if (chars.length == 3) {
            helper.setVisible(R.id.iv_bai, true);
            helper.setVisible(R.id.iv_shi, true);
            helper.setVisible(R.id.iv_ge, true);
            helper.setImageResource(R.id.iv_bai, getResource("icon_1_s"));
            helper.setImageResource(R.id.iv_shi, getResource("icon_0_s"));
            helper.setImageResource(R.id.iv_ge, getResource("icon_0_s"));
        }
        if (chars.length == 1) {
            helper.setVisible(R.id.iv_bai, false);
            helper.setVisible(R.id.iv_shi, false);
            helper.setVisible(R.id.iv_ge, true);
            helper.setImageResource(R.id.iv_ge, getResource("icon_" + score + "_s"));
        }
        if (chars.length == 2) {
            helper.setVisible(R.id.iv_bai, false);
            helper.setVisible(R.id.iv_shi, true);
            helper.setVisible(R.id.iv_ge, true);
            String shi = String.valueOf(chars[0]);
            String ge = String.valueOf(chars[1]);
            helper.setImageResource(R.id.iv_shi, getResource("icon_" + shi + "_s"));
            helper.setImageResource(R.id.iv_ge, getResource("icon_" + ge + "_s"));
        }
    }

    /**
     * If any clip is playing, it stops and resets the row recorded in playingAnim/playingVoice,
     * which may differ from the tapped row; the tapped row's views are used only when nothing was
     * recorded. Otherwise it starts this row's animation and plays voiceUrl joined to the media
     * host prefix.
     */
    private void playRecord(String voiceUrl, ImageView img, ImageView img2, AnimationDrawable drawable) {
        if (MediaPlayUtil.getInstance().isPlaying()) {
            MediaPlayUtil.getInstance().stop();
            if (playingAnim == null) {
                playingAnim = img;
                playingVoice = img2;
            }
            ((AnimationDrawable) playingAnim.getBackground()).stop();
            playingVoice.setVisibility(View.VISIBLE);
            playingAnim.setVisibility(View.GONE);
        } else {
            startAnim(img, img2, drawable);
            MediaPlayUtil.getInstance().playFromNet(mContext, "https://media-files.example/" + voiceUrl);
        }
    }


    /**
     * Records this row's views as the playing pair before registering the completion listener.
     * That listener resets only these captured views, while playRecord resets whatever pair was
     * last recorded.
     */
    public void startAnim(final ImageView mIvVoiceAnim, final ImageView mIvVoice, AnimationDrawable drawable) {
        AnimationDrawable mAnim = (AnimationDrawable) mIvVoiceAnim.getBackground();
        mIvVoiceAnim.setVisibility(View.VISIBLE);
        mIvVoice.setVisibility(View.GONE);
        mAnim.start();
        playingAnim = mIvVoiceAnim;
        playingVoice = mIvVoice;
        MediaPlayUtil.getInstance().setPlayOnCompleteListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mIvVoice.setVisibility(View.VISIBLE);
                mIvVoiceAnim.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Resolves a drawable by name in the application package through App.appContext; an unknown
     * name yields 0.
     */
    public int getResource(String imageName) {
        Context ctx = App.appContext;
        int resId = ctx.getResources().getIdentifier(imageName, "drawable", ctx.getPackageName());
        //如果没有在"drawable"下找到imageName,将会返回0
        return resId;
    }

    /**
     * Clears the container and inflates one item_award_detail row per pair of entries, with the
     * left entry at even index and the right at odd. Example: 3 entries give yu = 1, cha = 1, so
     * row 0 shows indices 0/1 and row 1 shows index 2 with an empty right side. An empty list adds
     * no rows.
     */
    public void setLess(List<String> list, LinearLayout awardDetail) {
        awardDetail.removeAllViews();
        if (list.size() != 0) {
            int yu = (list.size()) / 2;
            int cha = (list.size()) % 2;

            LogUtils.e("集合详情" + yu + " " + cha);
            if (cha == 0) {
                for (int j = 0; j < yu; j++) {
                    View view = View.inflate(mContext, R.layout.item_award_detail, null);
                    TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
                    TextView tv_right = (TextView) view.findViewById(R.id.tv_right);

                    tv_left.setText(list.get(j * 2));
                    tv_right.setText(list.get(j * 2 + 1));

                    awardDetail.addView(view);
                }
            } else if (cha == 1) {
                for (int j = 0; j < (yu + 1); j++) {
                    View view = View.inflate(mContext, R.layout.item_award_detail, null);
                    TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
                    TextView tv_right = (TextView) view.findViewById(R.id.tv_right);

                    tv_left.setText(list.get(j * 2));
                    if (j * 2 + 1 == list.size()) {
                        tv_right.setText("");
                    } else {
                        tv_right.setText(list.get(j * 2 + 1));
                    }
                    awardDetail.addView(view);
                }
            }
        }
    }
}
