/*
 * Uploads a local file to an OSS bucket through one shared instance. init builds the OSS client
 * once from an endpoint and an access key pair and records the bucket; upload must come after it,
 * since upload uses ossClient without a null check. upload sends a put request asynchronously and
 * passes percentage progress to progressListener and the final status to resultCallback; either
 * listener may be null and is then skipped. After starting the task, upload waits for its result,
 * so the calling thread blocks until the transfer ends.
 */
package app.ui.recorder;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.common.AppLogger;
import app.util.StringUtils;

/**
 * Oss上传
 */
public class OssUploader {

    /**
     * Private, so the only instance is SingletonHolder.instance, created when the holder class is
     * first used.
     */
    private OssUploader() {
        super();
    }

    public OSS ossClient;
    public String bucket;
    public ProgressListener progressListener;
    public UploadCallback resultCallback;
    /**
     * Holds the task of the latest upload; each call to upload replaces it.
     */
    public OSSAsyncTask uploadTask;

    /**
     * 初始化
     */
    public OssUploader init(Context context, String endPoint, String bucket, String yourAccessKeyId, String yourAccessKeySecret){
        // The client is built only on the first call. Later calls keep that first endpoint and key
        // pair but do replace the bucket.
        if (ossClient == null) {
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(yourAccessKeyId, yourAccessKeySecret);
            ossClient = new OSSClient(context, endPoint, credentialProvider);
        }
        this.bucket = bucket;
        // Returns the shared instance; when init is called on that instance, this is the same
        // object.
        return SingletonHolder.instance;
    }

    /**
     * 上传文件
     */
    public void upload(String objectKey, String filePath){
        AppLogger.info(StringUtils.newBuilder("upload-->").append(this.bucket).append(",").append(objectKey).append(":").append(filePath).toString());
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(this.bucket, objectKey, filePath);

        // 异步上传，可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is the bytes sent over the total, scaled to a percentage: 512 of 2048
                // bytes gives 0.25 and then 25.0. Because this is double division, a totalSize of
                // 0 gives NaN or Infinity instead of throwing.
                double rate = currentSize * 1.0 / totalSize;
                rate = rate * 100;
                if(null != progressListener){
                    progressListener.onProgressCallback(rate);
                }
            }
        });

        uploadTask = ossClient.asyncPutObject(put, new OSSCompletedCallback() {
            @Override
            public void onSuccess(OSSRequest request, OSSResult result) {
                AppLogger.debug("PutObject", "Upload_Success");
                if(null != resultCallback){
                    // resultCallback receives only the HTTP status code of the put result; the
                    // server callback body is written to the log only.
                    resultCallback.onSuccess(((PutObjectResult)result).getStatusCode());
                }else{
                    AppLogger.debug("resultCallback", "resultCallback为空");
                }
                AppLogger.debug("上传成功", ((PutObjectResult)result).getStatusCode()+(((PutObjectResult)result).getServerCallbackReturnBody()));
                AppLogger.error("上传成功"+((PutObjectResult)result).getStatusCode()+", "+(((PutObjectResult)result).getServerCallbackReturnBody()));
                AppLogger.debug("servercallback", ((PutObjectResult)result).getServerCallbackReturnBody());
            }

            @Override
            public void onFailure(OSSRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                AppLogger.debug("PutObject", "Upload_Failure");
                if(null != resultCallback){
                    // On failure the callback gets only a fixed message; the client or service
                    // details are only printed or logged below.
                    resultCallback.onFailure("上传失败");
                }else{
                    AppLogger.debug("resultCallback", "resultCallback为空");
                }
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    AppLogger.error("ErrorCode", serviceException.getErrorCode());
                    AppLogger.error("RequestId", serviceException.getRequestId());
                    AppLogger.error("HostId", serviceException.getHostId());
                    AppLogger.error("RawMessage", serviceException.getRawMessage());
                }
            }
        });

        try {
            // The getResult call waits until the task finishes and throws the task's client or
            // service exception on failure. That exception is printed here as well as in
            // onFailure.
            OSSResult result = uploadTask.getResult();
            AppLogger.error("oss code", "code =" + result.getStatusCode());
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            e.printStackTrace();
        }

    }

    /**
     * 上传结果接口
     */
    public interface UploadCallback{
        /**
         * Called with a fixed failure message, not the underlying error.
         */
        void onFailure(String errorMsg);
        /**
         * Called with the HTTP status code of a completed upload.
         */
        void onSuccess(int status);
    }

    /**
     * 上传进度监听接口
     */
    public interface ProgressListener{
        /**
         * The rate is a percentage from 0 to 100, not a fraction of 1.
         */
        void onProgressCallback(double rate);
    }

    /**
     * Holder idiom: the JVM creates instance once, on first access to this class, without explicit
     * locking.
     */
    public static class SingletonHolder{
        public static final OssUploader instance = new OssUploader();
    }
}
