/*
 * Runtime error that carries a server-supplied message and code; BaseObserver shows its message
 * directly.
 */
package app.net;

/**
 * 接口返回的错误：响应无法按预期类型解析时，携带服务器的 rspMsg 与 rspCode。
 */
public class ApiException extends RuntimeException {

    public final String code;

    public ApiException(String message, String code) {
        super(message);
        this.code = code;
    }
}
