package app.net;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class RxManager {

    public RxBus bus;

    public Map<String, Observable<?>> subscriptions;

    public CompositeDisposable compositeDisposable;

    public RxManager() {
        this.bus = RxBus.getDefault();
        this.subscriptions = new HashMap<>();
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Calls clear on compositeDisposable, then unregisters every recorded subject from the shared
     * bus.
     */
    public void clear() {
        this.compositeDisposable.clear();
        for (Map.Entry<String, Observable<?>> entry : this.subscriptions.entrySet()) {
            this.bus.unregister2(entry.getKey(), entry.getValue());
        }

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> void subscribe2(String eventName, Consumer<T> next) {
        Observable<T> obs = (Observable<T>)this.bus.register(eventName);
        this.subscriptions.put(eventName, obs);
        this.compositeDisposable.add( obs.observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable ) throws Throwable {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Same as subscribe2: listens on the shared bus for eventName on the main thread.
     */
    public <T> void on(String eventName, Consumer<T> next) {
        subscribe2(eventName, next);
    }

    /**
     * Same as subscribe2: listens on the shared bus for eventName on the main thread.
     */
    public <T> void subscribe(String eventName, Consumer<T> next) {
        subscribe2(eventName, next);
    }

    /**
     * Keeps a subscription so clear() disposes it.
     */
    public void add(Disposable disposable) {
        this.compositeDisposable.add(disposable);
    }
}
