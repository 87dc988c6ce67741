/*
 * Builds interface proxies whose method calls go to a ProxyInvocationHandler that holds the
 * caller's RequestHandler2 and this factory. cls must be an interface; otherwise
 * Proxy.newProxyInstance throws IllegalArgumentException.
 */
package app.net.http;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class ServiceFactory 
{

	public Context context;
	
	public ServiceFactory(Context context)
	{
		this.context=context;
	}
	
	/**
	 * Creates a dynamic proxy implementing the given interface.
	 */
	public <T> T createProxy(Class<T> cls, RequestHandler2 proxyhandler)
	{
		// Each proxy gets its own fresh invocation context.
		InvocationState invocation = new InvocationState(new InvocationContext(this,proxyhandler));
		
		InvocationHandler proxy=new ProxyInvocationHandler(invocation.handler,cls,invocation.factory);
		
		Object o=Proxy.newProxyInstance(cls.getClassLoader(),new Class[]{cls},proxy);
		
		return (T)o;
	}
	
	
	
}
