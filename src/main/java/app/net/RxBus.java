package app.net;

import android.util.Log;

import f.a.a.b.o;
import f.a.a.k.a_2;
import f.a.a.k.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Event bus shared by the whole process and keyed by tag. Each register call adds its own subject
 * to that tag's list.
 */
public class RxBus {

    public static RxBus instance;

    @SuppressWarnings("rawtypes")
    public ConcurrentHashMap<Object, List<c_2>> subscribers = new ConcurrentHashMap<>();

    /**
     * Synchronized, so threads that call this at the same time get one shared instance.
     */
    public synchronized static RxBus getDefault() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    /**
     * 注册
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> o<T> register(Object tag){
        // One tag can hold several registrations, and post delivers to each of them.
        List<c_2> observers = subscribers.get(tag);
        if (observers == null){
            observers = new ArrayList<>();
            subscribers.put(tag, observers);
        }
        a_2<T> subject = a_2.b();
        observers.add(subject);
        Log.d("RxBus", "register: " + tag + "  size:" + observers.size());
        return subject;
    }

    /**
     * 反注册
     */

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RxBus unregister2(Object tag, o<?> observable){
        // Tags that are not registered are ignored. A tag's entry is dropped once its list is
        // empty. Returns the shared bus so calls can be chained.
        List<c_2> observers = subscribers.get(tag);
        if (observers != null) {
            observers.remove((c_2) observable);
            if (observers.isEmpty()) {
                subscribers.remove(tag);
                Log.d("RxBus", "unregister() called with: tag = [" + tag + "], observable = [" + observable + "]  size:" + observers.size());
            }
        }
        return RxBus.getDefault();
    }

    /**
     * 发送事件
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void post(Object tag, Object content) {
        // Posting to a tag with no registrations does nothing. Otherwise each subject receives the
        // content in the order it was registered.
        List<c_2> observers = subscribers.get(tag);
        boolean isEmpty = true;
        if (observers != null) {
            isEmpty = observers.isEmpty();
        }
        if (!isEmpty) {
            for (c_2 observer: observers) {
                observer.onNext(content);
            }
        }
    }
}
