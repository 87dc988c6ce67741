package app.api;

/**
 * API 相关配置
 */
public class ApiConfig {

    /**
     * 应用的接口地址
     */
    public static final String[] baseUrls = {
            "http://app.reading-service.example/rest/",
    };

    /**
     * 接口密钥，与上方接口地址进行绑定
     */
    public static final String[] apiKeys = {
            "YOUR_API_KEY",
    };
}
