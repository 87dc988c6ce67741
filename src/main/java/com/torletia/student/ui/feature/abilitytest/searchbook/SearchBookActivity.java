/*
 * Shows a three-column grid of books that can be browsed by book type and grade or searched by
 * name, with pull-to-refresh and load-more paging. initView wires the grid and refresh listener,
 * reads the stored grade and fires the first book-list and book-type requests through
 * BookListPresenter. The presenter answers through returnBookList, returnBookSearch and
 * returnBookType. Both list callbacks feed setData, which uses isLoadMore to either append a page
 * or replace the grid. currentPage, bookTypeId, gradeLevel and bookName are shared state that the
 * pickers, the search box and the refresh listener reset or change before each request; a
 * non-empty bookName sends paging to search instead of the filtered list.
 */
package com.torletia.student.ui.feature.abilitytest.searchbook;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.blankj.utilcode.util.LogUtils;
import app.util.StringUtils;
import com.torletia.student.R;
import app.base2.BaseActivity;
import app.net.model.BaseResponse;
import app.net.model.PageResult;
import com.torletia.student.bean.BookIndexBean;
import com.torletia.student.bean.BookListBean;
import com.torletia.student.bean.BookTypeBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetBookListBean;
import com.torletia.student.bean.GetSearchBookListBean;
import com.torletia.student.bean.GradeTypeBean;
import com.torletia.student.bean.GradeBean;
import com.torletia.student.ui.adapter.BookListAdapter;
import com.torletia.student.ui.feature.home.bookList.BookListContract;
import com.torletia.student.ui.feature.home.bookList.BookListModel;
import com.torletia.student.ui.feature.home.bookList.BookListPresenter;
import app.pref.util.SpUtils;
import app.ui.recorder.BookTypePopup;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View of BookListContract, using the inherited mPresenter and mModel that
 * initPresenter links together.
 */
public class SearchBookActivity extends BaseActivity<BookListPresenter, BookListModel> implements BookListContract.View {


