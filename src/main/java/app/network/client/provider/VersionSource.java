package app.network.client.provider;

/** Supplies the client version string sent with requests. */
public interface VersionSource {
    String getVersion();
}
