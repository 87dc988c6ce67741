/*
 * Second page of the album screen: a presenter-backed fragment using the same AlbumPresenter,
 * AlbumModel and AlbumContract.View as NewAlbumActivity. It wires the presenter in initPresenter
 * and inflates fragment_show. initView and every contract callback have empty bodies, so presenter
 * results change nothing that is shown.
 */
package com.torletia.student.ui.feature.recite.ellevia.fragment;

import app.base2.BaseMvpFragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torletia.student.R;
import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.SinologyInfo;
import com.torletia.student.ui.feature.recite.chineseclass.detail.AlbumContract;
import com.torletia.student.ui.feature.recite.chineseclass.detail.AlbumModel;
import com.torletia.student.ui.feature.recite.chineseclass.detail.AlbumPresenter;

public class ShowFragment extends BaseMvpFragment<AlbumPresenter, AlbumModel> implements AlbumContract.View {
    // Bound by ShowFragment_ViewBinding; nothing fills it yet.
    @BindView(R.id.irecyclerView)
    public RecyclerView irecyclerView;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_show;
    }

    @Override
    public void initPresenter() {
        // mPresenter and mModel come from BaseMvpFragment through its type arguments; setVM links
        // this view and the model to the presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
    }

    @Override
    public void showLoading(String tip) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String tip) {

    }

    @Override
    public void returnChineseList(ElleVia elleVia) {

    }

    @Override
    public void returnSinologyInfo(SinologyInfo elleVia) {

    }


}
