/*
 * Shows a mall screen with a promotion banner and a paged product list, both fetched through the
 * presenter, with pull-to-refresh and load-more on the list. The presenter answers through
 * returnBanner, returnProducts, returnCheck and showErrorTip. currentPage and loadingMore are
 * shared between the request and answer methods: load-more raises the page before asking, and the
 * failure paths lower it again so the same page can be asked for on the next load-more. Tapping a
 * product runs a lottery check, and a successful check opens a web page for that product.
 * Lifecycle and visibility events are forwarded to an immersion proxy that styles the status bar.
 */
package com.torletia.student.ui.feature.home;

import com.blankj.utilcode.util.ToastUtils;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.StringUtils;
import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.base2.BaseMvpFragment;
import app.feature.home.listener.HoneyMallBannerListener;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.GroupListBean;
import com.torletia.student.bean.Products;
import com.torletia.student.ui.adapter.CommonBannerAdapter;
import com.torletia.student.ui.adapter.ProductsAdapter;
import com.torletia.student.ui.feature.aidou.activity.ExchangeLogActivity;
import com.torletia.student.ui.feature.aidou.activity.MyAidouActivity;
import com.torletia.student.ui.feature.mine.coupon.MyCouponPackActivity;
import com.torletia.student.ui.feature.mine.lottery.LotteryRecordActivity;
import com.torletia.student.ui.home.contract.MallContract;
import com.torletia.student.ui.home.model.MallModel;
import com.torletia.student.ui.home.presenter.MallPresenter;
import com.torletia.student.ui.html5.WebTransparentToolbarActivity;

import java.util.ArrayList;
import java.util.List;

public class HoneyMallFragment extends BaseMvpFragment<MallPresenter, MallModel> implements MallContract.View, SimpleImmersionOwner {
	private static final String TAG = "HoneyMallFragment";

	@BindView(R.id.spinner)
	public Spinner mSpinner;

	@BindView(R.id.ll_exchange)
	public LinearLayout ll_exchange;

	@BindView(R.id.banner)
	public Banner banner;

	@BindView(R.id.ll_back)
	public LinearLayout llBack;

	@BindView(R.id.tv_title)
	public TextView tvTitle;

	@BindView(R.id.tv_exchange)
	public TextView tvExchange;

	@BindView(R.id.rv_list)
	public RecyclerView rvList;

	@BindView(R.id.refreshLayout)
	public SmartRefreshLayout refreshLayout;

	@BindView(R.id.ll_root)
	public LinearLayout llRoot;


	/**
	 * Spinner labels, rebuilt in returnGroupList from the group names of each response.
	 */
	private List<String> groupData = new ArrayList<>();
	private ArrayAdapter<String> mArrayAdapter;
	private ProductsAdapter adapter;
	/**
	 * Set to the group number of the spinner entry the user selects.
	 */
	private int type = 0;
	/**
	 * One-based page number sent with each product request. It goes back to 1 on pull-to-refresh,
	 * on the refresh_gift event and on a spinner change, and goes up by one before each load-more
	 * request.
	 */
	private int currentPage = 1;
	/**
	 * True while a load-more request is pending, so a failed page can be requested again.
	 */
	private boolean loadingMore = false;
	/**
	 * Product tapped most recently. returnCheck reads it to fill the web page extras, so a check
	 * answer always refers to the last tap.
	 */
	private Products products;
	/**
	 * The lifecycle and visibility callbacks below are passed to this proxy, which works with
	 * immersionBarEnabled and initImmersionBar.
	 */
	private final SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

	@Override
	public void initImmersionBar() {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		// reset clears earlier bar settings, then a transparent status bar with light (not dark)
		// font is applied.
		immersionBar.reset();
		immersionBar.transparentStatusBar();
		immersionBar.getBarParams().statusBarDarkFont = false;
		immersionBar.init();
	}

	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mSimpleImmersionProxy.onConfigurationChanged(newConfig);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Show and hide transactions do not change the visible hint on their own, so it is derived
		// here as the opposite of hidden and reaches the proxy through setUserVisibleHint.
		super.onHiddenChanged(hidden);
		Fragment fragment = this;
		if (fragment != null) {
			fragment.setUserVisibleHint(!hidden);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
	}

