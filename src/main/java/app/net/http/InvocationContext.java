/*
 * Fixed pairing of the factory and the request handler given to one service proxy.
 */
package app.net.http;

public class InvocationContext 
{
	public final ServiceFactory factory;
	
	public final RequestHandler2 handler;
	
	public InvocationContext(ServiceFactory factory,RequestHandler2 handler)
	{
		this.factory=factory;
		this.handler=handler;
	}
	
}
