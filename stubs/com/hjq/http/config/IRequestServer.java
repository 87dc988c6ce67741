// Stand-in for EasyHttp (com.hjq.http), not served by any registry here: only the members this app calls.
package com.hjq.http.config;

/** Where requests go: a host (scheme, name, port) and a path prefix put before each api path. */
public interface IRequestServer {

    String getHost();

    String getPath();
}
