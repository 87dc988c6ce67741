package app.base2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.misc.Placeholder;
import app.net.RxManager;
import app.util2.AppUtils;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 自定义Fragment基类（MVP），与 BaseActivity 对应
 */
public abstract class BaseMvpFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {
    /**
     * 布局根视图
     */
    public View rootView;
    public T mPresenter;
    public E mModel;
    /**
     * Rx 管理器
     */
    public RxManager mRxManager;
    /**
     * 上下文（所在的 Activity）
     */
    public Activity mContext;

    /**
     * Same order as BaseActivity.onCreate: the layout is inflated and bound before the presenter
     * and model are made, and mContext is set on the presenter before initPresenter. Subclasses
     * that override this call super first and use the view it returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created first because onDestroyView clears it unconditionally.
        mRxManager = new RxManager();
        rootView = inflater.inflate(getLayoutResource(), container, false);//分配布局id
        ButterKnife.bind(this, rootView); //绑定视图
        mContext = getActivity();
        // A fragment declared without type arguments gets null for both.
        mPresenter = AppUtils.newTypeArgumentInstance(this, 0); //初始化P
        mModel = AppUtils.newTypeArgumentInstance(this, 1);//初始化M
        if (mPresenter != null) {
            mPresenter.mContext = mContext;
        }
        initPresenter();//初始化方法
        initView();//分配组件
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and registering twice throws in
        // EventBus. The empty @Subscribe handler below lets every subclass register.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);//注册
    }

    // 空事件订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(Placeholder event) {
    }

    /**
     * The presenter is released before the Rx subscriptions are cleared, as in BaseActivity. The
     * old layout is let go, as the subclasses' unbinders let go of its views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        if (mPresenter != null)
            mPresenter.onDestroy();
        if (mRxManager != null)
            mRxManager.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化布局
     */
    public abstract int getLayoutResource();

    /**
     * 初始化controller
     */
    public abstract void initPresenter();

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * activity之间跳转 不带任何数据
     *
     * @param clazz
     */
    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    /**
     * 设置分页数据
     */
    public <Bean> void setPaging(int pageNo, int pageSize, BaseQuickAdapter<Bean, BaseViewHolder> adapter, SmartRefreshLayout refreshLayout, List<Bean> data) {
        AppUtils.setRefreshData(pageNo, pageSize, adapter, refreshLayout, data);
    }
}
