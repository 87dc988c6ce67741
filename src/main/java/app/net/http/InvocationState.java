package app.net.http;

/**
 * The handler and factory one proxy works with, taken from its InvocationContext.
 */
public class InvocationState
{
	public final RequestHandler2 handler;

	public final ServiceFactory factory;

	public InvocationState(InvocationContext context)
	{
		this.handler = context.handler;
		this.factory = context.factory;
	}

}
