/*
 * Serializable report result holding a success flag, a result code and string key-value data.
 */
package app.device.model;

import java.io.Serializable;
import java.util.Map;

public class DeviceDataResult implements Serializable {
    public Map<String, String> resultData;
    public boolean success;
    public String resultCode;
}
