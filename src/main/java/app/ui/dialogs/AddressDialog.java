/*
 * Lets the user pick a province, city and district, one ViewPager2 page and one tab per level,
 * each page listing AreaBean entries from StudentApi.getAreas. The constructor loads the top
 * level; tapping an entry on page p reaches selectArea(p, …) via AreaPagerAdapter, which records
 * the name, labels tab p and, on the first two levels, fetches the children into a new placeholder
 * tab and page. Picking a district reports the three names to the AddressSelectListener and closes
 * the dialog 300 ms later. Going back to an earlier tab runs onTabSelected, which clears deeper
 * names and drops deeper tabs and pages.
 */
package app.ui.dialogs;

import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.common.view.ViewIds;
import app.net.BaseObserver;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;
import app.util.StringUtils;
import app.util2.AppUtils;
import app.dialog.Dialog2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.AreaBean;
import com.torletia.student.ui.adapter.TabAdapter;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public final class AddressDialog
        extends Dialog2.DialogBuilder<AddressDialog>
        implements TabAdapter.OnTabListener,
        Runnable,
        AreaPagerAdapter.PagerListener,
        Dialog2.OnShowListener,
        Dialog2.OnDismissListener {

    /**
     * Name picked on level 0, null until then; onTabSelected nulls it and every name below the
     * revisited level, e.g. revisiting tab 1 clears cityName and districtName.
     */
    public String provinceName = null;
    public String cityName = null;
    public String districtName = null;

    public final ImageView closeView;
    public final TextView titleView;

    /**
     * Page index equals level (0 province, 1 city, 2 district); pagerAdapter holds one
     * List<AreaBean> per page.
     */
    public final ViewPager2 pager;
    public final AreaPagerAdapter pagerAdapter;
    public final RecyclerView tabRecycler;
    /**
     * One tab per page, labelled with the picked name or the placeholder; its selected position is
     * compared with the pager's page to spot swipes.
     */
    public final TabAdapter tabAdapter;
    /**
     * Active only between onShow and onDismiss, so swipes are tracked only while the dialog is
     * visible.
     */
    public final ViewPager2.OnPageChangeCallback pageCallback;

    public AddressSelectListener listener;

    /**
     * Repeated clicks are dropped by StringUtils.isRepeatClick; the close view dismisses, then
     * reports onCancel to a non-null listener.
     */
    @Override
    public void onClick(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }

        if (view == closeView) {
            dismiss();
            if (listener == null) {
                return;
            }
            listener.onCancel(dialog);
        }
    }

    /**
     * Dismisses only when the dialog exists and is showing, so running it after the dialog has
     * closed does nothing.
     */
    @Override
    public void run() {
        boolean showing = dialog != null && dialog.isShowing();
        if (showing) {
            dismiss();
        }
    }

    /**
     * Handles a pick of entry area on page position: levels 0 and 1 store the name, relabel the
     * tab and request the entry's children, subscribed after the switch; level 2 reports and
     * closes. Example: picking entry 3 on page 0 renames tab 0 and, on success, adds tab 1 and
     * page 1 and moves there. area must index that page's list.
     */
    public final void selectArea(int position, int area, boolean isSmooth) {
        Observable observable;
        BaseObserver<BaseResponse<List<AreaBean>>> observer;
        StudentApi api;
        String header;
        String versionName;
        switch (position) {
            case 0:
                provinceName = ((AreaBean) ((List) pagerAdapter.getItem(position)).get(area)).getName();
                tabAdapter.setItem(position, provinceName);

                api = ApiClient.getService(0, BaseApplication.instance, "2002");
                header = ApiClient.cacheControlHeader();
                versionName = App.appVersionName;
                observable = api.getAreas(header, "16", ((AreaBean) ((List) pagerAdapter.getItem(position)).get(area)).getAreaCode()).compose(new SchedulerTransformer());
                observer = new BaseObserver(context, true) {
                    @Override
                    public void _onNext(Object o) {
                        BaseResponse<List<AreaBean>> response = (BaseResponse<List<AreaBean>>) o;
                        // Both callbacks close the loading dialog. On a failed response no tab or
                        // page is added and the pager stays on the current level.
                        AppUtils.dismissLoadingDialog();
                        if (response.success()) {
                            // The new placeholder tab stands for the level just loaded.
                            tabAdapter.addItem("请选择");
                            // Selecting the new tab before moving the pager lets the page callback
                            // find tab and page equal once scrolling settles, so it leaves the
                            // levels alone.
                            tabAdapter.setSelectedPosition(position + 1);
                            pagerAdapter.addItem(response.data);
                            pager.setCurrentItem(position+1,isSmooth);
                            // A next level with exactly one entry is picked at once without
                            // animation, e.g. a single-city province jumps straight to the
                            // district page.
                            if (((List) pagerAdapter.getItem(position+1)).size() == 1) {
                                selectArea(position+1, 0, false);
                            }
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        AppUtils.dismissLoadingDialog();
                        AppUtils.showLongToast(message);
                    }
                };

                break;
            case 1:
                // Same flow as level 0 for the city, but a single-entry district list is not
                // auto-picked.
                cityName = ((AreaBean) ((List) pagerAdapter.getItem(position)).get(area)).getName();
                tabAdapter.setItem(position, cityName);

                api = ApiClient.getService(0, BaseApplication.instance, "2002");
                header = ApiClient.cacheControlHeader();
                versionName = App.appVersionName;
                observable = api.getAreas(header, "16", ((AreaBean) ((List) pagerAdapter.getItem(position)).get(area)).getAreaCode()).compose(new SchedulerTransformer());
                observer = new BaseObserver(context, true) {
                    @Override
                    public void _onNext(Object o) {
                        BaseResponse<List<AreaBean>> response = (BaseResponse<List<AreaBean>>) o;
                        AppUtils.dismissLoadingDialog();
                        if (response.success()) {
                            tabAdapter.addItem("请选择");
                            tabAdapter.setSelectedPosition(position + 1);
                            pagerAdapter.addItem(response.data);
                            pager.setCurrentItem(position+1,isSmooth);
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        AppUtils.dismissLoadingDialog();
                        AppUtils.showLongToast(message);
                    }
                };

                break;
            case 2:
                // Final level: no request; the listener gets the names stored by the earlier
                // levels, and dismiss runs through postDelayed after 300 ms.
                districtName = ((AreaBean) ((List) pagerAdapter.getItem(position)).get(area)).getName();
                tabAdapter.setItem(position, districtName);

                if (listener != null) {
                    listener.onSelected(dialog, provinceName, cityName, districtName);
                }
                postDelayed(this::dismiss, 300);

                return;
            // Other positions do nothing; returning here, as case 2 does, leaves the subscribe
            // below to cases 0 and 1, the only ones that assign observable and observer.
            default:
                return;
        }
        observable.subscribe(observer);
    }

    @Override
    public void onDismiss(Dialog2 dialog) {
        pager.unregisterOnPageChangeCallback(pageCallback);
    }

    @Override
    public void onShow(Dialog2 dialog) {
        pager.registerOnPageChangeCallback(pageCallback);
    }
    /**
     * Resets level position and every level below it: the pager shows that page, its tab returns
     * to the placeholder, deeper names become null and deeper tabs and pages go. Index 2 is
     * removed before 1 so the second removal still hits the right entry; with three tabs, tapping
     * tab 0 leaves one of each. Returns false for a repeated tap.
     */
    @Override
    public boolean onTabSelected(RecyclerView recyclerView, final int position) {
        if (ViewIds.isRepeatClick(recyclerView.getId())) {
            return false;
        }

        synchronized (this) {
            if (pager.getCurrentItem() != position) {
                pager.setCurrentItem(position);
            }
            // The page itself stays, keeping its list for a new pick.
            tabAdapter.setItem(position, "请选择");
            switch (position) {
                case 0:
                    provinceName = cityName = districtName = null;
                    if (tabAdapter.getCount() > 2) {
                        tabAdapter.removeItem(2);
                        pagerAdapter.removeItem(2);
                    }
                    if (tabAdapter.getCount() > 1) {
                        tabAdapter.removeItem(1);
                        pagerAdapter.removeItem(1);
                    }
                    break;
                case 1:
                    cityName = districtName = null;
                    if (tabAdapter.getCount() > 2) {
                        tabAdapter.removeItem(2);
                        pagerAdapter.removeItem(2);
                    }
                    break;
                case 2:
                    districtName = null;
                    break;
            }

            return true;
        }
    }

    /**
     * Wires both adapters to this dialog and starts with one placeholder tab; page 0 appears only
     * when the top-level request succeeds.
     */
    public AddressDialog(Context context) {
        super(context);
        setContentView(R.layout.address_dialog);
        // Half the display height in pixels, e.g. 1200 px on a 2400 px tall screen.
        setHeight(getResources().getDisplayMetrics().heightPixels / 2);

        pager = findViewById(R.id.vp_address_pager);
        pagerAdapter = new AreaPagerAdapter(context, null);
        // AreaPagerAdapter casts this listener back to AddressDialog to call selectArea.
        pagerAdapter.listener = this;
        pager.setAdapter(pagerAdapter);

        titleView = findViewById(R.id.tv_address_title);
        closeView = findViewById(R.id.iv_address_closer);
        tabRecycler = findViewById(R.id.rv_address_tab);
        setOnClickListener(closeView);

        tabAdapter = new TabAdapter(context, 2, false);
        tabAdapter.addItem("请选择");
        tabAdapter.setOnTabListener(this);
        tabRecycler.setAdapter(tabAdapter);

        pageCallback = new ViewPager2.OnPageChangeCallback() {
            public int currentState = ViewPager2.SCROLL_STATE_IDLE;
            public int previousState;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                previousState = currentState;
                currentState = state;

                // When scrolling stops on a page whose tab is not selected, such as after a swipe
                // back, the page is handled like a tab tap and deeper levels are trimmed.
                if (state == ViewPager2.SCROLL_STATE_IDLE
                        && tabAdapter.getSelectedPosition() != pager.getCurrentItem()) {
                    switch (currentState) {
                        case ViewPager2.SCROLL_STATE_IDLE:

                            break;
                        case ViewPager2.SCROLL_STATE_DRAGGING:

                            break;
                        case ViewPager2.SCROLL_STATE_SETTLING:
                            switch (previousState) {
                                case ViewPager2.SCROLL_STATE_IDLE:

                                    break;
                                case ViewPager2.SCROLL_STATE_DRAGGING:

                                    break;
                                case ViewPager2.SCROLL_STATE_SETTLING:

                                    break;
                            }
                            break;
                    }

                    onTabSelected(tabRecycler, pager.getCurrentItem());
                }
            }
        };

        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String header = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // Area code 0L fetches the top level; on failure no page is added and the pager stays
        // empty.
        api.getAreas(header, "16", 0L)
                .compose(new SchedulerTransformer())
                .subscribe(new BaseObserver(this.context, true) {
                    @Override
                    public void _onNext(Object response) {
                        BaseResponse<List<AreaBean>> response1 = (BaseResponse<List<AreaBean>>) response;
                        AppUtils.dismissLoadingDialog();
                        if (response1.success()) {
                            pagerAdapter.addItem(response1.data);
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        AppUtils.dismissLoadingDialog();
                        AppUtils.showLongToast(message);
                    }
                });

        // Dismiss listeners attach to the created Dialog2; before creation this builder is queued
        // in the inherited pendingDialogs list, made on first use.
        addOnShowListener(this);
        if (isCreated()) {
            dialog.addOnDismissListener(this);
        } else {
            if (pendingDialogs == null) {
                pendingDialogs = new ArrayList<>();
            }
            pendingDialogs.add(this);
        }
    }
}
