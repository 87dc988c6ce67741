package app.mvp;

import android.content.Context;

import f.a.a.c.a_2;
import f.a.a.h.c_2;

public class BasePresenter<T> {
    public Context context;
    public T mView;
    public a_2 mCompositeSubscription;

    public BasePresenter(Context context,T view) {
        this.context = context;
        this.mView = view;
    }

    /**
     * The holder is created on first use, so unSubscribe before any addSubscribe does nothing.
     */
    public void addSubscribe(c_2 disposable){
        if (this.mCompositeSubscription == null){
            this.mCompositeSubscription = new a_2();
        }
        this.mCompositeSubscription.c(disposable);
    }

    /**
     * mView and context are null after this, so callbacks that run later must check for null
     * before using them.
     */
    public void detachView(){
        this.mView = null;
        this.context = null;
        this.unSubscribe();
    }

    public void unSubscribe(){
        if (this.mCompositeSubscription != null) {
            this.mCompositeSubscription.d();
        }
    }
}
