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

    /**
     * The file store (OSS) that uploads go to: its endpoint, bucket and access key.
     */
    public static String ossEndpoint = "http://oss.reading-service.example";
    public static String ossBucket = "student-files";
    public static String ossKeyId = "YOUR_OSS_KEY_ID";
    public static String ossKeySecret = "YOUR_OSS_KEY_SECRET";
}
