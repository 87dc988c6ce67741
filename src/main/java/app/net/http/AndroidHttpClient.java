/*
 * Builds and wraps an Apache HttpClient for app networking. create sets HTTP/1.1, timeouts, buffer
 * size, redirect and user-agent parameters, and registers http on port 80 and https on port 443.
 * It then builds a thread-safe connection pool and hands the pool and parameters to the
 * constructor, which wraps an AppHttpClient. Every HttpClient method forwards to that delegate.
 * create also changes two process-wide settings: DNS caching and the default HTTPS hostname
 * verifier.
 */
package app.net.http;

import android.content.Context;
import android.net.SSLCertificateSocketFactory;

import java.io.IOException;
import java.security.Security;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.Args;


public final class AndroidHttpClient implements HttpClient 
{
	
    /**
     * Shared interceptor whose process throws IllegalStateException when a request is processed on
     * the main thread.
     */
    public static final HttpRequestInterceptor DEFAULT_FACTORY
        = new DefaultTransport();

    /** The wrapped HTTP client. */
    public final HttpClient delegate;

    /**
     * connectorName becomes the User-Agent value. Each call builds a new pool and parameter set.
     */
    public static AndroidHttpClient create(final String connectorName, Context context) 
    {
       
        final HttpParams params = new BasicHttpParams();
        final HttpVersion version = HttpVersion.HTTP_1_1;

        Args.notNull(params, "HTTP parameters");
        params.setParameter("http.protocol.version", version);
        
        Args.notNull(params, "HTTP parameters");
        // Without Expect: 100-continue, request bodies are sent immediately instead of waiting for
        // a 100 response.
        params.setBooleanParameter("http.protocol.expect-continue", false);
        Args.notNull(params, "HTTP parameters");
        // The stale check tests a pooled connection before reuse, so a socket the server already
        // closed is not written to.
        params.setBooleanParameter("http.connection.stalecheck", true);
        
        // Connection timeout of 20 seconds, socket timeout of 30 seconds.
        
        Args.notNull(params, "HTTP parameters");
        params.setIntParameter("http.connection.timeout", 20 * 1000);
        Args.notNull(params, "HTTP parameters");
        params.setIntParameter("http.socket.timeout", 30 * 1000);
        Args.notNull(params, "HTTP parameters");
        // Reads and writes go through an 8192-byte socket buffer.
        params.setIntParameter("http.socket.buffer-size", 8192);
        // Redirects are followed automatically, using the handler AppHttpClient supplies.
        HttpClientParams.setRedirecting(params, true);
        HttpClientParams.setAuthenticating(params,false);//如需身份验证设置为true
        
        // Set the specified user agent and register standard protocols.
        
        Args.notNull(params, "HTTP parameters");
        params.setParameter("http.useragent", connectorName);
        final SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http",
                PlainSocketFactory.getSocketFactory(), 80));
        
        // 30 000 ms SSL handshake timeout; null passes no SSL session cache.
        SSLSocketFactory factory=SSLCertificateSocketFactory.getHttpSocketFactory(30*1000, null);
       
        schemeRegistry.register(new Scheme("https",factory, 443));

        // Thread-safe pool, so a single client can serve requests from several threads at once.
        final ClientConnectionManager manager =
            new ThreadSafeClientConnManager(params, schemeRegistry);

        // Wait up to 60 000 ms for a free pooled connection; at most 10 connections per route and
        // 50 in total.
        ConnManagerParams.setTimeout(params, 60000L);
        ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(10));
        ConnManagerParams.setMaxTotalConnections(params, 50);

        // A JVM-wide security property: lookups stay cached for the life of the process, so later
        // DNS changes are not seen.
        Security.setProperty("networkaddress.cache.ttl", "-1");  // Infinite DNS caching
        
        // This changes the default for every HttpsURLConnection in the process, not only for this
        // client.
        HttpsURLConnection.setDefaultHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);

        return new AndroidHttpClient(manager, params);
    }
    
    
   
    /**
     * The delegate receives this wrapper as a back-reference; all request behaviour comes from the
     * delegate.
     */
    public AndroidHttpClient(
            final ClientConnectionManager ccm, final HttpParams params) 
    {
        new IllegalStateException("AndroidHttpClient created and never closed");

        this.delegate = new AppHttpClient(this, ccm, params);
    }

  
    /**
     * The cast holds because delegate is always the AppHttpClient built in the constructor. The
     * handler decides whether a failed request is retried.
     */
    public final void setRetryHandler(HttpRequestRetryHandler handler)
    {
    	((DefaultHttpClient)delegate).setHttpRequestRetryHandler(handler);
    }
    

  
    /**
     * Every execute overload and both getters forward unchanged to delegate, so timeouts,
     * redirects and exceptions are those of the wrapped client.
     */
    @Override
    public final HttpResponse execute(HttpUriRequest request)
        throws IOException 
    {
        return delegate.execute(request);
    }

   
    @Override
    public final HttpResponse execute(HttpHost target,
            HttpRequest request) throws IOException 
    {
        return delegate.execute(target, request);
    }

   
    @Override
    public final <T> T execute(HttpUriRequest request,
            ResponseHandler<? extends T> responseHandler) 
            throws IOException, ClientProtocolException 
    {
        return delegate.execute(request, responseHandler);
    }

   
    @Override
    public final <T> T execute(HttpHost target,
            HttpRequest request, ResponseHandler<? extends T> responseHandler) 
            throws IOException, ClientProtocolException 
    {
        return delegate.execute(target, request, responseHandler);
    }


    @Override
    public final HttpResponse execute(HttpUriRequest request, HttpContext context)
        throws IOException
    {
        return delegate.execute(request, context);
    }

    @Override
    public final HttpResponse execute(HttpHost target,
            HttpRequest request, HttpContext context) throws IOException
    {
        return delegate.execute(target, request, context);
    }

    @Override
    public final <T> T execute(HttpUriRequest request,
            ResponseHandler<? extends T> responseHandler, HttpContext context)
            throws IOException, ClientProtocolException
    {
        return delegate.execute(request, responseHandler, context);
    }

    @Override
    public final <T> T execute(HttpHost target, HttpRequest request,
            ResponseHandler<? extends T> responseHandler, HttpContext context)
            throws IOException, ClientProtocolException
    {
        return delegate.execute(target, request, responseHandler, context);
    }
   
    @Override
    public final ClientConnectionManager getConnectionManager() {
        return delegate.getConnectionManager();
    }

   
    @Override
    public final HttpParams getParams() {
        return delegate.getParams();
    }
}
