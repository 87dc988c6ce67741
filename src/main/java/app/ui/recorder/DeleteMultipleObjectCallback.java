/*
 * Completion callback for a batch delete request sent through the OSS client. It keeps no state.
 * On success it writes a debug log line, but only when AppLogger.DEBUG is set. On failure it
 * prints the local exception's stack trace and logs the error code, request id, host id and raw
 * message of the service exception.
 */
package app.ui.recorder;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;

import app.common.AppLogger;
import com.blankj.utilcode.util.LogUtils;

public class DeleteMultipleObjectCallback implements OSSCompletedCallback {

    public DeleteMultipleObjectCallback(OssUploader uploader) {
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        // The cast requires this callback to be attached to a DeleteMultipleObjectRequest; any
        // other request type throws ClassCastException here.
        DeleteMultipleObjectRequest deleteMultipleObjectRequest = (DeleteMultipleObjectRequest) request;
        if (AppLogger.DEBUG) {
            LogUtils.d("Delete-批量删除文件 success");
        }
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clienExcepion, ServiceException serviceException) {
        DeleteMultipleObjectRequest deleteMultipleObjectRequest = (DeleteMultipleObjectRequest) request;
        // Either exception may be null. The two checks are independent, so a failure that carries
        // both exceptions gets both of them logged.
        if (clienExcepion != null) {
            // 本地异常如网络异常等
            clienExcepion.printStackTrace();
        }
        if (serviceException != null) {
            // 服务异常
            AppLogger.error("ErrorCode", serviceException.getErrorCode());
            AppLogger.error("RequestId", serviceException.getRequestId());
            AppLogger.error("HostId", serviceException.getHostId());
            AppLogger.error("RawMessage", serviceException.getRawMessage());
        }
    }
}
