/*
 * Lists read tasks in pages of ten inside a pull-to-refresh layout and lets the user delete a task
 * or start an evaluation. initView takes the list type from ObjectCache, uses it to pick the title
 * and the adapter mode, and saves it with SpUtils so onResume can reload page 1 with it. Refresh,
 * load-more and onResume each set currentPage and isLoadMore, then call getData. The presenter
 * answers through returnReadTask, or through showErrorTip, which undoes the page step of a failed
 * load-more. Bus events trigger deletion and evaluation, and returnGoToJust shows a dialog whose
 * button opens BasisTestActivity with the values saved by requestGoToJust.
 */
package com.torletia.student.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base2.BaseActivity;
import app.student.presenter.GoToJustSubscriber;
import app.student.contract.ReadTaskView;
import app.student.presenter.ReadTaskPresenter;
import app.ui.dialog.PublishedTypeDismissClick;
import app.pref.util.SpUtils;
import app.net.model.BaseResponse;
import app.mvp.ObjectCache;
import com.blankj.utilcode.util.LogUtils;
import app.net.RxBus;
import app.net.RxManager;
import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;
import com.google.gson.Gson;
import app.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.blankj.utilcode.util.ToastUtils;
import com.torletia.student.R;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.QueryBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;
import com.torletia.student.mvp.model.ReadTaskModel;
import com.torletia.student.ui.adapter.PublishedBookAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class PublishedActivity extends BaseActivity<ReadTaskPresenter, ReadTaskModel> implements ReadTaskView {

    /**
     * Key under which the list type is taken from ObjectCache.
     */
    public static final String type = "type";

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    private String mToken;
    private PublishedBookAdapter adapter;
    /**
     * Page number sent with each request, starting at 1.
     */
    private int currentPage = 1;

    /**
     * True only while a load-more request is pending, so that showErrorTip knows whether to step
     * currentPage back.
     */
    private boolean isLoadMore = false;
    private int mType;
    /**
     * bookId, readId, hard and readType are copied from the ToJustBean in requestGoToJust and read
     * later by the dialog button in returnGoToJust.
     */
    private int bookId;
    private int readId;
    private int hard;
    private int readType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_publish;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list type saved in initView is read back here before reloading page 1.
        mType = SpUtils.getInt(mContext, "PUBLISHED_TYPE");
        LogUtils.e("mType = " + mType);
        // onResume always restarts at page 1, so returning to the screen replaces the list instead
        // of appending to it.
        currentPage = 1;
        isLoadMore = false;
        getData(true);
    }

    @Override
    public void initView() {
        mToken = SpUtils.getToken();
        // Falls back to 0 when nothing is stored under the key.
        mType = ObjectCache.Holder.INSTANCE.take(type, 0).intValue();
        // Saved so onResume can restore the list type.
        SpUtils.putInt(mContext, "PUBLISHED_TYPE", mType);

        // Only types 1 and 2 set a title; any other value keeps the title text already in the
        // layout.
        switch (mType) {
            case 1:
                tvTitle.setText(getString(R.string.str_student_punch_card_book));
                break;
            case 2:
                tvTitle.setText(getString(R.string.str_teacher_punch_card_book));
                break;
        }
        initAdapter();
        initSmartRefresh();
        // 删除
        mRxManager.subscribe2("remove", (String s) -> mPresenter.deleteTask2(new GetBookDetailBean(mToken, Integer.parseInt(s.split(" ")[0]), Integer.parseInt(s.split(" ")[1]))));
        // 去点评
        mRxManager.subscribe2("evaluate", (ToJustBean s) -> requestGoToJust(s));
    }


    @Override
    public void returnDeleteResul(BaseResponse response) {
        LogUtils.e("删除返回结果" + response);
        // autoRefresh fires the OnRefreshListener from initSmartRefresh, which reloads page 1 so
        // the deleted task disappears; other subscribers are then told through "check_succeed".
        refreshLayout.autoRefresh();
        ToastUtils.showShort(response.rspMsg);
        RxBus.getInstance().post("check_succeed", true);
    }

    @Override
    public void returnReadTask(ReadTaskBean readTaskBean) {
        LogUtils.e("阅读任务数据" + readTaskBean.toString());
        isLoadMore = false;
        List<ReadTaskBean.ReadTask> data = readTaskBean.data;

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.setEmptyView(R.layout.layout_empty);
        // Page 1 replaces the adapter's contents and later pages append. An empty first page turns
        // load-more off until the next pull-to-refresh turns it on again.
        if (currentPage == 1) {
            adapter.setNewInstance(data);
            if (data == null || data.size() == 0) {
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            adapter.addData(data);
        }
        // A page shorter than ten items counts as the last one. For example, 7 items on page 2
        // sets no-more-data, while exactly 10 completes the load and leaves load-more open, so a
        // final page of exactly ten needs one more, empty, request before loading stops.
        if (data == null || data.size() == 0 || data.size() < Integer.parseInt("10")) {
            refreshLayout.setNoMoreData(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public void showLoading(String msg) {
    }

    @Override
    public void showErrorTip(String msg) {
        // Example: load-more moved currentPage from 2 to 3; if that request fails, this puts it
        // back to 2 so the next attempt asks for page 3 again.
        if (isLoadMore) {
            currentPage--;
            isLoadMore = false;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void stopLoading() {
    }

    /**
     * 获取数据
     *
     * @param isRefresh 是否是刷新
     */
    private void getData(boolean isRefresh) {
        // The page size of 10 here must match the 10 used by the end-of-list check in
        // returnReadTask.
        mPresenter.loadReadTask(new GetReadTaskBean(mToken, currentPage, Integer.parseInt("10"), mType), isRefresh);
    }

    private void initSmartRefresh() {
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                isLoadMore = false;
                ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
                getData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
                // currentPage is advanced before the request is sent; showErrorTip reverses this
                // if the request fails.
                currentPage++;
                isLoadMore = true;
                getData(false);
            }
        });
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setHasFixedSize(true);
        // The adapter receives mType, so mType must already be set when initAdapter runs in
        // initView.
        adapter = new PublishedBookAdapter(R.layout.item_readtask, mType);
        rvList.setAdapter(adapter);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // Returns early when StringUtils.isRepeatClick reports the click as a repeat.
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
     * 去评测
     *
     * @param bean
     */
    public void requestGoToJust(ToJustBean bean) {
        // These values are kept in fields because the dialog button that needs them runs later, in
        // returnGoToJust.
        bookId = bean.bookId;
        readId = bean.readId;
        readType = bean.type;
        hard = bean.hard;

        ReadTaskPresenter presenter = mPresenter;
        RxManager rxManage = presenter.mRxManage;
        // The request goes straight to the model and is handled by a GoToJustSubscriber; its
        // disposable is added to the presenter's RxManager.
        Disposable disposable = ((ReadTaskModel) presenter.mModel).goToJust(bean)
                .subscribeWith(new GoToJustSubscriber(presenter, presenter.mContext, false));
        rxManage.add(disposable);
    }

    /**
     * 去评测返回结果
     *
     * @param response
     */
    @Override
    public void returnGoToJust(BaseResponse response) {
        if (response.success()) {
            Gson gson = new Gson();
            // response.data is written out to JSON and parsed back so that whatever object it
            // holds is turned into a QueryBean.
            QueryBean queryBean = gson.fromJson(gson.toJson(response.data), QueryBean.class);
            // The evaluation dialog is shown only when queryBean.success equals 1; any other value
            // shows queryBean.msg instead.
            if (queryBean.success == 1) {
                Dialog2.DialogBuilder<?> builder = new Dialog2.DialogBuilder<>(this);
                builder.setContentView(R.layout.dialog_evaluation);
                builder.setLayoutStyle(DialogLayoutStyle.STANDARD);
                builder.setGravity(Gravity.CENTER);
                builder.setOnClickListener(R.id.iv_cover, PublishedTypeDismissClick.INSTANCE);
                builder.setOnClickListener(R.id.bt_test, (Dialog2.DialogClickListener<Button>) (dialog, button) -> {
                            // The test opens only if at least one of bookId, readId or readType is
                            // nonzero; the dialog is dismissed either way.
                            if (bookId != 0 || readId != 0 || readType != 0) {
                                Intent intent = new Intent(mContext, BasisTestActivity.class);
                                intent.putExtra("BOOKID", bookId);
                                intent.putExtra("READID", readId);
                                intent.putExtra("READ_TYPE", readType);
                                intent.putExtra("HARD", hard);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                            dialog.dismiss();
                        });
                builder.show();
            } else {
                ToastUtils.showShort(queryBean.msg);
            }
        } else {
            ToastUtils.showShort(response.rspMsg);
        }
    }

    @Override
    public void returnReadScore(ReadScoreBean bean) {

    }
}
