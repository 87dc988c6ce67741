package app.net.http;

/**
 * Raw result of one NetRequest: the response body as bytes (null when the response had none).
 */
public class BaseResponse
{
	public byte[] body;

}
