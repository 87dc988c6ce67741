package app.net.http;

/**
 * Whether the app is debuggable, looked up once by HttpManager and cached here. Null until then.
 */
public final class DebugFlags
{
	public static Boolean debuggable;

}
