/*
 * Shows the storybook home screen: a paged book list filtered by book type and grade, with
 * horizontal label rows and a shared popup for picking those filters. Filter state lives in
 * bookTypeId, gradeLevel and currentPage; each filter change resets currentPage to 1 and calls
 * getBookIndex, which reads those fields and passes them to the presenter. Results come back
 * through the View callbacks returnBookIndex, returnBookType, returnGrade and returnPublish.
 * initView seeds the grade from SpUtils, wires the list and pull-to-refresh, fires the first
 * requests and subscribes to events posted under string keys. Bar styling goes through
 * SimpleImmersionProxy, to which the lifecycle overrides forward.
 */
package com.torletia.student.ui.feature.home;

import com.blankj.utilcode.util.ToastUtils;
import app.mvp.ObjectCache;
import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.net.RxBus;
import app.base2.BaseMvpFragment;
import app.ui.recorder.BookTypePopup;
import app.feature.home.listener.BookDownloadConsumer;
import app.feature.home.listener.BookListPublishConsumer;
import app.feature.home.listener.BookPathLogConsumer;
import app.pref.util.SpUtils;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.student.R;
import com.torletia.student.bean.BookIndexBean;
import com.torletia.student.bean.BookTypeBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GradeBean;
import com.torletia.student.bean.GradeTypeBean;
import com.torletia.student.ui.activity.BookSearchActivity;
import com.torletia.student.ui.activity.BookSearchClassifyActivity;
import com.torletia.student.ui.adapter.BookIndexAdapter;
import com.torletia.student.ui.adapter.LabelBookTypeAdapter;
import com.torletia.student.ui.adapter.LabelGradeAdapter;
import com.torletia.student.ui.feature.home.bookList.BookListContract;
import com.torletia.student.ui.feature.home.bookList.BookListModel;
import com.torletia.student.ui.feature.home.bookList.BookListPresenter;
import com.torletia.student.ui.feature.readtask.ReadTaskActivity;
import com.torletia.student.widget.CenterLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;

/**
 * 故事书主页
 */
public class BookListFragment extends BaseMvpFragment<BookListPresenter, BookListModel> implements BookListContract.View, SimpleImmersionOwner {

