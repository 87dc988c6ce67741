package app.recorder;

import app.core.client.widget.config.BaseStrategy;
import app.core.client.widget.config.CacheConfig;

/**
 * Plain holder; strategy defaults to an empty anonymous BaseStrategy.
 */
public class ConfigHolder {
    public static ConfigHolder instance;
    public CacheConfig store;
    public String key;
    public BaseStrategy strategy = new BaseStrategy() {
    };
}
