/*
 * Common response envelope with a code, a message and typed data. success is true only when
 * rspCode equals the string "200", so a null code counts as failure.
 */
package app.net.model;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    public String rspCode;
    public String rspMsg;
    public T data;

    /**
     * 返回是否成功
     *
     * @return true : 成功 ; false : 失败
     */
    public boolean success(){
        return "200".equals(rspCode);
    }

    @Override
    public String toString() {
        return "BaseResponse{" + "rspCode='" + rspCode + '\'' + ", rspMsg='" + rspMsg + '\'' + ", data="+data +'}';
    }
}
