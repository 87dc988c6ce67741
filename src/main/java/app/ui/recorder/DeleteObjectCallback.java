/*
 * Completion callback for a single delete request on the OSS client. It holds no state. Success is
 * always logged at info level. Failure prints the local exception's stack trace and logs the
 * service error's code, request id, host id and raw message, each only when that exception is
 * non-null.
 */
package app.ui.recorder;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;

import app.common.AppLogger;

public class DeleteObjectCallback implements OSSCompletedCallback {

    public DeleteObjectCallback(OssUploader uploader) {
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        // Only a DeleteObjectRequest may reach this callback; the cast fails with
        // ClassCastException for any other request.
        DeleteObjectRequest deleteObjectRequest = (DeleteObjectRequest) request;
        AppLogger.info("Delete-单个删除文件 success!");
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // 请求异常
        DeleteObjectRequest deleteObjectRequest = (DeleteObjectRequest) request;
        if (clientExcepion != null) {
            // 本地异常如网络异常等
            clientExcepion.printStackTrace();
        }
        // The local exception and the service exception are checked separately, so when both are
        // present both are reported.
        if (serviceException != null) {
            // 服务异常
            AppLogger.error("ErrorCode", serviceException.getErrorCode());
            AppLogger.error("RequestId", serviceException.getRequestId());
            AppLogger.error("HostId", serviceException.getHostId());
            AppLogger.error("RawMessage", serviceException.getRawMessage());
        }
    }
}
