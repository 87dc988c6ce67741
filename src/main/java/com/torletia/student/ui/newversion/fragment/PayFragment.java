/*
 * Shows ten fixed rows in an IRecyclerView through CommonAdapter, inflated from the pay layout.
 * onCreateView binds irecyclerView with ButterKnife and keeps the Unbinder. initView fills datas,
 * then gives the list a vertical layout manager, the adapter, and this fragment as the refresh and
 * load-more listener. onDestroyView releases the binding before the base class tears the view
 * down.
 */
package com.torletia.student.ui.newversion.fragment;

import app.base2.BaseMvpFragment;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;
import com.torletia.student.ui.feature.recite.chineseclass.common.CommonAdapter;
import com.torletia.student.ui.newversion.test.Item;

import java.util.ArrayList;
import java.util.List;

public class PayFragment extends BaseMvpFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.irecyclerView)
    public IRecyclerView irecyclerView;
    private Unbinder unbinder;
    public CommonAdapter commonAdapter;
    /**
     * Passed to CommonAdapter in initView; addData clears and refills this same list object rather
     * than assigning a new one.
     */
    private List<Item> datas = new ArrayList<>();

    /**
     * Clears datas and fills it with ten rows on every call. The labels read "0:Hello World!" up
     * to "9:Hello World!".
     */
    private void addData() {
        datas.clear();
        for (int i = 0; i < 10; i++) {
            Item item = new Item(R.mipmap.app_new_logo, i + ":" + "Hello World!");
            datas.add(item);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_pay;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        // Runs before the adapter is built, so the adapter starts with a list already holding ten
        // items.
        addData();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irecyclerView.setLayoutManager(mLayoutManager);
        commonAdapter = new CommonAdapter(requireActivity(), datas);
        irecyclerView.setAdapter(commonAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by super.onCreateView, so the @BindView field is null
        // until this line.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the field makes a repeated onDestroyView skip unbind, which would otherwise
            // throw IllegalStateException from PayFragment_ViewBinding.
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore(View loadMoreView) {


    }
}
