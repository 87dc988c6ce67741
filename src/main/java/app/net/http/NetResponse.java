/*
 * Response holding the header map and the raw body bytes; the body is stored in the inherited body
 * field.
 */
package app.net.http;

public class NetResponse extends BaseResponse
{

	public RequestHeaders headers;
	
	
	public NetResponse(RequestHeaders headers, int status, String statusText,byte[] body) 
	{
		this.headers=headers;
	
		this.body=body;
	}
	
	
	
	public RequestHeaders getHeaders() {
		return headers;
	}
	
	
}