    @BindView(R.id.ll_cate)
    LinearLayout ll_cate;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.view_type1)
    View viewType1;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;


    @BindView(R.id.rv_book_search)
    RecyclerView rv_book_search;
    /**
     * Adapter for the book grid, built in initView over bookList and later given new lists by
     * setData.
     */
    private BookListAdapter mBookListAdapter;


    @BindView(R.id.tv_search)
    TextView tvSearch;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This list is first handed to mBookListAdapter. setData repoints it at each refreshed page,
     * and the picker handlers clear it to empty the grid before a new request.
     */
    private List<BookListBean.Book> bookList = new ArrayList<>();

    /**
     * Book types from the server, set in returnBookType and read by initPop to fill the category
     * popup; the field is null until that reply arrives.
     */
    private List<BookTypeBean.BookType> bookTypeData;
    /**
     * 标记当前页码
     */
    private int currentPage = 1;
    /**
     * 标记请求的图书类型id(默认全部)
     */
    private int bookTypeId = 0;
    /**
     * 标记是否只浏览能力脑图书（默认否）
     */
    private boolean onlyAbilityBook = false;
    /**
     * 当前请求是否是上拉加载更多
     */
    boolean isLoadMore = false;
    /**
     * A single popup reused by both pickers. It is created lazily on the first rl_all or rl_grade
     * click and dismissed by the item click handlers.
     */
    private BookTypePopup mBookTypeWindow;


    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.view_type2)
    View viewType2;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Grade filter sent with every book-list request. It is read from the "GRADE" preference in
     * initView, then replaced by the id picked in the grade popup, where 0 is the all-grades
     * entry.
     */
    private int gradeLevel;
    @BindView(R.id.tv_cate)
    TextView tv_cate;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Current search text. When it is non-empty, refresh and load-more call requestBookSearch
     * instead of requestBookList; the pickers set it back to an empty string.
     */
    private String bookName;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;


    @Override
    public int getLayoutId() {
        return R.layout.activity_searchbook;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its view plus the inherited model, so replies come
        // back to the return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        // Focuses the search box and raises the keyboard as soon as the screen opens.
        openSoft();

        // Three vertical columns; each cell uses the item_booksearch layout.
        rv_book_search.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mBookListAdapter = new BookListAdapter(R.layout.item_booksearch, bookList);
        rv_book_search.setHasFixedSize(true);
        rv_book_search.setAdapter(mBookListAdapter);
        // Both gestures set isLoadMore before requesting, because setData reads it to choose
        // between appending and replacing. Example: after a refresh loads page 1, pulling up sets
        // currentPage to 2 and requests page 2 with the same filters or search text.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                isLoadMore = true;
                currentPage++;
                // The request type follows bookName, so paging continues a search only while
                // search text is kept.
                if (TextUtils.isEmpty(bookName)) {
                    requestBookList();
                } else {
                    requestBookSearch();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                isLoadMore = false;
                currentPage = 1;
                if (TextUtils.isEmpty(bookName)) {
                    requestBookList();
                } else {
                    requestBookSearch();
                }
            }
        });

        // Labels are set only for stored grades 1 to 6. Any other value leaves tv_grade with its
        // layout text but is still sent as the grade filter.
        gradeLevel = SpUtils.getInt(mContext, "GRADE");
        switch (gradeLevel) {

            case 1:
                tv_grade.setText("一年级");
                break;
            case 2:
                tv_grade.setText("二年级");
                break;
            case 3:
                tv_grade.setText("三年级");
                break;
            case 4:
                tv_grade.setText("四年级");
                break;
            case 5:
                tv_grade.setText("五年级");
                break;
            case 6:
                tv_grade.setText("六年级");
                break;

        }
        //请求图书列表数据
        requestBookList();

        // Book types are loaded up front so the category popup has data to show; the reply lands
        // in returnBookType.
        requestBookType();
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 仅响应软键盘的搜索键或回车键
                if (actionId != 3 && (event == null || event.getKeyCode() != 66)) {
                    // Returning false leaves the event to the editor's default handling.
                    return false;
                }
                // The trimmed text is stored in bookName so later refreshes and load-mores keep
                // searching for it. Blank text only shows a toast and issues no request.
                bookName = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(bookName)) {
                    ToastUtils.showShort(getString(R.string.str_search_tip));
                    return false;
                }
                // A new search starts again from page 1 and replaces the grid.
                isLoadMore = false;
                currentPage = 1;
                requestBookSearch();
                return true;
            }
        });

    }

    /**
     * Makes the field focusable, focuses it and asks the input method to show the keyboard for it.
     */
    private void openSoft() {
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_search, 0);
    }

    /**
     * 请求图书类型
     */
    private void requestBookType() {

        // Only the stored token is sent; the reply is delivered to returnBookType.
        GetBookDetailBean mGetBookDetailBean = new GetBookDetailBean(SpUtils.getSharedStringData(mContext, "TOKEN"));
        mPresenter.bookTypeRequest(mGetBookDetailBean);

    }

    /**
     * 请求图书。列表
     */
    private void requestBookList() {

        // Sends the token, type filter, ability-book flag, page and grade, with a page size of 12
        // (Integer.parseInt("12") yields 12). The reply goes to returnBookList.
        GetBookListBean mBookListBean = new GetBookListBean(SpUtils.getToken(),
                bookTypeId,
                onlyAbilityBook,
                currentPage,
                Integer.parseInt("12"),
                gradeLevel);
        mPresenter.bookListRequest(mBookListBean);

    }

    /**
     * 按书名搜索图书
     */
    private void requestBookSearch() {
        // Search sends only the token, page, a page size of 10 and bookName, so the type and grade
        // filters do not apply while searching. The reply goes to returnBookSearch.
        mPresenter.requestBookSearch(new GetSearchBookListBean(SpUtils.getToken(), currentPage, Integer.parseInt("10"),
                bookName));
    }


    /**
     * 图书类型
     */
    @Override
    public void returnBookType(BookTypeBean bean) {
        // Stored for initPop, which reads this list each time the category picker opens.
        bookTypeData = bean.data;
        LogUtils.e("返回的图书类型数据为" + bookTypeData.toString());
    }


    @Override
    public void returnBookList(BaseResponse response) {
        LogUtils.e("返回的图书数据为" + response.toString());
        // List replies share setData with search replies; isLoadMore tells setData whether to
        // append or replace.
        setData(response);
    }

    /** This older screen never asks for the book index, so the reply is not used. */
    @Override
    public void returnBookIndex(BaseResponse<PageResult<BookIndexBean>> baseResponse) {
    }

    /** The grade list is built in this screen, so the server's grades are not used. */
    @Override
    public void returnGrade(BaseResponse<List<GradeBean>> baseResponse) {
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }


    /**
     * 返回图书搜索的数据
     */
    @Override
    public void returnBookSearch(BaseResponse response) {
        // Logged, then handled the same way as a list reply.
        LogUtils.d("hom返回图书搜索的数据: " + response.toString());
        setData(response);
    }

    /**
     * 设置图书列表数据
     */
    private void setData(BaseResponse response) {

        /**
         * 无论加载或刷新都关闭刷新
         */
        refreshLayout.finishRefresh();
        //获取图书列表数据
        String gson = GsonUtils.toJson(response.data);
        // response is a raw BaseResponse, so its data is written back to JSON and parsed with a
        // TypeToken to get a typed list of books.
        Type listType = new TypeToken<List<BookListBean.Book>>() {
        }.getType();
        List<BookListBean.Book> returnData = GsonUtils.fromJson(gson, listType);


        // Load-more appends a non-empty page. An empty or null page adds nothing, and currentPage
        // keeps the value it was raised to.
        if (isLoadMore) {
            //加载
            refreshLayout.finishLoadMore();
            if (returnData != null && returnData.size() > 0) {
                mBookListAdapter.addData(returnData);
            }
        } else {
            //刷新
            refreshLayout.finishRefresh();

            //获取图书列表数据不为空显示数据
            if (returnData != null && returnData.size() > 0) {

                // A refresh with results shows the grid, hides the empty view and hands the new
                // list to the adapter.
                rv_book_search.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);

                //刷新图书列表
                bookList = returnData;
                // bookList is repointed to the same list object that setNewInstance receives,
                // which is the list the picker handlers clear.
                mBookListAdapter.setNewInstance(returnData);

            } else {
                //刷新时，若数据为空则
                //显示空白页
                rv_book_search.setVisibility(View.GONE);
                // A refresh with no results hides the grid and shows rlEmpty instead; the
                // adapter's data is not changed here.
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the shared popup's list with book types in two columns. It reads bookTypeData as it
     * stands when the popup opens, so the list shows whatever returnBookType last stored.
     */
    private void initPop(BookTypePopup mBookTypeWindow) {


        RecyclerView rv_book_type = mBookTypeWindow.bookTypeList;
        rv_book_type.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        BookTypeAdapter bookTypeAdapter = new BookTypeAdapter(mContext, bookTypeData);
        rv_book_type.setAdapter(bookTypeAdapter);

    }

    @Override
    public void returnPublish(BaseResponse<String> bean) {

    }


    /**
     * Handles back, the category and grade tabs, and the search button. Clicks that
     * StringUtils.isRepeatClick flags are dropped first.
     */
    @OnClick({R.id.ll_back, R.id.rl_all, R.id.tv_search, R.id.rl_grade})
    public void onViewClicked(View view) {

        if (StringUtils.isRepeatClick(view)) return;

        switch (view.getId()) {

            case R.id.ll_back:
                finish();
                break;

            // Category tab: the underline and colour mark it as active, then the shared popup
            // opens below ll_cate with the book-type list.
            case R.id.rl_all:
                //全部分类下划线高亮
                viewType1.setVisibility(View.VISIBLE);
                viewType2.setVisibility(View.INVISIBLE);

                //字体变蓝
                tv_all.setTextColor(getResources().getColor(R.color.app_color));
                //字体变淡
                tv_grade.setTextColor(getResources().getColor(R.color.color_hint));

                // One BookTypePopup serves both the category and the grade picker. Each opening
                // reinstalls the adapter, so the window shows whichever list was asked for last.
                if (mBookTypeWindow == null) {
                    // The popup is created on first use. The category path builds it with the
                    // application context, while the grade path uses the activity.
                    mBookTypeWindow = new BookTypePopup(getApplicationContext());
                    mBookTypeWindow.showAsDropDown(ll_cate);
                    initPop(mBookTypeWindow);
                } else {
                    mBookTypeWindow.showAsDropDown(ll_cate);
                    initPop(mBookTypeWindow);
                }
                break;



            // Grade tab: marks the grade tab active, dims tv_all and tv_cate, and opens the shared
            // popup with the fixed grade list.
            case R.id.rl_grade:
                //年级下划线高亮
                viewType1.setVisibility(View.INVISIBLE);
                viewType2.setVisibility(View.VISIBLE);

                //字体变蓝
                tv_all.setTextColor(getResources().getColor(R.color.color_hint));
                tv_grade.setTextColor(getResources().getColor(R.color.app_color));
                tv_cate.setTextColor(getResources().getColor(R.color.color_hint));
                if (mBookTypeWindow == null) {
                    mBookTypeWindow = new BookTypePopup(this);
                    mBookTypeWindow.showAsDropDown(ll_cate);
                    initPopu_grade(mBookTypeWindow);
                } else {
                    mBookTypeWindow.showAsDropDown(ll_cate);
                    initPopu_grade(mBookTypeWindow);
                }
                break;

            case R.id.tv_search:
                // Same checks as the keyboard search action. Blank text shows a toast and returns;
                // otherwise the search restarts at page 1.
                bookName = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(bookName)) {
                    ToastUtils.showShort(getString(R.string.str_search_tip));
                    return;
                }
                isLoadMore = false;
                currentPage = 1;
                requestBookSearch();
            default:
                break;
        }
    }

    /**
     * Builds a fixed list of ten grades with ids 0 to 9, where 0 is labelled all grades, and
     * installs it in the popup as a two-column GradeTypeAdapter. It first makes bookTypeList
     * visible and hides chooseLayout.
     */
    private void initPopu_grade(BookTypePopup mBookTypeWindow) {


        mBookTypeWindow.bookTypeList.setVisibility(View.VISIBLE);
        mBookTypeWindow.chooseLayout.setVisibility(View.INVISIBLE);
        List<GradeTypeBean> gradeTypeBeans = new ArrayList<>();
        GradeTypeBean gradeTypeBean = new GradeTypeBean();
        gradeTypeBean.setGradeTypeId(0);
        gradeTypeBean.setGradeTypeName("全部年级");

        GradeTypeBean gradeTypeBean1 = new GradeTypeBean();
        gradeTypeBean1.setGradeTypeId(1);
        gradeTypeBean1.setGradeTypeName("一年级");

        GradeTypeBean gradeTypeBean2 = new GradeTypeBean();
        gradeTypeBean2.setGradeTypeId(2);
        gradeTypeBean2.setGradeTypeName("二年级");

        GradeTypeBean gradeTypeBean3 = new GradeTypeBean();
        gradeTypeBean3.setGradeTypeId(3);
        gradeTypeBean3.setGradeTypeName("三年级");

        GradeTypeBean gradeTypeBean4 = new GradeTypeBean();
        gradeTypeBean4.setGradeTypeId(4);
        gradeTypeBean4.setGradeTypeName("四年级");

        GradeTypeBean gradeTypeBean5 = new GradeTypeBean();
        gradeTypeBean5.setGradeTypeId(5);
        gradeTypeBean5.setGradeTypeName("五年级");

        GradeTypeBean gradeTypeBean6 = new GradeTypeBean();
        gradeTypeBean6.setGradeTypeId(6);
        gradeTypeBean6.setGradeTypeName("六年级");

        GradeTypeBean gradeTypeBean7 = new GradeTypeBean();
        gradeTypeBean7.setGradeTypeId(7);
        gradeTypeBean7.setGradeTypeName("七年级");

        GradeTypeBean gradeTypeBean8 = new GradeTypeBean();
        gradeTypeBean8.setGradeTypeId(8);
        gradeTypeBean8.setGradeTypeName("八年级");

        GradeTypeBean gradeTypeBean9 = new GradeTypeBean();
        gradeTypeBean9.setGradeTypeId(9);
        gradeTypeBean9.setGradeTypeName("九年级");

        // The order of insertion is the display order: all grades first, then first through ninth
        // grade.
        gradeTypeBeans.add(gradeTypeBean);
        gradeTypeBeans.add(gradeTypeBean1);
        gradeTypeBeans.add(gradeTypeBean2);
        gradeTypeBeans.add(gradeTypeBean3);
        gradeTypeBeans.add(gradeTypeBean4);
        gradeTypeBeans.add(gradeTypeBean5);
        gradeTypeBeans.add(gradeTypeBean6);
        gradeTypeBeans.add(gradeTypeBean7);
        gradeTypeBeans.add(gradeTypeBean8);
        gradeTypeBeans.add(gradeTypeBean9);

        LogUtils.e("list" + gradeTypeBeans.toString());

        //设置年级列表
        RecyclerView rv_book_type = mBookTypeWindow.bookTypeList;
        rv_book_type.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        GradeTypeAdapter gradeTypeAdapter = new GradeTypeAdapter(this, gradeTypeBeans);
        rv_book_type.setAdapter(gradeTypeAdapter);

    }

    /**
     * Produces the same ten-entry grade list and popup setup as initPopu_grade.
     */
    private void initPop_grade(BookTypePopup mBookTypeWindow) {

        mBookTypeWindow.bookTypeList.setVisibility(View.VISIBLE);
        mBookTypeWindow.chooseLayout.setVisibility(View.INVISIBLE);
        List<GradeTypeBean> gradeTypeBeans = new ArrayList<>();
        GradeTypeBean gradeTypeBean = new GradeTypeBean();
        gradeTypeBean.setGradeTypeId(0);
        gradeTypeBean.setGradeTypeName("全部年级");

        GradeTypeBean gradeTypeBean1 = new GradeTypeBean();
        gradeTypeBean1.setGradeTypeId(1);
        gradeTypeBean1.setGradeTypeName("一年级");

        GradeTypeBean gradeTypeBean2 = new GradeTypeBean();
        gradeTypeBean2.setGradeTypeId(2);
        gradeTypeBean2.setGradeTypeName("二年级");

        GradeTypeBean gradeTypeBean3 = new GradeTypeBean();
        gradeTypeBean3.setGradeTypeId(3);
        gradeTypeBean3.setGradeTypeName("三年级");

        GradeTypeBean gradeTypeBean4 = new GradeTypeBean();
        gradeTypeBean4.setGradeTypeId(4);
        gradeTypeBean4.setGradeTypeName("四年级");

        GradeTypeBean gradeTypeBean5 = new GradeTypeBean();
        gradeTypeBean5.setGradeTypeId(5);
        gradeTypeBean5.setGradeTypeName("五年级");

        GradeTypeBean gradeTypeBean6 = new GradeTypeBean();
        gradeTypeBean6.setGradeTypeId(6);
        gradeTypeBean6.setGradeTypeName("六年级");

        GradeTypeBean gradeTypeBean7 = new GradeTypeBean();
        gradeTypeBean7.setGradeTypeId(7);
        gradeTypeBean7.setGradeTypeName("七年级");

        GradeTypeBean gradeTypeBean8 = new GradeTypeBean();
        gradeTypeBean8.setGradeTypeId(8);
        gradeTypeBean8.setGradeTypeName("八年级");

        GradeTypeBean gradeTypeBean9 = new GradeTypeBean();
        gradeTypeBean9.setGradeTypeId(9);
        gradeTypeBean9.setGradeTypeName("九年级");

        gradeTypeBeans.add(gradeTypeBean);
        gradeTypeBeans.add(gradeTypeBean1);
        gradeTypeBeans.add(gradeTypeBean2);
        gradeTypeBeans.add(gradeTypeBean3);
        gradeTypeBeans.add(gradeTypeBean4);
        gradeTypeBeans.add(gradeTypeBean5);
        gradeTypeBeans.add(gradeTypeBean6);
        gradeTypeBeans.add(gradeTypeBean7);
        gradeTypeBeans.add(gradeTypeBean8);
        gradeTypeBeans.add(gradeTypeBean9);


        LogUtils.e("list" + gradeTypeBeans.toString());


        //设置年级列表
        RecyclerView rv_book_type = mBookTypeWindow.bookTypeList;
        rv_book_type.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        GradeTypeAdapter gradeTypeAdapter = new GradeTypeAdapter(this, gradeTypeBeans);
        rv_book_type.setAdapter(gradeTypeAdapter);

    }

    /**
     * An inner class, so its click handler can reach the activity's popup, filters and request
     * methods; each row shows one grade name.
     */
    public class GradeTypeAdapter extends MultiItemRecycleViewAdapter<GradeTypeBean> {
        public GradeTypeAdapter(Context context, List<GradeTypeBean> list) {
            super(context, list, new MultiItemTypeSupport<GradeTypeBean>() {
                @Override
                public int getLayoutId(int itemType) {
                    return R.layout.item_booktype;
                }

                @Override
                public int getItemViewType(int position, GradeTypeBean o) {
                    return 0;
                }
            });
        }

        @Override
        public void convert(final ViewHolderHelper helper, final GradeTypeBean gradeTypeBean) {
            Log.e("获取到的年级 = ", gradeTypeBean.getGradeTypeName());
            LogUtils.e("班级名" + gradeTypeBean.getGradeTypeName());
            helper.setText(R.id.tv_typename, gradeTypeBean.getGradeTypeName());
            helper.setOnClickListener(R.id.tv_typename, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a grade dismisses the popup, stores its id as gradeLevel, clears
                    // the search so paging returns to the filtered list, and reloads page 1.
                    // bookTypeId is kept, so the chosen type and grade combine in the request.
                    mBookTypeWindow.dismiss();
                    gradeLevel = gradeTypeBean.getGradeTypeId();
                    //显示被选中的年级
                    tv_grade.setText(gradeTypeBean.getGradeTypeName());
                    // Clearing bookList and notifying the adapter empties the grid at once, and
                    // removeAllViews drops the recycler's child views before the new page arrives.
                    bookList.clear();
                    mBookListAdapter.notifyDataSetChanged();
                    currentPage = 1;
                    rv_book_search.removeAllViews();
                    et_search.setText("");
                    bookName = "";
                    isLoadMore = false;
                    requestBookList();
                }
            });

        }
    }


    /**
     * Row adapter for the category popup. Like GradeTypeAdapter it is inner, so its clicks can
     * update the activity's filters.
     */
    public class BookTypeAdapter extends MultiItemRecycleViewAdapter<BookTypeBean.BookType> {
        public BookTypeAdapter(Context context, List<BookTypeBean.BookType> data) {
            super(context, data, new MultiItemTypeSupport<BookTypeBean.BookType>() {
                @Override
                public int getLayoutId(int itemType) {
                    return R.layout.item_booktype;
                }

                @Override
                public int getItemViewType(int position, BookTypeBean.BookType data) {
                    return 0;
                }
            });
        }

        @Override
        public void convert(final ViewHolderHelper helper, BookTypeBean.BookType bookType) {
            // getPosition(helper) is passed along as the row position.
            setItemValues(helper, bookType, getPosition(helper));
        }

        private void setItemValues(final ViewHolderHelper helper, final BookTypeBean.BookType bookType, int position) {
            helper.setText(R.id.tv_typename, bookType.bookTypeName);
            helper.setOnClickListener(R.id.tv_typename, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a type empties the grid, dismisses the popup, shows the type name
                    // on tv_all, stores its id as bookTypeId, clears the search and reloads page
                    // 1. gradeLevel is kept, so both filters apply to the request.
                    bookList.clear();
                    mBookListAdapter.notifyDataSetChanged();
                    mBookTypeWindow.dismiss();
                    //显示被选中的图书类型
                    tv_all.setText(bookType.bookTypeName);
                    currentPage = 1;
                    bookTypeId = bookType.bookTypeId;
                    et_search.setText("");
                    bookName = "";
                    isLoadMore = false;
                    requestBookList();
                }
            });

        }
    }
}