    public static final int NO_VALUE = 0;
    private static final String TAG = "BookListFragment";
    /**
     * ButterKnife injects these views from the layout named in getLayoutResource, so they can only
     * be used once the view has been bound.
     */
    @BindView(R.id.ic_select)
    public ImageView ic_select;
    @BindView(R.id.ll_cate)
    public LinearLayout ll_cate;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_book_search)
    public RecyclerView rv_book_search;
    @BindView(R.id.rl_all)
    public RelativeLayout rl_all;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.rl_grade)
    public RelativeLayout rl_grade;
    @BindView(R.id.tv_grade)
    public TextView tv_grade;
    @BindView(R.id.rl_ability)
    public RelativeLayout rl_ability;
    @BindView(R.id.tv_cate)
    public TextView tv_cate;

    @BindView(R.id.rv_grade)
    public RecyclerView rv_grade;

    @BindView(R.id.rv_book_type)
    public RecyclerView rv_book_type;

    /**
     * Marker under the rl_all tab; the rl_all branch of onViewClicked shows it and hides
     * viewType2.
     */
    @BindView(R.id.view_type_1)
    public View viewType1;


    /**
     * Marker under the rl_grade tab; the rl_grade branch of onViewClicked shows it and hides
     * viewType1.
     */
    @BindView(R.id.view_type_2)
    public View viewType2;

    /**
     * Adapter for the paged book list; returnBookIndex passes it to setPaging together with each
     * page's records.
     */
    private BookIndexAdapter mBookListAdapter;
    private boolean flag = true;
    private int index = 0;
    /**
     * Grade filter, sent as "grade". initView loads it from the SpUtils key "GRADE". It is
     * replaced by a tap on a grade label or a grade popup entry, and it is shared with
     * BookSearchClassifyActivity through ObjectCache.
     */
    private int gradeLevel = 0;
    private boolean onlyAbilityBook = false;
    /**
     * Page index sent as "currentPage". It starts at 1; load-more increments it, and every refresh
     * or filter change resets it to 1 before requesting.
     */
    private int currentPage = 1;
    /**
     * Book type filter, sent as "bookType". It starts at 0 and is changed by the type label row or
     * by the type popup.
     */
    private int bookTypeId = 0; //选中id
    private int selectedId = 0;

    private String strGrade;


    /**
     * Types from the last returnBookType with code "200". Both the search screen extra and the
     * type popup adapter read this list, so it stays null until that response arrives.
     */
    private List<BookTypeBean.BookType> bookTypeData;

    /**
     * One popup serves both the type list and the grade list. It is created on the first tab tap
     * and then refilled by initPopu or initPopu_grade on every tap.
     */
    private BookTypePopup mBookTypeWindow;


    /**
     * The proxy decides when to call initImmersionBar from the lifecycle and visibility events
     * forwarded to it by the overrides below, so each of those overrides must keep calling it.
     */
    private final SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    @Override
    public void initImmersionBar() {
        // Colors the status bar with app_color and keeps its text light. The navigation bar color
        // is written directly into the params, and fitsSystemWindows keeps the content clear of
        // the bars.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        int color = getResources().getColor(R.color.app_color);
        BarParams barParams = immersionBar.getBarParams();
        barParams.statusBarColor = color;
        barParams.navigationBarColor = -1;
        immersionBar.navigationBarEnable(true);
        immersionBar.getBarParams().statusBarDarkFont = false;
        // init applies every setting made above, so it must stay the last call.
        immersionBar.init();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mSimpleImmersionProxy != null) {
            mSimpleImmersionProxy.onHiddenChanged(hidden);
        }
    }

    /**
     * One handler covers the search field, both filter tabs and both "more" links.
     */
    @OnClick({R.id.tv_book_class_more, R.id.et_search, R.id.rl_all, R.id.rl_grade, R.id.tv_happy_more})
    public void onViewClicked(View view) {
        // Returns early when StringUtils.isRepeatClick reports true for the tapped view, so that click
        // neither changes the filters nor navigates.
        if (StringUtils.isRepeatClick(view)) return;
        // Only the branches that end in break assign intent; the popup tabs and unknown ids return
        // early, so startActivity runs only for search and the two "more" links.
        Intent intent;
        switch (view.getId()) {
            //搜索绘本
            case R.id.et_search:
                intent = new Intent(requireActivity(), BookSearchActivity.class);
                // The cast only selects the Serializable putExtra overload; the extra carries
                // whatever list returnBookType stored, including null before that response.
                intent.putExtra("bookTypeData", (Serializable) bookTypeData);
                break;
            case R.id.rl_all:
                if (mBookTypeWindow == null) {
                    mBookTypeWindow = new BookTypePopup(requireActivity());
                }
                // 显示PopupWindow
                mBookTypeWindow.showAsDropDown(ll_cate);
                // The popup is shown first and then filled, and a new BookTypeAdapter over
                // bookTypeData is built on every tap.
                initPopu(mBookTypeWindow);

                viewType1.setVisibility(View.VISIBLE);
                viewType2.setVisibility(View.INVISIBLE);

                tv_all.setTextColor(getResources().getColor(R.color.app_color));
                tv_grade.setTextColor(getResources().getColor(R.color.color_hint));
                tv_cate.setTextColor(getResources().getColor(R.color.color_hint));
                return;

            case R.id.rl_grade:

                viewType1.setVisibility(View.INVISIBLE);
                viewType2.setVisibility(View.VISIBLE);

                tv_all.setTextColor(getResources().getColor(R.color.color_hint));
                tv_grade.setTextColor(getResources().getColor(R.color.app_color));
                tv_cate.setTextColor(getResources().getColor(R.color.color_hint));

                if (mBookTypeWindow == null) {
                    mBookTypeWindow = new BookTypePopup(requireActivity());
                }
                // 显示PopupWindow
                mBookTypeWindow.showAsDropDown(ll_cate);
                // Fills the same popup with the fixed grade list instead of the types.
                initPopu_grade(mBookTypeWindow);
                return;
            case R.id.tv_book_class_more:
            case R.id.tv_happy_more:
                // The current grade reaches BookSearchClassifyActivity through the ObjectCache
                // singleton under "gradeLevel", not through the intent.
                ObjectCache.SingletonHolder.instance.put("gradeLevel", gradeLevel);
                intent = new Intent(requireContext(), BookSearchClassifyActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * 故事书首页列表
     */


    private void getBookIndex() {
        // The parameters are read when this runs, so callers must set bookTypeId, gradeLevel or
        // currentPage first. pageSize is always 10. For example, after tapping type 3 at grade 2,
        // the request is pageSize 10, currentPage 1, bookType 3, grade 2.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", Integer.parseInt("10"));
        params.put("currentPage", currentPage);
        params.put("bookType", bookTypeId);
        params.put("grade", gradeLevel);

        mPresenter.getBookIndex(params);
    }


    /**
     * 绘本筛选时的获取绘本的分类
     */
    private void requestBookType() {
        // The type request carries only the token stored in SpUtils.
        GetBookDetailBean getBookDetailBean = new GetBookDetailBean(SpUtils.getToken());
        mPresenter.bookTypeRequest(getBookDetailBean);
    }


    private void getGrade() {
        mPresenter.requestGrade();
    }

    private void initAdapter() {
        rv_book_search.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBookListAdapter = new BookIndexAdapter(R.layout.item_book);
        rv_book_search.setHasFixedSize(true);
        rv_book_search.setAdapter(mBookListAdapter);


        // Load-more requests the next page with the current filters. Refresh goes back to page 1
        // and also reloads the grade labels, which rebuilds rv_grade in returnGrade.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                getBookIndex();
            }


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getBookIndex();
                getGrade();
            }
        });
    }

    private void initPopu(BookTypePopup bookTypeWindow) {

        // Shows bookTypeList and hides chooseLayout inside the shared popup, then lays the types
        // out in a two-column vertical grid.
        bookTypeWindow.bookTypeList.setVisibility(View.VISIBLE);
        bookTypeWindow.chooseLayout.setVisibility(View.INVISIBLE);

        bookTypeWindow.bookTypeList.setLayoutManager(new GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false));
        bookTypeWindow.bookTypeList.setAdapter(new BookTypeAdapter(requireActivity(), bookTypeData));
    }

    @Deprecated
    private void initPopu_grade(BookTypePopup bookTypeWindow) {
        bookTypeWindow.bookTypeList.setVisibility(View.VISIBLE);
        bookTypeWindow.chooseLayout.setVisibility(View.INVISIBLE);


        // Builds ten entries by hand: id 0 for all grades, then ids 1 to 9 for grades one to nine.
        // When an entry is tapped in GradeTypeAdapter, its id becomes gradeLevel.
        List<GradeTypeBean> gradedata = new ArrayList<>();
        GradeTypeBean grade0 = new GradeTypeBean();
        grade0.setGradeTypeId(0);
        grade0.setGradeTypeName("全部年级");

        GradeTypeBean grade1 = new GradeTypeBean();
        grade1.setGradeTypeId(1);
        grade1.setGradeTypeName("一年级");

        GradeTypeBean grade2 = new GradeTypeBean();
        grade2.setGradeTypeId(2);
        grade2.setGradeTypeName("二年级");

        GradeTypeBean grade3 = new GradeTypeBean();
        grade3.setGradeTypeId(3);
        grade3.setGradeTypeName("三年级");

        GradeTypeBean grade4 = new GradeTypeBean();
        grade4.setGradeTypeId(4);
        grade4.setGradeTypeName("四年级");

        GradeTypeBean grade5 = new GradeTypeBean();
        grade5.setGradeTypeId(5);
        grade5.setGradeTypeName("五年级");

        GradeTypeBean grade6 = new GradeTypeBean();
        grade6.setGradeTypeId(6);
        grade6.setGradeTypeName("六年级");

        GradeTypeBean grade7 = new GradeTypeBean();
        grade7.setGradeTypeId(7);
        grade7.setGradeTypeName("七年级");


        GradeTypeBean grade8 = new GradeTypeBean();
        grade8.setGradeTypeId(8);
        grade8.setGradeTypeName("八年级");


        GradeTypeBean grade9 = new GradeTypeBean();
        grade9.setGradeTypeId(9);
        grade9.setGradeTypeName("九年级");


        gradedata.add(grade0);
        gradedata.add(grade1);
        gradedata.add(grade2);
        gradedata.add(grade3);
        gradedata.add(grade4);
        gradedata.add(grade5);
        gradedata.add(grade6);
        gradedata.add(grade7);
        gradedata.add(grade8);
        gradedata.add(grade9);


        AppLogger.error("list" + gradedata.toString());
        bookTypeWindow.bookTypeList.setLayoutManager(new GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false));
        bookTypeWindow.bookTypeList.setAdapter(new GradeTypeAdapter(requireActivity(), gradedata));
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_babybook;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }


    @Override
    public void initPresenter() {
        // getBookIndex, requestBookType and getGrade all go through mPresenter, which receives
        // this view and mModel here.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        //获取当前年级
        gradeLevel = SpUtils.getInt(requireActivity(), "GRADE");

        // With focus disabled, a tap opens no keyboard and is handled by onViewClicked, which
        // opens BookSearchActivity instead.
        et_search.setFocusable(false);
        et_search.setFocusableInTouchMode(false);
        initAdapter();
        getGrade();
        // MainActivity opened on this tab posts "baby_book_load_data" before this view exists
        requestBookType();
        getBookIndex();
        //监听传来的数据
        mRxManager.subscribe("baby_book_load_data", o -> {
            requestBookType();
            getBookIndex();
        });

        // Goes back to page 1 with the current filters; returnPublish posts this event itself
        // after a successful publish.
        mRxManager.subscribe("refreshbooklist", o -> {
            currentPage = 1;
            getBookIndex();
        });

        // The publish consumer is built around this fragment, while the download and read
        // consumers are shared singleton instances.
        mRxManager.subscribe("publish", new BookListPublishConsumer(this));

        mRxManager.subscribe("download_book", BookDownloadConsumer.instance);

        mRxManager.subscribe("read_book", BookPathLogConsumer.instance);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
    }






    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. A denied first permission shows a toast; an empty result
        // array shows nothing.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort("拒绝权限无法使用程序");
            }
        }
    }


    /**
     * 返回回来的书籍列表
     */
    @Override
    public void returnBookList(BaseResponse o) {
        // Only logs the payload; nothing on screen changes.
        Log.e(TAG, StringUtils.newBuilder("返回的图书数据为-bookListBean = ").append(o.data).toString());
    }


    @Override
    public void returnBookType(BookTypeBean bookTypeBean) {

        // Only response code "200" rebuilds the row. Any other code leaves the previous labels and
        // bookTypeData unchanged.
        if ("200".equals(bookTypeBean.rspCode)) {
            final List<BookTypeBean.BookType> data = new ArrayList<>();
            bookTypeData = bookTypeBean.data;

            // Marks the item whose id equals bookTypeId and remembers its index for the initial
            // scroll and the click handler. For example, with ids [0, 3, 5] and bookTypeId 3, item
            // 1 is selected and the row scrolls to position 1. With no match, last_index_book_type
            // keeps its earlier value, which is 0 at first.
            for (int i = 0; i < bookTypeData.size(); i++) {
                BookTypeBean.BookType item = bookTypeBean.data.get(i);
                if (bookTypeId == item.getBookTypeId()) {
                    item.setSelected(true);
                    last_index_book_type = i;

                }
                data.add(item);
            }

            LabelBookTypeAdapter adapter = new LabelBookTypeAdapter(data, requireActivity());

            // The manager is captured by the click lambda so taps can smooth-scroll within this
            // same row.
            CenterLayoutManager manager = new CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);

            rv_book_type.setLayoutManager(manager);
            rv_book_type.setAdapter(adapter);
            // 滑动到指定item

            rv_book_type.scrollToPosition(last_index_book_type);

            // A tap on a new position clears the old selection, scrolls to and selects the tapped
            // item, then reloads page 1 with that type's id. The data list captured here is the
            // same list the adapter holds, so setSelected changes what is redrawn.
            adapter.setOnLabelClickListener((bookTypeDatum, position) -> {

                if (position != last_index_book_type) {
                    //更新之前的选择为不选择
                    data.get(last_index_book_type).setSelected(false);
                    adapter.notifyItemChanged(last_index_book_type, 101);
                    //再滚动移动到选择的item
                    manager.smoothScrollToPosition(rv_book_type, new RecyclerView.State(), position);
                    //更新选择到
                    bookTypeDatum.setSelected(true);
                    adapter.notifyItemChanged(position, 101);
                    bookTypeId = bookTypeDatum.getBookTypeId();
                    currentPage = 1;
                    getBookIndex();
                }

                // Set after the branch, so tapping the selected label again changes nothing and
                // sends no request.
                last_index_book_type = position;
            });
        }
    }

    @Override
    public void returnBookSearch(BaseResponse o) {

    }

    //保存上一次index，支持左右滑动
    private int last_index_book_type;
    /**
     * Selected index in rv_grade; it works like last_index_book_type but is set by returnGrade and
     * the grade label taps.
     */
    private int last_index_grade;

    @Override
    public void returnGrade(BaseResponse<List<GradeBean>> bean) {

        // Unlike returnBookType, this response is judged by BaseResponse.success() rather than by
        // comparing rspCode.
        if (bean.success()) {
            final List<GradeBean> data = new ArrayList<>();
            List<GradeBean> dataList = bean.data;




            // Selects the entry whose grade equals gradeLevel. For example, with grades [1, 2, 3]
            // and gradeLevel 2, index 1 is marked and scrolled to. If nothing matches, no label is
            // marked and last_index_grade keeps its earlier value.
            for (int i = 0; i < dataList.size(); i++) {
                GradeBean item = bean.data.get(i);
                if (gradeLevel == item.getGrade()) {
                    item.setSelected(true);
                    last_index_grade = i;

                }
                data.add(item);
            }

            LabelGradeAdapter adapter = new LabelGradeAdapter(data, requireActivity());

            CenterLayoutManager manager = new CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);

            rv_grade.setLayoutManager(manager);
            rv_grade.setAdapter(adapter);
            // 滑动到指定item

            rv_grade.scrollToPosition(last_index_grade);

            // Same steps as the type row: unselect the old label, scroll, select the new one and
            // reload page 1, now keyed on the tapped grade.
            adapter.setOnLabelClickListener((gradeBean, position) -> {

                if (position != last_index_grade) {
                    //更新之前的选择为不选择
                    GradeBean lastBean = data.get(last_index_grade);
                    lastBean.setSelected(false);
                    adapter.notifyItemChanged(last_index_grade, 101);
                    //再滚动移动到选择的item
                    manager.smoothScrollToPosition(rv_grade, new RecyclerView.State(), position);
                    //更新选择到
                    gradeBean.setSelected(true);
                    adapter.notifyItemChanged(position, 101);

                    AppLogger.error("bean:" + gradeBean + ",lastBean:" + lastBean + ",position：" + position + ",gradeLevel:" + last_index_grade);

                    // The tapped grade replaces gradeLevel, so later pages, refreshes and the
                    // "more" links all use it.
                    gradeLevel = gradeBean.getGrade();
                    currentPage = 1;
                    getBookIndex();
                }

                last_index_grade = position;
            });
        }

    }

    @Override
    public void returnPublish(BaseResponse<String> o) {
        AppLogger.error("发布返回结果" + o);
        // On code "200" the list is reloaded directly, "refreshbooklist" is posted (which
        // initView's subscription also answers with a page-1 reload), and ReadTaskActivity opens
        // with action "refresh". Any other code shows rspMsg as a toast.
        if (o.rspCode.equals("200")) {

            getBookIndex();
            //重新获取书籍列表
            RxBus.getDefault().post("refreshbooklist", true);

            Intent readtask = new Intent(requireActivity(), ReadTaskActivity.class);
            readtask.setAction("refresh");
            startActivity(readtask);
        } else {
            ToastUtils.showShort(o.rspMsg);

        }


    }

    @Override
    public void returnBookIndex(BaseResponse<PageResult<BookIndexBean>> bean) {

        // Both the refresh and the load-more indicators are finished whichever gesture started the
        // request, and the empty view is set on every response before paging runs.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mBookListAdapter.setEmptyView(R.layout.layout_empty);
        if (bean.success()) {
            PageResult<BookIndexBean> pageResult = bean.data;
            if (null != pageResult) {
                // setPaging gets currentPage, the total page count from pageResult.pages and this
                // page's records. A failed response or null data leaves the list as it was.
                setPaging(currentPage, pageResult.pages, mBookListAdapter, refreshLayout, pageResult.records);
            }
        }
    }


    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // Ends both the refresh and the load-more animations, the same first two steps as
        // returnBookIndex.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    /**
     * Each page is a plain TextView showing one string, so a page is identified by its text alone.
     */
    public class BookListPagerAdapter extends PagerAdapter {
        private List<String> mDataList;

        public BookListPagerAdapter(List<String> dataList) {
            mDataList = dataList;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView textView = new TextView(container.getContext());
            textView.setText(mDataList.get(position));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(24.0F);
            container.addView(textView);
            return textView;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDataList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * 在viewpager调用notifyDataSetChanged()需要重写此方法
         */
        @Override
        public int getItemPosition(Object object) {
            // Maps a page back to its new index by looking up its text. For example, after [A, B,
            // C] becomes [A, C], the page showing C reports 1 and the page showing B reports
            // POSITION_NONE, so the ViewPager removes it. With duplicate titles, indexOf returns
            // the first match.
            String pagerTitle = ((TextView) object).getText().toString();
            int index = mDataList.indexOf(pagerTitle);
            return index >= 0 ? index : POSITION_NONE;
        }
    }


    /**
     * As an inner class, its click handler writes straight into the fragment's bookTypeId, tv_all
     * and mBookTypeWindow.
     */
    public class BookTypeAdapter extends MultiItemRecycleViewAdapter<BookTypeBean.BookType> {

        public BookTypeAdapter(Context context, List<BookTypeBean.BookType> data) {
            super(context, data, new MultiItemTypeSupport<BookTypeBean.BookType>() {
                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.item_booktype;
                }

                // Always 0, so every type uses the single item_booktype layout.
                public int getItemViewType(int position, BookTypeBean.BookType o) {
                    return 0;
                }
            });
        }

        @Override
        public void convert(ViewHolderHelper holder, final BookTypeBean.BookType bookType) {
            int position = getPosition(holder);
            //将数据加到viewholder中
            setItemValues(holder, bookType, position);
        }

        private void setItemValues(ViewHolderHelper holder, final BookTypeBean.BookType bookType, int position) {
            holder.setText(R.id.tv_typename, bookType.bookTypeName);

            // Tapping a type sets bookTypeId, shows its name on tv_all, closes the shared popup,
            // clears the list's child views and reloads page 1. The label row in rv_book_type is
            // not touched here.
            holder.setOnClickListener(R.id.tv_typename, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bookTypeId = bookType.bookTypeId;
                    tv_all.setText(bookType.bookTypeName);
                    mBookTypeWindow.dismiss();
                    rv_book_search.removeAllViews();
                    currentPage = 1;
                    getBookIndex();
                }
            });

        }
    }

    /**
     * 即将废弃
     */
    @Deprecated
    public class GradeTypeAdapter extends MultiItemRecycleViewAdapter<GradeTypeBean> {

        /**
         * Uses the same item_booktype layout with a single view type, over the fixed grade entries
         * built in initPopu_grade.
         */
        public GradeTypeAdapter(Context context, List<GradeTypeBean> data) {
            super(context, data, new MultiItemTypeSupport<GradeTypeBean>() {
                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.item_booktype;
                }

                public int getItemViewType(int position, GradeTypeBean o) {
                    return 0;
                }
            });
        }

        @Override
        public void convert(ViewHolderHelper holder, final GradeTypeBean gradeType) {

            Log.e("获取到的年级 = ", gradeType.getGradeTypeName());
            AppLogger.error("班级名" + gradeType.getGradeTypeName());
            //将数据加到viewholder中
            holder.setText(R.id.tv_typename, gradeType.getGradeTypeName());
            // Tapping closes the popup, sets gradeLevel to the entry's id (0 to 9 from
            // initPopu_grade), shows its name on tv_grade and reloads page 1.
            holder.setOnClickListener(R.id.tv_typename, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBookTypeWindow.dismiss();
                    gradeLevel = gradeType.getGradeTypeId();
                    tv_grade.setText(gradeType.getGradeTypeName());
                    rv_book_search.removeAllViews();
                    currentPage = 1;
                    getBookIndex();
                }
            });
        }


    }


}
