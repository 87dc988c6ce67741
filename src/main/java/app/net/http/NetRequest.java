/*
 * Mutable description of one HTTP request: URL, headers, form parameters, body and flags. It is
 * passed to HttpManager.execute. Equality depends only on the URL, the body bytes and the "id"
 * parameter.
 */
package app.net.http;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class NetRequest
{
    
    public ArrayList<Header> headerList;
    
    public Map<String,String> params;
    
    public String url;
    
    public String contentType;
    
    public boolean retryable;
    
    public byte[] body;
    
	public boolean cancelled=false;
	
	
	/**
	 * Headers and params start empty. body stays null and retryable stays false until a caller
	 * sets them.
	 */
	public NetRequest(String url)
	{
		this.url=url;
        
		headerList=new ArrayList<Header>();
		
		params=new HashMap<String, String>();
		
		this.contentType="application/x-www-form-urlencoded";
	}
	
	
	@Override
    public String toString() 
    {
        return String.format("Url : %s,HttpHeader: %s",url,headerList);
    }
	
	
    public void addParam(String name,String value)
    {
    	// params is a public field and may have been set to null, so the map is recreated. A
    	// repeated name replaces the earlier value.
    	if(null==params)
    	{
    		params=new HashMap<String, String>();
    	}
    	
    	params.put(name, value);
    }
   
	
	public String getUrl()
	{
	   return url;
	}
	
	
	/**
	 * 是否可重试
	 */
	
	public boolean isRetryable()
	{
		return retryable;		
	}

	
	/**
	 * Only the exact class, the body bytes, the url and the "id" param count. Headers, other params
	 * and content type are ignored, and subclass instances never match.
	 */
	@Override
	public boolean equals(Object obj) 
	{
		if(this==obj)
		{
			return true;
		}
		
		if(null==obj)
		{
			return false;
		}
		
		Class<?> cls=obj.getClass();
		
		if(NetRequest.class!=cls)
		{
			return false;
		}
		
		NetRequest request=(NetRequest)obj;
		
		if(null==this.body)
		{
			if(null!=request.body)
			{
				return false;
			}
		}
		else if(!Arrays.equals(this.body, request.body))
		{
			return false;
		}
	
		if(null==this.url)
		{
			if(null!=request.url)
			{
				return false;
			}
		}
		
		else if(!this.url.equals(request.url))
		{
			return false;
		}
		
		String id=(null!=this.params)?this.params.get("id"):null;
		String otherId=(null!=request.params)?request.params.get("id"):null;
		
		// A null id equals only another null id. An "id" key mapped to null counts the same as a
		// missing one.
		if(null==id?null!=otherId:!id.equals(otherId))
		{
			return false;
		}
		
		return true;
	}
	
	  /**
	   * Uses only id and url, a subset of what equals compares, so equal requests always hash
	   * alike. Example with id "7" and url "u": 31*1+55 = 86, then 31*86+117 = 2783. An "id" key
	   * mapped to null throws NullPointerException here.
	   */
	  @Override  
	  public int hashCode() 
	  {  
		  final int prime = 31;  
		  int result = 1;  
		  
		  if(null!=params&&params.containsKey("id"))
		  {
			  result=prime*result+params.get("id").hashCode();
		  }
		  
		  result=prime*result+((url == null) ? 0 : url.hashCode());    
		  
		  return result;  
	      
	  }
}
