/*
 * Shows the audio entries of one item, identified by an id from the fragment arguments, as a list,
 * or shows an empty view when there are none. The presenter is asked for details with the saved
 * token and that id on initView, on each onResume and whenever an update_eagleList event arrives.
 * returnEagleDetail receives the answer and rebuilds the list. Views are bound in onCreateView and
 * unbound in onDestroyView.
 */
package com.torletia.student.ui.fragment;

import app.base2.BaseMvpFragment;
import app.common.AppLogger;
import app.eagle.sound.EagleSoundPositionConsumer;
import app.net.RxBus;
import app.net.model.BaseResponse;
import app.pref.util.SpUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torletia.student.R;
import com.torletia.student.bean.BookBuyInfo;
import com.torletia.student.bean.EagleDetail;
import com.torletia.student.bean.EagleDetailBean;
import com.torletia.student.ui.adapter.EagleSoundAdapter;
import com.torletia.student.ui.feature.eagle.detail.EagleDetailContract;
import com.torletia.student.ui.feature.eagle.detail.EagleDetailModel;
import com.torletia.student.ui.feature.eagle.detail.EagleDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class EagleSoundListFragment extends BaseMvpFragment<EagleDetailPresenter, EagleDetailModel>
        implements EagleDetailContract.View

{
    /**
     * Static, so every instance shares it and it outlives this fragment. It is replaced by the
     * latest non-empty result and left unchanged when a result is empty.
     */
    public static List<EagleDetail.Data.BookVideosBean> bookVideos = new ArrayList<>();

    public String token;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    private Unbinder unbinder;

    public EagleSoundAdapter eagleSoundAdapter;
    /**
     * Stays 0 when there are no arguments or no eagleId key, and that 0 is then sent in the
     * request.
     */
    private int eagleId;

    private void getData() {
        mPresenter.getEagleDetail(new EagleDetailBean(token, eagleId));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_eaglesoundlist;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        token = SpUtils.getToken();
        if (getArguments() != null)
            eagleId = getArguments().getInt("eagleId");
        getData();
        // refresh_eagleList events go to a separate consumer that is handed this fragment, while
        // update_eagleList simply repeats the request.
        mRxManager.on("refresh_eagleList", new EagleSoundPositionConsumer(this));
        mRxManager.on("update_eagleList", aBoolean -> getData());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bound after super.onCreateView, which supplies the inflated layout that the ids are
        // looked up in.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check keeps a second onDestroyView from unbinding twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void returnEagleDetail(EagleDetail eagleDetail) {
        // Expects data and bookVideos to be non-null. Only the list size decides between showing
        // the list and the empty view.
        if (eagleDetail.data.bookVideos.size() > 0) {
            bookVideos = eagleDetail.data.bookVideos;
            rlEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            recyclerView.setItemAnimator(null);
            // A new adapter is built for each response, so a reload after onResume replaces the
            // list rather than adding to it.
            eagleSoundAdapter = new EagleSoundAdapter(requireActivity(), eagleDetail.data.bookVideos);
            recyclerView.setAdapter(eagleSoundAdapter);
            eagleSoundAdapter.setEagleId(eagleId);
            eagleSoundAdapter.setIsSign(eagleDetail.data.isSign);
            // Only a nonzero isSign posts change_buyFlag with true on the bus. A value of 0 just
            // logs.
            if (eagleDetail.data.isSign == 0)
            {
                AppLogger.error("不作处理");
            }
            else
            {
                RxBus.getDefault().post("change_buyFlag", true);
            }
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnBuyInfo(BookBuyInfo bookBuyInfo) {

    }

    @Override
    public void returnPlayCount(BaseResponse baseResponse) {

    }

}
