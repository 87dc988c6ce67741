/*
 * One-shot object store: put saves a value only when both key and value are non-null, and take
 * returns it once and removes it, or returns the given default. All three holders expose the same
 * single instance.
 */
package app.mvp;

import android.util.ArrayMap;

import java.util.Map;

public class ObjectCache {

    // 存储对象
    public Map<Object, Object> cache = new ArrayMap();

    /**
     * For example, after put("k", v), take("k", d) returns v and a second take returns d.
     */
    public <T> T take(String src, T dest) {
        Object obj = this.cache.get(src);
        if (obj == null) {
            return dest;
        } else {
            cache.remove(src);
            return (T) obj;
        }
    }

    public void put(String key, Object obj) {
        if (obj != null && key != null) {
            cache.put(key, obj);
        }
    }

    public static class SingletonHolder {
        public static final ObjectCache instance = new ObjectCache();
    }

    public static class Holder {
        public static final ObjectCache INSTANCE = SingletonHolder.instance;
    }

    public static class CacheHolder {
        public static final ObjectCache INSTANCE = SingletonHolder.instance;
    }
}
