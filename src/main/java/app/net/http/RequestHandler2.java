package app.net.http;

import java.lang.reflect.Method;

/**
 * Answers the calls made on a proxy built by ServiceFactory.createProxy.
 */
public interface RequestHandler2
{
	Object handle(Class<?> service, Method method, Object[] args) throws Throwable;

}
