/*
 * Shows the weekly talent-show panel with four sections and routes taps on their buttons. initView
 * reads the saved token and asks the presenter for data. The answer arrives later in
 * returnTalentThisWeek, which shows or hides each section by whether its part of the response is
 * present and fills in its rank and content text. Two buttons open dialogs that are closed through
 * their cover image, and the other two open activities.
 */
package com.torletia.student.ui.newversion.fragment.daren.week;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.StringUtils;
import app.mvp.ObjectCache;
import app.base2.BaseMvpFragment;
import app.pref.util.SpUtils;

import com.blankj.utilcode.util.ActivityUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.TalentShowWeek;
import com.torletia.student.ui.activity.OutsideReadActivity;
import com.torletia.student.ui.activity.PublishedActivity;
import app.ui.recorder.ItemClickDialog;

public class ThisWeekFragment extends BaseMvpFragment<ThisWeekPresenter, ThisWeekModel> implements ThisWeekContract.View {
    private static final String TAG = "ThisWeekFragment";

    @BindView(R.id.rl_01)
    public RelativeLayout rl01;
    @BindView(R.id.rl_02)
    public RelativeLayout rl02;
    @BindView(R.id.rl_03)
    public RelativeLayout rl03;
    @BindView(R.id.rl_04)
    public RelativeLayout rl04;
    @BindView(R.id.tv_name1)
    public TextView tvName1;
    @BindView(R.id.tv_name2)
    public TextView tvName2;
    @BindView(R.id.tv_name3)
    public TextView tvName3;
    @BindView(R.id.tv_name4)
    public TextView tvName4;
    @BindView(R.id.tv_rank1)
    public TextView tvRank1;
    @BindView(R.id.tv_rank2)
    public TextView tvRank2;
    @BindView(R.id.tv_rank3)
    public TextView tvRank3;
    @BindView(R.id.tv_rank4)
    public TextView tvRank4;
    @BindView(R.id.tv_content1)
    public TextView tvContent1;
    @BindView(R.id.tv_content2)
    public TextView tvContent2;
    @BindView(R.id.tv_content3)
    public TextView tvContent3;
    @BindView(R.id.tv_content4)
    public TextView tvContent4;
    @BindView(R.id.tv_beyond)
    public TextView tvBeyond;
    @BindView(R.id.tv_stick)
    public TextView tvStick;
    @BindView(R.id.tv_register)
    public TextView tvRegister;
    @BindView(R.id.tv_action)
    public TextView tvAction;
    /**
     * Token read from SpUtils in initView and sent with each request.
     */
    private String mToken;
    private String aidouContent;
    private String supportContent;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_thisweek_new;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }


    /**
     * Each of the four annotated buttons lands here. The two dialog cases break out so that one
     * dialog.show() call serves both; the activity cases and the default return early, so dialog
     * is never null when it is shown.
     */
    @OnClick({R.id.tv_beyond, R.id.tv_stick,R.id.tv_register,R.id.tv_action})
    public void onViewClicked(View view) {
        // Clicks are ignored whenever StringUtils.isRepeatClick returns true for the clicked view.
        if (StringUtils.isRepeatClick(view))
            return;
        Dialog dialog = null;
        switch (view.getId()) {
            case R.id.tv_beyond:
                // Dialog built from dialog_beyond with iv_cover as its clickable item; tapping
                // that item is the only way the listener dismisses it.
                ItemClickDialog beyondDialog = new ItemClickDialog(requireActivity(), R.layout.dialog_beyond, R.id.iv_cover);
                dialog = beyondDialog;
                beyondDialog.setListener(new ItemClickDialog.ItemClickListener() {
                    @Override
                    public void OnSingleItemClick(ItemClickDialog clickedDialog, View view) {
                        if (view.getId() == R.id.iv_cover) {
                            beyondDialog.dismiss();
                        }
                    }
                });
                break;
            case R.id.tv_stick:
                // Same pattern as the beyond dialog, using the dialog_stick layout.
                ItemClickDialog stickDialog = new ItemClickDialog(requireActivity(), R.layout.dialog_stick, R.id.iv_cover);
                dialog = stickDialog;
                stickDialog.setListener(new ItemClickDialog.ItemClickListener() {
                    @Override
                    public void OnSingleItemClick(ItemClickDialog clickedDialog, View view) {
                        if (view.getId() == R.id.iv_cover) {
                            stickDialog.dismiss();
                        }
                    }
                });
                break;
            case R.id.tv_register:
                // The type value 2 is put into ObjectCache before PublishedActivity is started, so
                // the value is already stored when that screen launches.
                ObjectCache.Holder.INSTANCE.put("type",2);
                ActivityUtils.startActivity(PublishedActivity.class);
                return;
            case R.id.tv_action:
                startActivity(OutsideReadActivity.class);
                return;
            default:
                return;
        }
        dialog.show();
    }


    @Override
    public void initView() {
        // The token must be set before getData, since the request sends whatever mToken holds at
        // that moment.
        mToken = SpUtils.getToken();
        getData();
    }

    /**
     * Each call sends a new request; the result is delivered asynchronously to
     * returnTalentThisWeek.
     */
    private void getData() {
        mPresenter.getTalentThisWeek(mToken);
    }


    /**
     * Loading and error callbacks have no effect in this fragment, although the presenter still
     * calls stopLoading after each response.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String errorMsg) {

    }

    /**
     * Called by the presenter on a successful response; a null response leaves every section as it
     * was. Each section follows one rule: present data makes its row visible and sets rank and
     * content, and absent data hides the row with GONE. A button's label is replaced by btnName
     * only when mark is "1"; otherwise it keeps whatever text it held. For example, a response
     * with aidou and login but no readingRegister or supportOther shows rows 1 and 2 and collapses
     * rows 3 and 4.
     */
    @Override
    public void returnTalentThisWeek(TalentShowWeek talentWeek) {
        Log.e(TAG, "达人榜本周数据——talentShowWeek = " + talentWeek);
        if (talentWeek == null) return;
        if (talentWeek.data.aidou != null) {
            rl01.setVisibility(View.VISIBLE);
            TalentShowWeek.Aidou aidou = talentWeek.data.aidou;
            this.aidouContent = aidou.promptContent;

            tvRank1.setText(aidou.rank);
            tvContent1.setText(talentWeek.data.aidou.content);

            if (talentWeek.data.aidou.mark.equals("1")) {
                tvBeyond.setText(talentWeek.data.aidou.btnName);
            }
        } else {
            rl01.setVisibility(View.GONE);
        }

        if (talentWeek.data.login != null) {
            Log.e(TAG, "talentShowWeek.data.login = " + talentWeek.data.login);
            rl02.setVisibility(View.VISIBLE);
            tvRank2.setText(talentWeek.data.login.rank);
            tvContent2.setText(talentWeek.data.login.content);

            if (talentWeek.data.login.mark.equals("1")) {
                tvStick.setText(talentWeek.data.login.btnName);
            }
        } else {
            rl02.setVisibility(View.GONE);
        }

        if (talentWeek.data.readingRegister != null) {
            rl03.setVisibility(View.VISIBLE);
            tvRank3.setText(talentWeek.data.readingRegister.rank);
            tvContent3.setText(talentWeek.data.readingRegister.content);
            if (talentWeek.data.readingRegister.mark.equals("1")) {
                tvRegister.setText(talentWeek.data.readingRegister.btnName);
            }
        } else {
            rl03.setVisibility(View.GONE);
        }

        if (talentWeek.data.supportOther != null) {
            rl04.setVisibility(View.VISIBLE);
            tvRank4.setText(talentWeek.data.supportOther.rank);
            tvContent4.setText(talentWeek.data.supportOther.content);

            TalentShowWeek.SupportOther supportOther = talentWeek.data.supportOther;
            this.supportContent = supportOther.promptContent;
            if (supportOther.mark.equals("1")) {
                tvAction.setText(talentWeek.data.supportOther.btnName);
            }
        } else {
            rl04.setVisibility(View.GONE);
        }
    }

}
