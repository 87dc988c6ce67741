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
     * The server's RSA public key (Base64 X.509) that passwords are encrypted with before they are sent.
     */
    public static String rsaPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCdTKg/VqYrqQ7SAtOk/gVf9vyHk2okQ6BzaXYmgKL7osOOs/NmqNWpqM6nsIbedBzyDz/9FD7Tr98N4rQTwby0R+T946zK1C8Jj9ATSCPCqKfEUV5nvr1IglZ+8bbxQofN+4a1Xot3hrd4Cix1tltAyysjZ1TqtK9GnaSz4YEFMwIDAQAB";

    /**
     * The file store (OSS) that uploads go to: its endpoint, bucket and access key.
     */
    public static String ossEndpoint = "http://oss.reading-service.example";
    public static String ossBucket = "student-files";
    public static String ossKeyId = "YOUR_OSS_KEY_ID";
    public static String ossKeySecret = "YOUR_OSS_KEY_SECRET";

    /**
     * The address a file that the app uploaded (its object key) is read back from: the file store's
     * bucket on its endpoint.
     */
    public static String ossFileUrl(String key) {
        return ossEndpoint + "/" + ossBucket + "/" + key;
    }
}
