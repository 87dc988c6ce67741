/*
 * Shows a paged list of reading shares for one book, and lets the user like or unlike a share and
 * post a comment reply to it. initView reads the token and book id, sets up the list adapter and
 * pull-to-refresh, and asks for page 1. Each page request goes through the presenter's model and a
 * ShareListSubscriber, and pages are applied in returnShareList or rolled back in showErrorTip. A
 * like changes the tapped share in place before the request is sent, and returnSupportResult
 * redraws that row. A reply starts from the "share_reply" event, which stores the target share id
 * and row holder, and returnCommentResult appends the new comment into that stored row.
 */
package com.torletia.student.ui.feature.bookdetail.fragment;

import app.util2.AppUtils;
import app.net.model.BaseResponse;
import app.common.AppLogger;
import app.dialog.Dialog2;
import app.base2.BaseMvpFragment;
import app.student.contract.ReadShareView;
import app.student.presenter.CommentPresenter;
import app.student.presenter.ShareListSubscriber;
import app.student.presenter.LikeSubscriber;
import app.pref.util.SpUtils;
import app.ui.bookdetail.share.ReadShareFragmentHolder;
import app.ui.dialogs.ReplyDialog;
import app.util.StringUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torletia.student.R;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.SupportBean;
import com.torletia.student.bean.TranBean;
import com.torletia.student.mvp.model.ReadShareModel;
import com.torletia.student.ui.adapter.BookDetailShareListAdapter;
import com.torletia.student.widget.MessageEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements ReadShareView for CommentPresenter. mShare and mPosition hold the last tapped like,
 * and shareContentId and mHelper hold the last reply target, so a response uses whatever values
 * are stored when it arrives.
 */
public class ReadShareFragment extends BaseMvpFragment<CommentPresenter, ReadShareModel> implements ReadShareView {

    @BindView(R.id.rl_foot_bar)
    public RelativeLayout rl_foot_bar;
    @BindView(R.id.et_message)
    public MessageEditText et_message;
    @BindView(R.id.tv_send)
    public TextView tv_send;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    private BookDetailShareListAdapter adapter;

    /**
     * Page number sent with each list request, starting at 1. Refresh resets it to 1 and load-more
     * adds one.
     */
    private int currentPage = 1;

    private String mToken;
    private int mBookId;
    private String shareContentId;
    private ShareListBean.Share mShare;
    /**
     * Adapter index of the share last liked or unliked, used by returnSupportResult to redraw that
     * row.
     */
    private int mPosition;

    /**
     * Text shown in the comment row that returnCommentResult appends. It is set from the footer
     * input as it changes and from submitComment.
     */
    private String commentContent;
    private View commentView;
    /**
     * Row holder of the share being replied to, taken from the reply event. returnCommentResult
     * adds the new comment into its comment container.
     */
    private BaseViewHolder mHelper;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_bookshare;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model before any request is made.
        // getReadShareList and the like handler both reach the model through the presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mToken = SpUtils.getToken();
        // Without a BOOKID argument the book id stays 0, and requests are sent with 0.
        if (getArguments() != null)
            mBookId = getArguments().getInt("BOOKID");

        refreshLayout.autoRefresh();

        initAdapter();
        initSmartRefresh();

        // Requests page 1 directly; its rows are applied in returnShareList.
        getReadShareList();

        // isStop is set through the class name, so it is shared by every
        // BookDetailShareListAdapter instance, and all rows are then rebound.
        mRxManager.on("stopDetailAnim", o -> {
            BookDetailShareListAdapter.isStop = true;
            adapter.notifyDataSetChanged();
        });

        // autoRefresh runs the refresh listener below, which reloads from page 1.
        mRxManager.on("check_succeed", o -> refreshLayout.autoRefresh());

        //回复事件
        mRxManager.on("share_reply", this::showCommentDialog);

