/*
 * Shows a paged list of books that can be narrowed by a book category and a grade, optionally
 * starting from a book name passed in the launching Intent. Each query goes through getBookIndex,
 * which builds a parameter map and hands it to the presenter. The answer comes back in
 * returnBookIndex, which passes the records to setPaging. Pull-to-refresh, load-more and picks
 * made in the two popup lists all change the shared fields currentPage, bookTypeId and gradeLevel
 * before calling getBookIndex again. The grade list and the category list arrive through
 * returnGrade and returnBookType and are kept in fields for the popups.
 */
package com.torletia.student.ui.activity;

import app.mvp.ObjectCache;
import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.ui.recorder.BookTypePopup;
import app.util.StringUtils;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.bean.BookIndexBean;
import com.torletia.student.bean.BookListBean;
import com.torletia.student.bean.BookTypeBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GradeBean;
import com.torletia.student.ui.adapter.BookIndexAdapter;
import com.torletia.student.ui.feature.home.bookList.BookListContract;
import com.torletia.student.ui.feature.home.bookList.BookListModel;
import com.torletia.student.ui.feature.home.bookList.BookListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description 图书搜索分类
 */
public class BookSearchClassifyActivity extends BaseActivity<BookListPresenter, BookListModel> implements BookListContract.View {

