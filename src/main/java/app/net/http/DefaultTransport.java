package app.net.http;

import android.os.Looper;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/**
 * Default instance handed out as AndroidHttpClient.DEFAULT_FACTORY.
 */
public final class DefaultTransport implements HttpRequestInterceptor
{

	/**
	 * Refuses to send a request from the main thread, where a blocking call would freeze the UI.
	 */
	@Override
	public void process(HttpRequest request, HttpContext context)
	{
		if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper())
		{
			throw new IllegalStateException("HTTP requests must not run on the main thread");
		}
	}

}