        // The back key inside the input hides the footer and clears the text, the same as Enter
        // below.
        et_message.setListener(new MessageEditText.BackListener() {
            @Override
            public void onClickBack() {
                closeSoftPanel();
            }
        });
        et_message.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a real Enter key event closes the panel. Editor actions that arrive with a
                // null event return false, so the default handling runs.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    closeSoftPanel();
                    return true;
                }
                return false;
            }
        });

        et_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text does not overwrite commentContent, so it keeps the last non-empty
                // value typed.
                if (!AppUtils.isEmptyString(s.toString())) {
                    commentContent = s.toString();
                    tv_send.setBackgroundResource(R.drawable.shape_send_unable);
                    tv_send.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_send.setBackgroundResource(R.drawable.shape_send_enable);
                    tv_send.setTextColor(getResources().getColor(R.color.color_hint));
                }
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rvList.setHasFixedSize(true);
        adapter = new BookDetailShareListAdapter(R.layout.item_book_share_list);
        // Only the ll_zan view inside each row reports child clicks, so the listener below handles
        // likes only.
        adapter.addChildClickViewIds(R.id.ll_zan);
        adapter.setOnItemChildClickListener(getOnItemChildClickListener());
        rvList.setAdapter(adapter);
    }


    /**
     * 设置刷新控件的相关属性
     */
    private void initSmartRefresh() {
        ClassicsHeader header = new ClassicsHeader(requireActivity());
        header.setSpinnerStyle(SpinnerStyle.FixedBehind);
        refreshLayout.setRefreshHeader(header, 0, 0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getReadShareList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                getReadShareList();
            }
        });
    }

    /**
     * 请求分享列表的数据
     */
    private void getReadShareList() {
        CommentPresenter presenter = mPresenter;
        // Asks for page currentPage with a page size of "10", sent as strings. returnShareList
        // compares against the same 10 to detect the last page.
        GetShareListBean bean = new GetShareListBean(mToken, "10", currentPage + "", 2, mBookId);
        // The subscription is kept in the presenter's CompositeDisposable.
        presenter.mRxManage.compositeDisposable.add(presenter.mModel.getShareList(bean)
                .subscribeWith(new ShareListSubscriber(presenter, presenter.mContext, false)));
    }

    /**
     * 点赞事件
     */
    private OnItemChildClickListener getOnItemChildClickListener() {
        return new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a repeat tap on the same view, as judged by StringUtils.isRepeatClick.
                if (StringUtils.isRepeatClick(view))
                    return;
                // The tapped share object is changed in place, so the row shows the new count and
                // names once returnSupportResult redraws it.
                mShare = (ShareListBean.Share) adapter.getData().get(position);
                mPosition = position;
                shareContentId = mShare.shareContent.shareContentId + "";

                String userName = SpUtils.getString(getContext(), "USER_NAME");
                // selfSupport 0 means this user has not liked the share yet. The count rises by
                // one and the user's name is appended to the "、"-separated list unless it is
                // already there. For example, names "A" and user "B" give "A、B"; names "A、B" and
                // user "B" stay "A、B"; empty names give "B".
                if (mShare.selfSupport == 0) {// 赞
                    ++mShare.supportCount;
                    mShare.selfSupport = 1;

                    String chat = "";
                    if (TextUtils.isEmpty(mShare.supportUserName))
                        chat = userName;
                    else {
                        if (!Arrays.asList(mShare.supportUserName.split("、")).contains(userName))
                            chat = "、" + userName;
                    }

                    mShare.supportUserName = TextUtils.isEmpty(mShare.supportUserName) ? chat : mShare.supportUserName + chat;
                } else {// 取消赞
                    --mShare.supportCount;
                    mShare.selfSupport = 0;
                    // The name is removed from the "、"-separated list, so the separator goes with
                    // the name in any position. For example, "A、C、B" becomes "A、B",
                    // "C、B" becomes "B", and "C" becomes "".
                    List<String> names = new ArrayList<>(Arrays.asList(mShare.supportUserName.split("、")));
                    names.remove(userName);
                    mShare.supportUserName = TextUtils.join("、", names);
                }

                CommentPresenter presenter = mPresenter;
                SupportBean bean = new SupportBean(mToken, shareContentId);
                // The like request is sent only after the local change has been made.
                presenter.mRxManage.compositeDisposable.add(presenter.mModel.support(bean)
                        .subscribeWith(new LikeSubscriber(presenter, presenter.mContext, false)));
            }
        };
    }

    @OnClick({R.id.tv_send})
    public void onViewClicked(View view) {
        // A repeat tap on send is dropped before the switch.
        if (StringUtils.isRepeatClick(view))
            return;

        switch (view.getId()) {
            case R.id.tv_send:
                sendComment();
                break;
            default:
                break;
        }
    }

    /**
     * 弹出评论输入框
     */
    public void showCommentDialog(TranBean bean) {
        AppLogger.error("传过来的位置");
        // Stores the reply target. Both sendComment variants use the share id, and
        // returnCommentResult uses mHelper.
        commentView = bean.view;

        shareContentId = bean.share.shareContent.shareContentId + "";
        mHelper = bean.helper;

        et_message.setHint("说点什么吧...");

        ReplyDialog dialog = new ReplyDialog(getContext());
        dialog.inputView.setHint("说点什么吧...");
        // The dialog is given a ReadShareFragmentHolder that wraps this fragment.
        dialog.presenter = new ReadShareFragmentHolder(this);
        dialog.show();
    }

    /**
     * 关闭输入视图
     */
    private void closeSoftPanel() {
        // The view fields become null once the bindings are cleared, and then this does nothing.
        if (et_message != null && rl_foot_bar != null) {
            // Removing focusability takes focus off the input before the text is cleared and the
            // footer is hidden.
            et_message.setFocusable(false);
            et_message.setFocusableInTouchMode(false);
            et_message.setText("");
            rl_foot_bar.setVisibility(View.GONE);
        }
    }

    /**
     * 展开输入视图
     */
    private void openSoftPanel() {
        if (rl_foot_bar != null && et_message != null) {
            // The footer is shown before the input takes focus, because a view that is not visible
            // cannot take focus.
            rl_foot_bar.setVisibility(View.VISIBLE);
            et_message.setFocusable(true);
            et_message.setFocusableInTouchMode(true);
            et_message.requestFocus();
        }
    }

    private void sendComment() {
        // The blank check runs on the untrimmed text, but the text that is sent is trimmed.
        if (AppUtils.isEmptyString(et_message.getText().toString())) {
            AppUtils.showConfirmDialog(mContext, "评论不能为空!");
            return;
        }
        // Posts the comment to the share in shareContentId, then hides the footer without waiting
        // for the result.
        mPresenter.submitComment(new CommentBean(mToken, et_message.getText().toString().trim(), shareContentId, "0"));

        closeSoftPanel();
    }

    /**
     * 评论返回结果
     */
    @Override
    public void returnCommentResult(BaseResponse rspBean) {
        AppLogger.error("评论返回结果" + rspBean);
        // On success, a comment row is inflated and appended to the comment container of the row
        // in mHelper. It shows the user's name with a trailing colon and commentContent, 20 pixels
        // below the previous entry.
        if (rspBean.success()) {

            LinearLayout ll_comment = mHelper.getView(R.id.ll_comment_container);
            ll_comment.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = 20;
            View itemView = View.inflate(requireActivity(), R.layout.item_comments, null);
            TextView tv_writer_name = itemView.findViewById(R.id.tv_comment_name);
            TextView tv_comment_content = itemView.findViewById(R.id.tv_comment_content);
            tv_writer_name.setText(SpUtils.getString(requireActivity(), "USER_NAME") + ":");
            tv_comment_content.setText(commentContent);

            ll_comment.addView(itemView, layoutParams);
        }
    }

    private void sendComment(String content) {
        if (AppUtils.isEmptyString(content)) {
            AppUtils.showConfirmDialog(mContext, "评论不能为空!");
            return;
        }
        mPresenter.submitComment(new CommentBean(mToken, content, shareContentId, "0"));

        closeSoftPanel();
    }

    /**
     * Stores the dialog's text as commentContent for the appended row, sends it, and dismisses the
     * dialog even when empty text only showed the warning.
     */
    public void submitComment(Dialog2 dialog, String content) {
        commentContent = content;
        sendComment(content);
        dialog.dismiss();
    }

    /**
     * 关于分享列表的回调
     */
    @Override
    public void returnShareList(ShareListBean data) {
        List<ShareListBean.Share> list = data.data;

        AppLogger.error("图书详情的阅读分享数据" + list.size());
        // The empty layout is set on every response, and the adapter shows it while its data is
        // empty.
        adapter.setEmptyView(R.layout.layout_empty);

        // Both finish calls run on every response, because a response may answer either a refresh
        // or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the data and allows load-more only when it returned rows. Later pages
        // are appended.
        if (currentPage == 1) {
            adapter.setNewInstance(list);
            refreshLayout.setEnableLoadMore(list.size() != 0);
        } else
            adapter.addData(list);

        // A page shorter than 10 ends paging. For example, 7 rows set no-more-data, while 10 rows
        // mark load-more complete and allow another page.
        if (list.size() == 0 || list.size() < Integer.parseInt("10"))
            refreshLayout.setNoMoreData(true);
        else
            adapter.getLoadMoreModule().loadMoreComplete();

    }

    /**
     * 点赞回调
     */
    @Override
    public void returnSupportResult(BaseResponse rspBean) {
        if (rspBean.rspCode.equals("200")) {
            // Puts mShare back at mPosition and redraws that row, using whatever position the last
            // tap stored.
            adapter.getData().set(mPosition, mShare);
            adapter.notifyItemChanged(mPosition);
        }
    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        AppUtils.showConfirmDialog(mContext, msg);
        // A failed load-more puts the page counter back, so the next load-more asks for the
        // failed page again.
        if (refreshLayout.isLoading()) {
            currentPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Re-enables the adapter's load-more and marks it failed, so the user can try again.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hides the footer input and clears its text whenever the fragment is paused.
        closeSoftPanel();
    }
}
