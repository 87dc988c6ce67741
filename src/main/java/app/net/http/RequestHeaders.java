/*
 * Serializable map of header names to single values. Keys must match exactly, so "Accept" and
 * "accept" are separate entries. setHead replaces an existing value, and getHead returns null when
 * a name is absent. getHeaders returns the live map, and setHeaders adopts the given map without
 * copying it.
 */
package app.net.http;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RequestHeaders implements Serializable
{

	private static final long serialVersionUID = -6098125857367743614L;

	private Map<String,String> headers;

	public RequestHeaders()
	{
		headers=new HashMap<String, String>();
	}
	
	public String getHead(String name)
	{
		return headers.get(name);
	}
		
	public Map<String, String> getHeaders() {
		return headers;
	}
	
	public void setHead(String name,String value) 
	{
		headers.put(name, value);
	}
	
	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}
	
}
