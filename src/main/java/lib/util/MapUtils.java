package lib.util;

import java.util.Map;

/**
 * Null-safe reads from a parameter map.
 */
public class MapUtils {

    /**
     * The value under key, or defaultValue when the map is null or holds no value for the key.
     */
    public static String getString(Map<String, String> map, String key, String defaultValue) {
        String value = map == null ? null : map.get(key);
        return value == null ? defaultValue : value;
    }
}
