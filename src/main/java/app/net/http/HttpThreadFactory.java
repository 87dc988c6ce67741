package app.net.http;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the HttpManager pool threads "HttpManager #n" and runs them in the background.
 */
public class HttpThreadFactory implements ThreadFactory
{
	public final AtomicInteger count = new AtomicInteger(1);

	@Override
	public Thread newThread(Runnable runnable)
	{
		Thread thread = new Thread(runnable, "HttpManager #" + count.getAndIncrement());
		thread.setPriority(Thread.NORM_PRIORITY - 1);
		return thread;
	}
}
