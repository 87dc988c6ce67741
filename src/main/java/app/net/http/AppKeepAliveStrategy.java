package app.net.http;

import org.apache.http.conn.ConnectionKeepAliveStrategy;

/**
 * Built by AppHttpClient as its keep-alive strategy. The client argument is not stored.
 */
public class AppKeepAliveStrategy implements ConnectionKeepAliveStrategy 
{
	public AppKeepAliveStrategy(final AppHttpClient client) 
    {
        super();
    }

}