	private void getBannerRequest() {
		// The answer arrives in returnBanner.
		mPresenter.getBannerRequest(1, "mall");
	}

	/**
	 * 商品列表
	 */
	private void getProductsRequest() {
		// Asks for page currentPage with ten items per page; the answer arrives in returnProducts,
		// or in showErrorTip on error.
		mPresenter.products(currentPage, Integer.parseInt("10"), "");
	}

	/**
	 * 兑换参加抽奖 抽奖核实
	 */
	private void initAdapter() {
		rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
		adapter = new ProductsAdapter(R.layout.item_products);
		// The tapped item is stored in products before the check request is sent, because
		// returnCheck needs its ids. The size guard skips the tap when the list is empty.
		adapter.setOnItemClickListener((adapter1, view, position) -> {
			List<?> datas = adapter1.getData();
			if (datas != null && datas.size() > 0) {
				products = (Products) datas.get(position);
				mPresenter.getLotteryCheckRequest(products.getProductId(), products.getCouponTypeId());
			}
		});
		rvList.setHasFixedSize(true);
		rvList.setAdapter(adapter);

		refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				// The page goes up before the request is sent. loadingMore lets the failure
				// handlers step it back, e.g. page 3 fails, the page returns to 2, and the next
				// load-more asks for 3 again.
				currentPage++;
				loadingMore = true;
				getProductsRequest();
			}

			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Refresh starts again at page 1 and also reloads the banner. loadingMore is not
				// set, so a failed refresh does not change the page.
				currentPage = 1;
				getProductsRequest();
				getBannerRequest();
			}
		});

	}

	private void initBanner(List<AppPromote> data) {
		// Runs on each successful banner answer, so the banner takes the new data. The lifecycle
		// observer ties its autoplay to this fragment.
		banner.addBannerLifecycleObserver(this)//添加生命周期观察者
				.setAdapter(new CommonBannerAdapter(data))
				.setIndicator(new CircleIndicator(mContext))
				.setIndicatorGravity(1)
				.start();

		banner.setOnBannerListener(new HoneyMallBannerListener(this));
	}

	/**
	 * 获取实例
	 */
	public static HoneyMallFragment newsInstance(String target) {
		HoneyMallFragment fragment = new HoneyMallFragment();
		Bundle bundle = new Bundle();
		bundle.putString("go_shop", target);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getLayoutResource() {
		return R.layout.fragment_mall;
	}

	@Override
	public boolean immersionBarEnabled() {
		return true;
	}

	@Override
	public void initPresenter() {
		mPresenter.setVM(this, mModel);
	}

	@Override
	public void initView() {

		String targetTab = "";
		// The header row is made visible with its title when go_shop is non-empty, and hidden when
		// there are no arguments at all. With arguments but an empty go_shop, the row keeps its
		// layout default.
		if (getArguments() != null) {
			Bundle arguments = getArguments();
			String go_shop = arguments.getString("go_shop");
			targetTab = go_shop;
			if (!android.text.TextUtils.isEmpty(targetTab)) {
				llRoot.setVisibility(View.VISIBLE);
				tvTitle.setText("蜂蜜");
			}
		} else {
			llRoot.setVisibility(View.GONE);
		}


		// The adapter must exist before the first requests, because returnProducts and
		// showErrorTip use it.
		initAdapter();
		// The refresh_gift event reloads only the product list from page 1, not the banner.
		mRxManager.on("refresh_gift", (o) -> {
			currentPage = 1;
			getProductsRequest();
		});

		getBannerRequest();
		getProductsRequest();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		mSimpleImmersionProxy.onDestroy();
	}

	@OnClick({R.id.ll_exchange, R.id.ll_back, R.id.ll_integral_log, R.id.ll_coupon_pack, R.id.ll_lottery_log})
	public void onViewClicked(View view) {
		// The click is dropped when StringUtils.isRepeatClick(view) returns true.
		if (StringUtils.isRepeatClick(view)) {
			return;
		}
		// Each id opens its own screen, except ll_back, which closes the host activity.
		switch (view.getId()) {
			case R.id.ll_exchange:
				startActivity(ExchangeLogActivity.class);
				break;
			case R.id.ll_back:
				requireActivity().finish();
				break;
			case R.id.ll_integral_log:
				startActivity(MyAidouActivity.class);
				break;
			case R.id.ll_coupon_pack:
				startActivity(MyCouponPackActivity.class);
				break;
			case R.id.ll_lottery_log:
				startActivity(LotteryRecordActivity.class);
				break;
		}
	}

	@Override
	public void returnBanner(BaseResponse<List<AppPromote>> t) {
		// On failure the server message is shown and the banner keeps whatever it showed before.
		if (t.success()) {
			initBanner(t.data);
		} else {
			ToastUtils.showShort(t.rspMsg);
		}
	}


	@Override
	public void returnCheck(BaseResponse t) {
		if (t.success()) {
			// The page gets the product id as pId and the coupon type id as cId, and its address
			// is built on App.H5_BASE_URL.
			if (products != null) {
				startActivity(new Intent(getContext(), WebTransparentToolbarActivity.class)
						.putExtra("pId", products.getProductId()).putExtra("cId", products.getCouponTypeId())
						.putExtra("H5_URL", App.H5_BASE_URL + "lottery" + "/" + 16 + "/" + "starter")
				);
			}
		} else {
			ToastUtils.showShort(t.rspMsg);
		}
	}

	/**
	 * 废弃的类型列表请求
	 */
	@Override
	@Deprecated
	public void returnGroupList(GroupListBean returnTypes) {
		// The list is cleared first so labels from an earlier answer do not pile up. Picking an
		// entry resets to page 1 before reloading, so the new group does not start mid-list.
		groupData.clear();
		for (GroupListBean.GroupList item : returnTypes.data) {
			groupData.add(item.groupName);
		}
		mArrayAdapter = new ArrayAdapter<String>(requireActivity(), R.layout.item_spinner, R.id.tv_spinner, groupData);
		mArrayAdapter.setDropDownViewResource(R.layout.item_spinner);
		mSpinner.setAdapter(mArrayAdapter);
		mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				type = returnTypes.data.get(position).groupNum;
				currentPage = 1;//切换需要重置第一页
				getProductsRequest();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	@Override
	public void returnProducts(BaseResponse<PageResult<Products>> t) {
		// Both indicators are closed whichever one started the request. The flag is read before it
		// is cleared, so the failure branch still knows this was a load-more.
		refreshLayout.finishRefresh();
		refreshLayout.finishLoadMore();
		boolean wasLoadingMore = loadingMore;
		loadingMore = false;

		adapter.setEmptyView(R.layout.layout_empty);
		if (t.success()) {
			if (t.data != null) {
				// Page number, total pages and records go to setPaging together with the adapter
				// and refresh layout. A success with null data adds no records.
				setPaging(currentPage, t.data.pages, adapter, refreshLayout, t.data.records);
			}
		} else {
			// The page is stepped back only for a failed load-more above page 1, e.g. a failed
			// page 2 returns to 1. A failed refresh stays at 1.
			if (wasLoadingMore && currentPage > 1) {
				currentPage--;
			}
			ToastUtils.showShort(t.rspMsg);
		}
	}

	@Override
	public void showErrorTip(String error) {
		// The same rollback as in returnProducts, checked before the flag is cleared. The list
		// footer is then re-enabled and marked as failed.
		if (loadingMore && currentPage > 1) {
			currentPage--;
		}
		loadingMore = false;
		refreshLayout.finishRefresh();
		refreshLayout.finishLoadMore();
		adapter.getLoadMoreModule().setEnableLoadMore(true);
		adapter.getLoadMoreModule().loadMoreFail();
	}


	@Override
	public void showLoading(String message) {

	}

	@Override
	public void stopLoading() {

	}
}
