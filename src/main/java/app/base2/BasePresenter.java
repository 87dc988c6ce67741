package app.base2;

import android.content.Context;

import app.net.RxManager;

public abstract class BasePresenter< T,  E> {
    /**
     * V 接口 BaseView
     */
    public T mView;
    /**
     * M 接口 BaseModel
     */
    public E mModel;
    /**
     * RxManage管理
     */
    public RxManager mRxManage = new RxManager();

    public Context mContext;

    /**
     * 设置 View 和 Model
     *
     * @param v v层接口
     * @param m model层接口
     */
    public void setVM(T v, E m) {
        // Both fields are set before onStart, so onStart overrides can use mView and mModel.
        this.mView = v;
        this.mModel = m;
        this.onStart();
    }

    public void onStart() {
    }

    /**
     * 释放资源
     */
    public void onDestroy() {
        // Subclasses that override this should call super so subscriptions are cleared.
        mRxManage.clear();
    }
}
