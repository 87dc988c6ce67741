package app.net.http;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Passes every interface method called on the proxy to the handler. Methods of Object
 * (toString, hashCode, equals) are answered by this class itself.
 */
public class ProxyInvocationHandler implements InvocationHandler
{
	public final RequestHandler2 handler;

	public final Class<?> service;

	public final ServiceFactory factory;

	public ProxyInvocationHandler(RequestHandler2 handler, Class<?> service, ServiceFactory factory)
	{
		this.handler = handler;
		this.service = service;
		this.factory = factory;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
	{
		if (method.getDeclaringClass() == Object.class)
		{
			if ("equals".equals(method.getName()))
			{
				return proxy == args[0];
			}
			if ("hashCode".equals(method.getName()))
			{
				return System.identityHashCode(proxy);
			}
			return service.getName() + " proxy";
		}
		return handler.handle(service, method, args);
	}
}
