/*
 * Searches a paged book index by the text typed into an input field and shows the results in a
 * list that supports pull-to-refresh and load-more. Every request goes through getBookIndex, which
 * builds the query from the input, the stored token and currentPage and hands it to the presenter.
 * The answer arrives later in returnBookIndex. currentPage is the shared state: search and refresh
 * reset it to 1, load-more increments it before requesting, and a failed request for a later page
 * decrements it again. The other contract callbacks have empty bodies.
 */
package com.torletia.student.ui.activity;

import android.content.Context;
import app.net.model.PageResult;
import app.net.model.BaseResponse;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import app.util2.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.util.StringUtils;
import app.pref.util.SpUtils;
import app.base2.BaseActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.bean.BookIndexBean;
import com.torletia.student.bean.BookTypeBean;
import com.torletia.student.bean.GradeBean;
import com.torletia.student.ui.adapter.BookIndexAdapter;
import com.torletia.student.ui.feature.home.bookList.BookListContract;
import com.torletia.student.ui.feature.home.bookList.BookListModel;
import com.torletia.student.ui.feature.home.bookList.BookListPresenter;

import java.util.HashMap;
import java.util.List;

public class BookSearchActivity extends BaseActivity<BookListPresenter, BookListModel> implements BookListContract.View {
    @BindView(R.id.et_search)
    public EditText et_search;
    private BookIndexAdapter mBookListAdapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_book_search)
    public RecyclerView rv_book_search;
    /**
     * One-based number of the page most recently requested. returnBookIndex reads it to choose
     * between replacing the list and appending to it.
     */
    private int currentPage = 1;

    /**
     * Leaves out the "search" key when the text is empty, so that request is unfiltered. bookType
     * and grade are always sent as 0. For example, text "math" on page 2 sends search=math, token,
     * pageSize=10, currentPage=2, bookType=0 and grade=0.
     */
    private void getBookIndex() {
        String searchText = StringUtils.getTrimmedText(this.et_search);
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(searchText)) {
            hashMap.put("search", searchText);
        }
        hashMap.put("token", SpUtils.getToken());
        // Uses the same "10" literal as the short-page test in returnBookIndex, so the two must
        // change together.
        hashMap.put("pageSize", Integer.valueOf(Integer.parseInt("10")));
        hashMap.put("currentPage", Integer.valueOf(this.currentPage));
        hashMap.put("bookType", 0);
        hashMap.put("grade", 0);
        this.mPresenter.getBookIndex(hashMap);
    }

    /**
     * The field is made focusable and given focus first, because the input method shows the
     * keyboard only for a focused view.
     */
    private void openSoft() {
        this.et_search.setFocusable(true);
        this.et_search.setFocusableInTouchMode(true);
        this.et_search.requestFocus();
        ((InputMethodManager) this.et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.et_search, 0);
    }

    /**
     * If the input is empty or only whitespace, a toast is shown and no request is sent. Otherwise
     * the search restarts from page 1, so the response replaces the list.
     */
    private void search() {
        if (TextUtils.isEmpty(this.et_search.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.str_search_tip));
        } else {
            this.currentPage = 1;
            getBookIndex();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_search;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        int color = getResources().getColor(R.color.app_color);
        BarParams barParams = immersionBar.getBarParams();
        barParams.statusBarColor = color;
        // -1 as an ARGB color int is opaque white.
        barParams.navigationBarColor = -1;
        immersionBar.navigationBarEnable(true);
        immersionBar.getBarParams().statusBarDarkFont = false;
        immersionBar.init();
    }

    @Override
    public void initPresenter() {
        this.mPresenter.setVM(this, this.mModel);
    }

    @Override
    public void initView() {
        // Calling openSoft here opens the keyboard as soon as the screen appears.
        openSoft();
        this.rv_book_search.setLayoutManager(new LinearLayoutManager(this));
        this.mBookListAdapter = new BookIndexAdapter(R.layout.item_book);
        this.rv_book_search.setAdapter(this.mBookListAdapter);
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The page is advanced before the request. If the request fails, returnBookIndex
                // moves it back.
                BookSearchActivity.this.currentPage++;
                BookSearchActivity.this.getBookIndex();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                BookSearchActivity.this.currentPage = 1;
                BookSearchActivity.this.getBookIndex();
            }
        });
        this.et_search.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // 3 is the keyboard's search action
            if (actionId == 3) {
                search();
                AppUtils.hideKeyboard(textView);
                // Returning true consumes the action, so the default editor handling does not run.
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_search, R.id.img_delete})
    public void onViewClicked(View view) {
        // Returns early when StringUtils.isRepeatClick reports the view, before any branch runs.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        // img_delete clears the text, ll_back closes the screen and tv_search searches. Any other
        // id is ignored.
        int id = view.getId();
        if (id == R.id.img_delete) {
            this.et_search.setText(null);
        } else if (id != R.id.ll_back) {
            if (id != R.id.tv_search) {
                return;
            }
            search();
        } else {
            finish();
        }
    }

    @Override
    public void returnBookIndex(BaseResponse<PageResult<BookIndexBean>> baseResponse) {
        // Both indicators are stopped whichever kind of load triggered this response, so any
        // running spinner ends.
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
        // Setting the empty view means an empty result shows layout_empty instead of a blank list.
        this.mBookListAdapter.setEmptyView(R.layout.layout_empty);
        if (baseResponse.success()) {
            // A successful response without data or records leaves the list and currentPage
            // unchanged.
            if (baseResponse.data == null || baseResponse.data.records == null) {
                return;
            }
            List<BookIndexBean> list = baseResponse.data.records;
            if (this.currentPage == 1) {
                this.mBookListAdapter.setNewInstance(list);
                // An empty first page turns load-more off. A non-empty one turns it back on and
                // resets the no-more-data flag left by an earlier search.
                if (list.size() == 0) {
                    this.refreshLayout.setEnableLoadMore(false);
                } else {
                    this.refreshLayout.setEnableLoadMore(true);
                    this.refreshLayout.setNoMoreData(false);
                }
            } else {
                this.mBookListAdapter.addData(list);
            }
            // Paging ends when data.total equals currentPage or the page holds fewer than 10
            // records. For example, page 3 returning 4 records sets no more data.
            if (baseResponse.data.total == this.currentPage || list.size() < Integer.parseInt("10")) {
                this.refreshLayout.setNoMoreData(true);
            } else {
                this.mBookListAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else if (this.currentPage > 1) {
            this.currentPage--;
        }
    }

    /**
     * This screen uses only returnBookIndex. The remaining contract callbacks do nothing.
     */
    @Override
    public void returnBookList(BaseResponse baseResponse) {
    }

    @Override
    public void returnBookSearch(BaseResponse baseResponse) {
    }

    @Override
    public void returnBookType(BookTypeBean bookTypeBean) {
    }

    @Override
    public void returnGrade(BaseResponse<List<GradeBean>> baseResponse) {
    }

    @Override
    public void returnPublish(BaseResponse<String> baseResponse) {
    }

    @Override
    public void showErrorTip(String str) {
    }

    @Override
    public void showLoading(String str) {
    }

    @Override
    public void stopLoading() {
    }
}
