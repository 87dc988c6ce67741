/*
 * Shows a single text passed in the fragment arguments under "introduce" in the tv_introduce view.
 * The TextView is bound in onCreateView, after the base class creates the view, and unbound in
 * onDestroyView.
 */
package com.torletia.student.ui.feature.recite.ellevia.fragment;

import app.base2.BaseMvpFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torletia.student.R;

public class IntroduceFragment extends BaseMvpFragment {
    @BindView(R.id.tv_introduce)
    public TextView tvIntroduce;
    private String content;
    private Unbinder unbinder;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_introduce;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        // Missing arguments or a null value leave the TextView with its layout text.
        if (getArguments() != null) {
            content = getArguments().getString("introduce");
        }
        if (content != null) {
            tvIntroduce.setText(content);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear this binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView a no-op, since
        // IntroduceFragment_ViewBinding.unbind throws when called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
