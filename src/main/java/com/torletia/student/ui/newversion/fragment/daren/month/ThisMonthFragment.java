/*
 * Monthly ranking screen with four rows, each showing a rank and content text, and four action
 * buttons. initView reads the stored token and passes it to mPresenter.getTalentThisMonth.
 * returnTalentThisMonth fills each row from one section of the reply, or hides the row when that
 * section is null. Button clicks go through onViewClicked: two open ItemClickDialog pop-ups, one
 * stores type 2 in ObjectCache and opens PublishedActivity, and one opens OutsideReadActivity.
 * View fields are bound in onCreateView and released in onDestroyView.
 */
package com.torletia.student.ui.newversion.fragment.daren.month;

import app.base2.BaseMvpFragment;
import app.pref.util.SpUtils;
import app.util.StringUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torletia.student.R;
import com.torletia.student.bean.TalentShowMonth;
import com.torletia.student.ui.activity.OutsideReadActivity;
import com.torletia.student.ui.activity.PublishedActivity;
import app.ui.recorder.ItemClickDialog;

import app.mvp.ObjectCache;

public class ThisMonthFragment extends BaseMvpFragment<ThisMonthPresenter, ThisMonthModel> implements ThisMonthContract.View {

    private static final String TAG = "ThisMonthFragment";
    @BindView(R.id.tv_name1)
    public TextView tvName1;
    @BindView(R.id.tv_rank1)
    public TextView tvRank1;
    @BindView(R.id.tv_content1)
    public TextView tvContent1;
    @BindView(R.id.tv_name2)
    public TextView tvName2;
    @BindView(R.id.tv_rank2)
    public TextView tvRank2;
    @BindView(R.id.tv_content2)
    public TextView tvContent2;
    @BindView(R.id.tv_name3)
    public TextView tvName3;
    @BindView(R.id.tv_rank3)
    public TextView tvRank3;
    @BindView(R.id.tv_content3)
    public TextView tvContent3;
    @BindView(R.id.tv_name4)
    public TextView tvName4;
    @BindView(R.id.tv_rank4)
    public TextView tvRank4;
    @BindView(R.id.tv_content4)
    public TextView tvContent4;
    @BindView(R.id.rl_01)
    public RelativeLayout rl01;
    @BindView(R.id.rl_02)
    public RelativeLayout rl02;
    @BindView(R.id.rl_03)
    public RelativeLayout rl03;
    @BindView(R.id.rl_04)
    public RelativeLayout rl04;
    @BindView(R.id.tv_beyond)
    public TextView tvBeyond;
    @BindView(R.id.tv_stick)
    public TextView tvStick;
    @BindView(R.id.tv_register)
    public TextView tvRegister;
    @BindView(R.id.tv_action)
    public TextView tvAction;
    /**
     * Copied from promptContent of the aidou and supportOther sections; a later reply with that
     * section null leaves the old value in place.
     */
    public String aidouContent;
    public String supportContent;
    /**
     * Read from SpUtils in initView just before getData sends it.
     */
    private String mToken;
    private Unbinder mUnbinder;

