/*
 * Base presenter that holds a context and a view and collects Rx subscriptions in a lazily created
 * CompositeDisposable. detachView drops the context and view and clears every collected
 * subscription.
 */
package app.mvp;

import android.content.Context;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class BasePresenter<T> {
    public Context context;
    public T mView;
    public CompositeDisposable mCompositeSubscription;

    public BasePresenter(Context context,T view) {
        this.context = context;
        this.mView = view;
    }

    public void addSubscribe(DisposableObserver disposable){
        if (this.mCompositeSubscription == null){
            this.mCompositeSubscription = new CompositeDisposable();
        }
        this.mCompositeSubscription.add(disposable);
    }

    public void detachView(){
        this.mView = null;
        this.context = null;
        this.unSubscribe();
    }

    public void unSubscribe(){
        if (this.mCompositeSubscription != null) {
            // clear disposes the current subscriptions but keeps the container usable, so
            // addSubscribe still works after detachView.
            this.mCompositeSubscription.clear();
        }
    }
}
