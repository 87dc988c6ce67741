/*
 * Event bus keyed by arbitrary tags: each register call adds a new PublishSubject to the tag's
 * list, and post pushes content to every subject under that tag. unregister2 removes one subject
 * and drops the tag once its list is empty, and getDefault hands out the shared instance. register
 * and unregister2 are synchronized, while post reads without a lock and relies on the concurrent
 * map and copy-on-write lists.
 */
package app.net;

import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RxBus {

    public static RxBus instance;

    @SuppressWarnings("rawtypes")
    public ConcurrentHashMap<Object, List<Subject>> subscribers = new ConcurrentHashMap<>();

    public synchronized static RxBus getDefault() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    /**
     * Same shared bus as getDefault().
     */
    public static RxBus getInstance() {
        return getDefault();
    }

    /**
     * 注册
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized <T> Observable<T> register(Object tag){
        // Several subjects may share one tag, and each registration gets its own subject.
        List<Subject> observers = subscribers.get(tag);
        if (observers == null){
            observers = new CopyOnWriteArrayList<>();
            subscribers.put(tag, observers);
        }
        PublishSubject<T> subject = PublishSubject.create();
        observers.add(subject);
        Log.d("RxBus", "register: " + tag + "  size:" + observers.size());
        return subject;
    }

    /**
     * 反注册
     */

    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized RxBus unregister2(Object tag, Observable<?> observable){
        List<Subject> observers = subscribers.get(tag);
        if (observers != null) {
            // The observable must be the subject register returned for this tag, otherwise nothing
            // is removed.
            observers.remove((Subject) observable);
            if (observers.isEmpty()) {
                subscribers.remove(tag);
                Log.d("RxBus", "unregister() called with: tag = [" + tag + "], observable = [" + observable + "]  size:" + observers.size());
            }
        }
        // This returns the shared bus so calls can be chained.
        return RxBus.getDefault();
    }

    /**
     * 发送事件
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void post(Object tag, Object content) {
        List<Subject> observers = subscribers.get(tag);
        // A tag with no list, or an empty one, makes the post a no-op.
        boolean isEmpty = true;
        if (observers != null) {
            isEmpty = observers.isEmpty();
        }
        if (!isEmpty) {
            // The loop walks a snapshot of the copy-on-write list, so subjects added or removed
            // during a post do not affect it.
            for (Subject observer: observers) {
                observer.onNext(content);
            }
        }
    }
}
