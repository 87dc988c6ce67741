package app.net;

import f.a.a.b.o;
import f.a.a.c.a_2;
import f.a.a.e.g_2;
import f.a.a.a.a.b_2;

import java.util.HashMap;
import java.util.Map;

public class RxManager {

    public RxBus bus;

    public Map<String, o<?>> subscriptions;

    public a_2 compositeSubscription;

    public RxManager() {
        this.bus = RxBus.getDefault();
        this.subscriptions = new HashMap<>();
        this.compositeSubscription = new a_2();
    }

    /**
     * Calls d on compositeSubscription, then unregisters every recorded subject from the shared
     * bus.
     */
    public void clear() {
        this.compositeSubscription.d();
        for (Map.Entry<String, o<?>> entry : this.subscriptions.entrySet()) {
            this.bus.unregister2(entry.getKey(), entry.getValue());
        }

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> void subscribe2(String eventName, g_2<T> next) {
        o<T> obs = (o<T>)this.bus.register(eventName);
        this.subscriptions.put(eventName, obs);
        this.compositeSubscription.c( obs.observeOn(b_2.a())
                .subscribe(next, new g_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable ) throws Throwable {
                        throwable.printStackTrace();
                    }
                }));
    }
}
