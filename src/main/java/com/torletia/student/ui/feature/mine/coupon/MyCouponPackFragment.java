/*
 * Shows one coupon type's coupons as a paged list of ten per page, sorted by the order the radio
 * group selects. Every request goes through listRequest to the presenter with the shared
 * currentPage, type and orderType. The answer comes back to returnCouponPack, which replaces the
 * list for page 1, appends later pages and sets the load-more state. showErrorTip rolls a failed
 * later page back. Tapping a row's operate button opens either a dialog for copying the code or
 * passing it to another app, or the gift redemption screen.
 */
package com.torletia.student.ui.feature.mine.coupon;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;
import app.base2.BaseMvpFragment;
import app.mine.coupon.CouponDialogListener;
import app.mine.coupon.CouponPackFragmentHolder;
import app.mine.coupon.DismissClickListener;
import app.ui.dialogs.MessageDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.util2.AppUtils;
import app.net.RxBus;
import app.net.model.BaseResponse;
import app.net.model.PageResult;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.CouponPackBean;
import com.torletia.student.ui.feature.mine.gifts.RedeemGiftsActivity;

import java.util.List;
import java.util.Objects;

public class MyCouponPackFragment extends BaseMvpFragment<MyCouponPackPresenter, MyCouponPackModel>
        implements MyCouponPackContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rg_order_type)
    public RadioGroup rg_order_type;

    /**
     * Created in initAdapter; returnCouponPack and showErrorTip both use it, so it must exist
     * before the first answer arrives.
     */
    public MyCouponPackAdapter adapter;


    /**
     * One-based number of the last page requested; loadNextPage raises it before asking, and
     * showErrorTip lowers it again on failure.
     */
    public int currentPage = 1;
    /**
     * 0 for the rb_ace button and 1 for rb_des; starts at 0.
     */
    private int orderType = 0;
    /**
     * Coupon type, read from the arguments in initView and sent with every request.
     */
    private int type;

    /** The system recreates the fragment through this one; type then comes back from its arguments. */
    public MyCouponPackFragment() {
    }

    public MyCouponPackFragment(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_coupon_pack;
    }

    @Override
    public void initPresenter() {
        // Hands this fragment as the view and mModel as the model to the presenter before any
        // request is made.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // requireArguments throws when no arguments were set; getInt yields 0 if the key is
        // missing.
        type = requireArguments().getInt("type");
        // A refresh event starts over at page 1, so the answer replaces the list instead of being
        // appended.
        mRxManager.on("refresh_coupon_pack",event -> {
            currentPage = 1;
            listRequest();
        });
        // The adapter is set up before the first request because returnCouponPack writes into it.
        initAdapter();
        listRequest();
        // An id other than the two buttons leaves orderType unchanged but still reloads page 1.
        rg_order_type.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_ace) {
                orderType = 0;
            } else if (checkedId == R.id.rb_des) {
                orderType = 1;
            }
            // A new order starts again from page 1, so its answer replaces the list.
            currentPage = 1;
            listRequest();

        });
    }

    public void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyCouponPackAdapter(R.layout.item_my_coupon_pack);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
        // Only views with these ids trigger the child click listener below, so only the operate
        // button reacts.
        adapter.addChildClickViewIds(R.id.tv_operate);

        // Each load-more state maps to one child of view_load_more; requireNonNull fails at once
        // if the layout lacks one of them.
        adapter.getLoadMoreModule().setLoadMoreView(new BaseLoadMoreView() {
            @Override
            public View getRootView(ViewGroup viewGroup) {
                return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_load_more, viewGroup, false);
            }

            @Override
            public View getLoadingView(BaseViewHolder baseViewHolder) {
                return Objects.requireNonNull(baseViewHolder.findView(R.id.load_more_loading_view));
            }

            @Override
            public View getLoadComplete(BaseViewHolder baseViewHolder) {
                return Objects.requireNonNull(baseViewHolder.findView(R.id.load_more_load_complete_view));
            }

            @Override
            public View getLoadEndView(BaseViewHolder baseViewHolder) {
                return Objects.requireNonNull(baseViewHolder.findView(R.id.load_more_load_end_view));
            }

            @Override
            public View getLoadFailView(BaseViewHolder baseViewHolder) {
                return Objects.requireNonNull(baseViewHolder.findView(R.id.load_more_load_fail_view));
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new CouponPackFragmentHolder(this));

        // Enabled from the start, so reaching the end of page 1 can ask for page 2.
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        // The row's next step picks the action: 1 opens the copy-or-go dialog, 2 opens
        // RedeemGiftsActivity with the coupon code under "code", and any other value does nothing.
        // An operate button the adapter disabled, such as for step 3, delivers no click here.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CouponPackBean bean = (CouponPackBean) adapter.getData().get(position);
            int nextStep = bean.getNextStep();
            // Captured by the dialog lambdas below, which run later when a button is pressed.
            String couponCode = bean.getCouponCode();
            if (nextStep == 1) {
                Dialog2.DialogBuilder dialogBuilder = new Dialog2.DialogBuilder<>(mContext);
                dialogBuilder.setLayout(R.layout.dialog_lottery);
                dialogBuilder.setStyle(DialogLayoutStyle.DEFAULT);
                dialogBuilder.setGravity(Gravity.CENTER);

                dialogBuilder.setText(R.id.tv_title, "— 金额券使用 —");
                dialogBuilder.setText(R.id.tv_content, "当前金额券仅支持家长端使用,可复制券码到手机,前往家长端打开我的订单进行使用~");
                dialogBuilder.setText(R.id.btn_confirm, "复制");
                dialogBuilder.setText(R.id.btn_cancel, "前往");

                dialogBuilder.setImage(R.id.img_cover, R.drawable.icon_redeem_gift);
                // This button carries the jump action bound below, so it is shown explicitly.
                View view1 = dialogBuilder.findView(R.id.btn_cancel);
                view1.setVisibility(View.VISIBLE);

                dialogBuilder.setClickListener(R.id.btn_confirm, (dialog, dialogView) -> {
                    AppUtils.copyToClipboard(couponCode);
                    ToastUtils.showShort(couponCode + "复制成功");
                    dialog.dismiss();
                });
                dialogBuilder.setClickListener(R.id.btn_cancel, (dialog, dialogView) -> {
                    // When mContext is null, this button only closes the dialog.
                    if (mContext != null) {
                        if (isApkInstalled(mContext, "com.torletia.parent")) {
                            AppUtils.copyToClipboard(couponCode);
                            ToastUtils.showShort(couponCode + "复制成功");
                            try {
                                Intent intent = new Intent();
                                // The code is both copied and sent as the COUPON_CODE extra. The
                                // explicit class name targets one activity in the other package,
                                // and NEW_TASK starts it in its own task.
                                intent.setClassName("com.torletia.parent", "com.torletia.parent" + ".ui.activity.ProductActivity");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("COUPON_CODE", couponCode);
                                startActivity(intent);

                            } catch (Exception exception) {
                                // A failed launch, such as a missing or unexported activity, is
                                // only logged; the copy and toast have already happened.
                                LogUtils.e(exception.getMessage());
                            }
                        } else {
                            // Without the other package installed, a non-cancellable message
                            // dialog with only a confirm button explains the restriction;
                            // CouponDialogListener.INSTANCE handles its button.
                            MessageDialog messageDialog = new MessageDialog(mContext);
                            messageDialog.messageView.setText("当前优惠券仅支持家长端使用");
                            messageDialog.confirmView.setText("好的");

                            messageDialog.setCancelText(null);
                            messageDialog.setCancelable(false);
                            messageDialog.listener = CouponDialogListener.INSTANCE;
                            messageDialog.show();
                        }
                    }
                    // Runs on every path, so the first dialog always closes after this button is
                    // pressed.
                    dialog.dismiss();
                });
                dialogBuilder.setClickListener(R.id.btn_close, DismissClickListener.INSTANCE);
                Dialog2 dialog1 = dialogBuilder.create();
                dialog1.show();
            } else if (nextStep == 2) {
                startActivity(new Intent(mContext, RedeemGiftsActivity.class).putExtra("code", couponCode));
            }
        });
    }

    private void goAppShop(Context context, String appPackageName, String marketPackageName)
            throws Exception {
        if (TextUtils.isEmpty(appPackageName)) {
            return;
        }

        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!TextUtils.isEmpty(marketPackageName)) {
            intent.setPackage(marketPackageName);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * getApplicationInfo throws NameNotFoundException for an unknown package. With
     * GET_UNINSTALLED_PACKAGES, a package removed but with its data kept also counts. An empty
     * name returns false without asking.
     */
    private boolean isApkInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {

            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return false;
    }

    private void listRequest() {
        // The page size is fixed at 10 and must match the 10 that returnCouponPack compares
        // against.
        mPresenter.getCouponPack(Integer.parseInt("10"), currentPage, type, orderType);
    }

    /**
     * The page is raised before the request, so returnCouponPack sees a page above 1 and appends.
     */
    public void loadNextPage() {
        currentPage += 1;
        listRequest();
    }

    @Override
    public void returnCouponPack(BaseResponse<PageResult<CouponPackBean>> bean) {
        // Set on every answer, so an empty page 1 shows layout_empty_coupon.
        adapter.setEmptyView(R.layout.layout_empty_coupon);
        if (bean.success()) {
            try {
                if (bean.data != null) {
                    List<CouponPackBean> records = bean.data.records;
                    // Page 1 replaces the list, which also drops rows from an earlier sort order
                    // or refresh.
                    if (currentPage == 1) {
                        adapter.setNewInstance(records);
                        if (records == null || records.size() == 0) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    } else {
                        if (records != null) {
                            adapter.addData(records);
                        }
                    }
                    // Worked example with pages = 3: page 2 with 10 records calls
                    // loadMoreComplete, and page 3 calls loadMoreEnd. Page 2 with only 7 records
                    // also ends, since a short page means no more rows.
                    if (records != null && records.size() != 0) {
                        if (bean.data.page == bean.data.pages) {
                            adapter.getLoadMoreModule().loadMoreEnd();

                        } else {
                            if (records.size() < Integer.parseInt("10")) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    // A successful answer without data clears the list.
                    adapter.setNewInstance(null);
                }
            } catch (Exception e) {
                // Exceptions while filling the list are only logged; refresh_finish is still
                // posted below.
                LogUtils.e(e.getMessage());
            }

        } else {
            // A refused page fails like a failed request, which also posts refresh_finish.
            showErrorTip(bean.rspMsg);
            return;
        }
        RxBus.getDefault().post("refresh_finish", true);
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void showErrorTip(String error) {
        // Undoes loadNextPage's increment. After page 3 fails, currentPage is 2, so the next
        // load-more asks for page 3 again; a failed page 1 stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        // On failure, load-more is re-enabled and the fail view is shown so that the failed page
        // can be retried.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
        RxBus.getDefault().post("refresh_finish", true);

    }

    @Override
    public void stopLoading() {

    }
}
