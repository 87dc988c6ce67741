/*
 * Shows the user's pending book order. initView reads the stored token, sets up the refreshable
 * list with MyOrderAdapter over the shared data list, and requests the order. returnBookOrder
 * parses the response data into a MyBookOrder, shows its number, and fills the list, or shows the
 * empty panel instead. Pull-to-refresh marks the adapter's page state as a refresh and reloads.
 * The cancel button asks for confirmation and then removes the order by orderNo, which only
 * returnBookOrder sets; a "200" reply reloads the order.
 */
package com.torletia.student.ui.feature.mine.myorder.old;

import com.blankj.utilcode.util.ToastUtils;
import app.pref.util.SpUtils;
import app.base2.BaseActivity;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.MessageDialog;
import app.net.model.BaseResponse;
import app.dialog.Dialog2;
import app.util.StringUtils;
import app.util2.AppUtils;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.Gson;
import com.torletia.student.R;
import com.torletia.student.bean.BookOrder;
import com.torletia.student.bean.GetRemoveOrderBean;
import com.torletia.student.bean.GetToken;
import com.torletia.student.bean.MyBookOrder;
import com.torletia.student.ui.adapter.myorder.MyOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity<MyOrderPresenter, MyOrderModel> implements MyOrderContract.View, OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "MyOrderActivity";
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.irecyclerView)
    public IRecyclerView irecyclerView;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.rl_myorder)
    public RelativeLayout rlMyorder;
    @BindView(R.id.tv_ordernum)
    public TextView tvOrdernum;
    @BindView(R.id.bt_cancel)
    public TextView btCancel;
    /**
     * Only the first non-empty data response decides panel visibility from the book count; later
     * responses go straight to setData.
     */
    public boolean isFirstLoad = true;

    public String mToken;
    public MyOrderAdapter myOrderAdapter;
    /**
     * The adapter is given this list when it is created in initView.
     */
    public List<BookOrder.BookList> data = new ArrayList<>();
    public String orderNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mToken = SpUtils.get(this, "TOKEN");
        irecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        myOrderAdapter = new MyOrderAdapter(this, data);
        irecyclerView.setAdapter(myOrderAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        getData();
    }

    @Override
    public void returnBookOrder(BaseResponse response) {
        Log.e("我的订单数据为", response.toString());
        if (response.success()) {
            Gson jsonParser = new Gson();
            String jsonData = jsonParser.toJson(response.data);
            Log.e("jsonData =", "msg--:" + jsonData + ":--");
            // The data arrives as a generic object, so it is turned back into JSON and parsed as
            // MyBookOrder. An empty string from the server serialises to "\"\"", which shows the
            // empty panel, as an empty result does.
            if ("".equals(jsonData) || "\"\"".equals(jsonData)) {
                rlMyorder.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                rlMyorder.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                Log.e(TAG, "我的未完成订单  =" + jsonData);
                MyBookOrder bookOrder = jsonParser.fromJson(jsonData, MyBookOrder.class);
                Log.e(TAG, "我的未完成订单-bookOrder =" + bookOrder);
                orderNo = bookOrder.orderNo;
                StringUtils.appendToText(StringUtils.newBuilder("订单号: "),orderNo, tvOrdernum);
                if (isFirstLoad) {
                    isFirstLoad = false;
                    // On the first load, zero books hide both the order panel and the list;
                    // otherwise both are shown and filled.
                    if (bookOrder.bookList.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rlMyorder.setVisibility(View.GONE);
                        irecyclerView.setVisibility(View.GONE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                        rlMyorder.setVisibility(View.VISIBLE);
                        irecyclerView.setVisibility(View.VISIBLE);
                        setData(bookOrder);
                    }
                } else {
                    // After the first load, setData alone handles an empty batch by showing the
                    // empty panel.
                    setData(bookOrder);
                }

            }
        }
    }

    @Override
    public void returnRemoveOrder(BaseResponse response) {
        // Only rspCode "200" counts as removed here. The order is then fetched again so the screen
        // reflects the removal.
        if (response.rspCode.equals("200")) {
            ToastUtils.showShort(response.rspMsg);
            getData();
        } else {
            AppUtils.showConfirmDialog(mContext, response.rspMsg);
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
        AppUtils.showConfirmDialog(mContext, msg);
    }


    private void setData(MyBookOrder bookOrder) {
        List<BookOrder.BookList> bookLists = bookOrder.bookList;
        // Once onRefresh has set the refresh flag, the batch replaces the list and the spinner
        // stops. Otherwise a non-empty batch is appended and the footer hidden, while an empty
        // batch marks the end and shows the empty panel.
        if (myOrderAdapter.getPageBean().refresh) {
            irecyclerView.setRefreshing(false);
            myOrderAdapter.replaceAll(bookLists);
        } else {
            if (bookLists.size() > 0) {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                myOrderAdapter.addAll(bookLists);
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                rlMyorder.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // The flag is set before the request so that setData replaces the list instead of
        // appending to it.
        myOrderAdapter.getPageBean().refresh = true;
        irecyclerView.setRefreshing(true);
        getData();
    }

    @Override
    public void onLoadMore(View loadMoreView) {

    }

    @OnClick({R.id.iv_back, R.id.bt_cancel})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view))
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_cancel:
                // A two-button dialog. Confirm sends the removal with the stored token and the
                // last loaded orderNo, then closes the dialog; cancel only closes it.
                MessageDialog builder = new MessageDialog(mContext);
                builder.messageView.setText("是否要删除该订单?");
                builder.confirmView.setText(getString(R.string.common_confirm));
                builder.setCancel(getString(R.string.common_cancel));
                builder.setCancelable(false);
                builder.listener = new ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog2 dialog) {
                        mPresenter.removeOrder(new GetRemoveOrderBean(mToken,orderNo));
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog2 dialog) {
                        dialog.dismiss();
                    }
                };
                builder.show();


                break;
        }
    }

    /**
     * The request carries only the token, so the first load and every refresh fetch the same order
     * data.
     */
    private void getData() {
        mPresenter.getMyBookList(new GetToken(mToken));
    }
}
