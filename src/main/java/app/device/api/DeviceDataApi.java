/*
 * Declares one RPC call that sends a DeviceDataRequest under the method name given in its
 * annotation and returns a DeviceDataResult.
 */
package app.device.api;

import app.device.model.DeviceDataRequest;
import app.device.model.DeviceDataResult;
import app.rpc.annotation.ApiMethod;

public interface DeviceDataApi {
    @ApiMethod("alipay.security.device.data.report")
    DeviceDataResult reportDeviceData(DeviceDataRequest deviceDataRequest);
}
