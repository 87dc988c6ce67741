package app.recorder;

import app.core.client.widget.config.BaseStrategy;
import app.core.client.widget.config.CacheConfig;

/**
 * Plain holder; listener defaults to an empty anonymous BaseStrategy.
 */
public class ConfigHolder {
    public static ConfigHolder instance;
    public CacheConfig downloadTask;
    public String bookPath;
    public BaseStrategy listener = new BaseStrategy() {
    };
}
