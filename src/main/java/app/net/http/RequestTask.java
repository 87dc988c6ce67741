/*
 * Executes one queued request on HttpManager's shared client. buildRequest picks the method and
 * body, and call runs it, copies the response headers and reads the whole entity into memory. call
 * then adds timing and size figures to the manager's totals while holding its lock. The cancelled
 * flag is read only once, before the request is built, so cancelling after that point does not
 * stop the exchange.
 */
package app.net.http;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Runs one NetRequest on the manager's client and returns a NetResponse.
 * A request with a body or params is sent as POST, any other as GET. Returns null when the
 * request was cancelled before it started.
 */
public class RequestTask implements Callable<BaseResponse>
{
	public final HttpManager manager;

	public final NetRequest request;

	/** Set when the task is created, so the connect time includes the time spent queued. */
	public final long createdAt;

	public RequestTask(HttpManager manager, NetRequest request)
	{
		this.manager = manager;
		this.request = request;
		this.createdAt = System.currentTimeMillis();
	}

	@Override
	public BaseResponse call() throws Exception
	{
		if (request.cancelled)
		{
			return null;
		}

		HttpUriRequest httpRequest = buildRequest();

		// Blocks this pool thread until the status and headers arrive; exceptions thrown by the
		// client propagate out of call.
		HttpResponse response = manager.client.execute(httpRequest);

		long connected = System.currentTimeMillis();

		RequestHeaders headers = new RequestHeaders();
		// Headers go through setHead in response order, so what RequestHeaders keeps for a
		// repeated name depends on setHead.
		for (Header header : response.getAllHeaders())
		{
			headers.setHead(header.getName(), header.getValue());
		}

		HttpEntity entity = response.getEntity();
		// Buffers the full body; a response without an entity gives a null body, which is counted
		// as zero bytes below.
		byte[] body = entity == null ? null : EntityUtils.toByteArray(entity);

		long done = System.currentTimeMillis();

		// Several pool threads can finish at once; locking on the manager keeps their
		// read-modify-write updates of the shared totals from interleaving.
		synchronized (manager)
		{
			// Socket time covers only reading the body: created at 1000, connected at 1300 and
			// done at 1450 adds 150 ms here and passes 300 ms (queue wait plus connect) to
			// recordTransfer.
			manager.totalSocketTime += done - connected;
			manager.totalDataSize += body == null ? 0 : body.length;
			manager.recordTransfer(connected - createdAt);
		}

		StatusLine status = response.getStatusLine();
		return new NetResponse(headers, status.getStatusCode(), status.getReasonPhrase(), body);
	}

	public HttpUriRequest buildRequest() throws Exception
	{
		HttpUriRequest httpRequest;
		// A non-null body takes precedence, so any params set alongside it are not sent.
		if (request.body != null)
		{
			HttpPost post = new HttpPost(request.url);
			ByteArrayEntity entity = new ByteArrayEntity(request.body);
			entity.setContentType(request.contentType);
			post.setEntity(entity);
			httpRequest = post;
		}
		else if (request.params != null && !request.params.isEmpty())
		{
			// Fields are form-encoded as UTF-8 in the map's iteration order.
			HttpPost post = new HttpPost(request.url);
			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			for (Map.Entry<String, String> param : request.params.entrySet())
			{
				pairs.add(new BasicNameValuePair(param.getKey(), param.getValue()));
			}
			post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
			httpRequest = post;
		}
		else
		{
			// With neither a body nor non-empty params, the request is a plain GET on the URL
			// exactly as given.
			httpRequest = new HttpGet(request.url);
		}

		// addHeader appends rather than replaces, so every entry is sent, duplicates included.
		for (Header header : request.headerList)
		{
			httpRequest.addHeader(header);
		}
		return httpRequest;
	}
}