    @OnClick({R.id.tv_beyond, R.id.tv_stick, R.id.tv_register, R.id.tv_action})
    public void onViewClicked(View view) {
        // Clicks for which StringUtils.isRepeatClick returns true are dropped before any dialog opens
        // or any navigation starts.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }

        // Assigned exactly once on whichever dialog branch runs, which lets the anonymous listener
        // below refer to it.
        Dialog mDialog;

        switch (view.getId()) {
            case R.id.tv_beyond:
                // The listener dismisses the dialog when it is given a view with id R.id.iv_cover
                // and ignores any other id.
                mDialog = new ItemClickDialog(requireActivity(), R.layout.dialog_beyond, R.id.iv_cover);
                ((ItemClickDialog) mDialog).setListener(new ItemClickDialog.ItemClickListener() {
                    @Override
                    public void OnSingleItemClick(ItemClickDialog dialog, View view) {
                        // This view is the listener's own parameter, not the button passed to
                        // onViewClicked.
                        switch (view.getId()) {
                            case R.id.iv_cover:
                                ((ItemClickDialog) mDialog).dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });

                mDialog.show();
                break;
            case R.id.tv_stick:
                // Same handling as tv_beyond, with the dialog_stick layout.
                mDialog = new ItemClickDialog(requireActivity(), R.layout.dialog_stick, R.id.iv_cover);
                ((ItemClickDialog) mDialog).setListener(new ItemClickDialog.ItemClickListener() {
                    @Override
                    public void OnSingleItemClick(ItemClickDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.iv_cover:
                                ((ItemClickDialog) mDialog).dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });

                mDialog.show();
                break;
            case R.id.tv_register:
                // The integer 2 is placed under the key type before PublishedActivity is started.
                ObjectCache.Holder.INSTANCE.put("type", 2);
                ActivityUtils.startActivity(PublishedActivity.class);
                break;
            case R.id.tv_action:
                startActivity(OutsideReadActivity.class);
                break;
            default:
                break;
        }
    }

    private void getData() {
        // Relies on mToken having been set by initView.
        mPresenter.getTalentThisMonth(mToken);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_thisweek_new;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this fragment as its View and to mModel as its Model, matching
        // ThisMonthContract.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        mToken = SpUtils.getToken();

        // The token is read first so the request carries the currently stored value.
        getData();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds all @BindView fields and @OnClick handlers against the view returned by
        // super.onCreateView; mUnbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Nulling the field keeps a repeated onDestroyView from calling unbind again, which
            // would throw IllegalStateException.
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnTalentThisMonth(TalentShowMonth talentShowMonth) {

        // Logs the whole reply at error level under TAG, using its toString.
        Log.e(TAG, "达人榜本月数据——talentShowMonth = " + talentShowMonth);

        // talentShowMonth.data must be non-null. All four sections follow the same rule: a null
        // section hides its RelativeLayout with GONE, so it takes no space. Otherwise the row is
        // shown with rank and content, and the button text is replaced by btnName only when mark
        // equals "1"; else the button keeps its earlier text. A null mark in a present section
        // throws NullPointerException.
        if (talentShowMonth.data.aidou != null) {
            rl01.setVisibility(View.VISIBLE);
            tvRank1.setText(talentShowMonth.data.aidou.rank);
            tvContent1.setText(talentShowMonth.data.aidou.content);
            aidouContent = talentShowMonth.data.aidou.promptContent;
            if (talentShowMonth.data.aidou.mark.equals("1")) {
                tvBeyond.setText(talentShowMonth.data.aidou.btnName);
            }
        } else {
            rl01.setVisibility(View.GONE);
        }

        // Unlike aidou and supportOther, the login section stores no promptContent.
        if (talentShowMonth.data.login != null) {
            rl02.setVisibility(View.VISIBLE);
            tvRank2.setText(talentShowMonth.data.login.rank);
            tvContent2.setText(talentShowMonth.data.login.content);
            if (talentShowMonth.data.login.mark.equals("1")) {
                tvStick.setText(talentShowMonth.data.login.btnName);
            }
        } else {
            rl02.setVisibility(View.GONE);
        }

        // Same pattern for readingRegister, also without promptContent; btnName goes to
        // tvRegister.
        if (talentShowMonth.data.readingRegister != null) {
            rl03.setVisibility(View.VISIBLE);
            tvRank3.setText(talentShowMonth.data.readingRegister.rank);
            tvContent3.setText(talentShowMonth.data.readingRegister.content);
            if (talentShowMonth.data.readingRegister.mark.equals("1")) {
                tvRegister.setText(talentShowMonth.data.readingRegister.btnName);
            }
        } else {
            rl03.setVisibility(View.GONE);
        }

        // supportOther feeds the fourth row and tvAction, and its promptContent goes to
        // supportContent.
        if (talentShowMonth.data.supportOther != null) {
            rl04.setVisibility(View.VISIBLE);
            tvRank4.setText(talentShowMonth.data.supportOther.rank);
            tvContent4.setText(talentShowMonth.data.supportOther.content);
            supportContent = talentShowMonth.data.supportOther.promptContent;
            if (talentShowMonth.data.supportOther.mark.equals("1")) {
                tvAction.setText(talentShowMonth.data.supportOther.btnName);
            }
        } else {
            rl04.setVisibility(View.GONE);
        }

    }
}
