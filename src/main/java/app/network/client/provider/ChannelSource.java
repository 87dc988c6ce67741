package app.network.client.provider;

/** Supplies the base URL of the server the requests go to. */
public interface ChannelSource {
    String getBaseUrl();
}
