package app.net.http;

/**
 * Default instance handed out as AndroidHttpClient.DEFAULT_FACTORY.
 */
public final class DefaultTransport implements j.a.a.i_2
{


}
