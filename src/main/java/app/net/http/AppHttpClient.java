/*
 * DefaultHttpClient subclass that plugs in the app's keep-alive strategy and redirect handler. The
 * base client calls these create methods when it first needs each one. The class also keeps a
 * reference to the AndroidHttpClient that wraps it.
 */
package app.net.http;

import org.apache.http.client.RedirectHandler;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

public class AppHttpClient extends DefaultHttpClient 
{
   
    public final AndroidHttpClient client;

    public AppHttpClient(final AndroidHttpClient client,
            final ClientConnectionManager conman,
            final HttpParams params) 
    {
        super(conman, params);
        this.client = client;
    }

    /**
     * Custom strategy for deciding when connections can be kept alive.
     */
    @Override
    public ConnectionKeepAliveStrategy createConnectionKeepAliveStrategy() 
    {
        return new AppKeepAliveStrategy(this);
    }

    @Override
    public RedirectHandler createRedirectHandler() 
    {
        return new AppRedirectHandler(this);
    }

}
