/*
 * Shows the wrong-question books for one activity and, after a confirmation dialog, opens the
 * review screen for them. initView reads the ActivitiesListBean intent extra, builds the list and
 * asks the presenter for data using that activity's id. The presenter calls back into
 * returnWrongBook on success or showErrorTip on failure. Test types 1 and 2 review the whole
 * activity and show an overall score header. Type 3 requires the user to tap one book before
 * confirm is enabled. A true value posted on "check_wrong_questions_activity_refresh", or a
 * pull-to-refresh, reloads the list.
 */
package com.torletia.student.ui.feature.mine.activities;

import app.base2.BaseActivity;
import app.dialog.Dialog2;
import app.net.model.BaseResponse;
import app.ui.dialogs.MessageXDialog;
import app.ui.dialogs.MessageXListener;
import app.util.StringUtils;
import app.util2.AppUtils;

import com.blankj.utilcode.util.GsonUtils;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.student.R;
import com.torletia.student.bean.ActivitiesListBean;
import com.torletia.student.bean.CheckWrongQuestionsBean;
import com.torletia.student.ui.feature.checkwrong.CheckWrongActivity;
import com.torletia.student.widget.ScoreView;

import java.util.HashMap;
import java.util.Map;

public class CheckWrongQuestionsActivity extends BaseActivity<CheckWrongQuestionsPresenter, CheckWrongQuestionsModel> implements CheckWrongQuestionsContract.View {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    /**
     * Read from the "ActivitiesListBean" intent extra. Its activity id keys every request, and its
     * test type picks the confirm branch in onViewClicked. When the extra is absent, getData sends
     * nothing.
     */
    private ActivitiesListBean activitiesListBean;
    private CheckWrongQuestionsAdapter adapter;
    /**
     * Most recent successful response, replaced on every reload. The confirm branches read its
     * activity id and message.
     */
    private CheckWrongQuestionsBean wrongQuestionsBean;
    /**
     * Book the user tapped in test type 3. This is the instance returned by the adapter's
     * setSelected, so it is the same object that is marked selected in the list.
     */
    private CheckWrongQuestionsBean.Books selected;
    /**
     * Rebuilt on every type 1 or 2 response. It holds the score layout that the list shows as its
     * header.
     */
    private View footerRoot;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_wrong_questions;
    }

    @Override
    public void initPresenter() {
        this.mPresenter.setVM(this, this.mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("查看错题");
        // Only a true value triggers a reload. Any other post on this event is ignored.
        mRxManager.subscribe("check_wrong_questions_activity_refresh", (Boolean aBoolean) -> {
            if(aBoolean){
                getData();
            }
        });
        // The whole list comes back in one response, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        activitiesListBean = (ActivitiesListBean) getIntent().getSerializableExtra("ActivitiesListBean");
        // The adapter is created before the first request because returnWrongBook writes into it
        // when the response arrives.
        initAdapter();
        getData();
    }

    @OnClick({R.id.ll_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // A quick repeated click on the same view is dropped, so the dialog or screen is not
        // opened twice.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Types 1 and 2 open the review for the whole activity and show the response's
                // message. Type 3 also passes the chosen book's id and shows that book's own
                // message. Any other type does nothing.
                switch (activitiesListBean.getTestType()){
                    case 1:
                    case 2:
                        showMessagexDialog(new MessageXListener() {
                            @Override
                            public void onCancel(Dialog2 dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(Dialog2 dialog) {
                                Intent intent = new Intent(mContext, CheckWrongActivity.class);
                                intent.putExtra("activity_id", wrongQuestionsBean.getActivityId());
                                intent.putExtra("TEST_TYPE", activitiesListBean.getTestType());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }, wrongQuestionsBean.getMsg());
                        break;
                    case 3:
                        showMessagexDialog(new MessageXListener() {
                            @Override
                            public void onCancel(Dialog2 dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(Dialog2 dialog) {
                                Intent intent = new Intent(mContext, CheckWrongActivity.class);
                                // In type 3 confirm stays disabled until a book is tapped, and
                                // that tap sets selected.
                                intent.putExtra("BOOKID", selected.getBookId());
                                intent.putExtra("activity_id", wrongQuestionsBean.getActivityId());//整个活动id
                                intent.putExtra("TEST_TYPE", activitiesListBean.getTestType());//整个活动类型
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }, selected.getMsg());
                        break;

                }
                break;
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Both indicators are stopped so the pull animation does not keep spinning. The list keeps
        // whatever it showed before the failure.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initAdapter(){
        // Each row uses this layout. The adapter reads the test type set later in returnWrongBook
        // to decide which controls to show.
        adapter = new CheckWrongQuestionsAdapter(R.layout.item_check_wrong_questions);
        rvList.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    private void getData() {
        // The request is skipped when no bean came with the intent.
        if(activitiesListBean != null){
            Map<String, Object> map = new HashMap<>();
            // The request body carries only the activity id.
            map.put("activityId", activitiesListBean.getActivityId());
            mPresenter.wrongBookRequest(map);
        }
    }

    @Override
    public void returnWrongBook(BaseResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The empty view is attached only here, once a response exists, so it does not appear
        // while the first load is pending.
        adapter.setEmptyView(R.layout.layout_empty);
        if(response.success()){
            // response.data is serialized back to JSON and parsed again to turn the generic
            // payload into a typed bean.
            wrongQuestionsBean = GsonUtils.getGson().fromJson(GsonUtils.toJson(response.data), CheckWrongQuestionsBean.class);
            // A null parse returns early and leaves the list, header and confirm state as they
            // were.
            if(wrongQuestionsBean == null) return;
            // For types 1 and 2, confirm is enabled at once and row taps are turned off. A header
            // showing the overall score is added. Removing all headers first means a reload
            // replaces the old header instead of adding a second one.
            switch (wrongQuestionsBean.getTestType()){
                case 1:
                case 2:
                    tvConfirm.setEnabled(true);//可用
                    adapter.setOnItemClickListener(null);
                    adapter.removeAllHeaderView();//通过removeAllHeaderView()移除
                    footerRoot = getLayoutInflater().inflate(R.layout.layout_check_wrong_questions_footer, null);
                    ScoreView scoreView = footerRoot.findViewById(R.id.score_footer);
                    // The score arrives as a string and must be an integer. Integer.parseInt
                    // throws NumberFormatException for anything else.
                    scoreView.setScore(Integer.parseInt(wrongQuestionsBean.getScore()));
                    adapter.addHeaderView(footerRoot);//通过addHeaderView()添加
                    break;
                case 3:

                    // Confirm starts disabled. Each tap clears every row's flag, marks the tapped
                    // row and redraws the whole list. For example, tapping position 2 of three
                    // books leaves only book 2 selected and enables confirm.
                    tvConfirm.setEnabled(false);//不可用
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        tvConfirm.setEnabled(true);
                        selected = ((CheckWrongQuestionsAdapter) adapter1).setSelected(position);
                        adapter1.notifyDataSetChanged();
                    });
                    break;

            }
            // The type is set before the new list is handed over, so rows bound from that list
            // already use the new type.
            adapter.setType(wrongQuestionsBean.getTestType());
            adapter.setNewInstance(wrongQuestionsBean.getBookList());

        } else AppUtils.showConfirmDialog(mContext, response.rspMsg);
    }

    /**
     * Builds and shows the tip dialog with common confirm and cancel texts. The cancel button gets
     * the confirm-style drawable and green text, while the confirm button gets the cancel-style
     * drawable and white text. The listener decides what each button does, and both listeners here
     * dismiss the dialog themselves.
     */
    private void showMessagexDialog(MessageXListener listener, String message) {

        MessageXDialog dialog = new MessageXDialog(mContext);
        dialog.messageTv.setText(message);
        dialog.headIv.setImageResource(R.mipmap.icon_dialog_tips);
        String confirmText = getString(R.string.common_confirm);
        dialog.confirmTv.setText(confirmText);
        String cancelText = getString(R.string.common_cancel);
        dialog.cancelTv.setText(cancelText);
        dialog.cancelTv.setBackgroundResource(R.drawable.shape_app_dialog_confirm);
        dialog.confirmTv.setBackgroundResource(R.drawable.shape_app_dialog_cancel);
        int cancelTextColor = Color.parseColor("#1BD190");
        int confirmTextColor = Color.parseColor("#FFFFFFFF");
        dialog.cancelTv.setTextColor(cancelTextColor);
        dialog.confirmTv.setTextColor(confirmTextColor);
        dialog.setCancelClose(false);
        dialog.listener = listener;
        dialog.showDialog();
    }
}
