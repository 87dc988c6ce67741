/*
 * Decides redirects exactly as DefaultRedirectHandler does. AppHttpClient creates one for each
 * client.
 */
package app.net.http;

import org.apache.http.impl.client.DefaultRedirectHandler;

public class AppRedirectHandler extends DefaultRedirectHandler 
{

    public AppRedirectHandler(final AppHttpClient client) 
    {
        super();
        
    }

}