    /**
     * Row that the category/grade popup is anchored under when it drops down.
     */
    @BindView(R.id.ll_cate)//分类
    public LinearLayout ll_cate;
    @BindView(R.id.rl_all)//全部
    public RelativeLayout rl_all;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_grade)//年级
    public TextView tv_grade;

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.tv_search)
    public TextView tvSearch;//搜索
    @BindView(R.id.rv_book_search)
    public RecyclerView rv_book_search;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * viewType1 and viewType2 are shown or hidden in onViewClicked to mark whether the category
     * tab or the grade tab is active.
     */
    @BindView(R.id.view_type1)
    public View viewType1;
    @BindView(R.id.view_type2)
    public View viewType2;
    @BindView(R.id.tv_cate)
    public TextView tv_cate;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Cleared whenever a category or grade is picked.
     */
    private List<BookListBean.Book> bookList = new ArrayList<>();
    private BookIndexAdapter mBookListAdapter;
    /**
     * 1-based page sent as "currentPage". Refresh and filter picks reset it to 1, and load-more
     * increments it before requesting.
     */
    private int currentPage = 1;
    /**
     * Sent as "bookType". It starts at 0 and is reset to 0 by a name search.
     */
    private int bookTypeId = 0;//选择的图书分类
    private boolean onlyAbilityBook = false;
    /**
     * Sent as "grade". It is resolved in initView, changed by a grade pick, and reset to 0 by a
     * name search.
     */
    private int gradeLevel = 0;//图书年级
    /**
     * Set to false on refresh and filter picks and to true on load-more.
     */
    public boolean isLoadMore = false;//adapter是否是加载

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_search_classify;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        tvTitle.setText("图书列表");

        String name = getIntent().getStringExtra("bookName");

        // -1 is the default that take returns when no grade is cached. In that case the stored
        // "GRADE" preference is used instead.
        gradeLevel = ObjectCache.Holder.INSTANCE.take("gradeLevel", -1);
        if (gradeLevel == -1) {
            //缓存中没有年级时从本地存储读取
            gradeLevel = SpUtils.getInt(mContext, "GRADE");
        }

        //获取年级
        getGrade();

        rv_book_search.setLayoutManager(new LinearLayoutManager(this));
        mBookListAdapter = new BookIndexAdapter(R.layout.item_book);
        rv_book_search.setHasFixedSize(true);
        rv_book_search.setAdapter(mBookListAdapter);
        // setEmptyView gives the adapter a layout to show while it holds no books.
        mBookListAdapter.setEmptyView(R.layout.layout_empty);

        {//图书列表刷新
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    isLoadMore = false;
                    // Refresh always restarts from page 1. For example, after loading pages 1 to
                    // 3, a pull-down requests page 1 again.
                    currentPage = 1;
                    getBookIndex();
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    isLoadMore = true;
                    // The page is advanced before the request, so the first load-more after page 1
                    // asks for page 2.
                    currentPage++;
                    getBookIndex();
                }
            });
        }
        //请求图书分类
        requestBookType();

        // The first query of the screen. With a non-empty name the search term is sent and both
        // filters are cleared. Otherwise page 1 is requested with bookType 0 and the resolved
        // grade.
        getBookIndex(name);

    }

    //首页图书列表
    private void getBookIndex() {
        // Refresh, load-more and filter picks all come through here with a null name, so the
        // "search" key is left out and only the current filters are sent.
        getBookIndex(null);
    }


    private void getBookIndex(String name) {

        HashMap<String, Object> map = new HashMap<>();
        // A non-empty name clears both filters first, so a search always queries every category
        // and every grade. Example: name "abc" sends search=abc, pageSize=10, currentPage=1,
        // bookType=0, grade=0.
        if (!TextUtils.isEmpty(name)) {
            bookTypeId = 0;
            gradeLevel = 0;
            map.put("search", name);
        }
        // Page size is fixed at 10 records.
        map.put("pageSize", Integer.parseInt("10"));
        map.put("currentPage", currentPage);
        map.put("bookType", bookTypeId);
        map.put("grade", gradeLevel);
        mPresenter.getBookIndex(map);

    }


    //获取年级
    private void getGrade() {
        mPresenter.requestGrade();
    }

    //图书分类
    private List<BookTypeBean.BookType> bookTypeData;

    /**
     * Fills the shared popup's list with the categories in a two-column vertical grid. A new
     * adapter is built on every opening from the bookTypeData field.
     */
    private void initPop(BookTypePopup popBookType) {
        RecyclerView recyclerView = popBookType.bookTypeList;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(BookSearchClassifyActivity.this, 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        BookTypeAdapter adapter = new BookTypeAdapter(mContext, bookTypeData);
        recyclerView.setAdapter(adapter);
    }


    //年级
    private List<GradeBean> grades;

    /**
     * Same as initPop, but the list holds grades. Because both lists use the same RecyclerView,
     * the list opened last replaces the other.
     */
    private void initPopu_grade(BookTypePopup popBookType) {
        RecyclerView recyclerView = popBookType.bookTypeList;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(BookSearchClassifyActivity.this, 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        GradeTypeAdapter adapter = new GradeTypeAdapter(BookSearchClassifyActivity.this, grades);
        recyclerView.setAdapter(adapter);
    }

    /**
     * One view type and one row layout (item_booktype) for every grade. Tapping a row applies that
     * grade as the filter.
     */
    public class GradeTypeAdapter extends MultiItemRecycleViewAdapter<GradeBean> {
        public GradeTypeAdapter(Context context, List<GradeBean> list) {
            super(context, list, new MultiItemTypeSupport<GradeBean>() {
                @Override
                public int getItemViewType(int position, GradeBean gradeType) {
                    return 0;
                }

                @Override
                public int getLayoutId(int position) {
                    return R.layout.item_booktype;
                }
            });
        }

        @Override
        public void convert(ViewHolderHelper holder, final GradeBean gradeType) {
            Log.e("获取到的年级 = ", gradeType.getName());
            AppLogger.error("班级名" + gradeType.getName());
            holder.setText(R.id.tv_typename, gradeType.getName());
            holder.setOnClickListener(R.id.tv_typename, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a grade closes the popup, stores the grade, shows its name, and
                    // reloads from page 1 with the current category kept.
                    mBookTypeWindow.dismiss();
                    gradeLevel = gradeType.getGrade();
                    tv_grade.setText(gradeType.getName());
                    bookList.clear();
                    currentPage = 1;
                    rv_book_search.removeAllViews();
                    isLoadMore = false;
                    getBookIndex();
                }
            });
        }
    }


    //图书分类
    public class BookTypeAdapter extends MultiItemRecycleViewAdapter<BookTypeBean.BookType> {
        public BookTypeAdapter(Context context, List<BookTypeBean.BookType> list) {
            super(context, list, new MultiItemTypeSupport<BookTypeBean.BookType>() {
                @Override
                public int getItemViewType(int position, BookTypeBean.BookType bookType) {
                    return 0;
                }

                @Override
                public int getLayoutId(int position) {
                    return R.layout.item_booktype;
                }
            });
        }

        /**
         * Binds a category name and a click listener that applies the category as the filter.
         * position is not used here.
         */
        private void setItemValues(ViewHolderHelper holder, final BookTypeBean.BookType bookType, int position) {
            holder.setText(R.id.tv_typename, bookType.bookTypeName);

            holder.setOnClickListener(R.id.tv_typename, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a category shows its name on the "all" tab and reloads from page 1
                    // with the chosen id. The current grade is kept.
                    bookList.clear();
                    mBookTypeWindow.dismiss();
                    tv_all.setText(bookType.bookTypeName);
                    currentPage = 1;
                    bookTypeId = bookType.bookTypeId;
                    isLoadMore = false;
                    getBookIndex();
                }
            });
        }

        @Override
        public void convert(ViewHolderHelper holder, final BookTypeBean.BookType bookType) {
            setItemValues(holder, bookType, getPosition(holder));
        }
    }


    //分类和年级共用的弹窗
    private BookTypePopup mBookTypeWindow;

    /**
     * Handles the category tab, the grade tab and back. StringUtils.isRepeatClick can stop a
     * second tap before anything runs.
     */
    @OnClick({R.id.rl_all, R.id.rl_grade, R.id.ll_back})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_all://全部
                // The category tab shows its underline and app colour and dims the grade tab.
                viewType1.setVisibility(View.VISIBLE);
                viewType2.setVisibility(View.INVISIBLE);
                tv_all.setTextColor(getResources().getColor(R.color.app_color));
                tv_grade.setTextColor(getResources().getColor(R.color.color_hint));
                // One popup instance is created lazily and shared by both tabs. Whichever tab
                // opens it first decides the Context it is built with.
                if (mBookTypeWindow == null) {
                    mBookTypeWindow = new BookTypePopup(getApplicationContext());
                }
                mBookTypeWindow.showAsDropDown(ll_cate);
                // The list is filled after showAsDropDown, on every opening.
                initPop(mBookTypeWindow);
                break;
            case R.id.rl_grade: //年级
                viewType1.setVisibility(View.INVISIBLE);
                viewType2.setVisibility(View.VISIBLE);
                tv_all.setTextColor(getResources().getColor(R.color.color_hint));
                tv_grade.setTextColor(getResources().getColor(R.color.app_color));
                // The grade tab also dims tv_cate, which the category branch leaves unchanged.
                tv_cate.setTextColor(getResources().getColor(R.color.color_hint));
                if (mBookTypeWindow == null) {
                    mBookTypeWindow = new BookTypePopup(this);
                }
                mBookTypeWindow.showAsDropDown(ll_cate);
                initPopu_grade(mBookTypeWindow);
                break;
            case R.id.ll_back://返回
                finish();
                break;

        }
    }


    /**
     * 图书分类
     */
    private void requestBookType() {
        // The category request carries the "TOKEN" string from preferences.
        mPresenter.bookTypeRequest(new GetBookDetailBean(SpUtils.getString(mContext, "TOKEN")));
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnGrade(BaseResponse<List<GradeBean>> value) {
        // grades is only assigned on success, so it stays null until a successful answer arrives.
        if (value.success()) {
            grades = value.data;
            for (GradeBean data : grades) {
                // Every grade whose number equals gradeLevel sets the label, so the last match
                // wins. With no match, tv_grade keeps its layout text.
                if (gradeLevel == data.getGrade()) {
                    tv_grade.setText(data.getName());
                }
            }
        }

    }

    @Override
    public void returnBookList(BaseResponse value) {
        AppLogger.error(StringUtils.appendResponse(value, new StringBuilder("返回的图书数据为")));
    }

    @Override
    public void returnBookIndex(BaseResponse<PageResult<BookIndexBean>> value) {
        // Both the refresh and the load-more indicators are stopped whatever the outcome, so a
        // failed request does not leave a spinner running.
        refreshLayout.finishRefresh();//结束下拉刷新
        refreshLayout.finishLoadMore();//结束上拉加载
        if (value.success()) {
            // Load-more is switched back on for every successful answer, before setPaging sees the
            // page count.
            mBookListAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (value.data != null) {
                List records = value.data.records;
                // setPaging gets the page that was asked for, the server's total page count and
                // the new records.
                setPaging(currentPage, value.data.pages, mBookListAdapter, refreshLayout, records);
            }
        }
    }

    @Override
    public void returnBookSearch(BaseResponse value) {
        AppLogger.info("hom返回图书搜索的数据: " + value.toString());
    }

    @Override
    public void returnBookType(BookTypeBean value) {
        // Stored without a success check. bookTypeData is what initPop later gives to the category
        // adapter.
        bookTypeData = value.data;
        AppLogger.error(new StringBuilder("返回的图书类型数据为").append(bookTypeData.toString()).toString());
    }

    @Override
    public void returnPublish(BaseResponse<String> value) {

    }

}
