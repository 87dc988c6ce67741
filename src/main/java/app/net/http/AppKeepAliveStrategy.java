package app.net.http;

import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.impl.client.DefaultConnectionKeepAliveStrategy;
import org.apache.http.protocol.HttpContext;

/**
 * Built by AppHttpClient as its keep-alive strategy. The client argument is not stored.
 */
public class AppKeepAliveStrategy implements ConnectionKeepAliveStrategy 
{
	public AppKeepAliveStrategy(final AppHttpClient client) 
    {
        super();
    }

    /**
     * Keeps a connection for the time the server's Keep-Alive header allows; without one the
     * connection may be kept indefinitely (-1).
     */
    @Override
    public long getKeepAliveDuration(HttpResponse response, HttpContext context)
    {
        return DefaultConnectionKeepAliveStrategy.INSTANCE.getKeepAliveDuration(response, context);
    }

}
