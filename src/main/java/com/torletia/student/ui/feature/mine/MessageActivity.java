/*
 * Lists the user's messages with pull-to-refresh and paging, and marks all of them read on
 * request. initView reads the token from preferences, asks the presenter for page 1 with a page
 * size of 10, and attaches the adapter; the presenter answers through returnMessageList. The
 * adapter's page bean carries a refresh flag that onRefresh sets and onLoadMore clears, and
 * returnMessageList uses it to either replace the list or append to it. Tapping the read control
 * calls the model directly and, on a "200" reply, reloads from page 1.
 */
package com.torletia.student.ui.feature.mine;

import app.net.model.BaseResponse;
import app.common.AppLogger;
import app.pref.util.SpUtils;
import app.student.contract.MessageView;
import app.student.presenter.MessagePresenter;
import app.base2.BaseActivity;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.blankj.utilcode.util.ToastUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.student.R;
import com.torletia.student.bean.MessageBean;
import com.torletia.student.mvp.model.MessageModel;
import com.torletia.student.ui.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter, MessageModel> implements MessageView, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_has_read)
    public TextView tv_has_read;

    /**
     * Page number, sent to the presenter as a string. onRefresh resets it to 1 and onLoadMore adds
     * 1 before each request.
     */
    private int currentPage = 1;
    @BindView(R.id.irc_message)
    public IRecyclerView irc_message;

    private MessageAdapter mMessageAdapter;

    private String mToken;
    /**
     * Backing list handed to the adapter, cleared just before the adapter is built.
     */
    private List<MessageBean.Message> data = new ArrayList<>();
    @BindView(R.id.rl_empty)
    public RelativeLayout rl_empty;

    private void markRead() {
        // 全部标为已读（message/batch），结果交给 returnHasReadResult
        mRxManager.add(mModel.hasRead(mToken).subscribe(this::returnHasReadResult, e -> AppLogger.error("标记为已读失败", e)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mToken = SpUtils.getString(mContext,"TOKEN");
        // Only whether the token is null is logged; any real value is masked.
        AppLogger.error("token"+(mToken == null ? "null" : "***"));
        iv_back.setOnClickListener(this);
        mPresenter.loadMessages(mToken,currentPage+"","10");

        irc_message.setLayoutManager(new LinearLayoutManager(mContext));



        data.clear();
        mMessageAdapter = new MessageAdapter(mContext,data);
        irc_message.setAdapter(mMessageAdapter);
        irc_message.setOnRefreshListener(this);
        irc_message.setOnLoadMoreListener(this);


        tv_has_read.setOnClickListener(this);


    }



    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_has_read:
                markRead();
                break;
                default:
                    break;
        }
    }

    @Override
    public void returnMessageList(MessageBean bean) {
        List<MessageBean.Message> list = bean.data;


        AppLogger.error("返回的消息结果"+bean.toString());

        // The flag was set by onRefresh or cleared by onLoadMore before the request went out. A
        // refresh replaces all items, while any other response is appended as the next page.
        if(mMessageAdapter.getPageBean().refresh){
            rl_empty.setVisibility(View.GONE);
            irc_message.setRefreshing(false);
            // An empty first page shows the empty view and clears the earlier items from the
            // adapter.
            if(list.size() == 0){
                rl_empty.setVisibility(View.VISIBLE);
                mMessageAdapter.replaceAll(list);
            }else{

                rl_empty.setVisibility(View.GONE);
                mMessageAdapter.replaceAll(bean.data);
            }

        }else{
            // A non-empty later page hides the footer and appends its items. An empty one shows
            // THE_END. currentPage is not moved back, so after page 3 comes back empty, another
            // load-more asks for page 4.
            if(list.size() > 0){
                irc_message.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                mMessageAdapter.addAll(bean.data);
            }else {
                irc_message.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }

    }

    @Override
    public void onRefresh() {
        // Set before the request so that returnMessageList replaces the items instead of
        // appending.
        mMessageAdapter.getPageBean().refresh = true;
        currentPage = 1;
        irc_message.setRefreshing(true);
        mPresenter.loadMessages(mToken,currentPage+"","10");

    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Cleared before the request so that returnMessageList appends, and the footer shows
        // LOADING until the reply arrives.
        mMessageAdapter.getPageBean().refresh = false;
        irc_message.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage = currentPage + 1;
        mPresenter.loadMessages(mToken,currentPage+"","10");
    }

    public void returnHasReadResult(BaseResponse response) {

        AppLogger.error("标记为已读的返回结果"+response);
        ToastUtils.showShort(response.rspMsg);
        // rspCode is compared as a string and must not be null. On success the list is
        // refreshed from page 1.
        if(response.rspCode.equals("200")){
            onRefresh();
        }


    }

}
