// Stand-in for EasyHttp (com.hjq.http), not served by any registry here: only the members this app calls.
package com.hjq.http.config;

/** The path of one request, appended to the server's host and path. */
public interface IRequestApi {

    String getApi();
}
