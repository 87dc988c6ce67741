/*
 * Class ranking screen: it asks NewClassListPresenter for the ranking of the chosen type, fills a
 * header with the current student's avatar, rank, name and value plus the class size, and lists
 * the ranked students through NewClassListAdapter. The type field is the shared state: the bubble
 * popup opened from tv_choose changes it and reloads, and pull-to-refresh reloads with it. Results
 * come back through returnClassList on success and showErrorTip on failure, and both end the
 * refresh indicators. initView already sends the first request, so the presenter must have its
 * view and model from initPresenter by then.
 */
package com.torletia.student.ui.newversion.activity.classlist;

import com.xujiaji.happybubble.BubbleDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.util.StringUtils;
import app.util2.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.bean.NewClassList;
import com.torletia.student.ui.html5.WebActivity;

import java.util.HashMap;
import java.util.List;

public class NewClassListActivity extends BaseActivity<NewClassListPresenter, NewClassListModel> implements NewClassListContract.View {
    @BindView(R.id.rl3)
    public RelativeLayout rl3;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_choose)
    public TextView tv_choose;
    @BindView(R.id.tv_score)
    public TextView tv_score;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_bean_count)
    public TextView tv_bean_count;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_title_name)
    public TextView tv_title_name;
    @BindView(R.id.img_avatar)
    public ImageView img_avatar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private NewClassListAdapter adapter;
    /**
     * Ranking type sent as the request's type parameter; it starts at 1, and the popup only ever
     * sets 1, 2 or 3, one value for each of its three rows.
     */
    public int type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_classlist;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("班级榜单");
        // Load-more stays off because returnClassList replaces the whole list from a single
        // response; only pull-to-refresh is active.
        refreshLayout.setEnableLoadMore(false);
        initAdapter();
        // The first load uses type 1, so the screen opens on the first ranking.
        getClassList(String.valueOf(type));
    }

    @Override
    public void showLoading(String s) {

    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NewClassListAdapter(R.layout.item_new_classlist);
        // The list takes no part in nested scrolling and does not take focus; setHasFixedSize
        // tells RecyclerView that item changes do not resize it.
        rvList.setNestedScrollingEnabled(false);
        rvList.setHasFixedSize(true);
        rvList.setFocusable(false);
        rvList.setAdapter(adapter);
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        // Both callbacks send the same request for the current type, so a refresh fetches the
        // whole ranking again rather than a next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getClassList(String.valueOf(type));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getClassList(String.valueOf(type));
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_choose, R.id.tv_right})
    public void onViewClicked(View view) {
        // Returns without acting on the click when StringUtils.isRepeatClick reports true for the
        // clicked view.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        // tv_choose opens the type picker, ll_back closes the screen, and tv_right opens the
        // explanation page in WebActivity.
        switch (view.getId()) {
            case R.id.tv_choose:
                // The popup layout is inflated anew on each tap, so its check marks have to be set
                // from type every time.
                View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_new_read_count, null);
                LinearLayout ll_type1 = inflate.findViewById(R.id.ll_type1);
                LinearLayout ll_type2 = inflate.findViewById(R.id.ll_type2);
                LinearLayout ll_type3 = inflate.findViewById(R.id.ll_type3);
                ImageView img_type1 = inflate.findViewById(R.id.img_type1);
                ImageView img_type2 = inflate.findViewById(R.id.img_type2);
                ImageView img_type3 = inflate.findViewById(R.id.img_type3);
                // Shows only the current type's check mark; e.g. type 2 makes img_type2 visible
                // and the other two INVISIBLE, so they keep their space.
                switch (type) {
                    case 1:
                        img_type1.setVisibility(View.VISIBLE);
                        img_type2.setVisibility(View.INVISIBLE);
                        img_type3.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        img_type1.setVisibility(View.INVISIBLE);
                        img_type2.setVisibility(View.VISIBLE);
                        img_type3.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        img_type1.setVisibility(View.INVISIBLE);
                        img_type2.setVisibility(View.INVISIBLE);
                        img_type3.setVisibility(View.VISIBLE);
                        break;
                }
                BubbleDialog popup = new BubbleDialog(mContext);
                popup.addContentView(inflate);
                popup.setClickedView(tv_choose);
                popup.setPosition(BubbleDialog.Position.BOTTOM);
                popup.show();
                // Each row shows its own mark, stores its type, closes the popup, copies its label
                // into both tv_choose and tv_title_name, then reloads with the new type.
                ll_type1.setOnClickListener(v -> {
                    img_type1.setVisibility(View.VISIBLE);
                    img_type2.setVisibility(View.INVISIBLE);
                    img_type3.setVisibility(View.INVISIBLE);
                    type = 1;
                    popup.dismiss();
                    String string = getString(R.string.str_choose_type_1);
                    tv_choose.setText(string);
                    tv_title_name.setText(string);
                    getClassList(String.valueOf(type));
                });
                ll_type2.setOnClickListener(v -> {
                    img_type1.setVisibility(View.INVISIBLE);
                    img_type2.setVisibility(View.VISIBLE);
                    img_type3.setVisibility(View.INVISIBLE);
                    type = 2;
                    popup.dismiss();
                    String string = getString(R.string.str_choose_type_2);
                    tv_choose.setText(string);
                    tv_title_name.setText(string);
                    getClassList(String.valueOf(type));
                });
                ll_type3.setOnClickListener(v -> {
                    img_type1.setVisibility(View.INVISIBLE);
                    img_type2.setVisibility(View.INVISIBLE);
                    img_type3.setVisibility(View.VISIBLE);
                    type = 3;
                    popup.dismiss();
                    String string = getString(R.string.str_choose_type_3);
                    tv_choose.setText(string);
                    tv_title_name.setText(string);
                    getClassList(String.valueOf(type));
                });
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                Intent intent1 = new Intent(mContext, WebActivity.class);
                // Passes type 0 and the title for the explanation page.
                intent1.putExtra("type", 0);
                intent1.putExtra("title", "榜单说明");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request map from the stored token and the type string, e.g. type 3 gives the keys
     * token and type with type set to "3", and hands it to the presenter; the parameter hides the
     * type field, so callers pass String.valueOf(type).
     */
    private void getClassList(String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("type", type);
        mPresenter.getClassList(map);
    }

    @Override
    public void returnClassList(NewClassList data) {
        // Because the empty layout is set only after a response has arrived, it stays hidden
        // during the first load.
        adapter.setEmptyView(R.layout.layout_empty);
        // Both indicators are finished whatever rspCode says, so a response with a non-success
        // code still stops the spinner.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Putting the constant first means a null rspCode does not throw; any code other than
        // "200" leaves the header and the list as they were.
        if ("200".equals(data.rspCode)) {
            // Stays null when the response has no data body, and that null is what setNewInstance
            // receives below.
            List<NewClassList.CurrentStudent> classRankInfo = null;
            NewClassList.Data nd = data.data;
            if (nd != null) {
                classRankInfo = nd.classRankInfo;
                NewClassList.CurrentStudent currentStudent = nd.currentStudent;
                // The header fields change only when currentStudent is present; otherwise they
                // keep their earlier values.
                if (currentStudent != null) {
                    AppUtils.loadImageWithSize(img_avatar, currentStudent.studentAvatar, R.mipmap.icon_default_avatar);
                    tv_score.setText(currentStudent.sort);
                    tv_name.setText(currentStudent.studentName);
                    tv_bean_count.setText(currentStudent.stringVal);
                }
                // Shows the class size in brackets; e.g. a totalStudentNum of 42 gives 班级人数(42).
                tv_num.setText(StringUtils.newBuilder("班级人数(").append(data.data.totalStudentNum).append(")").toString());
            }
            adapter.setNewInstance(classRankInfo);
            // Scrolls back to the top so a newly chosen type is shown from its first row.
            rvList.scrollToPosition(0);
            // No more data is marked because this response already delivered the full ranking.
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Ends both indicators so a failed request does not leave the spinner running, then
        // switches on the adapter's load-more module and puts it in its failed state.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void stopLoading() {

    }
}
